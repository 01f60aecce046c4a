/*
 * Holds typed references to the nineteen views of dialog_apply_material and one bindable
 * DoctorBase. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind. setData is abstract, so a concrete subclass stores
 * the value and updates views from it, while getData returns whatever was last stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.doctor.DoctorBase;

public abstract class DialogApplyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView decrease;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCustom;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Protected so the subclass's setData can write it directly; it is null until set, and null is
   * accepted.
   */
  @Bindable
  protected DoctorBase mData;

  /**
   * Nineteen of the parameters are views, many of the same TextView type, so a subclass passing
   * them out of this order still compiles but wires the wrong view to each field.
   */
  protected DialogApplyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decrease, ImageView ivLogout, LinearLayout llNumber, TextView number,
      RelativeLayout rlNumber, TextView tvAdd, TextView tvConfirm, TextView tvCustom,
      TextView tvDepartment, TextView tvDivider, TextView tvDoctorTitle, TextView tvName,
      TextView tvNumber, TextView tvNumberCustom, TextView tvNumberTip, TextView tvSize,
      TextView tvTip, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.ivLogout = ivLogout;
    this.llNumber = llNumber;
    this.number = number;
    this.rlNumber = rlNumber;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvDepartment = tvDepartment;
    this.tvDivider = tvDivider;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberCustom = tvNumberCustom;
    this.tvNumberTip = tvNumberTip;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implemented by a subclass; this class only declares it and exposes the stored value through
   * getData.
   */
  public abstract void setData(@Nullable DoctorBase data);

  @Nullable
  public DoctorBase getData() {
    return mData;
  }

  @NonNull
  public static DialogApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_apply_material and returns the binding for its root; with
    // attachToRoot true and a non-null root, the tree is added to root.
    return ViewDataBinding.<DialogApplyMaterialBinding>inflateInternal(inflater, R.layout.dialog_apply_material, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container or window itself.
    return ViewDataBinding.<DialogApplyMaterialBinding>inflateInternal(inflater, R.layout.dialog_apply_material, null, false, component);
  }

  public static DialogApplyMaterialBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, for a view already inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_apply_material.
    return (DialogApplyMaterialBinding)bind(component, view, R.layout.dialog_apply_material);
  }
}
