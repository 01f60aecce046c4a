/*
 * Declares the view handles and three bindable variables (adapter, message data and view holder)
 * for a sent chat row that shows supplemental record details, with the setters left abstract for a
 * concrete subclass. Callers create it through the static inflate or bind methods, which all
 * resolve to the msg_sent_supplemental_record_info layout; the overloads without a component
 * supply DataBindingUtil's default one. The getters only read back what the setters stored.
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

public abstract class MsgSentSupplementalRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView ctMsg1;

  @NonNull
  public final LinearLayout msgContentView;

  @NonNull
  public final BezelImageView recordHead;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvMsg3;

  /**
   * This field holds the binding of an included layout, not a plain view. The constructor
   * registers it as a contained binding so that it is tracked together with this one.
   */
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * The getters return whatever the last setter call stored, or null before any call.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSentSupplementalRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView contentMsg, TextView ctMsg1,
      LinearLayout msgContentView, BezelImageView recordHead, TextView tvClick, TextView tvMsg3,
      IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ctMsg1 = ctMsg1;
    this.msgContentView = msgContentView;
    this.recordHead = recordHead;
    this.tvClick = tvClick;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    // Marks tvMsgTime as contained in this binding so that its changes and rebinds are tied to
    // this one. It runs after the assignment because it reads the field.
    setContainedBinding(this.tvMsgTime);
    this.tvName = tvName;
  }

  /**
   * This setter is abstract so that the subclass can record a dirty flag and request a rebind, as
   * well as storing the value.
   */
  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return this.mAdapter;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public TextMsg getData() {
    return this.mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return this.mVh;
  }

  @NonNull
  public static MsgSentSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and builds its binding. With attachToRoot false, root is used only
    // for layout parameters.
    return ViewDataBinding.<MsgSentSupplementalRecordInfoBinding>inflateInternal(inflater, R.layout.msg_sent_supplemental_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSentSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentSupplementalRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgSentSupplementalRecordInfoBinding>inflateInternal(inflater, R.layout.msg_sent_supplemental_record_info, null, false, component);
  }

  public static MsgSentSupplementalRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentSupplementalRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (MsgSentSupplementalRecordInfoBinding)bind(component, view, R.layout.msg_sent_supplemental_record_info);
  }
}
