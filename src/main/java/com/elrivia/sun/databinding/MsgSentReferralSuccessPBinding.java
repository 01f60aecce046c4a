/*
 * Declares the view references and bindable variables for the msg_sent_referral_success_p layout,
 * and leaves the variable setters to a concrete subclass. The static inflate and bind methods
 * inflate or attach that layout and return the binding. The overloads without a component pass
 * DataBindingUtil's default component. The constructor stores each view and registers the time
 * include as a child binding.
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
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class MsgSentReferralSuccessPBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView ctMsg1;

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

  /**
   * Holds a nested binding for the time sub-layout, not a plain view.
   */
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * These variables are set by the subclass setters and read back through the getters below; each
   * may be null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected MsgSentReferralSuccessPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, TextView ctMsg1, BezelImageView ivHead,
      LinearLayout msgContentView, TextView tvClick, TextView tvMsg2, TextView tvMsg3,
      IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ctMsg1 = ctMsg1;
    this.ivHead = ivHead;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    // Registers the time include as a child of this binding.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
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

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgSentReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static MsgSentReferralSuccessPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, the parent the row is added
    // to.
    return ViewDataBinding.<MsgSentReferralSuccessPBinding>inflateInternal(inflater, R.layout.msg_sent_referral_success_p, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentReferralSuccessPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<MsgSentReferralSuccessPBinding>inflateInternal(inflater, R.layout.msg_sent_referral_success_p, null, false, component);
  }

  @Deprecated
  public static MsgSentReferralSuccessPBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (MsgSentReferralSuccessPBinding)bind(component, view, R.layout.msg_sent_referral_success_p);
  }
}
