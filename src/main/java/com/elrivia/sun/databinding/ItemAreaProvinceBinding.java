/*
 * Declares the binding for the item_area_province layout. It exposes the tvContent label, holds
 * the bound AreaProvince in mData, and offers static factories that inflate the layout or bind an
 * existing view. The non-deprecated factories fill in the default binding component and forward to
 * the deprecated overloads, which call the base inflateInternal or bind with
 * R.layout.item_area_province. The concrete subclass implements setData and pushes the province's
 * fields into tvContent.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AreaProvince;
import com.elrivia.sun.R;

public abstract class ItemAreaProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected AreaProvince mData;

  protected ItemAreaProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable AreaProvince Data);

  @Nullable
  public AreaProvince getData() {
    return mData;
  }

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAreaProvinceBinding>inflateInternal(inflater, R.layout.item_area_province, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAreaProvinceBinding>inflateInternal(inflater, R.layout.item_area_province, null, false, bindingComponent);
  }

  public static ItemAreaProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaProvinceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_area_province, whose layout id
    // selects this binding type.
    return (ItemAreaProvinceBinding)bind(bindingComponent, view, R.layout.item_area_province);
  }
}
