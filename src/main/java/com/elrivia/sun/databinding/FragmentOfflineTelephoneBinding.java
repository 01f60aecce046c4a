/*
 * Declares the typed view references and the nullable AppointmentOrderDetail variable for the
 * offline telephone layout, plus static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its component-taking overload with DataBindingUtil's
 * default component. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_offline_telephone. setData is abstract, so storing the value and rebinding are
 * left to the concrete subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class FragmentOfflineTelephoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnChangePhoneDoctor;

  @NonNull
  public final TextView btnChangePhonePatient;

  @NonNull
  public final ImageView imgSystemCall;

  @NonNull
  public final BezelImageView ivAvatarDoctor;

  @NonNull
  public final BezelImageView ivAvatarPatient;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPhoneDoctor;

  @NonNull
  public final TextView tvPhonePatient;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipError;

  @NonNull
  public final TextView tvTitleDoctor;

  @NonNull
  public final TextView tvTitlePatient;

  /**
   * Bindable backing field for the data variable. getData returns it as stored, so it is null both
   * before any setData call and after setData(null).
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * Stores each view found in the inflated layout exactly once; the fields are final, so the
   * references never change for the life of the binding. The local field count is passed through
   * to ViewDataBinding, which uses it to track observables.
   */
  protected FragmentOfflineTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCall, TextView btnChangePhoneDoctor, TextView btnChangePhonePatient,
      ImageView imgSystemCall, BezelImageView ivAvatarDoctor, BezelImageView ivAvatarPatient,
      LinearLayout llNetwork, TextView tvNetwork, TextView tvPhoneDoctor, TextView tvPhonePatient,
      TextView tvTip, TextView tvTipError, TextView tvTitleDoctor, TextView tvTitlePatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnChangePhoneDoctor = btnChangePhoneDoctor;
    this.btnChangePhonePatient = btnChangePhonePatient;
    this.imgSystemCall = imgSystemCall;
    this.ivAvatarDoctor = ivAvatarDoctor;
    this.ivAvatarPatient = ivAvatarPatient;
    this.llNetwork = llNetwork;
    this.tvNetwork = tvNetwork;
    this.tvPhoneDoctor = tvPhoneDoctor;
    this.tvPhonePatient = tvPhonePatient;
    this.tvTip = tvTip;
    this.tvTipError = tvTipError;
    this.tvTitleDoctor = tvTitleDoctor;
    this.tvTitlePatient = tvTitlePatient;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentOfflineTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; with attachToRoot false, the parent only supplies layout
    // parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineTelephoneBinding>inflateInternal(inflater, R.layout.fragment_offline_telephone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentOfflineTelephoneBinding>inflateInternal(inflater, R.layout.fragment_offline_telephone, null, false, component);
  }

  public static FragmentOfflineTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineTelephoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_offline_telephone.
    return (FragmentOfflineTelephoneBinding)bind(component, view, R.layout.fragment_offline_telephone);
  }
}
