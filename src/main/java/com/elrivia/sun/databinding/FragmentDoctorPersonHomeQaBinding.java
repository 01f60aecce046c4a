/*
 * Declares the typed view fields and the two bindable models for the
 * fragment_doctor_person_home_qa layout, plus static helpers that inflate or bind that layout and
 * return the binding. setData and setVm are abstract, so a concrete subclass must store the models
 * and trigger rebinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomePublishQAEmptyViewModel;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeQAFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDoctorPersonHomeQaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final SmartRefreshLayout liveSmartRefreshLayout;

  @NonNull
  public final RecyclerView qaRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @Bindable
  protected DoctorPersonHomePublishQAEmptyViewModel mData;

  @Bindable
  protected DoctorPersonHomeQAFragmentViewModel mVm;

  /**
   * _localFieldCount goes to the base class to size its observable registrations; the view
   * arguments are stored as given, and the fields are final, so each binding keeps the same views
   * for its whole life.
   */
  protected FragmentDoctorPersonHomeQaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyIcon, SmartRefreshLayout liveSmartRefreshLayout,
      RecyclerView qaRecyclerView, RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.liveSmartRefreshLayout = liveSmartRefreshLayout;
    this.qaRecyclerView = qaRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
  }

  @Nullable
  public DoctorPersonHomePublishQAEmptyViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable DoctorPersonHomePublishQAEmptyViewModel data);

  @Nullable
  public DoctorPersonHomeQAFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeQAFragmentViewModel vm);

  @NonNull
  public static FragmentDoctorPersonHomeQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorPersonHomeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on this layout resource producing a binding of this type.
    return (FragmentDoctorPersonHomeQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_person_home_qa, null, false, component);
  }

  @NonNull
  public static FragmentDoctorPersonHomeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorPersonHomeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDoctorPersonHomeQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_person_home_qa, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentDoctorPersonHomeQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorPersonHomeQaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDoctorPersonHomeQaBinding)bind(component, view, R.layout.fragment_doctor_person_home_qa);
  }
}
