/*
 * Declares the binding for the further-consultation row layout: one ImageView, ivPosition, plus
 * bindable adapter, data and view holder variables. A subclass implements the setters. Static bind
 * and inflate helpers map or inflate R.layout.item_r_further_consultation into this type. Each
 * getter returns its protected field as the subclass setter left it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.FurtherConsultationVM;

public abstract class ItemRFurtherConsultationBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected FurtherConsultationVM mData;

  @Bindable
  protected BaseViewHolder mVh;

  @NonNull
  public final ImageView ivPosition;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; ivPosition is
   * passed in already located so it can be final.
   */
  protected ItemRFurtherConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition = ivPosition;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable FurtherConsultationVM data);

  @Nullable
  public FurtherConsultationVM getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Falls back to the app-wide default DataBindingComponent, which is null when none has been set.
   */
  public static ItemRFurtherConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRFurtherConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemRFurtherConsultationBinding)bind(component, view, R.layout.item_r_further_consultation);
  }

  /**
   * The parent serves only for layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ItemRFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view.
   */
  @NonNull
  public static ItemRFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRFurtherConsultationBinding)inflateInternal(inflater, R.layout.item_r_further_consultation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRFurtherConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads go through inflateInternal with the same layout id.
    return (ItemRFurtherConsultationBinding)inflateInternal(inflater, R.layout.item_r_further_consultation, null, false, component);
  }
}
