/*
 * Declares the bindable surface for the item_r_reminder2 row layout: three nullable variables (a
 * SortedListAdapter, an ItemPickDate data item and a BaseViewHolder) with getters, and static
 * factories that either inflate the layout or attach to an already inflated view. The setters are
 * abstract, so every write goes through a subclass, which decides whether a change schedules a
 * rebind. The getters only read the protected fields that subclass fills. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickDate;
import com.elrivia.sun.R;

public abstract class ItemRReminder2Binding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemPickDate mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables this binding may register
   * listeners on.
   */
  protected ItemRReminder2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can decide whether storing a new adapter needs a rebind.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemPickDate data);

  @Nullable
  public ItemPickDate getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemRReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater give the row's root view
    // layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRReminder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRReminder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRReminder2Binding>inflateInternal(inflater, R.layout.item_r_reminder2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRReminder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRReminder2Binding>inflateInternal(inflater, R.layout.item_r_reminder2, null, false, component);
  }

  @Deprecated
  public static ItemRReminder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type for the given layout
    // id.
    return (ItemRReminder2Binding)bind(component, view, R.layout.item_r_reminder2);
  }
}
