/*
 * Declares the binding base for the item_auto_record layout: four named views plus an
 * ItemAutoInputRecord slot, with static factories that inflate the layout or wrap a view that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. Callers then hand over the record through setData, which a subclass implements; getData
 * returns whatever that call stored.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.elrivia.sun.R;

public abstract class ItemAutoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout checkbox;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * Written only through the subclass's setData, so getData returns null until setData is first
   * called.
   */
  @Bindable
  protected ItemAutoInputRecord mData;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive from the subclass after the layout's views have been mapped.
   */
  protected ItemAutoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, LinearLayout checkbox, TextView etInput, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkbox = checkbox;
    this.etInput = etInput;
    this.llyRoot = llyRoot;
  }

  public abstract void setData(@Nullable ItemAutoInputRecord data);

  @Nullable
  public ItemAutoInputRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoRecordBinding>inflateInternal(inflater, R.layout.item_auto_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoRecordBinding>inflateInternal(inflater, R.layout.item_auto_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_auto_record instead of inflating a new one.
   */
  public static ItemAutoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoRecordBinding) bind(component, view, R.layout.item_auto_record);
  }
}
