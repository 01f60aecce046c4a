/*
 * Declares the single TextView and three bindable variables for the item_text_option layout: an
 * ItemTextInput item, a BaseListAdapter and a BaseViewHolder. The static inflate and bind methods
 * create or attach instances, and the abstract setters leave storing and rebinding to the
 * implementing class.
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

public abstract class ItemTextOptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  /**
   * Holds an ItemTextInput, not the ItemTextInput2 used by the input rows; it is set through
   * setData.
   */
  @Bindable
  protected com.elrivia.sun.vm.ItemTextInput mData;

  @Bindable
  protected com.elrivia.sun.ui.adapter.core.BaseListAdapter mAdapter;

  /**
   * The view holder the row is shown in, so bindings can reach it; it may be null.
   */
  @Bindable
  protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;

  /**
   * tvOption is the only view passed up; the local field count is supplied by the implementing
   * class.
   */
  protected ItemTextOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setData(@Nullable com.elrivia.sun.vm.ItemTextInput data);

  @Nullable
  public com.elrivia.sun.vm.ItemTextInput getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter);

  @Nullable
  public com.elrivia.sun.ui.adapter.core.BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh);

  @Nullable
  public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates with the default binding component into root, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_option, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return (ItemTextOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_option, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated item_text_option view using the default component.
   */
  public static ItemTextOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextOptionBinding)ViewDataBinding.bind(component, view, R.layout.item_text_option);
  }
}
