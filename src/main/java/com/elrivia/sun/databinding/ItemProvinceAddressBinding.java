/*
 * Declares the binding type for the item_province_address layout. It holds the bottom view and a
 * bindable ProvinceList, and leaves setData to a subclass. The static bind and inflate methods
 * resolve the layout through ViewDataBinding and cast the result, using DataBindingUtil's default
 * component when none is given.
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
import com.elrivia.sun.entity.ProvinceList;

public abstract class ItemProvinceAddressBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  /**
   * Only getData reads this field here; assigning it is left to the subclass's setData.
   */
  @Bindable
  protected ProvinceList mData;

  protected ItemProvinceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
  }

  public abstract void setData(@Nullable ProvinceList data);

  @Nullable
  public ProvinceList getData() {
    return mData;
  }

  public static ItemProvinceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the result is cast; the
    // component is passed on as given, possibly null.
    return (ItemProvinceAddressBinding)ViewDataBinding.bind(component, view, R.layout.item_province_address);
  }

  @NonNull
  public static ItemProvinceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProvinceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the one-argument-component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProvinceAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_province_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProvinceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProvinceAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_province_address, null, false, component);
  }
}
