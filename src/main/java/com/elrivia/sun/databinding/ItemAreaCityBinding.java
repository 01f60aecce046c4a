/*
 * Declares the binding for the item_area_city layout. It exposes the row's tvContent label, keeps
 * the bound AreaCity in mData, and offers static factories that inflate the layout or bind an
 * existing view. The non-deprecated factories supply the default binding component and forward to
 * the deprecated overloads, which call the base inflateInternal or bind with
 * R.layout.item_area_city. The concrete subclass supplies setData.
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

import com.elrivia.sun.entity.AreaCity;
import com.elrivia.sun.R;

public abstract class ItemAreaCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected AreaCity mData;

  protected ItemAreaCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable AreaCity Data);

  @Nullable
  public AreaCity getData() {
    return mData;
  }

  @NonNull
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAreaCityBinding>inflateInternal(inflater, R.layout.item_area_city, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAreaCityBinding>inflateInternal(inflater, R.layout.item_area_city, null, false, bindingComponent);
  }

  public static ItemAreaCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_area_city, whose layout id
    // selects this binding type.
    return (ItemAreaCityBinding)bind(bindingComponent, view, R.layout.item_area_city);
  }
}
