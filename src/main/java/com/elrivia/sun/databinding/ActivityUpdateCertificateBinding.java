/*
 * Exposes the four views of the activity_update_certificate layout, two LinearLayouts and two
 * TextViews, with static factories that inflate the layout or bind an existing hierarchy. No
 * bindable variable is declared, so the binding serves only as typed access to those views. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_update_certificate. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ActivityUpdateCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  /**
   * A subclass passes the resolved views in this fixed order after the local field count, and each
   * one is stored by position.
   */
  protected ActivityUpdateCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNew, LinearLayout llOld, TextView tvNew, TextView tvOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNew = llNew;
    this.llOld = llOld;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
  }

  @NonNull
  public static ActivityUpdateCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a hierarchy already inflated from activity_update_certificate instead of creating
   * one.
   */
  public static ActivityUpdateCertificateBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpdateCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_certificate, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUpdateCertificateBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ActivityUpdateCertificateBinding)ViewDataBinding.bind(component, root, R.layout.activity_update_certificate);
  }

  /**
   * Inflates with no parent and no attachment, leaving layout parameters to whatever later adds
   * the root view.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUpdateCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_certificate, null, false, component);
  }
}
