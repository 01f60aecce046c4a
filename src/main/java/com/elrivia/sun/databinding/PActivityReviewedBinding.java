/*
 * Exposes the four id-bearing views of the p_activity_reviewed layout, a TextView and three
 * Buttons, along with static entry points that inflate the layout or wrap an inflated view. Each
 * entry point passes this layout's resource id to ViewDataBinding, which returns the concrete
 * subclass that sets the four fields once. No variables are declared, so behaviour such as click
 * handling has to be attached by the caller.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class PActivityReviewedBinding extends ViewDataBinding {
  /**
   * Three Buttons and one TextView, each told apart only by its numeric suffix; the suffixes alone
   * do not say which view is which on screen.
   */
  @NonNull
  public final Button pActivityReviewedV3;

  @NonNull
  public final TextView pActivityReviewedV2;

  @NonNull
  public final Button pActivityReviewedV5;

  @NonNull
  public final Button pActivityReviewedV4;

  /**
   * The parameters run V3, V2, V5, V4, not in suffix order. Callers of this constructor must keep
   * that order, or two Buttons would be swapped without a compile error.
   */
  protected PActivityReviewedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button pActivityReviewedV3, TextView pActivityReviewedV2, Button pActivityReviewedV5, Button pActivityReviewedV4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pActivityReviewedV3 = pActivityReviewedV3;
    this.pActivityReviewedV2 = pActivityReviewedV2;
    this.pActivityReviewedV5 = pActivityReviewedV5;
    this.pActivityReviewedV4 = pActivityReviewedV4;
  }

  @NonNull
  public static PActivityReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PActivityReviewedBinding>inflateInternal(inflater, R.layout.p_activity_reviewed, root, attachToRoot, component);
  }

  @NonNull
  public static PActivityReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters wait until the view is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PActivityReviewedBinding>inflateInternal(inflater, R.layout.p_activity_reviewed, null, false, component);
  }

  /**
   * The view should come from this layout, since the lookup uses this layout's resource id.
   */
  public static PActivityReviewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityReviewedBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityReviewedBinding)bind(component, view, R.layout.p_activity_reviewed);
  }
}
