/*
 * Declares the typed handle for the msg_receive_referral_success_p layout. It holds public final
 * references to the layout's views and three included bindings, plus three bindable variables with
 * getters and abstract setters for a concrete binding to implement. Static inflate and bind
 * factories all end in inflateInternal or bind with that layout id. They use the default binding
 * component when none is given and return the binding the library creates for the layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class MsgReceiveReferralSuccessPBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView ctMsg1;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final BezelImageView ivHead;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final IncludeYourNameBinding tvName;

  /**
   * Held here and read through the getters below; only subclass code assigns them.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observed fields and is passed straight to ViewDataBinding.
   */
  protected MsgReceiveReferralSuccessPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView contentMsg, TextView ctMsg1,
      IncludeYourAvatarBinding ivAvatar, BezelImageView ivHead, LinearLayout msgContentView,
      TextView tvClick, TextView tvMsg2, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ctMsg1 = ctMsg1;
    this.ivAvatar = ivAvatar;
    // setContainedBinding links each include to this binding so that the include's rebind requests
    // are handled through this one.
    setContainedBinding(this.ivAvatar);
    this.ivHead = ivHead;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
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
   * Abstract so the concrete binding decides which views each variable drives and when they
   * refresh.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setData(@Nullable TextMsg data);

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @NonNull
  public static MsgReceiveReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component as an Object; the layout id tells the library
    // which binding to build for the inflated view.
    return ViewDataBinding.<MsgReceiveReferralSuccessPBinding>inflateInternal(inflater, R.layout.msg_receive_referral_success_p, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveReferralSuccessPBinding>inflateInternal(inflater, R.layout.msg_receive_referral_success_p, root, attachToRoot, component);
  }

  public static MsgReceiveReferralSuccessPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveReferralSuccessPBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library builds the binding for this layout around the
    // existing view, and the result is cast to this type.
    return (MsgReceiveReferralSuccessPBinding)bind(component, view, R.layout.msg_receive_referral_success_p);
  }
}
