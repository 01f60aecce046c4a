/*
 * Declares the view handles and bindable inputs for the layout msg_check_recipient_info_gene,
 * along with static ways to inflate or bind it. A subclass supplies the setters and the view
 * updates. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call the library's inflateInternal or bind with this layout id.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * Holds five views from the inflated layout and three inputs: a message, a view holder and an
 * adapter.
 */
public abstract class MsgCheckRecipientInfoGeneBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once, by the constructor.
   */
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
   * Inputs are protected so subclass setters can write them. The getters return the last value
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  protected MsgCheckRecipientInfoGeneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgDrug, TextView tvDoctorName, TextView tvRecordName, TextView tvTip,
      TextView tvTitle) {
    // _localFieldCount goes straight to the library and sets how many observable fields the
    // subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgDrug = ivImgDrug;
    this.tvDoctorName = tvDoctorName;
    this.tvRecordName = tvRecordName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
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

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Passes root and attachToRoot through unchanged and uses the default binding component.
   */
  @NonNull
  public static MsgCheckRecipientInfoGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgCheckRecipientInfoGeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgCheckRecipientInfoGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgCheckRecipientInfoGeneBinding>inflateInternal(inflater, R.layout.msg_check_recipient_info_gene, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgCheckRecipientInfoGeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgCheckRecipientInfoGeneBinding>inflateInternal(inflater, R.layout.msg_check_recipient_info_gene, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * msg_check_recipient_info_gene.
   */
  public static MsgCheckRecipientInfoGeneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgCheckRecipientInfoGeneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgCheckRecipientInfoGeneBinding)bind(component, view, R.layout.msg_check_recipient_info_gene);
  }
}
