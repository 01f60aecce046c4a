/*
 * Binds the include_one_key_login layout, exposing a LinearLayout and two TextViews as final
 * fields plus one VcodeLoginHandler variable. A subclass passes the views in at construction and
 * implements setHandler, so it decides how a new handler reaches the views; getHandler returns the
 * protected field that implementation writes. Inflate overloads without a component use
 * DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with the layout id.
 * bind wraps a view already inflated from that layout.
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

import com.elrivia.sun.ui.handler.VcodeLoginHandler;

public abstract class IncludeOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOneKeyLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @Bindable
  protected VcodeLoginHandler mHandler;

  /**
   * The view references are fixed here, so callers can use llOneKeyLogin, tvOneKeyLogin and
   * tvOtherLogin directly for the life of the binding.
   */
  protected IncludeOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOneKeyLogin, TextView tvOneKeyLogin, TextView tvOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOneKeyLogin = llOneKeyLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherLogin = tvOtherLogin;
  }

  public abstract void setHandler(@Nullable VcodeLoginHandler handler);

  @Nullable
  public VcodeLoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null root and attachToRoot false onward, leaving the inflated view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOneKeyLoginBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_one_key_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOneKeyLoginBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_one_key_login, root, attachToRoot, component);
  }

  public static IncludeOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding through the include_one_key_login layout id, so the cast succeeds
    // only for a view inflated from that layout.
    return (IncludeOneKeyLoginBinding)bind(component, view, com.elrivia.sun.R.layout.include_one_key_login);
  }
}
