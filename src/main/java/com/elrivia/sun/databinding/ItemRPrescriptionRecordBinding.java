/*
 * Declares the binding for the prescription record row layout, exposing its speLy container and
 * the Prescription model while leaving setData to the concrete subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_r_prescription_record. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.Prescription;

public abstract class ItemRPrescriptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout speLy;

  /**
   * Set only through the subclass's setData; getData returns null until then.
   */
  @Bindable
  protected Prescription mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemRPrescriptionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout speLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speLy = speLy;
  }

  public abstract void setData(@Nullable Prescription data);

  @Nullable
  public Prescription getData() {
    return mData;
  }

  @NonNull
  public static ItemRPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRPrescriptionRecordBinding>inflateInternal(inflater, R.layout.item_r_prescription_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPrescriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemRPrescriptionRecordBinding>inflateInternal(inflater, R.layout.item_r_prescription_record, null, false, component);
  }

  public static ItemRPrescriptionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRPrescriptionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the prescription record layout, since bind
    // resolves the binding type by layout id.
    return (ItemRPrescriptionRecordBinding)bind(component, view, R.layout.item_r_prescription_record);
  }
}
