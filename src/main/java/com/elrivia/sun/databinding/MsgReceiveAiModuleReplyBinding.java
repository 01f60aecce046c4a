/*
 * Declares the typed view fields and bindable variables for the AI reply message layout, along
 * with factory methods that inflate that layout or attach to an existing view. A concrete subclass
 * implements the three abstract setters, which store the adapter, message and view holder and
 * refresh the views. The inflate overloads that take no component use DataBindingUtil's default
 * component. All of them go through inflateInternal with msg_receive_ai_module_reply, and bind
 * casts the binding found for an existing view.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class MsgReceiveAiModuleReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvStartRemindContent;

  /**
   * The bindable fields are protected so that subclass setters can write them directly; each
   * getter returns the last value set, or null before any set.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Both include bindings are registered as contained bindings so they are refreshed together with
   * this one.
   */
  protected MsgReceiveAiModuleReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, ImageView ivDislike,
      ImageView ivLike, TextView tvContent, IncludeYourNameBinding tvName,
      TextView tvStartRemindContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvStartRemindContent = tvStartRemindContent;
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
  public static MsgReceiveAiModuleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAiModuleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveAiModuleReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MsgReceiveAiModuleReplyBinding>inflateInternal(inflater, R.layout.msg_receive_ai_module_reply, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveAiModuleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAiModuleReplyBinding>inflateInternal(inflater, R.layout.msg_receive_ai_module_reply, root, attachToRoot, component);
  }

  public static MsgReceiveAiModuleReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveAiModuleReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to the msg_receive_ai_module_reply layout; the binding found for it is
    // cast to this type.
    return (MsgReceiveAiModuleReplyBinding)bind(component, view, R.layout.msg_receive_ai_module_reply);
  }
}
