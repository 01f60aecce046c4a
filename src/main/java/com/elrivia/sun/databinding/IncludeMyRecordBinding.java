/*
 * Abstract binding for the include_my_record layout, which exposes no named views and no
 * variables, so callers reach only the root through the base class. The four inflate overloads and
 * two bind overloads all reach ViewDataBinding helpers with R.layout.include_my_record. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones let a caller supply its own.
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

public abstract class IncludeMyRecordBinding extends ViewDataBinding {

  /**
   * The subclass chooses the local field count; this layout has no named views to pass in.
   */
  protected IncludeMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyRecordBinding>inflateInternal(inflater, R.layout.include_my_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyRecordBinding>inflateInternal(inflater, R.layout.include_my_record, null, false, component);
  }

  public static IncludeMyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already belong to this layout for the cast to hold.
    return (IncludeMyRecordBinding)bind(component, view, R.layout.include_my_record);
  }
}
