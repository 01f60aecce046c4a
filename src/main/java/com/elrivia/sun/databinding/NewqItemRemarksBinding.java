/*
 * Declares the single EditText and the adapter and ItemTextInput2 variables of the
 * newq_item_remarks layout, plus static helpers that inflate or bind it. The concrete subclass
 * implements the setters and the rendering. The short overloads add DataBindingUtil's default
 * component and call the deprecated ones, which name the layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class NewqItemRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  /**
   * Set by the subclass setters and returned as is by the getters; null until set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * inputText arrives already resolved; _localFieldCount sizes the table of observed objects.
   */
  protected NewqItemRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static NewqItemRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewqItemRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates newq_item_remarks and returns the binding attached to the new view.
    return ViewDataBinding.<NewqItemRemarksBinding>inflateInternal(inflater, R.layout.newq_item_remarks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewqItemRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewqItemRemarksBinding>inflateInternal(inflater, R.layout.newq_item_remarks, null, false, component);
  }

  @Deprecated
  public static NewqItemRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from newq_item_remarks.
    return (NewqItemRemarksBinding)bind(component, view, R.layout.newq_item_remarks);
  }
}
