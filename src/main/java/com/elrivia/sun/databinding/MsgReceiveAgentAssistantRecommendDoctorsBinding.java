/*
 * Declares the views and bindable variables of the recommend-doctors message layout, and gives
 * static inflate and bind entry points that return a concrete binding. Subclasses pass the mapped
 * views into the constructor and supply the abstract setters, while the getters return whatever
 * the setters last stored.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * The public final fields are fixed at construction, so callers can reach the layout's views
 * directly without lookups.
 */
public abstract class MsgReceiveAgentAssistantRecommendDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each setter in a subclass writes these fields before it marks the binding dirty.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The number of observed local fields comes from the subclass and sizes the base class's field
   * listeners.
   */
  protected MsgReceiveAgentAssistantRecommendDoctorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      LinearLayout lladd, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Makes the avatar include a child binding, so it is rebound and given the lifecycle owner
    // with its parent.
    setContainedBinding(this.ivAvatar);
    this.lladd = lladd;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that DataBinding created for its root;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendDoctorsBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_doctors, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendDoctorsBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_doctors, null, false, component);
  }

  public static MsgReceiveAgentAssistantRecommendDoctorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveAgentAssistantRecommendDoctorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout, using its layout id to create the right
    // binding.
    return (MsgReceiveAgentAssistantRecommendDoctorsBinding)bind(component, view, R.layout.msg_receive_agent_assistant_recommend_doctors);
  }

  /**
   * Implementations must store the message, mark it dirty and request a rebind.
   */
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

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }
}
