/*
 * Declares the abstract binding for a sent appointment-link row. It holds the views mapped from
 * R.layout.msg_sent_appoint_link, the three bindable variables with their getters, and static
 * helpers that inflate or bind that layout. The setters are abstract, so a subclass stores each
 * value and schedules the rebind. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those overloads call
 * inflateInternal or bind with the layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class MsgSentAppointLinkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setAdapter. getAdapter returns it unchanged and may return null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected MsgSentAppointLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
      TextView tvClick, IncludeMsgTimeBinding tvMsgTime, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsgTime = tvMsgTime;
    // Makes the included time binding a child of this one before the rest of the fields are set.
    setContainedBinding(this.tvMsgTime);;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentAppointLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MsgSentAppointLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates msg_sent_appoint_link and returns its binding. It is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MsgSentAppointLinkBinding>inflateInternal(inflater, R.layout.msg_sent_appoint_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it.
    return ViewDataBinding.<MsgSentAppointLinkBinding>inflateInternal(inflater, R.layout.msg_sent_appoint_link, null, false, component);
  }

  @Deprecated
  public static MsgSentAppointLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of msg_sent_appoint_link for the cast to this type to hold.
    return (MsgSentAppointLinkBinding)bind(component, view, R.layout.msg_sent_appoint_link);
  }
}
