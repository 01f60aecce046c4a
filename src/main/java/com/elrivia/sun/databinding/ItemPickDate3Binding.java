/*
 * Declares the typed binding for the item_pick_date3 layout. It exposes the etOthers TextView and
 * holds three bindable variables: a SortedListAdapter, an ItemPickDate model and a BaseViewHolder.
 * The inflate overloads create the tree from item_pick_date3 through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated; the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The three setters are abstract,
 * so a subclass decides how each variable affects the views.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickDate;

public abstract class ItemPickDate3Binding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * Returned by getAdapter; stays null until a subclass's setAdapter stores a value.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The date model for this row. A subclass's setData fills it, and getData returns it.
   */
  @Bindable
  protected ItemPickDate mData;

  /**
   * Returned by getVh; null until a subclass's setVh stores a value.
   */
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * etOthers must be the TextView from the inflated item_pick_date3 tree. _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected ItemPickDate3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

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
  public static ItemPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_pick_date3; the view is added to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<ItemPickDate3Binding>inflateInternal(inflater, R.layout.item_pick_date3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickDate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<ItemPickDate3Binding>inflateInternal(inflater, R.layout.item_pick_date3, null, false, component);
  }

  public static ItemPickDate3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickDate3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from item_pick_date3, because the layout id
    // selects which binding the base class creates.
    return (ItemPickDate3Binding)bind(component, view, R.layout.item_pick_date3);
  }
}
