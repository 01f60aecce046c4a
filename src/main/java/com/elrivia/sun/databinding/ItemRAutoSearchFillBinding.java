/*
 * Declares the binding for the search-fill row layout: one TextView, etOthers, plus three bindable
 * variables (adapter, data and view holder) whose setters a subclass supplies. Static bind and
 * inflate helpers map or inflate R.layout.item_r_auto_search_fill into this type. The getters only
 * return the protected fields, so what they report depends on the subclass setters having stored
 * the values.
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
import com.elrivia.sun.vm.ItemAutoInputSearchFill;

public abstract class ItemRAutoSearchFillBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAutoInputSearchFill mData;

  @Bindable
  protected BaseViewHolder mVh;

  @NonNull
  public final TextView etOthers;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; etOthers arrives
   * already located, so the field can be final.
   */
  protected ItemRAutoSearchFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAutoInputSearchFill data);

  @Nullable
  public ItemAutoInputSearchFill getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  public static ItemRAutoSearchFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRAutoSearchFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemRAutoSearchFillBinding)bind(component, view, R.layout.item_r_auto_search_fill);
  }

  /**
   * Passes the parent only for layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ItemRAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemRAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, both going through
    // inflateInternal with this layout id.
    return (ItemRAutoSearchFillBinding)inflateInternal(inflater, R.layout.item_r_auto_search_fill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRAutoSearchFillBinding)inflateInternal(inflater, R.layout.item_r_auto_search_fill, null, false, component);
  }
}
