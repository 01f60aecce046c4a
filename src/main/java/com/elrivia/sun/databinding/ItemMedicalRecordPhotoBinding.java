/*
 * Declares the typed binding for the item_medical_record_photo layout, which holds the ItemSwitch
 * it shows and provides ways to obtain a binding. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the component forms. Those forms call
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps an existing view instead.
 * The subclass implements setData and must store the value in mData for getData to return it.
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

import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.R;

public abstract class ItemMedicalRecordPhotoBinding extends ViewDataBinding {
  /**
   * Set by the subclass setData and returned unchanged by getData.
   */
  @Bindable
  protected ItemSwitch mData;

  protected ItemMedicalRecordPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemSwitch data);

  @Nullable
  public ItemSwitch getData() {
    return mData;
  }

  @NonNull
  public static ItemMedicalRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedicalRecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordPhotoBinding>inflateInternal(inflater, R.layout.item_medical_record_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMedicalRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordPhotoBinding>inflateInternal(inflater, R.layout.item_medical_record_photo, root, attachToRoot, component);
  }

  public static ItemMedicalRecordPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalRecordPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (ItemMedicalRecordPhotoBinding)bind(component, view, R.layout.item_medical_record_photo);
  }
}
