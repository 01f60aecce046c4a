/*
 * Declares the typed binding for the msg_appointment_end layout: it exposes the layout's body
 * TextView, holds the adapter, message and view-holder variables that the layout reads, and offers
 * static factories that either inflate the layout or wrap a view already inflated from it. The
 * setters are abstract, so the concrete subclass decides how a new value marks views for
 * rebinding, while the getters only return the last stored value. Every factory path ends in
 * inflateInternal or bind with R.layout.msg_appointment_end, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MsgAppointmentEndBinding extends ViewDataBinding {
  /**
   * The TextView carrying the message text, handed in by the subclass constructor after the view
   * tree has been mapped, so it stays set for the binding's life.
   */
  @NonNull
  public final TextView body;

  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The local field count is the number of observable fields this binding listens to; the subclass
   * passes 0.
   */
  protected MsgAppointmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static MsgAppointmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgAppointmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MsgAppointmentEndBinding>inflateInternal(inflater, R.layout.msg_appointment_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static MsgAppointmentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgAppointmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgAppointmentEndBinding>inflateInternal(inflater, R.layout.msg_appointment_end, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from msg_appointment_end, looking it up with the
   * default component.
   */
  public static MsgAppointmentEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgAppointmentEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgAppointmentEndBinding)bind(component, view, R.layout.msg_appointment_end);
  }
}
