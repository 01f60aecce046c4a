/*
 * Abstract binding for the R.layout.item_audit_prescription_risk layout that holds one bindable
 * DrugRisk in mData. It also exposes two TextViews as public fields so callers can reach them
 * without a findViewById. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The subclass supplies setData
 * and writes the risk fields into the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.DrugRisk;

public abstract class ItemAuditPrescriptionRiskBinding extends ViewDataBinding {
  /**
   * Read by the subclass during rebinds. Only setData sets the dirty bit and sends BR.data, so
   * direct writes leave the views stale.
   */
  @Bindable
  protected DrugRisk mData;

  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (ItemAuditPrescriptionRiskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_prescription_risk, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuditPrescriptionRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAuditPrescriptionRiskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_prescription_risk, root, attachToRoot, component);
  }

  public static ItemAuditPrescriptionRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditPrescriptionRiskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast requires that view to have come from
    // item_audit_prescription_risk.
    return (ItemAuditPrescriptionRiskBinding)ViewDataBinding.bind(component, view, R.layout.item_audit_prescription_risk);
  }

  @Nullable
  public DrugRisk getData() {
    return mData;
  }

  /**
   * Implementations store the value, set dirty bit 0x1, notify BR.data and request a rebind.
   */
  public abstract void setData(@Nullable DrugRisk data);

  /**
   * Public, unlike the subclass's private bound views. It receives the DrugRisk description on
   * each rebind.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Shows the risk tag text, and its selected state is driven by the inverse of highRisk.
   */
  @NonNull
  public final TextView tvRiskDegree;

  /**
   * The subclass passes these views in from its bindings array, so they are assigned before any
   * subclass code runs.
   */
  protected ItemAuditPrescriptionRiskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvRiskDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvRiskDegree = tvRiskDegree;
  }
}
