/*
 * Declares the binding type for the item_text_option_mater layout: a public option TextView plus
 * bindable adapter, data and view-holder fields with getters. Setters are abstract, so the
 * subclass decides which of them refresh the views. The bind overloads attach a binding to a view
 * that is already inflated. The inflate overloads inflate the layout. Those without a component
 * use DataBindingUtil's default component, and each result is cast to this type.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.vm.ItemTextInput;
import com.elrivia.sun.R;

public abstract class ItemTextOptionMaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its listener slots for observed
   * objects.
   */
  protected ItemTextOptionMaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput data);

  @Nullable
  public ItemTextInput getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Works on a view already inflated from this layout rather than creating one.
   */
  public static ItemTextOptionMaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionMaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextOptionMaterBinding)bind(component, view, R.layout.item_text_option_mater);
  }

  @NonNull
  public static ItemTextOptionMaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOptionMaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionMaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextOptionMaterBinding)inflateInternal(inflater, R.layout.item_text_option_mater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionMaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately.
    return (ItemTextOptionMaterBinding)inflateInternal(inflater, R.layout.item_text_option_mater, root, attachToRoot, component);
  }
}
