/*
 * Typed view holder for R.layout.activity_login. The constructor stores each view, plus the oneKey
 * and vcode bindings of included layouts, in public final fields. mHandler holds a
 * VcodeLoginHandler that a subclass sets through setHandler. The inflate and bind overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, which pass the activity_login layout id into ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityForumArticleWebV12;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView activityLoginV13;

  @NonNull
  public final TextView activityLoginV16;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDoctorLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout activityLoginV19;

  @NonNull
  public final LinearLayout llLoginBg;

  @NonNull
  public final LinearLayout activityLoginV25;

  @NonNull
  public final IncludeOneKeyLoginBinding oneKey;

  @NonNull
  public final TextView activityLoginV23;

  @NonNull
  public final TextView activityLoginV24;

  @NonNull
  public final ImageView activityLoginV22;

  @NonNull
  public final TextView activityLoginV27;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView activityLoginV18;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView activityLoginV21;

  @NonNull
  public final TextView activityLoginV17;

  @NonNull
  public final TextView activityLoginV14;

  @NonNull
  public final TextView activityLoginV20;

  @NonNull
  public final IncludeVcodeLoginBinding vcode;

  @Bindable
  protected VcodeLoginHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The view arguments fill
   * the fields in exactly this order, so a subclass must cast its binding slots to match.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityForumArticleWebV12, CheckBox checkbox, TextView activityLoginV13, TextView activityLoginV16, EditText etPassword, EditText etPhone, ImageView ivDoctorLogo, ImageView ivLogo, LinearLayout activityLoginV19, LinearLayout llLoginBg, LinearLayout activityLoginV25, IncludeOneKeyLoginBinding oneKey, TextView activityLoginV23, TextView activityLoginV24, ImageView activityLoginV22, TextView activityLoginV27, TextView tvForgotPassword, TextView activityLoginV18, TextView tvLoginType, TextView activityLoginV21, TextView activityLoginV17, TextView activityLoginV14, TextView activityLoginV20, IncludeVcodeLoginBinding vcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityForumArticleWebV12 = activityForumArticleWebV12;
    this.checkbox = checkbox;
    this.activityLoginV13 = activityLoginV13;
    this.activityLoginV16 = activityLoginV16;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDoctorLogo = ivDoctorLogo;
    this.ivLogo = ivLogo;
    this.activityLoginV19 = activityLoginV19;
    this.llLoginBg = llLoginBg;
    this.activityLoginV25 = activityLoginV25;
    this.oneKey = oneKey;
    this.activityLoginV23 = activityLoginV23;
    this.activityLoginV24 = activityLoginV24;
    this.activityLoginV22 = activityLoginV22;
    this.activityLoginV27 = activityLoginV27;
    this.tvForgotPassword = tvForgotPassword;
    this.activityLoginV18 = activityLoginV18;
    this.tvLoginType = tvLoginType;
    this.activityLoginV21 = activityLoginV21;
    this.activityLoginV17 = activityLoginV17;
    this.activityLoginV14 = activityLoginV14;
    this.activityLoginV20 = activityLoginV20;
    this.vcode = vcode;
  }

  /**
   * Left abstract so the concrete binding decides how storing the handler marks the views for
   * rebinding.
   */
  public abstract void setHandler(@Nullable VcodeLoginHandler handler);

  @Nullable
  public VcodeLoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false and a non-null root,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_login view instead of inflating a new tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
