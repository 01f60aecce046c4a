/*
 * Declares the binding for the appointment-status item layout. It exposes its PercentFrameLayout
 * time marker and three bindable variables (a view holder, an ItemCollection and a BaseItem) that
 * a concrete subclass stores through the abstract setters. The static inflate and bind entry
 * points all pass through ViewDataBinding with R.layout.item_appointment_status, adding the
 * default binding component when none is given.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.ItemCollection;
import com.elrivia.sun.vm.BaseItem;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.elrivia.sun.R;

public abstract class ItemAppointmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final PercentFrameLayout timeMarker;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Here the adapter variable is typed as ItemCollection and the data as BaseItem, not the list
   * adapter and order types used by the appointment-list bindings. Both stay null until their
   * setters run.
   */
  @Bindable
  protected ItemCollection mAdapter;

  @Bindable
  protected BaseItem mData;

  protected ItemAppointmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentFrameLayout timeMarker) {
    // _localFieldCount sets how many observable slots the superclass tracks. timeMarker is stored
    // once, as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeMarker = timeMarker;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setAdapter(@Nullable ItemCollection adapter);

  @Nullable
  public ItemCollection getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable BaseItem data);

  @Nullable
  public BaseItem getData() {
    return mData;
  }

  @NonNull
  public static ItemAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the component-taking overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppointmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only given its layout
    // params.
    return ViewDataBinding.<ItemAppointmentStatusBinding>inflateInternal(inflater, R.layout.item_appointment_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the view.
    return ViewDataBinding.<ItemAppointmentStatusBinding>inflateInternal(inflater, R.layout.item_appointment_status, null, false, component);
  }

  @Deprecated
  public static ItemAppointmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_appointment_status.
    return (ItemAppointmentStatusBinding)bind(component, view, R.layout.item_appointment_status);
  }
}
