/*
 * Declares the binding for the item_visit_modify layout, exposing two LastInputEditText fields for
 * money and a minute count and the LinearLayout that wraps the money input. It holds a bindable
 * ArrayListAdapter and DoctorVisitFee. The static inflate and bind methods reach the library
 * through that layout id and return the concrete subclass that implements both setters.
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
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;

/**
 * Abstract: a subclass implements setAdapter and setData and moves their values into the views.
 */
public abstract class ItemVisitModifyBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText etMoney;

  @NonNull
  public final LastInputEditText etNetMinute;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * The list adapter holding this row, kept so the row's bindings can reach it.
   */
  @Bindable
  protected ArrayListAdapter mAdapter;

  /**
   * The visit fee the row edits, read through getData.
   */
  @Bindable
  protected DoctorVisitFee mData;

  /**
   * Receives the views the library found by id, in a fixed order, and keeps them in final fields.
   */
  protected ItemVisitModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, LastInputEditText etMoney, LastInputEditText etNetMinute, LinearLayout llMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etNetMinute = etNetMinute;
    this.llMoney = llMoney;
  }

  /**
   * Implementations store the adapter and request a rebind.
   */
  public abstract void setAdapter(@Nullable ArrayListAdapter adapter);

  @Nullable
  public ArrayListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable DoctorVisitFee data);

  @Nullable
  public DoctorVisitFee getData() {
    return mData;
  }

  @NonNull
  public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call and the four-argument one build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with a null root no parent layout
    // params apply.
    return ViewDataBinding.<ItemVisitModifyBinding>inflateInternal(inflater, R.layout.item_visit_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ItemVisitModifyBinding>inflateInternal(inflater, R.layout.item_visit_modify, null, false, component);
  }

  public static ItemVisitModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from item_visit_modify, which the cast relies on.
    return (ItemVisitModifyBinding)bind(component, view, R.layout.item_visit_modify);
  }
}
