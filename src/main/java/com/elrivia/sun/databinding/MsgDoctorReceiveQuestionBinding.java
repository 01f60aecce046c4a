/*
 * Declares the view references and the bindable adapter, message and view-holder variables for the
 * received doctor-question message layout, along with the factories that inflate or bind that
 * layout. The concrete subclass fills in the three setters and turns variable changes into view
 * updates, while this class only stores the views and exposes getters. The patient text views are
 * held here for callers to fill in directly. The avatar, name and time fields are child bindings
 * of included layouts, not plain views.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgDoctorReceiveQuestionBinding extends ViewDataBinding {
  /**
   * Selection checkbox, whose checked state is kept in sync both ways with the message's
   * user-selected flag by the subclass.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Child binding of the included avatar layout; the subclass pushes the message, adapter and
   * handler into it.
   */
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  /**
   * Message body container; the subclass attaches the long-click listener to it.
   */
  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @NonNull
  public final TextView tvPatientCondition;

  @NonNull
  public final TextView tvPatientDes;

  @NonNull
  public final TextView tvPatientDrugApply;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientWeekDrug;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTopRemindTip;

  @NonNull
  public final TextView tvTypeState;

  /**
   * Bindable variables are written only through the abstract setters, so that a dirty flag is
   * raised; assigning these fields directly would skip the rebind.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Stores the resolved views; each included-layout binding is registered with setContainedBinding
   * so the base class treats it as a child of this binding when rebinding.
   */
  protected MsgDoctorReceiveQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      LinearLayout msgContentView, IncludeMsgTimeBinding tvMsgTime, TextView tvMsgType,
      IncludeYourNameBinding tvName, TextView tvPatientCondition, TextView tvPatientDes,
      TextView tvPatientDrugApply, TextView tvPatientInfo, TextView tvPatientWeekDrug,
      TextView tvSeeMore, TextView tvTopRemindTip, TextView tvTypeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.msgContentView = msgContentView;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvMsgType = tvMsgType;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvPatientCondition = tvPatientCondition;
    this.tvPatientDes = tvPatientDes;
    this.tvPatientDrugApply = tvPatientDrugApply;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientWeekDrug = tvPatientWeekDrug;
    this.tvSeeMore = tvSeeMore;
    this.tvTopRemindTip = tvTopRemindTip;
    this.tvTypeState = tvTypeState;
  }

  /**
   * Each setter implementation records the change and schedules a rebind; the matching getter
   * returns the last value set, which may be null.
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

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_doctor_receive_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgDoctorReceiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorReceiveQuestionBinding>inflateInternal(inflater, R.layout.msg_doctor_receive_question, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout; the result is cast to this type,
   * so the view must come from the same layout resource.
   */
  public static MsgDoctorReceiveQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorReceiveQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgDoctorReceiveQuestionBinding)bind(component, view, R.layout.msg_doctor_receive_question);
  }
}
