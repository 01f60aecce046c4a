/*
 * Declares the views with ids and the bindable state of the scale-option row layout, plus the
 * factories that inflate or attach its binding. The concrete subclass supplies setAdapter, setData
 * and the binding logic. Every factory resolves R.layout.newq_item_scale_options through
 * ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class NewqItemScaleOptionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView tvOption;

  /**
   * Returned by getAdapter and written by the subclass's setAdapter.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * _localFieldCount sets how many observable objects the subclass can register. The three views
   * arrive already mapped from the inflated layout.
   */
  protected NewqItemScaleOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView remaining, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.remaining = remaining;
    this.tvOption = tvOption;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static NewqItemScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemScaleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal along with the layout id.
    return ViewDataBinding.<NewqItemScaleOptionsBinding>inflateInternal(inflater, R.layout.newq_item_scale_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewqItemScaleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NewqItemScaleOptionsBinding>inflateInternal(inflater, R.layout.newq_item_scale_options, null, false, component);
  }

  public static NewqItemScaleOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewqItemScaleOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming this binding's layout.
    return (NewqItemScaleOptionsBinding)bind(component, view, R.layout.newq_item_scale_options);
  }
}
