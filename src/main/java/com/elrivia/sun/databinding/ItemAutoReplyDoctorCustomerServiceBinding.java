/*
 * Declares the binding base for the item_auto_reply_doctor_customer_service layout and exposes its
 * llTipSelect container as a public field. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads that take no
 * component use the default DataBindingComponent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemAutoReplyDoctorCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTipSelect;

  /**
   * _localFieldCount is forwarded unchanged. The subclass passes 0 because this layout observes
   * nothing.
   */
  protected ItemAutoReplyDoctorCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTipSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTipSelect = llTipSelect;
  }

  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated row is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ItemAutoReplyDoctorCustomerServiceBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor_customer_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoReplyDoctorCustomerServiceBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor_customer_service, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ItemAutoReplyDoctorCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoReplyDoctorCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAutoReplyDoctorCustomerServiceBinding) bind(component, view, R.layout.item_auto_reply_doctor_customer_service);
  }
}
