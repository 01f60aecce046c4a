/*
 * Typed binding for the item_manage_visiting_time layout. It keeps the seven views passed to its
 * constructor as final public fields and holds a VisitingTime for a concrete subclass to bind.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_manage_visiting_time, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.VisitingTime;

public abstract class ItemManageVisitingTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView rbCheck;

  @NonNull
  public final ImageView rbCheckNo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned as is by getData; setData is abstract, so what a new value updates depends on the
   * subclass.
   */
  @Bindable
  protected VisitingTime mData;

  /**
   * Views are passed by position. Swapping two arguments of the same type, such as the two
   * ImageViews or any of the four TextViews, still compiles but wires the wrong view to each
   * field.
   */
  protected ItemManageVisitingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, ImageView rbCheck, ImageView rbCheckNo, TextView tvEdit,
      TextView tvExpire, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rbCheck = rbCheck;
    this.rbCheckNo = rbCheckNo;
    this.tvEdit = tvEdit;
    this.tvExpire = tvExpire;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable VisitingTime data);

  @Nullable
  public VisitingTime getData() {
    return mData;
  }

  @NonNull
  public static ItemManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManageVisitingTimeBinding>inflateInternal(inflater, R.layout.item_manage_visiting_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached.
    return ViewDataBinding.<ItemManageVisitingTimeBinding>inflateInternal(inflater, R.layout.item_manage_visiting_time, null, false, component);
  }

  public static ItemManageVisitingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageVisitingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.item_manage_visiting_time, so view should come from that layout for the
    // cast to hold.
    return (ItemManageVisitingTimeBinding)bind(component, view, R.layout.item_manage_visiting_time);
  }
}
