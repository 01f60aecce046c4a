/*
 * Gives typed access to the avatar image and five text views of the item_auto_reply_order layout,
 * and builds the binding from an existing view or from a fresh inflation. The short bind and
 * inflate overloads get DataBindingUtil's default component and pass it to the overloads that take
 * a component. Those overloads hand R.layout.item_auto_reply_order to ViewDataBinding and cast
 * what comes back. The protected constructor only stores the views, so a subclass must find them
 * and pass them in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.BezelImageView;

/**
 * Abstract, so a subclass constructor fills the view fields; each field is final and is assigned
 * once there.
 */
public abstract class ItemAutoReplyOrderBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderUserName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  protected ItemAutoReplyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView tvOrderDesc, TextView tvOrderPrice,
      TextView tvOrderUserName, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderUserName = tvOrderUserName;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view that is already inflated, which is expected to be the root of
   * item_auto_reply_order.
   */
  public static ItemAutoReplyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoReplyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAutoReplyOrderBinding)bind(component, view, R.layout.item_auto_reply_order);
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAutoReplyOrderBinding)inflateInternal(inflater, R.layout.item_auto_reply_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAutoReplyOrderBinding)inflateInternal(inflater, R.layout.item_auto_reply_order, null, false, component);
  }
}
