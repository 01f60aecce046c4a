/*
 * Declares the views and bindable inputs for the msg_receive_notice_image layout: a checkbox, a
 * BezelImageView, and two included bindings for avatar and name. It also declares message, adapter
 * and view-holder variables whose setters a concrete subclass must supply. Every static inflate
 * and bind helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout. Overloads taking no component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class MsgReceiveNoticeImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final BezelImageView iv;

  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;

  @NonNull
  public final IncludeYourNameBinding tvName;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both includes are registered as contained
   * bindings so they are rebound along with this one.
   */
  protected MsgReceiveNoticeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, BezelImageView iv, IncludeYourAvatarBinding ivAvatar,
      IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  /**
   * The setters are abstract, while the getters just return the protected fields that the subclass
   * writes.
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
  public static MsgReceiveNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgReceiveNoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads still back the non-deprecated ones, which delegate here with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static MsgReceiveNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching to one.
    return (MsgReceiveNoticeImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_notice_image, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MsgReceiveNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MsgReceiveNoticeImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_notice_image, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds an already inflated view, which must come from msg_receive_notice_image for the cast to
   * hold.
   */
  public static MsgReceiveNoticeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveNoticeImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MsgReceiveNoticeImageBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.msg_receive_notice_image);
  }
}
