/*
 * Gives typed access to the view_resource_pay_masks2 layout, which exposes no view fields and no
 * variables. Its static inflate overloads all reach inflateInternal with either the default
 * component or a supplied one, and bind wraps a view that is already inflated; a subclass supplies
 * the concrete binding.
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

public abstract class ViewResourcePayMasks2Binding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the listener slots for observed fields, and the implementation passes 0
   * because it watches none.
   */
  protected ViewResourcePayMasks2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewResourcePayMasks2Binding>inflateInternal(inflater, R.layout.view_resource_pay_masks2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewResourcePayMasks2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewResourcePayMasks2Binding>inflateInternal(inflater, R.layout.view_resource_pay_masks2, null, false, component);
  }

  /**
   * Uses the default component when the caller has none.
   */
  public static ViewResourcePayMasks2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResourcePayMasks2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewResourcePayMasks2Binding)bind(component, view, R.layout.view_resource_pay_masks2);
  }
}
