/*
 * Declares the typed view fields and bindable variables for the msg_receive_time_doctorset layout,
 * leaving the variable setters abstract for a subclass. The inflate and bind factories go through
 * ViewDataBinding with this layout id, so callers get an instance whose view fields are already
 * filled. The three included layouts (avatar, time and name) are held as child bindings and
 * registered as contained bindings of this one. The getters only return the protected fields.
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

public abstract class MsgReceiveTimeDoctorsetBinding extends ViewDataBinding {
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
   * _localFieldCount is passed to the base class, which sizes its table of observed fields from
   * it.
   */
  protected MsgReceiveTimeDoctorsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar,
      ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, TextView tvMsg2,
      IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    // Each include is registered right after assignment, making this binding its container.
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

  /**
   * The setters are left to the implementing subclass; the getters below only read mAdapter, mData
   * and mVh, which stay null until assigned.
   */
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
  public static MsgReceiveTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and does not attach, so the caller places the returned root view itself.
    return ViewDataBinding.<MsgReceiveTimeDoctorsetBinding>inflateInternal(inflater, R.layout.msg_receive_time_doctorset, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<MsgReceiveTimeDoctorsetBinding>inflateInternal(inflater, R.layout.msg_receive_time_doctorset, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static MsgReceiveTimeDoctorsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveTimeDoctorsetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind call is given this layout id, and its result is cast to this binding type.
    return (MsgReceiveTimeDoctorsetBinding)bind(_bindingComponent, view, R.layout.msg_receive_time_doctorset);
  }
}
