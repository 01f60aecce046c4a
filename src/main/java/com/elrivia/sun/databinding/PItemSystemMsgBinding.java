/*
 * Declares the typed holder for the p_item_system_msg layout: eleven view references and one
 * bindable SystemMsg. Its static inflate and bind factories pass that layout id to
 * ViewDataBinding. setData is left abstract for a concrete subclass, and getData just returns the
 * stored value. Callers reach the views directly through the public final fields, which the
 * constructor assigns once.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.SystemMsg;
import com.elrivia.sun.R;

public abstract class PItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindText;

  @NonNull
  public final LinearLayout bindWechatLy;

  @NonNull
  public final TextView btnBindwechat;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final LinearLayout noticeLy;

  @NonNull
  public final LinearLayout systemMsg;

  @NonNull
  public final ImageView wxBindTipsClose;

  @NonNull
  public final ImageView wxTipsClose;

  /**
   * Null until a subclass's setData stores a value; getData returns it as stored.
   */
  @Bindable
  protected SystemMsg mData;

  /**
   * The parameters are all views of a few types, so their order must match the subclass's call;
   * swapping two TextViews or two LinearLayouts would still compile.
   */
  protected PItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindText, LinearLayout bindWechatLy, TextView btnBindwechat, TextView btnWechat,
      TextView followText, LinearLayout llWechat, TextView noticeCount, LinearLayout noticeLy,
      LinearLayout systemMsg, ImageView wxBindTipsClose, ImageView wxTipsClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.bindWechatLy = bindWechatLy;
    this.btnBindwechat = btnBindwechat;
    this.btnWechat = btnWechat;
    this.followText = followText;
    this.llWechat = llWechat;
    this.noticeCount = noticeCount;
    this.noticeLy = noticeLy;
    this.systemMsg = systemMsg;
    this.wxBindTipsClose = wxBindTipsClose;
    this.wxTipsClose = wxTipsClose;
  }

  /**
   * Abstract here, so any change notification or rebind on a new message depends entirely on the
   * subclass.
   */
  public abstract void setData(@Nullable SystemMsg data);

  @Nullable
  public SystemMsg getData() {
    return mData;
  }

  @NonNull
  public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here with the p_item_system_msg layout id.
    return ViewDataBinding.<PItemSystemMsgBinding>inflateInternal(inflater, R.layout.p_item_system_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PItemSystemMsgBinding>inflateInternal(inflater, R.layout.p_item_system_msg, null, false, component);
  }

  public static PItemSystemMsgBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from p_item_system_msg.
    return (PItemSystemMsgBinding)bind(component, view, R.layout.p_item_system_msg);
  }
}
