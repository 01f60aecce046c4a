/*
 * Declares the binding for the msg_send_complete_info_card layout: the body frame, the selection
 * checkbox, the included time binding and the name text, together with the bindable adapter, data
 * and vh. The setters are abstract and the getters just return the stored fields, so only a
 * concrete subclass turns a variable change into view updates. Every bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with this layout id and casts the result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public abstract class MsgSendCompleteInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeMsgTimeBinding tvMsgTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected MsgSendCompleteInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeMsgTimeBinding tvMsgTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.tvMsgTime = tvMsgTime;
    // Makes the time include a child of this binding, so rebinding this card also reaches it.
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

  public static MsgSendCompleteInfoCardBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgSendCompleteInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (MsgSendCompleteInfoCardBinding)bind(component, view, R.layout.msg_send_complete_info_card);
  }

  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgSendCompleteInfoCardBinding)inflateInternal(inflater, R.layout.msg_send_complete_info_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgSendCompleteInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached and the
    // caller has to place it.
    return (MsgSendCompleteInfoCardBinding)inflateInternal(inflater, R.layout.msg_send_complete_info_card, null, false, component);
  }
}
