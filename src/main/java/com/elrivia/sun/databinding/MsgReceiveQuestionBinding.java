/*
 * Holds the view references and bindable variables for the received-question message row, and
 * creates instances from the msg_receive_question layout. The three nested bindings for the
 * avatar, the time header and the name are registered as contained bindings, so their changes
 * reach this binding. The setters for the adapter, the message and the view holder are abstract,
 * so a subclass decides how each change marks dirty state and triggers a rebind. The inflate
 * overloads without a component use the default DataBindingComponent.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * Each public view field is assigned once in the constructor from the views that its subclass
 * maps, and it is non-null by contract.
 */
public abstract class MsgReceiveQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three fields are protected so that a subclass can read them during binding. Outside code
   * reads them through the getters.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgReceiveQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord,
      LinearLayout msgContentView, TextView tvClick, TextView tvMsg2, IncludeMsgTimeBinding tvMsgTime,
      IncludeYourNameBinding tvName, TextView tvTitle) {
    // The local field count tells the base class how many observed slots to track. The caller
    // passes it to match its nested bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    // Registering the nested binding makes it part of this binding, so its pending changes count
    // toward this one.
    setContainedBinding(this.ivAvatar);;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);;
    this.tvName = tvName;
    setContainedBinding(this.tvName);;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @NonNull
  public static MsgReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // When no parent is given, the row is inflated detached, and attachToRoot is forced to false.
    return ViewDataBinding.<MsgReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_receive_question, null, false, component);
  }

  @NonNull
  public static MsgReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_receive_question, root, attachToRoot, component);
  }

  public static MsgReceiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_receive_question. The base bind looks up the
    // binding class by that layout id.
    return (MsgReceiveQuestionBinding)bind(component, view, R.layout.msg_receive_question);
  }
}
