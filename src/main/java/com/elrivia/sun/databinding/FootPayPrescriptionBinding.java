/*
 * Binds the foot_pay_prescription layout to one JDrugOrderDetail value, exposed as the bindable
 * data property. The static inflate and bind methods create or attach an instance for that layout.
 * A subclass supplies the concrete setData, and getData returns whatever value was last stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.JDrugOrderDetail;

public abstract class FootPayPrescriptionBinding extends ViewDataBinding {
  @Bindable
  protected JDrugOrderDetail mData;

  /**
   * The local field count tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected FootPayPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JDrugOrderDetail data);

  @Nullable
  public JDrugOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static FootPayPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so most callers use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPayPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootPayPrescriptionBinding>inflateInternal(inflater, R.layout.foot_pay_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FootPayPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootPayPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is left detached and no
    // parent supplies its layout params.
    return ViewDataBinding.<FootPayPrescriptionBinding>inflateInternal(inflater, R.layout.foot_pay_prescription, null, false, component);
  }

  public static FootPayPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootPayPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from foot_pay_prescription. The layout id
    // is passed so the library picks the matching binding class.
    return (FootPayPrescriptionBinding)bind(component, view, R.layout.foot_pay_prescription);
  }
}
