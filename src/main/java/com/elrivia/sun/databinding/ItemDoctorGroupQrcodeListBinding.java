/*
 * Abstract binding for the doctor group QR code list item, exposing two text views and two
 * bindable variables: a MaterialGroupDetail as data and a MaterialOrderFragment as vm. The getters
 * return the stored values, while the setters are left abstract for a subclass. Static factories
 * inflate item_doctor_group_qrcode_list or bind an existing view, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;

import com.elrivia.sun.entity.material.MaterialGroupDetail;
import com.elrivia.sun.R;

public abstract class ItemDoctorGroupQrcodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupNo;

  @NonNull
  public final TextView tvGroupTitle;

  @Bindable
  protected MaterialGroupDetail mData;

  /**
   * A fragment object is stored as the vm variable, so the binding holds a reference to it for as
   * long as it is set here.
   */
  @Bindable
  protected MaterialOrderFragment mVm;

  protected ItemDoctorGroupQrcodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupNo, TextView tvGroupTitle) {
    // The two text views arrive already resolved by the subclass's slot mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupNo = tvGroupNo;
    this.tvGroupTitle = tvGroupTitle;
  }

  public abstract void setData(@Nullable MaterialGroupDetail data);

  @Nullable
  public MaterialGroupDetail getData() {
    return mData;
  }

  public abstract void setVm(@Nullable MaterialOrderFragment vm);

  @Nullable
  public MaterialOrderFragment getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDoctorGroupQrcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoctorGroupQrcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDoctorGroupQrcodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupQrcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemDoctorGroupQrcodeListBinding>inflateInternal(inflater, R.layout.item_doctor_group_qrcode_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupQrcodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root carries no container layout params.
    return ViewDataBinding.<ItemDoctorGroupQrcodeListBinding>inflateInternal(inflater, R.layout.item_doctor_group_qrcode_list, null, false, component);
  }

  @Deprecated
  public static ItemDoctorGroupQrcodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_doctor_group_qrcode_list.
    return (ItemDoctorGroupQrcodeListBinding)bind(component, view, R.layout.item_doctor_group_qrcode_list);
  }
}
