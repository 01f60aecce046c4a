/*
 * Declares the bindable state of a patient list row: a MyPatient, plus the list adapter and view
 * holder that hold the row. It also declares the static entry points that build the row from the
 * item_my_patient layout. The setters are left abstract, and the getters return the stored fields
 * as they are. Each short inflate or bind overload fills in DataBindingUtil's default component
 * and calls the matching overload that takes a component, which reaches ViewDataBinding's
 * inflateInternal or bind.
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
import com.elrivia.sun.entity.MyPatient;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemMyPatientBinding extends ViewDataBinding {
  @Bindable
  protected MyPatient mData;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected ItemMyPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MyPatient data);

  @Nullable
  public MyPatient getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPatientBinding>inflateInternal(inflater, R.layout.item_my_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemMyPatientBinding>inflateInternal(inflater, R.layout.item_my_patient, null, false, component);
  }

  @Deprecated
  public static ItemMyPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the base bind call returning a binding for the
    // item_my_patient layout id passed here.
    return (ItemMyPatientBinding)bind(component, view, R.layout.item_my_patient);
  }
}
