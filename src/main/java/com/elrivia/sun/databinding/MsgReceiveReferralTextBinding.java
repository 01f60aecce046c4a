/*
 * Declares the binding for a received referral text row: a checkbox, a content text view, included
 * avatar and name bindings, and bindable adapter, data and vh fields whose setters a subclass
 * supplies. Static inflate and bind methods create or attach the binding for the
 * msg_receive_referral_text layout. Overloads without a component fall back to DataBindingUtil's
 * default component.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceiveReferralTextBinding extends ViewDataBinding {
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
   * setContainedBinding makes this binding the container of each include, so their rebinds are
   * driven through this one.
   */
  protected MsgReceiveReferralTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * An implementation is expected to store the field, mark it dirty and request a rebind.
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
  public static MsgReceiveReferralTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveReferralTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; root and attachToRoot behave as
    // in LayoutInflater.
    return ViewDataBinding.<MsgReceiveReferralTextBinding>inflateInternal(inflater, R.layout.msg_receive_referral_text, root, attachToRoot, component);
  }

  @NonNull
  public static MsgReceiveReferralTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgReceiveReferralTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MsgReceiveReferralTextBinding>inflateInternal(inflater, R.layout.msg_receive_referral_text, null, false, component);
  }

  public static MsgReceiveReferralTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgReceiveReferralTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a msg_receive_referral_text layout.
    return (MsgReceiveReferralTextBinding)bind(component, view, R.layout.msg_receive_referral_text);
  }
}
