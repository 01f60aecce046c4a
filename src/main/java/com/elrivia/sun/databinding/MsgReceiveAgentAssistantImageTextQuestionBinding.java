/*
 * Abstract data binding for a received message layout: it holds the layout's body, checkbox,
 * avatar include, name and title views, along with the bindable message, view holder and adapter.
 * Subclasses implement the three setters. The static inflate and bind factories return an instance
 * tied to the msg_receive_agent_assistant_image_text_question layout, and the non-deprecated
 * overloads pass the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * 机构助理-图文问诊问题消息
 */

public abstract class MsgReceiveAgentAssistantImageTextQuestionBinding extends ViewDataBinding {

  @NonNull public final FrameLayout body;
  @NonNull public final CheckBox checkbox;
  @NonNull public final IncludeYourAvatarBinding ivAvatar;
  @NonNull public final TextView tvName;
  /**
   * The three bindable fields are written only through the abstract setters. The getters return
   * the last value set, or null before any set.
   */
  @Bindable protected TextMsg mData;
  @Bindable protected BaseViewHolder mVh;
  @Bindable protected MessageAdapter mAdapter;
  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount is passed to the base class, which sizes its table of observed fields from
   * it.
   */
  protected MsgReceiveAgentAssistantImageTextQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout body
      , CheckBox checkbox
      , IncludeYourAvatarBinding ivAvatar
      , TextView tvName
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Registers the avatar include as a child binding so it is attached to this binding.
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MsgReceiveAgentAssistantImageTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is attached
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static MsgReceiveAgentAssistantImageTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step, so the returned object already holds
    // every view reference.
    return ViewDataBinding.<MsgReceiveAgentAssistantImageTextQuestionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveAgentAssistantImageTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static MsgReceiveAgentAssistantImageTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<MsgReceiveAgentAssistantImageTextQuestionBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question, null, false, component);
  }

  public static MsgReceiveAgentAssistantImageTextQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static MsgReceiveAgentAssistantImageTextQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout; the cast relies on the view
    // having come from that layout.
    return (MsgReceiveAgentAssistantImageTextQuestionBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_agent_assistant_image_text_question);
  }
}
