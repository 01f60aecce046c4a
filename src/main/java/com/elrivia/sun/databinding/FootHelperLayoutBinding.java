/*
 * Wraps the foot_helper_layout layout, which exposes only its LinearLayout root as llHelper.
 * Static bind and inflate overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is passed, then reach the base class's bind or inflateInternal with
 * R.layout.foot_helper_layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class FootHelperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHelper;

  /**
   * Receives the root LinearLayout. The local field count is forwarded to the base class, which
   * sizes its field-observer array from it.
   */
  protected FootHelperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHelper = llHelper;
  }

  /**
   * Use on a view already inflated from foot_helper_layout; bind does not inflate anything.
   */
  public static FootHelperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootHelperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootHelperLayoutBinding)bind(component, view, R.layout.foot_helper_layout);
  }

  @NonNull
  public static FootHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so root layout_ attributes are ignored until the
    // view is added elsewhere.
    return (FootHelperLayoutBinding)inflateInternal(inflater, R.layout.foot_helper_layout, null, false, component);
  }

  @NonNull
  public static FootHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FootHelperLayoutBinding)inflateInternal(inflater, R.layout.foot_helper_layout, root, attachToRoot, component);
  }
}
