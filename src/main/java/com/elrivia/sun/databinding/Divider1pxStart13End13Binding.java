/*
 * Base binding for the divider_1px_start13_end13 layout, which has no views or variables to
 * expose. Its static methods inflate the layout or attach to an already inflated copy.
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

public abstract class Divider1pxStart13End13Binding extends ViewDataBinding {

  protected Divider1pxStart13End13Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Divider1pxStart13End13Binding>inflateInternal(inflater, R.layout.divider_1px_start13_end13, root, attachToRoot, component);
  }

  @NonNull
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Divider1pxStart13End13Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Divider1pxStart13End13Binding>inflateInternal(inflater, R.layout.divider_1px_start13_end13, null, false, component);
  }

  public static Divider1pxStart13End13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Divider1pxStart13End13Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view by this layout id, then casts the result to this
    // type.
    return (Divider1pxStart13End13Binding)bind(component, view, R.layout.divider_1px_start13_end13);
  }
}
