/*
 * Abstract binding for the doctor description item, exposing one bindable Description variable.
 * The getter returns the stored value, while setData is left to the subclass, which stores the
 * item, observes it and schedules a rebind. Static factories inflate item_doctor_description or
 * bind an existing view, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.elrivia.sun.entity.Description;
import com.elrivia.sun.R;

public abstract class ItemDoctorDescriptionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and read back by getData and by the binding pass.
   */
  @Bindable
  protected Description mData;

  protected ItemDoctorDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields here; the only bound view is the root, which the subclass keeps.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Description getData() {
    return mData;
  }

  public abstract void setData(@Nullable Description data);

  @NonNull
  public static ItemDoctorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoctorDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDoctorDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorDescriptionBinding>inflateInternal(inflater, R.layout.item_doctor_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoctorDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorDescriptionBinding>inflateInternal(inflater, R.layout.item_doctor_description, null, false, component);
  }

  @Deprecated
  public static ItemDoctorDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_doctor_description.
    return (ItemDoctorDescriptionBinding)bind(component, view, R.layout.item_doctor_description);
  }
}
