/*
 * Declares the binding for item_prescription3, which shows a Prescription in a row tied to a
 * SortedListAdapter. It holds four TextViews and a Button. mAdapter and mData are @Bindable, and a
 * subclass implements setAdapter and setData to store them so that getAdapter and getData can read
 * them back. The inflate overloads build the view tree from the layout resource, and the bind
 * overloads attach to a view already inflated from it. Each overload without a component argument
 * uses DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemPrescription3Binding extends ViewDataBinding {
  @NonNull
  public final TextView etDrugname;

  @NonNull
  public final TextView etOthers;

  @NonNull
  public final TextView etSpecname;

  @NonNull
  public final Button oldNameTag;

  @NonNull
  public final TextView tvDrugActivityRemark;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Prescription mData;

  /**
   * The views are final, so each keeps the same view for the life of the binding.
   */
  protected ItemPrescription3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etDrugname, TextView etOthers, TextView etSpecname, Button oldNameTag,
      TextView tvDrugActivityRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDrugname = etDrugname;
    this.etOthers = etOthers;
    this.etSpecname = etSpecname;
    this.oldNameTag = oldNameTag;
    this.tvDrugActivityRemark = tvDrugActivityRemark;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Prescription data);

  @Nullable
  public Prescription getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescription3Binding>inflateInternal(inflater, R.layout.item_prescription3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is left unattached.
   */
  @NonNull
  public static ItemPrescription3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrescription3Binding>inflateInternal(inflater, R.layout.item_prescription3, null, false, component);
  }

  /**
   * The view must have been inflated from item_prescription3, because the lookup is keyed by that
   * layout id.
   */
  public static ItemPrescription3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescription3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrescription3Binding)bind(component, view, R.layout.item_prescription3);
  }
}
