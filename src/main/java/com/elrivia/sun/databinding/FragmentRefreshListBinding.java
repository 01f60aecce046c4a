/*
 * Declares eleven view references for R.layout.fragment_refresh_list, among them a RecyclerView, a
 * FreeSwipeRefreshLayout, a FrameLayout, an ImageView and several TextViews and LinearLayouts, and
 * no bindable variable, so a binding only gives typed access to views. The static inflate and bind
 * factories come in pairs: the ones without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which reach ViewDataBinding with this layout id. A subclass
 * fills every final field once through the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Customerservice;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final ImageView emptyIndicatorBill;

  @NonNull
  public final TextView emptyReload;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed as plain View, so callers need a cast before using methods of a more specific widget
   * type.
   */
  @NonNull
  public final View floatBottomLy;

  @NonNull
  public final TextView floatBottomTipsTv;

  @NonNull
  public final LinearLayout llFootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refreshHead;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  /**
   * Parameters arrive in the order of the subclass's slot table, 1 to 11; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout Customerservice, TextView emptyIndicator, ImageView emptyIndicatorBill, TextView emptyReload, FrameLayout flRoot, View floatBottomLy, TextView floatBottomTipsTv, LinearLayout llFootView, RecyclerView recyclerView, LinearLayout refreshHead, FreeSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Customerservice = Customerservice;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorBill = emptyIndicatorBill;
    this.emptyReload = emptyReload;
    this.flRoot = flRoot;
    this.floatBottomLy = floatBottomLy;
    this.floatBottomTipsTv = floatBottomTipsTv;
    this.llFootView = llFootView;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
  }

  public static FragmentRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree; the cast
    // relies on the view coming from this layout.
    return (FragmentRefreshListBinding)bind(component, view, R.layout.fragment_refresh_list);
  }
}
