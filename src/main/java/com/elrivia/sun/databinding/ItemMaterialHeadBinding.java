/*
 * Declares the abstract binding for the item_material_head layout. It keeps the bound BaseItem in
 * mData and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each overload that omits the binding component supplies DataBindingUtil's
 * default component and forwards to the overload that takes one, which hands the layout id to
 * ViewDataBinding. The subclass decides what setData does.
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
import com.elrivia.sun.vm.BaseItem;

public abstract class ItemMaterialHeadBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setData can assign it. getData only reads it back, so it stays
   * null until setData stores an item.
   */
  @Bindable
  protected BaseItem mData;

  protected ItemMaterialHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseItem data);

  @Nullable
  public BaseItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMaterialHeadBinding>inflateInternal(inflater, R.layout.item_material_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemMaterialHeadBinding>inflateInternal(inflater, R.layout.item_material_head, null, false, bindingComponent);
  }

  public static ItemMaterialHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_material_head, because that is the layout id bind is told to
    // match before the cast.
    return (ItemMaterialHeadBinding)bind(bindingComponent, view, R.layout.item_material_head);
  }
}
