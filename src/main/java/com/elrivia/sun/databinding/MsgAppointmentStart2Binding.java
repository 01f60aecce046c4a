/*
 * Declares the binding type for the msg_appointment_start2 layout. It holds the body TextView and
 * three bindable variables, adapter, data and vh, whose getters read protected fields that a
 * subclass's abstract setters must write. Every static inflate overload ends in inflateInternal
 * with R.layout.msg_appointment_start2. bind casts what ViewDataBinding's bind returns for that
 * layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgAppointmentStart2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   * body must be the TextView the subclass takes from its bindings array.
   */
  protected MsgAppointmentStart2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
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
  public static MsgAppointmentStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With a null root it gets no
    // parent layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgAppointmentStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgAppointmentStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MsgAppointmentStart2Binding>inflateInternal(inflater, R.layout.msg_appointment_start2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgAppointmentStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MsgAppointmentStart2Binding>inflateInternal(inflater, R.layout.msg_appointment_start2, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static MsgAppointmentStart2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgAppointmentStart2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MsgAppointmentStart2Binding)bind(component, view, R.layout.msg_appointment_start2);
  }
}
