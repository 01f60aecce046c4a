/*
 * Describes the binding for the R.layout.item_scales_list_doctor list row. It holds handles to
 * nine of the row's views, set once through the protected constructor, and two bindable variables,
 * a SortedListAdapter and a Scales item. The setters for those variables are abstract, so a
 * subclass decides how the values reach the views. Instances come from the static inflate and bind
 * methods, which all end in ViewDataBinding.inflateInternal or bind with this layout id. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * The view handles are final public fields, fixed once the constructor has run. How mAdapter and
 * mData are turned into view state belongs to the subclass.
 */
abstract public class ItemScalesListDoctorBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Both bindable fields are written only by the subclass setters. The getters below just return
   * them, so they read null until a setter has run.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Scales mData;

  protected ItemScalesListDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, LinearLayout llContent1, LinearLayout llContent2, TextView title,
      TextView tvFinishTime, TextView tvPrice, TextView tvStartTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.title = title;
    this.tvFinishTime = tvFinishTime;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Scales data);

  @Nullable
  public Scales getData() {
    return mData;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component. Whatever parent is
   * passed, the inflated layout is always item_scales_list_doctor.
   */
  @NonNull
  public static ItemScalesListDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScalesListDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScalesListDoctorBinding)ViewDataBinding.<ItemScalesListDoctorBinding>inflateInternal(inflater, R.layout.item_scales_list_doctor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemScalesListDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScalesListDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScalesListDoctorBinding)ViewDataBinding.<ItemScalesListDoctorBinding>inflateInternal(inflater, R.layout.item_scales_list_doctor, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemScalesListDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScalesListDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScalesListDoctorBinding)bind(component, view, R.layout.item_scales_list_doctor);
  }
}
