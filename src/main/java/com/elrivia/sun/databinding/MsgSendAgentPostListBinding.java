/*
 * Declares the view handles and bindable variables for the msg_send_agent_post_list layout: the
 * body frame, the selection checkbox, the lladd container, the included time binding and the name
 * text, plus adapter, data and vh. The setters are abstract and the getters return the protected
 * fields, so a concrete subclass decides how a variable change reaches the views. Each static bind
 * or inflate overload passes this layout id to ViewDataBinding's bind or inflateInternal and casts
 * what comes back.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgSendAgentPostListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSendAgentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, LinearLayout lladd, IncludeMsgTimeBinding tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.lladd = lladd;
    this.tvMsgTime = tvMsgTime;
    // Registers the included time binding as a child of this one, so it is rebound together with
    // this row.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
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

  public static MsgSendAgentPostListBinding bind(@NonNull View view) {
    // Same as the two-argument form, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSendAgentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout id.
    return (MsgSendAgentPostListBinding)bind(component, view, R.layout.msg_send_agent_post_list);
  }

  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgSendAgentPostListBinding)inflateInternal(inflater, R.layout.msg_send_agent_post_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgSendAgentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a parent.
    return (MsgSendAgentPostListBinding)inflateInternal(inflater, R.layout.msg_send_agent_post_list, null, false, component);
  }
}
