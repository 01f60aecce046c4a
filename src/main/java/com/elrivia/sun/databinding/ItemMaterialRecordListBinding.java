/*
 * Declares the abstract binding for the item_material_record_list layout, exposing the
 * LinearLayout llAdd and holding the bound MaterialRecordList. Static factories inflate that
 * layout or bind a view that is already inflated. Each overload missing a binding component
 * supplies DataBindingUtil's default and forwards to the one that takes it, which calls
 * ViewDataBinding with the layout id. setData is left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.MaterialRecordList;

public abstract class ItemMaterialRecordListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The subclass passes it to MaterialRecordList.addView as the
   * container and sets its visibility from the value returned.
   */
  @NonNull
  public final LinearLayout llAdd;

  /**
   * Read back by getData; null until the subclass's setData stores a list.
   */
  @Bindable
  protected MaterialRecordList mData;

  protected ItemMaterialRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
  }

  public abstract void setData(@Nullable MaterialRecordList data);

  @Nullable
  public MaterialRecordList getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemMaterialRecordListBinding>inflateInternal(inflater, R.layout.item_material_record_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMaterialRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemMaterialRecordListBinding>inflateInternal(inflater, R.layout.item_material_record_list, null, false, bindingComponent);
  }

  public static ItemMaterialRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialRecordListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only valid for a view inflated from item_material_record_list.
    return (ItemMaterialRecordListBinding)bind(bindingComponent, view, R.layout.item_material_record_list);
  }
}
