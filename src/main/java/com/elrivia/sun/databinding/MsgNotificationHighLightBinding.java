/*
 * Declares the msg_notification_high_light binding, which exposes a single body TextView alongside
 * the adapter, data and vh variables. Getters return the protected fields, and the abstract
 * setters leave dirty tracking and rebind scheduling to the subclass. The bind and inflate
 * overloads without a component pull DataBindingUtil's default one. They forward to the deprecated
 * overloads that pass R.layout.msg_notification_high_light to ViewDataBinding.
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

public abstract class MsgNotificationHighLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * Write these through the setters; a direct assignment marks nothing dirty, so the next pass may
   * skip the view it feeds.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * body comes from the subclass's mapped view array and, being final, stays bound to that one
   * view.
   */
  protected MsgNotificationHighLightBinding(Object _bindingComponent, View _root,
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

  public static MsgNotificationHighLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNotificationHighLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgNotificationHighLightBinding)bind(component, view, R.layout.msg_notification_high_light);
  }

  @Deprecated
  @NonNull
  public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgNotificationHighLightBinding)inflateInternal(inflater, R.layout.msg_notification_high_light, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgNotificationHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root unattached.
    return (MsgNotificationHighLightBinding)inflateInternal(inflater, R.layout.msg_notification_high_light, null, false, component);
  }
}
