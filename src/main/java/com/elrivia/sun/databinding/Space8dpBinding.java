/*
 * Provides inflate and bind entry points for the space_8dp layout, which has no id-bearing views
 * or variables, so the binding holds nothing beyond the root inherited from ViewDataBinding. Each
 * entry point passes this layout's resource id to the library, which returns the concrete
 * subclass.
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

public abstract class Space8dpBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, since no views beyond the root are mapped.
   */
  protected Space8dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Space8dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Space8dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Space8dpBinding>inflateInternal(inflater, R.layout.space_8dp, root, attachToRoot, component);
  }

  @NonNull
  public static Space8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Space8dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Space8dpBinding>inflateInternal(inflater, R.layout.space_8dp, null, false, component);
  }

  /**
   * Expects a view from this layout, matched by its resource id.
   */
  public static Space8dpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Space8dpBinding bind(@NonNull View view, @Nullable Object component) {
    return (Space8dpBinding)bind(component, view, R.layout.space_8dp);
  }
}
