/*
 * Declares the binding for a received plain-text message row. It exposes the row's checkbox, its
 * text view, and the avatar and name included sub-bindings, plus the message, adapter and view
 * holder as bindable variables. Setters are abstract and left to the concrete binding. The static
 * inflate and bind methods produce instances from the msg_receive_text layout through the data
 * binding framework. Unlike the supplemental-record row, it has no time include.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class MsgReceiveTextBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;
  @NonNull
  public final IncludeYourAvatarBinding ivAvatar;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final IncludeYourNameBinding tvName;

  @Bindable
  protected MessageAdapter mAdapter;
  @Bindable
  protected TextMsg mData;
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Only the avatar and name includes are registered as children with setContainedBinding; the
   * checkbox and text view are plain views.
   */
  protected MsgReceiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, TextView tvContent,
    IncludeYourNameBinding tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    setContainedBinding(this.ivAvatar);
    this.tvContent = tvContent;
    this.tvName = tvName;
    setContainedBinding(this.tvName);
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setData(@Nullable TextMsg data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  /**
   * Pass the list's parent with attachToRoot false so the row's layout params resolve against it
   * without the row being added to it.
   */
  @NonNull
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveTextBinding>inflateInternal(inflater, R.layout.msg_receive_text, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgReceiveTextBinding>inflateInternal(inflater, R.layout.msg_receive_text, null, false, component);
  }

  /**
   * For a view already inflated from msg_receive_text, using the default binding component.
   */
  public static MsgReceiveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgReceiveTextBinding)bind(component, view, R.layout.msg_receive_text);
  }
}
