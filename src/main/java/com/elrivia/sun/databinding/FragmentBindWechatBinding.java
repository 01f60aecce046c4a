/*
 * Declares typed handles to the four views of one fragment layout, plus the static entry points
 * that produce them. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal with this class's
 * layout id, so every inflate path creates the views from the same resource. The bind overloads
 * attach to an already inflated view instead of creating one. The class is abstract, and the
 * concrete type in this document is FragmentBindWechatBindingImpl.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class FragmentBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView iv;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Receives views already located by the subclass, which passes 0 for _localFieldCount because
   * this layout observes nothing.
   */
  protected FragmentBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView iv, TextView tvAllow, TextView tvNo, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvAllow = tvAllow;
    this.tvNo = tvNo;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from this class's layout, since the deprecated overload
   * casts the library result to this type.
   */
  public static FragmentBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindWechatBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentBindWechatBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat, null, false, component);
  }

  @Deprecated
  public static FragmentBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindWechatBinding)bind(component, view, R.layout.fragment_bind_wechat);
  }
}
