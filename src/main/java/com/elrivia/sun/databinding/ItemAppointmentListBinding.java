/*
 * Declares the binding for the appointment-list row layout. It holds the views the layout names
 * and three bindable variables (a view holder, an AppointmentOrderList and a BaseListAdapter) that
 * a concrete subclass stores through the abstract setters. All static inflate and bind entry
 * points end in ViewDataBinding with R.layout.item_appointment_list, supplying the default binding
 * component when none is passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.elrivia.sun.R;

public abstract class ItemAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView expand;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flRemind;

  @NonNull
  public final FlexboxLayout layoutFlexBox;

  @NonNull
  public final LinearLayout llyBtn;

  @NonNull
  public final TextView tvMoney;

  /**
   * These protected fields hold whatever the subclass setters last stored. The getters return them
   * unchanged, so each is null until set.
   */
  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected AppointmentOrderList mData;

  @Bindable
  protected BaseListAdapter mAdapter;

  protected ItemAppointmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, TextView expand, FrameLayout flCancel, FrameLayout flRemind,
      FlexboxLayout layoutFlexBox, LinearLayout llyBtn, TextView tvMoney) {
    // _localFieldCount tells the superclass how many observable slots this binding tracks. The
    // view references are stored once, in final fields, exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.expand = expand;
    this.flCancel = flCancel;
    this.flRemind = flRemind;
    this.layoutFlexBox = layoutFlexBox;
    this.llyBtn = llyBtn;
    this.tvMoney = tvMoney;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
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
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated inflate and bind overloads supply DataBindingUtil.getDefaultComponent()
    // and defer to the component-taking overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the layout gets the root's layout params but is
    // not added to it. With attachToRoot true it is added.
    return ViewDataBinding.<ItemAppointmentListBinding>inflateInternal(inflater, R.layout.item_appointment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ItemAppointmentListBinding>inflateInternal(inflater, R.layout.item_appointment_list, null, false, component);
  }

  @Deprecated
  public static ItemAppointmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes the view was inflated from
    // item_appointment_list.
    return (ItemAppointmentListBinding)bind(component, view, R.layout.item_appointment_list);
  }
}
