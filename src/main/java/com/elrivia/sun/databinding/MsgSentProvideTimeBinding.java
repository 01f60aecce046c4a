/*
 * Declares the views and bindable variables of the provide-time sent message layout, along with
 * factories that inflate or bind that layout. Concrete subclasses implement the three setters and
 * do the binding work. The getters return whatever the setters last stored, or null before that.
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

public abstract class MsgSentProvideTimeBinding extends ViewDataBinding {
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

  /**
   * The included time layout is held as its own binding and registered as contained in the
   * constructor, so it is driven along with this one.
   */
  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * These bindable fields are written by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is passed to the base class as the number of observed-field slots.
   */
  protected MsgSentProvideTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView,
      TextView tvClick, IncludeMsgTimeBinding tvMsgTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.msgContentView = msgContentView;
    this.tvClick = tvClick;
    this.tvMsgTime = tvMsgTime;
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

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  /**
   * The overloads without a component use the default component, and every variant inflates
   * msg_sent_provide_time. Without a root, the view is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static MsgSentProvideTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSentProvideTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSentProvideTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (MsgSentProvideTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_sent_provide_time, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MsgSentProvideTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MsgSentProvideTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_sent_provide_time, null, false, _bindingComponent);
  }

  /**
   * Attaches a binding of this layout to an already inflated view, using the default component.
   */
  public static MsgSentProvideTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSentProvideTimeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MsgSentProvideTimeBinding)bind(_bindingComponent, view, R.layout.msg_sent_provide_time);
  }
}
