/*
 * Holds eight view references for R.layout.fragment_scale_inventory, seven typed only as View and
 * one LinearLayout, with no bindable variable, plus factories that inflate that layout or bind an
 * already inflated tree. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with the layout id. A subclass
 * sets each field once through the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class FragmentScaleInventoryBinding extends ViewDataBinding {
  @NonNull
  public final View Customerservice;

  @NonNull
  public final View add;

  @NonNull
  public final View confirmDelete;

  @NonNull
  public final View delete;

  @NonNull
  public final View goback;

  @NonNull
  public final View inquiryTemplate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final View questionTemplate;

  /**
   * The view arguments must come in this exact order; they are stored as given, and the View-typed
   * ones need a cast before widget-specific calls.
   */
  protected FragmentScaleInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View Customerservice, View add, View confirmDelete, View delete, View goback, View inquiryTemplate, LinearLayout llDelete, View questionTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Customerservice = Customerservice;
    this.add = add;
    this.confirmDelete = confirmDelete;
    this.delete = delete;
    this.goback = goback;
    this.inquiryTemplate = inquiryTemplate;
    this.llDelete = llDelete;
    this.questionTemplate = questionTemplate;
  }

  @NonNull
  public static FragmentScaleInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root.
    return ViewDataBinding.<FragmentScaleInventoryBinding>inflateInternal(inflater, R.layout.fragment_scale_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScaleInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentScaleInventoryBinding>inflateInternal(inflater, R.layout.fragment_scale_inventory, null, false, component);
  }

  public static FragmentScaleInventoryBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScaleInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout and wraps it instead of inflating a new tree.
    return (FragmentScaleInventoryBinding)bind(component, view, R.layout.fragment_scale_inventory);
  }
}
