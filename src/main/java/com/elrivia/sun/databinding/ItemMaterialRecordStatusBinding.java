/*
 * Declares the abstract binding for the item_material_record_status layout. It exposes two
 * LinearLayouts, llProcess and llProcessText, and the TextView tvDescription, along with the bound
 * MaterialRecord. Static factories either inflate that layout or bind a view that is already
 * inflated. Overloads that omit a binding component supply DataBindingUtil's default and forward
 * to the ones that take it, which call ViewDataBinding with the layout id. Because setData is
 * abstract, the subclass decides how the record reaches these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.MaterialRecord;

public abstract class ItemMaterialRecordStatusBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor, so callers can use them
   * right after inflate or bind.
   */
  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llProcessText;

  @NonNull
  public final TextView tvDescription;

  /**
   * Returned by getData; null until setData stores a record.
   */
  @Bindable
  protected MaterialRecord mData;

  protected ItemMaterialRecordStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProcess, LinearLayout llProcessText,
      TextView tvDescription) {
    // _localFieldCount is handed to the base as the number of observable slots, and the views are
    // stored once the base constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.llProcess = llProcess;
    this.llProcessText = llProcessText;
    this.tvDescription = tvDescription;
  }

  public abstract void setData(@Nullable MaterialRecord data);

  @Nullable
  public MaterialRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemMaterialRecordStatusBinding>inflateInternal(inflater, R.layout.item_material_record_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMaterialRecordStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialRecordStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemMaterialRecordStatusBinding>inflateInternal(inflater, R.layout.item_material_record_status, null, false, bindingComponent);
  }

  public static ItemMaterialRecordStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialRecordStatusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_material_record_status for the cast to match.
    return (ItemMaterialRecordStatusBinding)bind(bindingComponent, view, R.layout.item_material_record_status);
  }
}
