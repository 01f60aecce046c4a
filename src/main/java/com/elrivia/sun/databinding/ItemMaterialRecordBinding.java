/*
 * Declares the abstract binding for the item_material_record layout. It exposes the icon
 * FrameLayout flIcon and the description TextView tvDescription as public fields, together with
 * the bound MaterialRecord. Its static factories either inflate that layout or bind a view that is
 * already inflated. Overloads without a binding component pass DataBindingUtil's default to the
 * ones that take it, and those call into ViewDataBinding with the layout id. The subclass
 * implements setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.MaterialRecord;

public abstract class ItemMaterialRecordBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the subclass's binding array, so callers can
   * read these views directly.
   */
  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the record the subclass shows; getData returns it, and it is null until setData runs.
   */
  @Bindable
  protected MaterialRecord mData;

  protected ItemMaterialRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIcon, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIcon = flIcon;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable MaterialRecord data);

  @Nullable
  public MaterialRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemMaterialRecordBinding>inflateInternal(inflater, R.layout.item_material_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ItemMaterialRecordBinding>inflateInternal(inflater, R.layout.item_material_record, null, false, bindingComponent);
  }

  public static ItemMaterialRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_material_record layout for the cast to match.
    return (ItemMaterialRecordBinding)bind(bindingComponent, view, R.layout.item_material_record);
  }
}
