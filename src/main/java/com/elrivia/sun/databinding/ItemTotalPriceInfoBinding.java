/*
 * Declares the binding for the total price info row. It carries only the TotalPriceDescription
 * data variable, has no public view fields, and leaves setData to the concrete class. The inflate
 * and bind overloads all end in inflateInternal or bind with R.layout.item_total_price_info, and
 * they take the default component from DataBindingUtil when none is given.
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
import com.elrivia.sun.entity.prescription.TotalPriceDescription;

public abstract class ItemTotalPriceInfoBinding extends ViewDataBinding {
  @Bindable
  protected TotalPriceDescription mData;

  /**
   * No views are passed up, because the implementation maps none by id.
   */
  protected ItemTotalPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also observes the object, so a totalPrice change triggers a rebind.
   */
  public abstract void setData(@Nullable TotalPriceDescription data);

  @Nullable
  public TotalPriceDescription getData() {
    return mData;
  }

  @NonNull
  public static ItemTotalPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotalPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTotalPriceInfoBinding>inflateInternal(inflater, R.layout.item_total_price_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTotalPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotalPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached row.
    return ViewDataBinding.<ItemTotalPriceInfoBinding>inflateInternal(inflater, R.layout.item_total_price_info, null, false, bindingComponent);
  }

  public static ItemTotalPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalPriceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an item_total_price_info layout.
    return (ItemTotalPriceInfoBinding)bind(bindingComponent, view, R.layout.item_total_price_info);
  }
}
