/*
 * Declares the binding type for the item_r_pick_date3 layout, exposing its etOthers TextView and
 * three bindable fields: the ItemPickDate data, a BaseViewHolder and a SortedListAdapter.
 * Subclasses implement the three setters, and the getters return the stored fields, which may be
 * null. The inflate overloads without a component pass the default component to the overloads that
 * inflate through inflateInternal. bind casts the binding found or created for an existing view.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickDate;
import com.elrivia.sun.R;

public abstract class ItemRPickDate3Binding extends ViewDataBinding {
  @Bindable
  protected ItemPickDate mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * Mapped from the layout and passed in through the constructor; it is final and never null.
   */
  @NonNull
  public final TextView etOthers;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will register.
   */
  protected ItemRPickDate3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemPickDate data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public ItemPickDate getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemRPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRPickDate3Binding>inflateInternal(inflater, R.layout.item_r_pick_date3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRPickDate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ItemRPickDate3Binding>inflateInternal(inflater, R.layout.item_r_pick_date3, null, false, component);
  }

  public static ItemRPickDate3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRPickDate3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to another layout's binding.
    return (ItemRPickDate3Binding)ViewDataBinding.bind(component, view, R.layout.item_r_pick_date3);
  }
}
