/*
 * Exposes the two views of the activity_time layout, a RecyclerView and a PriceModifyTipView,
 * along with static factories that inflate the layout or bind an existing hierarchy. The
 * convenience factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_time and cast the result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.widget.PriceModifyTipView;
import com.elrivia.sun.R;

public abstract class ActivityTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final PriceModifyTipView tipView;

  /**
   * The views arrive already resolved, and a subclass must pass them in this order, after the
   * local field count.
   */
  protected ActivityTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTime, PriceModifyTipView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
    this.tipView = tipView;
  }

  /**
   * With attachToRoot false, root only sizes the new view and does not receive it as a child.
   */
  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_time; root must be that layout's top
   * view.
   */
  public static ActivityTimeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding registered for activity_time is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTimeBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityTimeBinding)ViewDataBinding.bind(component, root, R.layout.activity_time);
  }

  @Deprecated
  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_time, null, false, component);
  }
}
