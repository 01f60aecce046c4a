/*
 * Abstract binding for one image cell of a group image message, inflated from
 * msg_doctor_group_image_item. It has no public view fields and four bindable variables: the
 * adapter, an image string, a position and the owning message. Subclasses implement the setters,
 * and every static factory inflates or binds through ViewDataBinding with this layout; the shorter
 * forms use the default component.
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

public abstract class MsgDoctorGroupImageItemBinding extends ViewDataBinding {
  @Bindable
  protected MessageAdapter mAdapter;

  /**
   * The image string that the concrete binding hands to the image loader.
   */
  @Bindable
  protected String mData;

  /**
   * This is a primitive, so it reads 0 until setPosition is called and can never be null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected TextMsg mTextMsg;

  /**
   * Observable fields to watch; the concrete subclass passes 0.
   */
  protected MsgDoctorGroupImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable MessageAdapter Adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * Implementations mark the position dirty; the click listener is then rebuilt with the new
   * value.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setTextMsg(@Nullable TextMsg TextMsg);

  @Nullable
  public TextMsg getTextMsg() {
    return mTextMsg;
  }

  @NonNull
  public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupImageItemBinding>inflateInternal(inflater, R.layout.msg_doctor_group_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MsgDoctorGroupImageItemBinding>inflateInternal(inflater, R.layout.msg_doctor_group_image_item, null, false, component);
  }

  public static MsgDoctorGroupImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorGroupImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from msg_doctor_group_image_item.
    return (MsgDoctorGroupImageItemBinding)bind(component, view, R.layout.msg_doctor_group_image_item);
  }
}
