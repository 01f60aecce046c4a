/*
 * Abstract binding for a referral-doctor choice item with a bindable SortedListAdapter and
 * DoctorReferral, created from R.layout.item_choose_referral_doctor. The inflate overloads create
 * a fresh view tree, and bind wraps an existing one; overloads without a component argument use
 * DataBindingUtil's default. Both variables are set through abstract setters, which the subclass
 * implements by storing the value and scheduling a rebind, while the getters just return the
 * fields.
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

import com.elrivia.sun.entity.patient.DoctorReferral;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemChooseReferralDoctorBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected DoctorReferral mData;

  protected ItemChooseReferralDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable DoctorReferral data);

  @Nullable
  public DoctorReferral getData() {
    return mData;
  }

  @NonNull
  public static ItemChooseReferralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseReferralDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseReferralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return (ItemChooseReferralDoctorBinding)inflateInternal(inflater, R.layout.item_choose_referral_doctor, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChooseReferralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChooseReferralDoctorBinding)inflateInternal(inflater, R.layout.item_choose_referral_doctor, root, attachToRoot, bindingComponent);
  }

  public static ItemChooseReferralDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseReferralDoctorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the generic result, so the view must come from item_choose_referral_doctor.
    return (ItemChooseReferralDoctorBinding)bind(bindingComponent, view, R.layout.item_choose_referral_doctor);
  }
}
