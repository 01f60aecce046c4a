/*
 * Holds typed references to the body, contentMsg and tvContent views of the msg_doctor_group_text
 * layout, plus the adapter, data and vh variables a chat row binds. The inflate overloads create
 * the layout and bind wraps an existing view, and all of them end in ViewDataBinding with
 * R.layout.msg_doctor_group_text. Setters are abstract and implemented by a subclass such as
 * MsgDoctorGroupTextBindingImpl; the getters only return the last stored value.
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

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgDoctorGroupTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected so subclass setters can store them; each one may be null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Takes views the subclass has already found, plus the count of observable fields it tracks; the
   * subclass shown passes 0.
   */
  protected MsgDoctorGroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView contentMsg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentMsg = contentMsg;
    this.tvContent = tvContent;
  }

  /**
   * Abstract because dirty marking and view updates belong to the subclass.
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

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupTextBinding>inflateInternal(inflater, R.layout.msg_doctor_group_text, null, false, component);
  }

  /**
   * When attachToRoot is true the new view is added to root. When it is false, root only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupTextBinding>inflateInternal(inflater, R.layout.msg_doctor_group_text, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from msg_doctor_group_text rather than inflating again.
   */
  public static MsgDoctorGroupTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorGroupTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgDoctorGroupTextBinding)bind(component, view, R.layout.msg_doctor_group_text);
  }
}
