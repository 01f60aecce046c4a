/*
 * Declares the typed binding for the msg_auto_reply_check_recipient_info layout. It exposes eight
 * view references and three bindable variables: adapter, message data and view holder. A concrete
 * subclass supplies the setters for those variables. Callers get an instance through the static
 * inflate or bind factories, which hand the layout resource to ViewDataBinding and return the
 * bound subtype. Setting the variables then has the subclass copy message fields into the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class MsgAutoReplyCheckRecipientInfoBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivImgDrug;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setters store the bindable variables here and mark them dirty; the getters below
   * only read them back and do not schedule a rebind.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Receives views the subclass has already taken from the inflated hierarchy; the parameter order
   * decides which view lands in which field, so it must match the slots the subclass casts.
   */
  protected MsgAutoReplyCheckRecipientInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView ivImgDrug, LinearLayout llOrderInfo,
      TextView tvDoctorName, TextView tvOrderDesc, TextView tvOrderPrice, TextView tvRecordName,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgDrug = ivImgDrug;
    this.llOrderInfo = llOrderInfo;
    this.tvDoctorName = tvDoctorName;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRecordName = tvRecordName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can set its own dirty bit and request a rebind when the
   * adapter changes.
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
   * Uses the default binding component; when attachToRoot is false the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static MsgAutoReplyCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgAutoReplyCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgAutoReplyCheckRecipientInfoBinding>inflateInternal(inflater, R.layout.msg_auto_reply_check_recipient_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static MsgAutoReplyCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgAutoReplyCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgAutoReplyCheckRecipientInfoBinding>inflateInternal(inflater, R.layout.msg_auto_reply_check_recipient_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static MsgAutoReplyCheckRecipientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgAutoReplyCheckRecipientInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgAutoReplyCheckRecipientInfoBinding)bind(component, view, R.layout.msg_auto_reply_check_recipient_info);
  }
}
