/*
 * Declares the view fields and factory methods for the scale-question sent-message layout: nine
 * view references fixed at construction, three bindable variables, and inflate and bind helpers
 * that build the binding for msg_sent_scale_question. The setters are abstract, so the concrete
 * subclass decides which views each one refreshes. The getters just return the protected fields.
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

public abstract class MsgSentScaleQuestionBinding extends ViewDataBinding {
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
  public final TextView tvMsg2;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setters write these protected fields and the getters read them back. Each stays
   * null until its setter is called.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected MsgSentScaleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
      TextView tvClick, TextView tvMsg2, IncludeMsgTimeBinding tvMsgTime, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsgTime = tvMsgTime;
    // The time layout is a child binding, so it is registered for change propagation.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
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

  @NonNull
  public static MsgSentScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentScaleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgSentScaleQuestionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_sent_scale_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSentScaleQuestionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_sent_scale_question, root, attachToRoot, component);
  }

  public static MsgSentScaleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentScaleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from msg_sent_scale_question, which is the layout id
    // passed to bind.
    return (MsgSentScaleQuestionBinding)bind(component, view, com.elrivia.sun.R.layout.msg_sent_scale_question);
  }
}
