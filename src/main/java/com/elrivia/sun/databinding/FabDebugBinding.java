/*
 * Exposes the fab_debug layout's FrameLayout root and its fab_title TextView, with static methods
 * that inflate that layout or attach to an existing instance. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and end in the base class's bind or inflateInternal with
 * R.layout.fab_debug.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class FabDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView fabTitle;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * The TextView comes before the root FrameLayout, and subclasses must pass them in this order.
   */
  protected FabDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fabTitle, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTitle = fabTitle;
    this.flRoot = flRoot;
  }

  public static FabDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabDebugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FabDebugBinding)bind(component, view, R.layout.fab_debug);
  }

  @NonNull
  public static FabDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return (FabDebugBinding)inflateInternal(inflater, R.layout.fab_debug, null, false, component);
  }

  @NonNull
  public static FabDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FabDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FabDebugBinding)inflateInternal(inflater, R.layout.fab_debug, root, attachToRoot, component);
  }
}
