/*
 * Declares the typed view references and bindable variables for the order-detail auto-reply
 * layout. The views are a body frame, a selection checkbox and included avatar and name bindings,
 * and the variables are the message, view holder and adapter. A subclass implements the three
 * setters, while this class supplies the getters and static factories. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveAutoReplyOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  /**
   * The subclass setters write these fields and the getters read them back, and any of them may be
   * null.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * Both includes are registered with setContainedBinding, so their rebinds are driven through
   * this binding.
   */
  protected MsgReceiveAutoReplyOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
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

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root may be null when not
   * attaching.
   */
  @NonNull
  public static MsgReceiveAutoReplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveAutoReplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAutoReplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAutoReplyOrderDetailBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveAutoReplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveAutoReplyOrderDetailBinding>inflateInternal(inflater, R.layout.msg_receive_auto_reply_order_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, cast to this type.
   */
  public static MsgReceiveAutoReplyOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveAutoReplyOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgReceiveAutoReplyOrderDetailBinding)bind(component, view, R.layout.msg_receive_auto_reply_order_detail);
  }
}
