/*
 * Declares the binding for the item_appointment_list_d row layout. It exposes the layout's bottom
 * view, expand text and flexbox, and holds an AppointmentOrderList and a BaseListAdapter that a
 * concrete subclass stores through the abstract setters. The static inflate and bind entry points
 * pass through ViewDataBinding, adding the default binding component when none is given.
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

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.elrivia.sun.R;

public abstract class ItemAppointmentListDBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView expand;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  /**
   * These fields hold whatever the subclass setters last stored, and the getters return them
   * unchanged. There is no view-holder variable here, unlike the item_appointment_list binding.
   */
  @Bindable
  protected AppointmentOrderList mData;

  @Bindable
  protected BaseListAdapter mAdapter;

  protected ItemAppointmentListDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, TextView expand, FlexboxLayout layoutFlexBox) {
    // _localFieldCount sets how many observable slots the superclass tracks. The three views are
    // stored once, as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.expand = expand;
    this.layoutFlexBox = layoutFlexBox;
  }

  public abstract void setData(@Nullable AppointmentOrderList data);

  @Nullable
  public AppointmentOrderList getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAppointmentListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the component-taking overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppointmentListDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppointmentListDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only given its layout
    // params.
    return ViewDataBinding.<ItemAppointmentListDBinding>inflateInternal(inflater, R.layout.item_appointment_list_d, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the view.
    return ViewDataBinding.<ItemAppointmentListDBinding>inflateInternal(inflater, R.layout.item_appointment_list_d, null, false, component);
  }

  @Deprecated
  public static ItemAppointmentListDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_appointment_list_d.
    return (ItemAppointmentListDBinding)bind(component, view, R.layout.item_appointment_list_d);
  }
}
