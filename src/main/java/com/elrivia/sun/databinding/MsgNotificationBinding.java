/*
 * Declares the msg_notification binding, which holds the body and revokeMsgEdit TextViews passed
 * in by the subclass constructor. It also holds three bindable variables: a MessageAdapter, a
 * TextMsg and a BaseViewHolder. Getters read the protected fields, while the setters are abstract
 * so the subclass can record a dirty bit and request a rebind on each assignment. The static bind
 * and inflate overloads resolve DataBindingUtil's default component and funnel into the deprecated
 * ones that pass R.layout.msg_notification.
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

public abstract class MsgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView revokeMsgEdit;

  /**
   * Assign through setAdapter, setData or setVh rather than these fields directly; a direct write
   * marks nothing dirty, so it is not applied until some other change triggers a pass.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views are final and assigned once here from the subclass's mapped view array;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected MsgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView revokeMsgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.revokeMsgEdit = revokeMsgEdit;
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

  public static MsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgNotificationBinding)bind(component, view, R.layout.msg_notification);
  }

  @Deprecated
  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgNotificationBinding)inflateInternal(inflater, R.layout.msg_notification, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MsgNotificationBinding)inflateInternal(inflater, R.layout.msg_notification, null, false, component);
  }
}
