/*
 * Declares the binding for the prescription row layout. It exposes the ivPatientTopTip image, the
 * oldNameTag button and the speLy layout as public final views, together with the Prescription
 * model. The concrete subclass supplies setData. The static inflate and bind overloads all resolve
 * to R.layout.item_r_prescription, using DataBindingUtil.getDefaultComponent when no component is
 * given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.Prescription;

public abstract class ItemRPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPatientTopTip;

  @NonNull
  public final Button oldNameTag;

  @NonNull
  public final LinearLayout speLy;

  /**
   * Null until the subclass's setData assigns it; the subclass's click handler reads it at the
   * moment a click arrives.
   */
  @Bindable
  protected Prescription mData;

  /**
   * The subclass resolves the three views from the layout's binding slots, and they are kept here
   * so callers can reach them directly.
   */
  protected ItemRPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPatientTopTip, Button oldNameTag, LinearLayout speLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPatientTopTip = ivPatientTopTip;
    this.oldNameTag = oldNameTag;
    this.speLy = speLy;
  }

  public abstract void setData(@Nullable Prescription data);

  @Nullable
  public Prescription getData() {
    return mData;
  }

  @NonNull
  public static ItemRPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemRPrescriptionBinding>inflateInternal(inflater, R.layout.item_r_prescription, null, false, component);
  }

  public static ItemRPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the view by layout id, and the cast assumes the view came from
    // the prescription layout.
    return (ItemRPrescriptionBinding)bind(component, view, R.layout.item_r_prescription);
  }
}
