/*
 * Declares the typed binding for the msg_check_recipient_info layout. It exposes an image view and
 * four text views, plus bindable adapter, message data and view holder variables. A concrete
 * subclass implements the setters for those variables. The static inflate overloads and bind
 * return instances through ViewDataBinding for that layout resource. Unlike the auto-reply
 * binding, the image field is a plain ImageView and there is no order-info container.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MsgCheckRecipientInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImgDrug;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setters write these fields; the getters below read them back without scheduling a
   * rebind.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The subclass supplies these views from its binding slots; the parameter order decides which
   * view lands in which field.
   */
  protected MsgCheckRecipientInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImgDrug, TextView tvDoctorName, TextView tvRecordName,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgDrug = ivImgDrug;
    this.tvDoctorName = tvDoctorName;
    this.tvRecordName = tvRecordName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can mark its dirty bit and request a rebind.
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
   * With attachToRoot true the new view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static MsgCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgCheckRecipientInfoBinding>inflateInternal(inflater, R.layout.msg_check_recipient_info, root, attachToRoot, component);
  }

  @NonNull
  public static MsgCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component and inflates without a parent.
   */
  @Deprecated
  @NonNull
  public static MsgCheckRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgCheckRecipientInfoBinding>inflateInternal(inflater, R.layout.msg_check_recipient_info, null, false, component);
  }

  /**
   * Uses the default component to attach to an existing view of this layout; the result of the
   * overload below is cast to this type.
   */
  public static MsgCheckRecipientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgCheckRecipientInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgCheckRecipientInfoBinding)bind(component, view, R.layout.msg_check_recipient_info);
  }
}
