/*
 * Declares the views and the three bindable values (adapter, message, view holder) for the
 * recommended-doctors message row, and offers static inflate and bind helpers that tie these to
 * the msg_receive_agent_assistant_recommend_doctors_bin layout. The setters are abstract, so a
 * subclass decides how each new value is stored and rebound, while the getters here just return
 * the last value stored in the protected fields.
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

public abstract class MsgReceiveAgentAssistantRecommendDoctorsBinBinding extends ViewDataBinding {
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

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Registers the avatar include as a contained binding so that it is linked to this parent
   * binding.
   */
  protected MsgReceiveAgentAssistantRecommendDoctorsBinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      LinearLayout lladd, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.lladd = lladd;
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
  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new view is added
    // to root.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendDoctorsBinBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_doctors_bin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view is not yet in any hierarchy
    // and layout params from a parent are not applied.
    return ViewDataBinding.<MsgReceiveAgentAssistantRecommendDoctorsBinBinding>inflateInternal(inflater, R.layout.msg_receive_agent_assistant_recommend_doctors_bin, null, false, component);
  }

  @Deprecated
  public static MsgReceiveAgentAssistantRecommendDoctorsBinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast fails if the view does not come from this layout.
    return (MsgReceiveAgentAssistantRecommendDoctorsBinBinding)bind(component, view, R.layout.msg_receive_agent_assistant_recommend_doctors_bin);
  }
}
