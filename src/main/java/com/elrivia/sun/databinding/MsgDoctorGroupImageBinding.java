/*
 * Abstract binding for the msg_doctor_group_image layout. It exposes the body container and
 * content TextView, holds the adapter, message and view-holder variables, and declares setters
 * that a subclass implements to mark state dirty and rebind. Every static inflate and bind factory
 * goes through ViewDataBinding with this layout resource; the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class MsgDoctorGroupImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView contentMsg;

  /**
   * The getters return whatever the last setter stored, which is null until a setter runs.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields to watch; the concrete subclass passes 0.
   */
  protected MsgDoctorGroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView contentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentMsg = contentMsg;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable TextMsg Data);

  @Nullable
  public TextMsg getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupImageBinding>inflateInternal(inflater, R.layout.msg_doctor_group_image, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached hierarchy.
    return ViewDataBinding.<MsgDoctorGroupImageBinding>inflateInternal(inflater, R.layout.msg_doctor_group_image, null, false, component);
  }

  public static MsgDoctorGroupImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorGroupImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from msg_doctor_group_image.
    return (MsgDoctorGroupImageBinding)bind(component, view, R.layout.msg_doctor_group_image);
  }
}
