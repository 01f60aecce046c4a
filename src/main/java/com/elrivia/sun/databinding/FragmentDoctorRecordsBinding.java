/*
 * Declares the view fields of the doctor records layout and the static entry points that inflate
 * or bind it. Every field is a view reference, and no bindable data is declared. The overloads
 * without a component fetch the default from DataBindingUtil. All paths then reach bind or
 * inflateInternal with R.layout.fragment_doctor_records and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class FragmentDoctorRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecordNum;

  /**
   * _localFieldCount is passed through to the base class; the concrete class passes 0 because it
   * tracks no observables.
   */
  protected FragmentDoctorRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView emptyIndicator, EditText etSearch, ImageView ivClear,
      RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout, TextView tvRecordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, and several share the TextView type, so a caller
    // that swaps two of them still compiles but binds the wrong views.
    this.btnConfirm = btnConfirm;
    this.emptyIndicator = emptyIndicator;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRecordNum = tvRecordNum;
  }

  public static FragmentDoctorRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoctorRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps an already inflated view against fragment_doctor_records, and the cast assumes
    // that layout yields this binding type.
    return (FragmentDoctorRecordsBinding)bind(component, view, R.layout.fragment_doctor_records);
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDoctorRecordsBinding)inflateInternal(inflater, R.layout.fragment_doctor_records, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the layout is inflated detached, with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentDoctorRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null, layout parameters from a parent container are not applied to the
    // inflated root.
    return (FragmentDoctorRecordsBinding)inflateInternal(inflater, R.layout.fragment_doctor_records, null, false, component);
  }
}
