/*
 * Declares the binding type for the item_text_option_display layout: the option TextView, three
 * bindable values with plain getters, and abstract setters that a subclass implements to update
 * the views. The static bind overloads attach a binding to a view that is already inflated. The
 * inflate overloads create the layout. Overloads that take no component pass DataBindingUtil's
 * default component, and every overload casts the result to this type.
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

public abstract class ItemTextOptionDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected ItemTextInput mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The local field count is passed to ViewDataBinding to size the listener slots for observed
   * objects.
   */
  protected ItemTextOptionDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTextOptionDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextOptionDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTextOptionDisplayBinding)bind(component, view, R.layout.item_text_option_display);
  }

  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextOptionDisplayBinding)inflateInternal(inflater, R.layout.item_text_option_display, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextOptionDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root straight away.
    return (ItemTextOptionDisplayBinding)inflateInternal(inflater, R.layout.item_text_option_display, root, attachToRoot, component);
  }
}
