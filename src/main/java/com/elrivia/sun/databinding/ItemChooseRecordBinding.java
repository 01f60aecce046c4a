/*
 * Abstract binding for an appointment-record list item with two bindable variables, a
 * SortedListAdapter and an AppointmentRecord, created from R.layout.item_choose_record. The static
 * inflate overloads build a new view tree, and bind wraps one that already exists; overloads
 * without a component pass DataBindingUtil's default. Subclasses implement both setters, which
 * store the value and schedule a rebind, and the getters only return the stored fields.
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

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemChooseRecordBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected AppointmentRecord mData;

  protected ItemChooseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached: no parent view and attachToRoot false.
    return (ItemChooseRecordBinding)inflateInternal(inflater, R.layout.item_choose_record, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChooseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChooseRecordBinding)inflateInternal(inflater, R.layout.item_choose_record, root, attachToRoot, bindingComponent);
  }

  public static ItemChooseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the generic result of ViewDataBinding.bind, so the view must come from
    // item_choose_record.
    return (ItemChooseRecordBinding)bind(bindingComponent, view, R.layout.item_choose_record);
  }
}
