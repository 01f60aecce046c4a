/*
 * Abstract binding for the item_r_options row. It exposes the input text, the remaining text and
 * the option check box. It keeps two bindable values, a SortedListAdapter and an Options item,
 * each set through an abstract setter. The static inflate and bind overloads route through the
 * default component to inflateInternal or bind with R.layout.item_r_options.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemROptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final CheckBox tvOption;

  /**
   * Held alongside the item. It is set through setAdapter, read through getAdapter, and null until
   * set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The row's Options item, which stays null until setData is called.
   */
  @Bindable
  protected Options mData;

  protected ItemROptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inputText, TextView remaining, CheckBox tvOption) {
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
  public static ItemROptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemROptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsBinding>inflateInternal(inflater, R.layout.item_r_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemROptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsBinding>inflateInternal(inflater, R.layout.item_r_options, null, false, component);
  }

  /**
   * Binds a view already inflated from item_r_options. The returned binding is cast to this type.
   */
  public static ItemROptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemROptionsBinding)bind(component, view, R.layout.item_r_options);
  }
}
