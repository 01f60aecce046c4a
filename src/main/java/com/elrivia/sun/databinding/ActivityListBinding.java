/*
 * Declares the view handles of the activity_list layout (a TextView, a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout) and static factories to inflate or bind it. The overloads
 * without a component pass DataBindingUtil's default component to those that take one. Those call
 * ViewDataBinding.inflateInternal or the base bind with the activity_list layout id. This binding
 * declares no bindable variable.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elrivia.sun.R;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final LinearLayout llHeadViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The views come from the implementation's mapBindings array; this class only keeps them in
   * fields.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, LinearLayout llHeadViews, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.llHeadViews = llHeadViews;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are where inflation actually happens; the other overloads
    // only supply the default component.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_list layout id, so the view passed in has to come from
    // that layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
