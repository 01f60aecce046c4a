/*
 * Declares the binding type for the item_drug_discount layout, with one bindable variable, mData,
 * typed as a plain Object. Callers get an instance from inflate, with or without a parent, or from
 * bind on an existing view. They set the variable through the abstract setData.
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

public abstract class ItemDrugDiscountBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value is accepted without a cast. getData returns it unchanged, and it
   * is null before setData runs.
   */
  @Bindable
  protected Object mData;

  protected ItemDrugDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemDrugDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_drug_discount layout id, and the component
    // argument is forwarded as given.
    return ViewDataBinding.<ItemDrugDiscountBinding>inflateInternal(inflater, R.layout.item_drug_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view comes back unattached.
    return ViewDataBinding.<ItemDrugDiscountBinding>inflateInternal(inflater, R.layout.item_drug_discount, null, false, component);
  }

  public static ItemDrugDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_drug_discount.
    return (ItemDrugDiscountBinding)bind(component, view, R.layout.item_drug_discount);
  }
}
