/*
 * Declares the binding type for the item_drug_info layout, with one bindable variable, mData, of
 * type Object. Instances come from inflate, with or without a parent, or from bind on an existing
 * view. The variable is set through the abstract setData.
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

public abstract class ItemDrugInfoBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value fits. getData returns it unchanged, and it is null before
   * setData runs.
   */
  @Bindable
  protected Object mData;

  protected ItemDrugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_drug_info layout id, and the component argument
    // is forwarded as given.
    return ViewDataBinding.<ItemDrugInfoBinding>inflateInternal(inflater, R.layout.item_drug_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view comes back unattached.
    return ViewDataBinding.<ItemDrugInfoBinding>inflateInternal(inflater, R.layout.item_drug_info, null, false, component);
  }

  public static ItemDrugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_drug_info.
    return (ItemDrugInfoBinding)bind(component, view, R.layout.item_drug_info);
  }
}
