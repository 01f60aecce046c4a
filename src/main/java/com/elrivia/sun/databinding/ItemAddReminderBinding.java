/*
 * Typed binding for the item_add_reminder layout. It exposes no view fields and holds three
 * bindable variables (an adapter, an ItemAddReminder and a view holder) whose abstract setters a
 * subclass fills in. The static inflate and bind overloads pass the item_add_reminder layout id to
 * ViewDataBinding and cast the result to this type.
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
import com.elrivia.sun.vm.ItemAddReminder;
import com.elrivia.sun.R;

public abstract class ItemAddReminderBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddReminder mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * No view references are passed in, so users of this type reach the layout's views only through
   * getRoot().
   */
  protected ItemAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAddReminder data);

  @Nullable
  public ItemAddReminder getData() {
    return mData;
  }

  /**
   * Subclasses keep the holder in mVh, and getVh returns null until setVh has run.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAddReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to attach the root.
    return (ItemAddReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_reminder, null, false, component);
  }

  public static ItemAddReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_add_reminder layout, since the cast relies on
    // ViewDataBinding returning that layout's binding.
    return (ItemAddReminderBinding) ViewDataBinding.bind(component, view, R.layout.item_add_reminder);
  }
}
