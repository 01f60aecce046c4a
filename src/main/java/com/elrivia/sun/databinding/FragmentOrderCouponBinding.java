/*
 * Holds the six views of the order coupon layout and offers static factories that inflate or bind
 * it. Each factory defaults the component to DataBindingUtil's default and ends in inflateInternal
 * or bind with R.layout.fragment_order_coupon. No binding variables are declared, so callers work
 * with the view fields directly.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class FragmentOrderCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout emptyIndicatorCoupon;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Although named recyclerView, this field is a ListView.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final TextView refreshCoupon;

  @NonNull
  public final TextView refreshHead;

  /**
   * Assigns each final view reference once; the parent handles the root and the local field count.
   */
  protected FragmentOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, LinearLayout emptyIndicatorCoupon, FrameLayout flRoot,
      ListView recyclerView, TextView refreshCoupon, TextView refreshHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.emptyIndicatorCoupon = emptyIndicatorCoupon;
    this.flRoot = flRoot;
    this.recyclerView = recyclerView;
    this.refreshCoupon = refreshCoupon;
    this.refreshHead = refreshHead;
  }

  @NonNull
  public static FragmentOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCouponBinding>inflateInternal(inflater, R.layout.fragment_order_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root gets no layout parameters from a container and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentOrderCouponBinding>inflateInternal(inflater, R.layout.fragment_order_coupon, null, false, component);
  }

  public static FragmentOrderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from fragment_order_coupon.
    return (FragmentOrderCouponBinding)bind(component, view, R.layout.fragment_order_coupon);
  }
}
