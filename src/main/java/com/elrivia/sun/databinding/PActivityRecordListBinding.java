/*
 * Gives typed access to the three id-bearing views of the p_activity_record_list layout, a list,
 * an empty-state view and a TextView, along with static inflate and bind entry points. Each entry
 * point reaches ViewDataBinding, which returns the concrete subclass that sets these fields once.
 * No variables are declared, so callers fill the list and toggle the empty view themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class PActivityRecordListBinding extends ViewDataBinding {
  /**
   * A plain View, so code that only shows or hides it needs no cast.
   */
  @NonNull
  public final View emptyIndicator;

  /**
   * The RecyclerView that callers give an adapter and layout manager; nothing in the binding sets
   * them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNew;

  /**
   * Arguments arrive in the subclass's slot order, 1 to 3.
   */
  protected PActivityRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyIndicator, RecyclerView rvList, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.rvList = rvList;
    this.tvNew = tvNew;
  }

  @NonNull
  public static PActivityRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PActivityRecordListBinding>inflateInternal(inflater, R.layout.p_activity_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static PActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout parameters apply only once the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PActivityRecordListBinding>inflateInternal(inflater, R.layout.p_activity_record_list, null, false, component);
  }

  /**
   * The view must be one inflated from this layout, since the lookup goes by this layout's id.
   */
  public static PActivityRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityRecordListBinding)bind(component, view, R.layout.p_activity_record_list);
  }
}
