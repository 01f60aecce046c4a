/*
 * Abstract binding for include_quick_reply, with a single untyped rootVisibility variable and no
 * named views. Subclasses write the variable through setRootVisibility, and getRootVisibility
 * reads the stored field back. The static inflate and bind overloads build or attach the binding
 * for R.layout.include_quick_reply through ViewDataBinding helpers, using the default component
 * unless one is passed.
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

public abstract class IncludeQuickReplyBinding extends ViewDataBinding {
  /**
   * Typed as Object, so the subclass's setVariable passes any value through without a type check.
   */
  @Bindable
  protected Object mRootVisibility;

  protected IncludeQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRootVisibility(@Nullable Object rootVisibility);

  @Nullable
  public Object getRootVisibility() {
    return mRootVisibility;
  }

  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<IncludeQuickReplyBinding>inflateInternal(inflater, R.layout.include_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeQuickReplyBinding>inflateInternal(inflater, R.layout.include_quick_reply, null, false, component);
  }

  public static IncludeQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_quick_reply for the cast to succeed.
    return (IncludeQuickReplyBinding)bind(component, view, R.layout.include_quick_reply);
  }
}
