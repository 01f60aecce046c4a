/*
 * Declares the binding type for the item_text_option_display_cancel layout, exposing its option
 * TextView and three bindable values. Getters read the protected fields, and a subclass supplies
 * the setters that update the views. The bind overloads wrap a view that was already inflated from
 * this layout. The inflate overloads create the layout from an inflater. Overloads without a
 * component fall back to DataBindingUtil's default component, and each overload casts the shared
 * helper's result to this type.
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

public abstract class ItemTextOptionDisplayCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The local field count tells ViewDataBinding how many observed objects this binding can listen
   * to.
   */
  protected ItemTextOptionDisplayCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOption) {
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
   * Attaches a binding to an existing view rather than inflating one.
   */
  public static ItemTextOptionDisplayCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionDisplayCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTextOptionDisplayCancelBinding)bind(component, view, R.layout.item_text_option_display_cancel);
  }

  @NonNull
  public static ItemTextOptionDisplayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOptionDisplayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionDisplayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextOptionDisplayCancelBinding)inflateInternal(inflater, R.layout.item_text_option_display_cancel, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionDisplayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once.
    return (ItemTextOptionDisplayCancelBinding)inflateInternal(inflater, R.layout.item_text_option_display_cancel, root, attachToRoot, component);
  }
}
