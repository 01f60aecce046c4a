/*
 * Abstract base for the chat menu reply item binding: it holds the bound BaseMenu in mData and
 * offers static bind and inflate factories for the item_chat_menu_reply layout, leaving setData
 * and all view updates to the subclass. The non-deprecated overloads pass DataBindingUtil's
 * default component, while the deprecated ones take a component from the caller.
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

public abstract class ItemChatMenuReplyBinding extends ViewDataBinding {
  @Bindable
  protected BaseMenu mData;

  public static ItemChatMenuReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseMenu getData() {
    return mData;
  }

  @Deprecated
  public static ItemChatMenuReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the item_chat_menu_reply layout ID and casts the result to this
    // type.
    return (ItemChatMenuReplyBinding)bind(component, view, R.layout.item_chat_menu_reply);
  }

  public abstract void setData(@Nullable BaseMenu data);

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 1, for the BaseMenu.
   */
  protected ItemChatMenuReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  @Deprecated
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemChatMenuReplyBinding)inflateInternal(inflater, R.layout.item_chat_menu_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with a null parent and attachToRoot false, through the deprecated
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMenuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatMenuReplyBinding)inflateInternal(inflater, R.layout.item_chat_menu_reply, null, false, component);
  }
}
