/*
 * Declares the base binding for the msg_receive_last_record layout. Public final fields expose the
 * row's checkbox, container, text views and three included bindings. The three bindable variables
 * (message, view holder, adapter) are stored here, while their setters stay abstract for a
 * concrete subclass. Static inflate and bind methods create or wrap the layout and return it typed
 * as this class, and the overloads without a component pass DataBindingUtil's default.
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
import com.elrivia.sun.R;

public abstract class MsgReceiveLastRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvDiagnoseResult;

  @NonNull
  public final TextView tvDiagnoseTime;

  @NonNull
  public final TextView tvDrugRecommend;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTypeState;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * _localFieldCount tells the superclass how many observable fields a subclass will track; the
   * views arrive already looked up from the layout.
   */
  protected MsgReceiveLastRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, LinearLayout msgContentView,
      TextView tvDiagnoseResult, TextView tvDiagnoseTime, TextView tvDrugRecommend,
      IncludeMsgTimeBinding tvMsgTime, TextView tvMsgType, IncludeYourNameBinding tvName,
      TextView tvPatientInfo, TextView tvRecordType, TextView tvSeeMore, TextView tvTypeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Each of the three included bindings is registered as contained so this parent drives its
    // rebinds; plain views need no registration.
    setContainedBinding(this.ivAvatar);
    this.msgContentView = msgContentView;
    this.tvDiagnoseResult = tvDiagnoseResult;
    this.tvDiagnoseTime = tvDiagnoseTime;
    this.tvDrugRecommend = tvDrugRecommend;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvMsgType = tvMsgType;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvPatientInfo = tvPatientInfo;
    this.tvRecordType = tvRecordType;
    this.tvSeeMore = tvSeeMore;
    this.tvTypeState = tvTypeState;
  }

  /**
   * Setters are left to the subclass, which stores the value and schedules a rebind; each getter
   * here returns the stored field, null until set.
   */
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

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Both deprecated overloads accept an explicit DataBindingComponent, while the others pass the
   * default one.
   */
  @Deprecated
  @NonNull
  public static MsgReceiveLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_last_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static MsgReceiveLastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_last_record, null, false, component);
  }

  @NonNull
  public static MsgReceiveLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static MsgReceiveLastRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgReceiveLastRecordBinding)bind(component, view, R.layout.msg_receive_last_record);
  }

  public static MsgReceiveLastRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
