/*
 * Ties a PItemDoctor to the item_doctor layout as its data variable and builds the holder by
 * inflating that layout or by binding a view already inflated from it. The concrete class
 * implements setData, and getData returns the stored value. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the ones that call inflateInternal
 * or bind.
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
import com.elrivia.sun.entity.PItemDoctor;

public abstract class ItemDoctorBinding extends ViewDataBinding {
  /**
   * Null until setData is first called.
   */
  @Bindable
  protected PItemDoctor mData;

  protected ItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  /**
   * attachToRoot is forwarded as given; when it is true, the inflated root is added to the parent.
   */
  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorBinding>inflateInternal(inflater, R.layout.item_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorBinding>inflateInternal(inflater, R.layout.item_doctor, null, false, component);
  }

  public static ItemDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs a view that was inflated from item_doctor.
   */
  @Deprecated
  public static ItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoctorBinding)bind(component, view, R.layout.item_doctor);
  }
}
