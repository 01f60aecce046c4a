/*
 * Declares the binding for the item_r_options_rect layout: one CheckBox, tvOption, plus bindable
 * adapter and Options data fields. The static inflate and bind methods build an instance for the
 * layout. Implementing subclasses such as ItemROptionsRectBindingImpl supply setAdapter and
 * setData, which decide how these fields reach the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemROptionsRectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tvOption;

  /**
   * This field is protected so the implementing subclass can assign it directly; getAdapter
   * returns it as stored.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  protected ItemROptionsRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemROptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form inflates item_r_options_rect
    // into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsRectBinding>inflateInternal(inflater, R.layout.item_r_options_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROptionsRectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which is the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemROptionsRectBinding>inflateInternal(inflater, R.layout.item_r_options_rect, null, false, component);
  }

  /**
   * Wraps an existing item_r_options_rect view using the default component.
   */
  public static ItemROptionsRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROptionsRectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemROptionsRectBinding)bind(component, view, R.layout.item_r_options_rect);
  }
}
