/*
 * Declares the typed binding for the msg_receive_waitpay_order layout: three bindable variables
 * (TextMsg, BaseViewHolder, MessageAdapter), the body and checkbox views, and included avatar and
 * name bindings. Subclasses implement the three setters; the getters return the stored fields. The
 * static inflate and bind methods create a binding or attach one to an existing view, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and cast the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgReceiveWaitpayOrderBinding extends ViewDataBinding {
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  protected MsgReceiveWaitpayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    // Links each included binding to this one as its container, so the two are bound together.
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @NonNull
  public static MsgReceiveWaitpayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveWaitpayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MsgReceiveWaitpayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_waitpay_order, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveWaitpayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveWaitpayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached to any
    // parent.
    return (MsgReceiveWaitpayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_waitpay_order, null, false, component);
  }

  public static MsgReceiveWaitpayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveWaitpayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast holds only if the view comes from the
    // msg_receive_waitpay_order layout.
    return (MsgReceiveWaitpayOrderBinding)ViewDataBinding.bind(component, view, R.layout.msg_receive_waitpay_order);
  }
}
