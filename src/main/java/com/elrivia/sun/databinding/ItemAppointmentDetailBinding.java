/*
 * Holds the views of the item_appointment_detail layout, its three bindable variables, and static
 * factories that inflate or bind that layout. The views are four TextViews stored as final fields.
 * The variables are an AppointmentWrapper, a list adapter and a view holder, each readable through
 * a getter. The setters are abstract: the concrete binding stores each value, and for data it also
 * marks the views dirty and requests a rebind. Factories without a component argument use
 * DataBindingUtil's default one.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.AppointmentWrapper;

public abstract class ItemAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvMedcialRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so the concrete binding can assign it; getData just returns the last value that was
   * set.
   */
  @Bindable
  protected AppointmentWrapper mData;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * concrete binding passes 3.
   */
  protected ItemAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, TextView tvMedcialRecord, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
    this.tvMedcialRecord = tvMedcialRecord;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Null is accepted, and the concrete binding then renders each text from null values.
   */
  public abstract void setData(@Nullable AppointmentWrapper Data);

  @Nullable
  public AppointmentWrapper getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter Adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDetailBinding>inflateInternal(inflater, R.layout.item_appointment_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDetailBinding>inflateInternal(inflater, R.layout.item_appointment_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppointmentDetailBinding)bind(component, view, R.layout.item_appointment_detail);
  }
}
