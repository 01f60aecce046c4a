/*
 * Declares the typed view fields and bindable inputs for the msg_sent_group_appoint_link layout,
 * leaving the setters that mark inputs dirty and trigger rebinds to a subclass. The static inflate
 * and bind methods obtain a concrete instance through ViewDataBinding for that layout id, using
 * DataBindingUtil's default component unless one is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgSentGroupAppointLinkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Stores views already mapped from the layout. tvMsgTime is registered as a contained binding so
   * its rebind requests are forwarded to this binding.
   */
  protected MsgSentGroupAppointLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
      RecyclerView recyclerTag, TextView tvClick, IncludeMsgTimeBinding tvMsgTime, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.recyclerTag = recyclerTag;
    this.tvClick = tvClick;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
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

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * The shorter overloads fill in the default component and forward to the deprecated variants,
   * which do the actual inflation.
   */
  @NonNull
  public static MsgSentGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentGroupAppointLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.msg_sent_group_appoint_link into parent, attaching only
    // when attachToParent is true, and returns the binding built for it.
    return ViewDataBinding.<MsgSentGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_sent_group_appoint_link, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MsgSentGroupAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<MsgSentGroupAppointLinkBinding>inflateInternal(inflater, R.layout.msg_sent_group_appoint_link, null, false, component);
  }

  @Deprecated
  public static MsgSentGroupAppointLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout and casts the result to this type.
    return (MsgSentGroupAppointLinkBinding)bind(component, view, R.layout.msg_sent_group_appoint_link);
  }
}
