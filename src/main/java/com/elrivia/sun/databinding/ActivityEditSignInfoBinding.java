/*
 * Gives typed access to the views of R.layout.activity_edit_sign_info: a plain View, two
 * FrameLayouts and the name TextView are held in final fields. One bindable AppointmentOrderDetail
 * is kept in mData. Instances come from the static inflate and bind methods, which all route to
 * the data-binding library with this layout id. A subclass supplies setData, and getData returns
 * whatever that setter last stored, or null before it runs.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;

public abstract class ActivityEditSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final View activityEditSignInfoV6;

  @NonNull
  public final FrameLayout activityEditSignInfoV8;

  @NonNull
  public final FrameLayout activityEditSignInfoV7;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so a subclass setter can write it, and getData reads it back unchanged.
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * Stores the four views in the order given. The V8 FrameLayout comes before V7 in the parameter
   * list, so callers must pass them in that order.
   */
  protected ActivityEditSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View activityEditSignInfoV6, FrameLayout activityEditSignInfoV8, FrameLayout activityEditSignInfoV7, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditSignInfoV6 = activityEditSignInfoV6;
    this.activityEditSignInfoV8 = activityEditSignInfoV8;
    this.activityEditSignInfoV7 = activityEditSignInfoV7;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach inflateInternal with R.layout.activity_edit_sign_info, either here
   * or in the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSignInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree, because the parent is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSignInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sign_info, null, false, component);
  }

  public static ActivityEditSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library binds from view. The view is expected to be the root of this
   * layout.
   */
  @Deprecated
  public static ActivityEditSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditSignInfoBinding)bind(component, view, R.layout.activity_edit_sign_info);
  }
}
