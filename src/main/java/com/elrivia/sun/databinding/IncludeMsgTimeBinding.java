/*
 * Binds the include_msg_time layout to a MessageAdapter, a TextMsg and a BaseViewHolder, and gives
 * static factories to inflate that layout or bind an inflated view. The overloads without a
 * component argument fill in DataBindingUtil's default component. They then hand off to the
 * overloads that call ViewDataBinding.inflateInternal with the layout id, where root and
 * attachToRoot decide whether the new view joins a parent. The getters only read the protected
 * fields, which are written by a subclass's implementations of the abstract setters.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class IncludeMsgTimeBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The count of locally observed fields goes to ViewDataBinding; the concrete subclass passes
   * zero, so no field-level change listeners are registered.
   */
  protected IncludeMsgTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches: it ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTimeBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_msg_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMsgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMsgTimeBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.include_msg_time, root, attachToRoot, component);
  }

  public static IncludeMsgTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMsgTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding through the include_msg_time layout id, so the view must come from
    // that layout for this cast to succeed.
    return (IncludeMsgTimeBinding)bind(component, view, com.elrivia.sun.R.layout.include_msg_time);
  }
}
