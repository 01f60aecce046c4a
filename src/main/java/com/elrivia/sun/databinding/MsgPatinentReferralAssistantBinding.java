/*
 * Abstract binding for the msg_patinent_referral_assistant layout. It exposes the layout's views
 * as final fields, two of them bindings of included layouts, and holds the three bindable
 * variables that a generated subclass fills through its setters. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with this layout's id, using the
 * default binding component unless one is passed.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgPatinentReferralAssistantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  /**
   * A binding of the included avatar layout rather than a plain view; tvName below is likewise an
   * included binding.
   */
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three variables are written only through the abstract setters, so each getter returns the
   * last value set, or null before any call.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected MsgPatinentReferralAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar,
      ImageView ivRecord, TextView tvClick, IncludeYourNameBinding tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    // Registering both included bindings as children ties them to this binding's rebind and
    // lifecycle handling.
    setContainedBinding(this.ivAvatar);
    this.ivRecord = ivRecord;
    this.tvClick = tvClick;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the views change later,
   * not inside the setter.
   */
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
  public static MsgPatinentReferralAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgPatinentReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgPatinentReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<MsgPatinentReferralAssistantBinding>inflateInternal(inflater, R.layout.msg_patinent_referral_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgPatinentReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<MsgPatinentReferralAssistantBinding>inflateInternal(inflater, R.layout.msg_patinent_referral_assistant, null, false, component);
  }

  /**
   * The view must be the root of an inflated msg_patinent_referral_assistant layout.
   */
  public static MsgPatinentReferralAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgPatinentReferralAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding's generated subclass.
    return (MsgPatinentReferralAssistantBinding)bind(component, view, R.layout.msg_patinent_referral_assistant);
  }
}
