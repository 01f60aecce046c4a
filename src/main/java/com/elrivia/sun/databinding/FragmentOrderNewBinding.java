/*
 * Holds typed references to the sixteen views of the order screen layout and provides static
 * factories that inflate or bind R.layout.fragment_order_new. The views include a TabLayout, a
 * ViewPager2 and several custom sub-tab and banner views. Factories without a component argument
 * pass DataBindingUtil's default component to their overloads, which call ViewDataBinding's
 * inflateInternal or bind. No binding variables or getters exist here, so the class only exposes
 * views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.R;
import com.google.android.material.tabs.TabLayout;
import com.selnotor.main.order.OrderBannerView;
import com.selnotor.main.order.OrderHeadSubTabLinearLayout;
import com.selnotor.main.order.OrderHeadSubTabView;

public abstract class FragmentOrderNewBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dotContainer;

  @NonNull
  public final FrameLayout flSubTabViewLineMore;

  @NonNull
  public final HorizontalScrollView hsOrderTypeList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSubTabViewAllContent;

  @NonNull
  public final LinearLayout llSubTabViewClose;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llSubTabViewLineContent;

  @NonNull
  public final ViewPager2 orderViewPager;

  @NonNull
  public final OrderBannerView ovOrderBanner;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final OrderHeadSubTabLinearLayout subLineTabView;

  @NonNull
  public final OrderHeadSubTabView subTabView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each final reference once. Callers must follow the argument order exactly, because
   * several parameters share a type and a swap would still compile.
   */
  protected FragmentOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout dotContainer, FrameLayout flSubTabViewLineMore,
      HorizontalScrollView hsOrderTypeList, ImageView ivBack, ImageView ivSearch,
      LinearLayout llSubTabViewAllContent, LinearLayout llSubTabViewClose,
      ConstraintLayout llSubTabViewLineContent, ViewPager2 orderViewPager,
      OrderBannerView ovOrderBanner, View statusBarLine,
      OrderHeadSubTabLinearLayout subLineTabView, OrderHeadSubTabView subTabView,
      TabLayout tabLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dotContainer = dotContainer;
    this.flSubTabViewLineMore = flSubTabViewLineMore;
    this.hsOrderTypeList = hsOrderTypeList;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSubTabViewAllContent = llSubTabViewAllContent;
    this.llSubTabViewClose = llSubTabViewClose;
    this.llSubTabViewLineContent = llSubTabViewLineContent;
    this.orderViewPager = orderViewPager;
    this.ovOrderBanner = ovOrderBanner;
    this.statusBarLine = statusBarLine;
    this.subLineTabView = subLineTabView;
    this.subTabView = subTabView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed unchecked to inflateInternal.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, null, false, component);
  }

  public static FragmentOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_order_new.
    return (FragmentOrderNewBinding)bind(component, view, R.layout.fragment_order_new);
  }
}
