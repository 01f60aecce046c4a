/*
 * Abstract binding for a received scale-question message layout. It exposes the layout's views and
 * three included sub-bindings as final fields, and it holds the adapter, message and view-holder
 * variables that a concrete subclass binds. Static inflate and bind helpers create instances for
 * R.layout.msg_receive_scale_question, either with the default component or with one passed in.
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

public abstract class MsgReceiveScaleQuestionBinding extends ViewDataBinding {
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

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views and sub-bindings arrive already resolved. setContainedBinding attaches each included
   * binding to this one as its parent binding, which applies only to the three include fields.
   */
  protected MsgReceiveScaleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar,
      ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, TextView tvMsg2,
      IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * The subclass must store the value, mark it dirty and request a rebind. The getters above
   * simply return the stored fields.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setData(@Nullable TextMsg data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  /**
   * Uses the default DataBindingComponent. attachToParent decides whether the inflated root is
   * added to parent.
   */
  @NonNull
  public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads pass this layout id to inflateInternal, which creates the
   * binding for that layout.
   */
  @Deprecated
  @NonNull
  public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveScaleQuestionBinding>inflateInternal(inflater, R.layout.msg_receive_scale_question, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveScaleQuestionBinding>inflateInternal(inflater, R.layout.msg_receive_scale_question, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static MsgReceiveScaleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveScaleQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the layout id selects which binding class is
    // created.
    return (MsgReceiveScaleQuestionBinding)bind(component, view, R.layout.msg_receive_scale_question);
  }
}
