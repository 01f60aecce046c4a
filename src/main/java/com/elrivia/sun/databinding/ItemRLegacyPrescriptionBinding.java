/*
 * Abstract binding for the item_r_legacy_prescription layout. It holds the bound Prescription and
 * offers the static entry points that build or attach a binding. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the layout id to inflateInternal or to bind.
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
import com.elrivia.sun.dto.LegacyPrescriptionDTO;

public abstract class ItemRLegacyPrescriptionBinding extends ViewDataBinding {
  @Bindable
  protected LegacyPrescriptionDTO.Prescription mData;

  protected ItemRLegacyPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LegacyPrescriptionDTO.Prescription data);

  @Nullable
  public LegacyPrescriptionDTO.Prescription getData() {
    return mData;
  }

  @NonNull
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRLegacyPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_legacy_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRLegacyPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRLegacyPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_legacy_prescription, null, false, component);
  }

  /**
   * Works on a view already inflated from item_r_legacy_prescription. The result is cast to this
   * binding type.
   */
  public static ItemRLegacyPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRLegacyPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRLegacyPrescriptionBinding)bind(component, view, R.layout.item_r_legacy_prescription);
  }
}
