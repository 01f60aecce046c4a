/*
 * Declares the view fields and bindable variables for the msg_sent_question layout, plus the
 * static inflate and bind entry points that produce its binding. The constructor receives views
 * already located by a subclass and registers the time include as a contained binding. Subclasses
 * implement the three setters, and the getters return whatever those setters last stored in the
 * protected fields.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgSentQuestionBinding extends ViewDataBinding {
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
   * The three protected fields are written by subclass setters and read back unchanged by the
   * getters.
   */
  @Bindable
  protected com.elrivia.sun.entity.im.TextMsg mData;

  @Bindable
  protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observed children; the view arguments arrive already cast
   * from their slots.
   */
  protected MsgSentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Registering the time include as contained routes its rebind requests through this binding.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable com.elrivia.sun.entity.im.TextMsg data);

  @Nullable
  public com.elrivia.sun.entity.im.TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter);

  @Nullable
  public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static MsgSentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root.
   */
  @Deprecated
  @NonNull
  public static MsgSentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgSentQuestionBinding>inflateInternal(inflater, R.layout.msg_sent_question, null, false, component);
  }

  /**
   * All other inflate variants funnel into this one with the msg_sent_question layout.
   */
  @Deprecated
  @NonNull
  public static MsgSentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgSentQuestionBinding>inflateInternal(inflater, R.layout.msg_sent_question, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from msg_sent_question using the default component.
   */
  public static MsgSentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the result is not this binding type.
    return (MsgSentQuestionBinding)bind(component, view, R.layout.msg_sent_question);
  }
}
