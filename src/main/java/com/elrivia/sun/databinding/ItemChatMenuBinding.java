/*
 * Keeps a BaseMenu as the data variable of the item_chat_menu layout and builds the holder by
 * inflating that layout or by binding a view already inflated from it. setData is left to the
 * concrete class, while getData simply returns the stored field. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the ones that call inflateInternal or bind.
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
import com.elrivia.sun.vm.BaseMenu;

public abstract class ItemChatMenuBinding extends ViewDataBinding {
  /**
   * Null until setData is first called.
   */
  @Bindable
  protected BaseMenu mData;

  protected ItemChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseMenu data);

  @Nullable
  public BaseMenu getData() {
    return mData;
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMenuBinding>inflateInternal(inflater, R.layout.item_chat_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no container, the root is returned unattached and the caller has to add it to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMenuBinding>inflateInternal(inflater, R.layout.item_chat_menu, null, false, component);
  }

  public static ItemChatMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must belong to the item_chat_menu layout.
   */
  @Deprecated
  public static ItemChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMenuBinding)bind(component, view, R.layout.item_chat_menu);
  }
}
