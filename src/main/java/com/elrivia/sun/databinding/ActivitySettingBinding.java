/*
 * Typed holder for R.layout.activity_setting with three TextView fields and a bindable
 * SettingHandler in mHandler. setHandler is left to a subclass, and getHandler returns the last
 * value set, or null. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which use the
 * activity_setting layout id.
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
import com.elrivia.sun.ui.handler.SettingHandler;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDescOpen;

  @NonNull
  public final TextView tvNotification;

  @Bindable
  protected SettingHandler mHandler;

  /**
   * The three views arrive in field order, and the subclass's casts must follow the same order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCheckbox, TextView tvDescOpen, TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckbox = tvCheckbox;
    this.tvDescOpen = tvDescOpen;
    this.tvNotification = tvNotification;
  }

  public abstract void setHandler(@Nullable SettingHandler handler);

  @Nullable
  public SettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an activity_setting view that is already inflated.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
