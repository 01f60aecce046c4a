/*
 * Wraps the foot_helper_layout2_font10 layout, whose only referenced view is its LinearLayout
 * root, held as llHelper. The static bind and inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and end in the base class's
 * bind or inflateInternal with R.layout.foot_helper_layout2_font10.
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

public abstract class FootHelperLayout2Font10Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHelper;

  /**
   * llHelper receives the layout root from slot 0, so it is the same view as getRoot().
   */
  protected FootHelperLayout2Font10Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHelper = llHelper;
  }

  public static FootHelperLayout2Font10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootHelperLayout2Font10Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FootHelperLayout2Font10Binding)bind(component, view, R.layout.foot_helper_layout2_font10);
  }

  @NonNull
  public static FootHelperLayout2Font10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootHelperLayout2Font10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and its layout_ attributes are not applied,
    // so add it to a container yourself.
    return (FootHelperLayout2Font10Binding)inflateInternal(inflater, R.layout.foot_helper_layout2_font10, null, false, component);
  }

  @NonNull
  public static FootHelperLayout2Font10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout params here while attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootHelperLayout2Font10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FootHelperLayout2Font10Binding)inflateInternal(inflater, R.layout.foot_helper_layout2_font10, root, attachToRoot, component);
  }
}
