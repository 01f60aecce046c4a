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
import com.elrivia.sun.entity.AddTemplateScale;

/**
 * Abstract holder for the item_template_scale layout. It exposes no view fields, only the bindable
 * AddTemplateScale data.
 */
public abstract class ItemTemplateScaleBinding extends ViewDataBinding {
  @Bindable
  protected AddTemplateScale mData;

  protected ItemTemplateScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass applies the data, and getData returns null until setData has run.
   */
  public abstract void setData(@Nullable AddTemplateScale data);

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  @NonNull
  public static ItemTemplateScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the layout is inflated detached, so parent layout params are not applied.
    return (ItemTemplateScaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_scale, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTemplateScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTemplateScaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_template_scale, root, attachToRoot, bindingComponent);
  }

  public static ItemTemplateScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateScaleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of item_template_scale.
    return (ItemTemplateScaleBinding)bind(bindingComponent, view, R.layout.item_template_scale);
  }
}
