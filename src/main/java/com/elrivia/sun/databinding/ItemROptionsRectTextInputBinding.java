/*
 * Declares the binding type for the item_r_options_rect_text_input layout, exposing its inputText
 * and tvOption views plus bindable Options data and SortedListAdapter fields. The inflate
 * overloads without a component pass the default component to the overloads that take one, which
 * inflate the layout through inflateInternal. bind casts the binding that ViewDataBinding.bind
 * creates or finds for an existing view of that layout. Concrete subclasses supply setData and
 * setAdapter.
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

public abstract class ItemROptionsRectTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView tvOption;

  /**
   * Set only through the subclass's setData; getData returns it as is, so it may be null.
   */
  @Bindable
  protected Options mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the two views come already
   * mapped from the layout.
   */
  protected ItemROptionsRectTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputText, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.tvOption = tvOption;
  }

  public abstract void setData(@Nullable Options data);

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public Options getData() {
    return mData;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemROptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsRectTextInputBinding>inflateInternal(inflater, R.layout.item_r_options_rect_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemROptionsRectTextInputBinding>inflateInternal(inflater, R.layout.item_r_options_rect_text_input, null, false, component);
  }

  public static ItemROptionsRectTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROptionsRectTextInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's binding belongs to another layout.
    return (ItemROptionsRectTextInputBinding)ViewDataBinding.bind(component, view, R.layout.item_r_options_rect_text_input);
  }
}
