/*
 * Declares the typed view references and bindable variables for the msg_sent_record layout, plus
 * static bind and inflate entry points that pass that layout id to ViewDataBinding and cast the
 * result. Callers get an instance from one of these factories, then supply a MessageAdapter,
 * TextMsg and BaseViewHolder through the abstract setters, which a concrete subclass implements;
 * the getters return whatever was last stored.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;
  
  @NonNull
  public final TextView contentMsg;
  
  @NonNull
  public final ImageView ivRecord;
  
  @NonNull
  public final LinearLayout msgContentView;
  
  @NonNull
  public final TextView tvClick;
  
  @NonNull
  public final TextView tvMsg1;
  
  @NonNull
  public final TextView tvMsg2;
  
  @NonNull
  public final TextView tvMsg3;
  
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
   * The subclass resolves each view from the inflated layout and passes it in; localFieldCount
   * sizes the observed-field tracking in ViewDataBinding.
   */
  protected MsgSentRecordBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, TextView tvMsg1, TextView tvMsg2, TextView tvMsg3, IncludeMsgTimeBinding tvMsgTime, TextView tvName, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsgTime = tvMsgTime;
    // The included time binding is registered as a child binding of this one.
    setContainedBinding(tvMsgTime);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
  
  public static MsgSentRecordBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set through DataBindingUtil; the view is expected to
    // be inflated from msg_sent_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MsgSentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgSentRecordBinding)ViewDataBinding.bind(component, view, R.layout.msg_sent_record);
  }
  
  @NonNull
  public static MsgSentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MsgSentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MsgSentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgSentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_sent_record, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static MsgSentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (MsgSentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_sent_record, null, false, component);
  }
  
  @Nullable
  public MessageAdapter getAdapter() {
    // The getters return the stored fields, which stay null until the matching setter runs.
    return this.mAdapter;
  }
  
  @Nullable
  public TextMsg getData() {
    return this.mData;
  }
  
  @Nullable
  public BaseViewHolder getVh() {
    return this.mVh;
  }
  
  public abstract void setAdapter(@Nullable MessageAdapter adapter);
  
  public abstract void setData(@Nullable TextMsg data);
  
  public abstract void setVh(@Nullable BaseViewHolder vh);
}
