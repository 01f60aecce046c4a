/*
 * Declares the binding type for the item_msgs layout. It exposes the avatar image and the name and
 * time text views, and it holds a TextMsg as its bindable data. setData is abstract, so the
 * concrete binding decides how a new message reaches the views; getData returns the last value
 * stored. The static inflate overloads create the layout with or without a parent, and bind wraps
 * a view already inflated from item_msgs; each uses the default component unless one is passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;

public abstract class ItemMsgsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TextMsg mData;

  protected ItemMsgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTime) {
    // _localFieldCount is the number of observable slots the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  @NonNull
  public static ItemMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned root is not attached to any view group.
    return (ItemMsgsBinding)inflateInternal(inflater, R.layout.item_msgs, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemMsgsBinding)inflateInternal(inflater, R.layout.item_msgs, root, attachToRoot, _bindingComponent);
  }

  public static ItemMsgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMsgsBinding)bind(_bindingComponent, view, R.layout.item_msgs);
  }
}
