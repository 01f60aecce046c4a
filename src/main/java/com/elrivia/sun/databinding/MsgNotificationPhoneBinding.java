/*
 * Declares the msg_notification_phone binding with a single body TextView and the adapter, data
 * and vh variables. Getters read the protected fields, and the abstract setters are where a
 * subclass must mark the binding dirty and request a rebind. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass R.layout.msg_notification_phone to ViewDataBinding's bind or inflateInternal and cast the
 * result.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgNotificationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * Assign through the abstract setters, which are where the subclass records the change; writing
   * the field directly schedules no rebind.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and body is fixed once here because the
   * field is final.
   */
  protected MsgNotificationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public static MsgNotificationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNotificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgNotificationPhoneBinding)bind(component, view, R.layout.msg_notification_phone);
  }

  @Deprecated
  @NonNull
  public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgNotificationPhoneBinding)inflateInternal(inflater, R.layout.msg_notification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached.
    return (MsgNotificationPhoneBinding)inflateInternal(inflater, R.layout.msg_notification_phone, null, false, component);
  }
}
