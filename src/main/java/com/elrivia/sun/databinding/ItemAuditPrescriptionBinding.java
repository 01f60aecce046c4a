/*
 * Abstract binding for the R.layout.item_audit_prescription layout that holds one bindable
 * DrugRiskList in mData. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used. The subclass implements setData and
 * fills the drug name and the nested list from the stored value.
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
import com.elrivia.sun.entity.DrugRiskList;

public abstract class ItemAuditPrescriptionBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind. Setting it directly skips the dirty flag and the BR.data
   * notification, so only setData should change it.
   */
  @Bindable
  protected DrugRiskList mData;

  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // itself.
    return (ItemAuditPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_prescription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuditPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root straight away, which a RecyclerView row must
    // not do.
    return (ItemAuditPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_prescription, root, attachToRoot, component);
  }

  public static ItemAuditPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast only holds if that view was inflated from
    // item_audit_prescription.
    return (ItemAuditPrescriptionBinding)ViewDataBinding.bind(component, view, R.layout.item_audit_prescription);
  }

  @Nullable
  public DrugRiskList getData() {
    return mData;
  }

  /**
   * Implementations set a dirty bit, notify BR.data and schedule a rebind.
   */
  public abstract void setData(@Nullable DrugRiskList data);

  protected ItemAuditPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
