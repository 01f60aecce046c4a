/*
 * Declares the typed binding for the item_medical_record_info layout. It holds the
 * AppointmentRecord that the layout shows and offers factory methods that either inflate the
 * layout or wrap a view that is already inflated. Each convenience overload fills in the default
 * binding component and this layout's id, then delegates to ViewDataBinding.inflateInternal or
 * bind, so callers never pass the layout id themselves. The subclass supplies setData and must
 * store the record in mData so that getData returns it.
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

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.R;

public abstract class ItemMedicalRecordInfoBinding extends ViewDataBinding {
  /**
   * Set through the subclass setData and returned unchanged by getData.
   */
  @Bindable
  protected AppointmentRecord mData;

  protected ItemMedicalRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemMedicalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the result is the same as calling the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedicalRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordInfoBinding>inflateInternal(inflater, R.layout.item_medical_record_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMedicalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalRecordInfoBinding>inflateInternal(inflater, R.layout.item_medical_record_info, root, attachToRoot, component);
  }

  public static ItemMedicalRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalRecordInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemMedicalRecordInfoBinding)bind(component, view, R.layout.item_medical_record_info);
  }
}
