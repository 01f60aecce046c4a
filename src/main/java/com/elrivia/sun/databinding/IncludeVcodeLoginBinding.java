/*
 * Abstract binding for include_vcode_login that holds ten views, two EditTexts, seven TextViews
 * and a LinearLayout, plus one VcodeLoginHandler variable. A subclass locates the views and passes
 * them to the constructor, which stores each in a public final field that callers can use
 * directly. setHandler is abstract, and getHandler returns the field the subclass assigns. The
 * static inflate overloads create the layout and bind attaches to an existing view, both through
 * ViewDataBinding helpers keyed on R.layout.include_vcode_login.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;

public abstract class IncludeVcodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetVcode;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final TextView llShortLogin;

  @NonNull
  public final LinearLayout view0;

  @NonNull
  public final TextView btMobileLogin;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tvSeperator;

  @NonNull
  public final TextView tvNormalVcode;

  @NonNull
  public final TextView tvForgot1;

  /**
   * Null until setHandler runs, so callers of getHandler must allow for that.
   */
  @Bindable
  protected VcodeLoginHandler mHandler;

  /**
   * Several arguments share a type, such as etPassword1 and etPhone1, so a caller that swaps them
   * still compiles but fills the wrong fields.
   */
  protected IncludeVcodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btGetVcode, EditText etPassword1, EditText etPhone1, TextView llShortLogin, LinearLayout view0, TextView btMobileLogin, TextView tv27, TextView tvSeperator, TextView tvNormalVcode, TextView tvForgot1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetVcode = btGetVcode;
    this.etPassword1 = etPassword1;
    this.etPhone1 = etPhone1;
    this.llShortLogin = llShortLogin;
    this.view0 = view0;
    this.btMobileLogin = btMobileLogin;
    this.tv27 = tv27;
    this.tvSeperator = tvSeperator;
    this.tvNormalVcode = tvNormalVcode;
    this.tvForgot1 = tvForgot1;
  }

  public abstract void setHandler(@Nullable VcodeLoginHandler handler);

  @Nullable
  public VcodeLoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<IncludeVcodeLoginBinding>inflateInternal(inflater, R.layout.include_vcode_login, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVcodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views with no parent.
    return ViewDataBinding.<IncludeVcodeLoginBinding>inflateInternal(inflater, R.layout.include_vcode_login, null, false, component);
  }

  public static IncludeVcodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVcodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_vcode_login for the cast to succeed.
    return (IncludeVcodeLoginBinding)bind(component, view, R.layout.include_vcode_login);
  }
}
