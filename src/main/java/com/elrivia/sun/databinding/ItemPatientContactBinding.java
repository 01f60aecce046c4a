/*
 * Declares the binding contract for the item_patient_contact layout: a public BezelImageView
 * handle, three bindable slots (adapter, patient record, view holder) with getters, and abstract
 * setters that a subclass must implement. The static bind and inflate overloads resolve the layout
 * resource and return the binding cast to this type. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class ItemPatientContactBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivHead;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected JPatientRecord mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Receives the image view already picked out of the mapped views by the subclass, and the number
   * of observed local fields, which the base class uses to size its registration slots.
   */
  protected ItemPatientContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  /**
   * The setters are abstract so the implementing class decides whether a new value marks the views
   * dirty; the getters only read the protected fields.
   */
  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable JPatientRecord data);

  @Nullable
  public JPatientRecord getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public static ItemPatientContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_patient_contact, because the layout id is
    // what selects the matching implementation.
    return (ItemPatientContactBinding)bind(bindingComponent, view, R.layout.item_patient_contact);
  }

  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent or only measured
    // against its layout params.
    return (ItemPatientContactBinding)inflateInternal(inflater, R.layout.item_patient_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return (ItemPatientContactBinding)inflateInternal(inflater, R.layout.item_patient_contact, null, false, bindingComponent);
  }
}
