/*
 * Declares the views and bindable variables for bindings of the msg_receive_consultation_reminder
 * layout: a bg view, a text view and an included time row, plus adapter, message and view-holder
 * variables. Static factories either inflate that layout or attach to an already inflated view.
 * The overloads without a component fall back to DataBindingUtil's default component. Setters are
 * left to a subclass, and the getters here only return the last stored value.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * The class is abstract, so the layout-specific binding logic lives in a subclass while callers
 * work through these fields and accessors.
 */
public abstract class MsgReceiveConsultationReminderBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvText1;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of child objects the subclass observes. tvMsgTime is registered
   * as a contained binding so that it is treated as a child of this one.
   */
  protected MsgReceiveConsultationReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, IncludeMsgTimeBinding tvMsgTime, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvMsgTime = tvMsgTime;
    setContainedBinding(this.tvMsgTime);
    this.tvText1 = tvText1;
  }

  /**
   * Each setter is abstract because the implementation must set its own dirty bit and request a
   * rebind.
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
  public static MsgReceiveConsultationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveConsultationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveConsultationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged, so a null root gives a detached
    // view.
    return ViewDataBinding.<MsgReceiveConsultationReminderBinding>inflateInternal(inflater,
        com.elrivia.sun.R.layout.msg_receive_consultation_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgReceiveConsultationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveConsultationReminderBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.msg_receive_consultation_reminder, null, false, component);
  }

  /**
   * The view must come from msg_receive_consultation_reminder, and the default component is used.
   */
  public static MsgReceiveConsultationReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveConsultationReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because the shared bind helper returns a general binding type.
    return (MsgReceiveConsultationReminderBinding)bind(component, view, com.elrivia.sun.R.layout.msg_receive_consultation_reminder);
  }
}
