/*
 * Declares the binding for the item_r_options_rect_input layout: one TextView, inputText, plus
 * bindable adapter and Options data fields. The static inflate methods create the view tree and
 * the binding together, and bind wraps an existing view. setAdapter and setData are left to an
 * implementing subclass, which decides how the data reaches inputText.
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

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemROptionsRectInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputText;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * The subclass constructor passes its count of observed local fields and the mapped inputText,
   * which stays fixed for the life of the binding.
   */
  protected ItemROptionsRectInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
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
  public static ItemROptionsRectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are handed on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_r_options_rect_input through ViewDataBinding and returns the result typed as
    // this class.
    return ViewDataBinding.<ItemROptionsRectInputBinding>inflateInternal(inflater, R.layout.item_r_options_rect_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROptionsRectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsRectInputBinding>inflateInternal(inflater, R.layout.item_r_options_rect_input, null, false, component);
  }

  public static ItemROptionsRectInputBinding bind(@NonNull View view) {
    // Wraps an already inflated item_r_options_rect_input view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROptionsRectInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemROptionsRectInputBinding)bind(component, view, R.layout.item_r_options_rect_input);
  }
}
