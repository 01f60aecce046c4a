/*
 * Declares the view fields and bindable variables for the msg_receive_appoint_link layout, plus
 * the static entry points that inflate that layout or attach to an already inflated one. The
 * setters for the adapter, message and view holder are abstract; the object returned by inflate or
 * bind supplies them. The three included sub-layouts (avatar, name and message time) are exposed
 * as binding objects of their own and registered as contained bindings in the constructor.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveAppointLinkBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  /**
   * This is the binding of an included avatar layout, not a plain view; the same holds for
   * tvMsgTime and tvName.
   */
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final TextView tvClick;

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
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already resolved from the inflated tree.
   */
  protected MsgReceiveAppointLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, IncludeYourAvatarBinding ivAvatar,
      ImageView ivRecord, LinearLayout msgContentView, TextView tvClick,
      IncludeMsgTimeBinding tvMsgTime, IncludeYourNameBinding tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivAvatar = ivAvatar;
    // Each included binding is marked as contained right after it is assigned, so this binding
    // acts as its parent.
    setContainedBinding(this.ivAvatar);
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgReceiveAppointLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return ViewDataBinding.<MsgReceiveAppointLinkBinding>inflateInternal(
        inflater, R.layout.msg_receive_appoint_link, null, false, component);
  }

  @NonNull
  public static MsgReceiveAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveAppointLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAppointLinkBinding>inflateInternal(
        inflater, R.layout.msg_receive_appoint_link, root, attachToRoot, component);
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

  @Deprecated
  public static MsgReceiveAppointLinkBinding bind(@NonNull View view, @Nullable
      Object component) {
    // Binds to an existing view; the cast assumes the view was inflated from
    // msg_receive_appoint_link.
    return (MsgReceiveAppointLinkBinding) bind(
        component, view, R.layout.msg_receive_appoint_link);
  }

  public static MsgReceiveAppointLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted for all three
   * variables.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setData(@Nullable TextMsg data);

  public abstract void setVh(@Nullable BaseViewHolder vh);
}
