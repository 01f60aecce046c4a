/*
 * Gives typed access to the LastInputEditText of the item_auto_search_fill layout and holds two
 * bindable variables: an ItemAutoInputSearchFill as data and a SortedListAdapter as adapter. The
 * short factory overloads supply DataBindingUtil's default component. The overloads that take a
 * component bind or inflate R.layout.item_auto_search_fill and cast the result. The getters only
 * read the protected fields, and the setters are abstract, so a subclass decides how a new value
 * triggers a rebind.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemAutoInputSearchFill;

public abstract class ItemAutoSearchFillBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText etInput;

  /**
   * Only the subclass setters write these fields; the getters return whatever was last set, or
   * null before any set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAutoInputSearchFill mData;

  protected ItemAutoSearchFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastInputEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  /**
   * Expects the root view of item_auto_search_fill.
   */
  public static ItemAutoSearchFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ItemAutoInputSearchFill getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  public abstract void setData(@Nullable ItemAutoInputSearchFill data);

  @Deprecated
  public static ItemAutoSearchFillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAutoSearchFillBinding)bind(component, view, R.layout.item_auto_search_fill);
  }

  @Deprecated
  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAutoSearchFillBinding)inflateInternal(inflater, R.layout.item_auto_search_fill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoSearchFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return (ItemAutoSearchFillBinding)inflateInternal(inflater, R.layout.item_auto_search_fill, null, false, component);
  }
}
