/*
 * Declares the base binding for the newq_item_options_rect layout, shaped like the image-row base.
 * It holds a public tvOption check box plus the data entry and adapter kept for a subclass to
 * bind. inflate creates the row from R.layout.newq_item_options_rect and bind wraps an existing
 * view, both defaulting to DataBindingUtil's default component. The setters are abstract so the
 * concrete binding controls dirty tracking and rebinding.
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

public abstract class NewqItemOptionsRectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tvOption;

  @Bindable
  protected Options mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register.
   */
  protected NewqItemOptionsRectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static NewqItemOptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemOptionsRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewqItemOptionsRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemOptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the parent supplies layout parameters only and
    // the row is returned unattached.
    return ViewDataBinding.<NewqItemOptionsRectBinding>inflateInternal(inflater, R.layout.newq_item_options_rect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewqItemOptionsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewqItemOptionsRectBinding>inflateInternal(inflater, R.layout.newq_item_options_rect, null, false, component);
  }

  @Deprecated
  public static NewqItemOptionsRectBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the rect layout id, and the result is cast to this type.
    return (NewqItemOptionsRectBinding)bind(component, view, R.layout.newq_item_options_rect);
  }
}
