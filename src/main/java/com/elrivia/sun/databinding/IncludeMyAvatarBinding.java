/*
 * Binds the include_my_avatar layout to a MessageAdapter, a String and a MsgHandler, and exposes
 * its BezelImageView as the final avatar field. Static inflate overloads supply DataBindingUtil's
 * default component when none is given and end in ViewDataBinding.inflateInternal with that layout
 * id. bind wraps a view that was already inflated. The getters read protected fields that only the
 * subclass setters write, while the avatar reference is set once by the constructor and never
 * replaced.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class IncludeMyAvatarBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected String mData;

  @Bindable
  protected MsgHandler mHandler;

  /**
   * The subclass passes in the avatar view it found while mapping the layout, so the field is set
   * before any binding work runs.
   */
  protected IncludeMyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable MsgHandler handler);

  @Nullable
  public MsgHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this form reaches inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMyAvatarBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_my_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyAvatarBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_my_avatar, root, attachToRoot, component);
  }

  public static IncludeMyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding through the include_my_avatar layout id, so
    // the view must come from that layout.
    return (IncludeMyAvatarBinding)bind(component, view, com.elrivia.sun.R.layout.include_my_avatar);
  }
}
