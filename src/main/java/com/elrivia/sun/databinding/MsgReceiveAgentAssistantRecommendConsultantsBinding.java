/*
 * Declares the views, bindable variables and factory methods for the recommend-consultants
 * received-message layout. A concrete subclass supplies the setters and the actual binding work.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component.
 * They then call the deprecated Object-typed versions, which name the layout resource.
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

public abstract class MsgReceiveAgentAssistantRecommendConsultantsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The avatar layout is included and exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * These variable fields are written by the subclass setters. The getters below return them as
   * last set, which is null until then.
   */
  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected MsgReceiveAgentAssistantRecommendConsultantsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout body, CheckBox checkbox,
      IncludeYourAvatarBinding ivAvatar, LinearLayout lladd, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Registering ivAvatar as a contained binding ties its binding lifecycle to this one.
    setContainedBinding(this.ivAvatar);
    this.lladd = lladd;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract because the subclass must also mark dirty state and schedule a
   * rebind.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendConsultantsBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_consultants, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendConsultantsBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_consultants, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MsgReceiveAgentAssistantRecommendConsultantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (MsgReceiveAgentAssistantRecommendConsultantsBinding)bind(component, view, R.layout.msg_receive_agent_assistant_recommend_consultants);
  }
}
