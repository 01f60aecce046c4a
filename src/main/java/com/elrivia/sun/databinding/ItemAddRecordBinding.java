/*
 * Typed binding for the item_add_record layout, exposing its RecyclerView and a bindable
 * DiagnosisRecordList whose setter a concrete subclass provides. Each static inflate or bind
 * overload passes the item_add_record layout id to ViewDataBinding and casts the result, and the
 * component-free forms use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.vm.DiagnosisRecordList;
import com.elrivia.sun.R;

public abstract class ItemAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected DiagnosisRecordList mData;

  protected ItemAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Subclasses assign mData, and getData returns null until that has happened.
   */
  public abstract void setData(@Nullable DiagnosisRecordList data);

  @Nullable
  public DiagnosisRecordList getData() {
    return mData;
  }

  @NonNull
  public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return (ItemAddRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached, so the caller adds
    // binding.getRoot() to a view tree.
    return (ItemAddRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_record, null, false, component);
  }

  public static ItemAddRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an item_add_record layout for the cast to hold.
    return (ItemAddRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_add_record);
  }
}
