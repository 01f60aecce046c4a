/*
 * Declares the typed view fields and the three bindable variables (vh, adapter, data) for the
 * msg_receive_report_p_info layout, and leaves the setters abstract for a subclass. Static inflate
 * and bind methods create or attach a binding for that layout, using the default
 * DataBindingComponent unless one is passed.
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

public abstract class MsgReceiveReportPInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout lladd;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  /**
   * Views arrive already resolved from the layout. The three included layouts (avatar, message
   * time, name) are registered as contained bindings of this one.
   */
  protected MsgReceiveReportPInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, ImageView ivRecord, LinearLayout lladd,
      LinearLayout msgContentView, TextView tvClick, TextView tvMsg1,
      IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.ivRecord = ivRecord;
    this.lladd = lladd;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg1 = tvMsg1;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter is abstract, and each getter returns the last stored value, which may be null.
   */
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

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout; the forms without a parent
   * pass null and never attach.
   */
  @NonNull
  public static MsgReceiveReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveReportPInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take an explicit bindingComponent; the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static MsgReceiveReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MsgReceiveReportPInfoBinding>inflateInternal(inflater, R.layout.msg_receive_report_p_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MsgReceiveReportPInfoBinding>inflateInternal(inflater, R.layout.msg_receive_report_p_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument form assumes the view came from
   * msg_receive_report_p_info.
   */
  public static MsgReceiveReportPInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveReportPInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MsgReceiveReportPInfoBinding) bind(bindingComponent, view, R.layout.msg_receive_report_p_info);
  }
}
