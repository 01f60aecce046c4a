/*
 * Holds the two text views of base_item_tab_layout, a red-dot marker and a title. The inflate and
 * bind overloads create or attach the binding, and the forms without a component forward with
 * DataBindingUtil's default component; no variables are declared.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class BaseItemTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView title;

  /**
   * Both views come from the subclass, already looked up in the inflated tree.
   */
  protected BaseItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redDot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDot = redDot;
    this.title = title;
  }

  @NonNull
  public static BaseItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as well as returned wrapped in the
    // binding.
    return ViewDataBinding.<BaseItemTabLayoutBinding>inflateInternal(inflater, R.layout.base_item_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the views go.
    return ViewDataBinding.<BaseItemTabLayoutBinding>inflateInternal(inflater, R.layout.base_item_tab_layout, null, false, component);
  }

  public static BaseItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from base_item_tab_layout.
    return (BaseItemTabLayoutBinding)bind(component, view, R.layout.base_item_tab_layout);
  }
}
