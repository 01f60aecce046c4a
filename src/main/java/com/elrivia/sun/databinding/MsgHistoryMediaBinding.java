/*
 * Declares the typed binding for R.layout.msg_history_media with two variables, adapter and data,
 * kept in protected fields that a subclass reads during its binding pass. The getters return the
 * stored values, and the abstract setters must be overridden to record a change. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

public abstract class MsgHistoryMediaBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected MsgHistoryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the root view is
    // added to it.
    return ViewDataBinding.<MsgHistoryMediaBinding>inflateInternal(inflater, R.layout.msg_history_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgHistoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgHistoryMediaBinding>inflateInternal(inflater, R.layout.msg_history_media, null, false, component);
  }

  public static MsgHistoryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgHistoryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class registered for this layout id; the cast assumes it is this
    // type.
    return (MsgHistoryMediaBinding)bind(component, view, R.layout.msg_history_media);
  }
}
