/*
 * Declares the typed binding for the include_header2 layout. It has no view fields, one bindable
 * HeaderViewModel called header, and static inflate and bind helpers that all target
 * R.layout.include_header2. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the actual inflation or binding.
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
import com.elrivia.sun.ui.model.HeaderViewModel;

public abstract class IncludeHeader2Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setHeader and read back through getHeader. It is null until set.
   */
  @Bindable
  protected HeaderViewModel mHeader;

  protected IncludeHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model and mark the binding dirty.
   */
  public abstract void setHeader(@Nullable HeaderViewModel header);

  @Nullable
  public HeaderViewModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static IncludeHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHeader2Binding>inflateInternal(inflater, R.layout.include_header2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<IncludeHeader2Binding>inflateInternal(inflater, R.layout.include_header2, null, false, component);
  }

  public static IncludeHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is matched against the include_header2 layout id.
    return (IncludeHeader2Binding)bind(component, view, R.layout.include_header2);
  }
}
