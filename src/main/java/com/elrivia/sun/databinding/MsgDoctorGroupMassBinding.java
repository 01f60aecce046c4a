/*
 * Holds typed references to the views of the msg_doctor_group_mass layout and to three bindable
 * variables, adapter, data and vh, that a chat row binds into it. A caller gets an instance in one
 * of two ways: by inflating the layout through an inflate overload, or by wrapping an already
 * inflated view with bind. Both ways end in ViewDataBinding with R.layout.msg_doctor_group_mass.
 * The setters are abstract, so storing a variable, marking it dirty and pushing it to the views is
 * done by a subclass such as MsgDoctorGroupMassBindingImpl. The getters here only return the
 * stored fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgDoctorGroupMassBinding extends ViewDataBinding {

  /**
   * The view handles are final, are assigned once in the constructor and are annotated NonNull, so
   * callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView imageServiceText;

  @NonNull
  public final ConstraintLayout layoutServiceText;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final AppCompatTextView textServiceText;

  @NonNull
  public final AppCompatTextView textServiceTextDesc;

  @NonNull
  public final TextView tvContent;

  /**
   * The bindable variables are protected so subclass setters can write them; each getter returns
   * whatever was last set, including null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Receives views the subclass has already looked up, plus the number of observable fields the
   * subclass tracks; both are passed straight to ViewDataBinding.
   */
  protected MsgDoctorGroupMassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView contentMsg, ImageView imageServiceText,
      ConstraintLayout layoutServiceText, RecyclerView recyclerTag,
      AppCompatTextView textServiceText, AppCompatTextView textServiceTextDesc,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.contentMsg = contentMsg;
    this.imageServiceText = imageServiceText;
    this.layoutServiceText = layoutServiceText;
    this.recyclerTag = recyclerTag;
    this.textServiceText = textServiceText;
    this.textServiceTextDesc = textServiceTextDesc;
    this.tvContent = tvContent;
  }

  /**
   * Abstract because applying the value to the views depends on the subclass's dirty-flag
   * handling.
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
   * Inflates with no parent, so the new view is not attached anywhere; it uses the default binding
   * component.
   */
  @NonNull
  public static MsgDoctorGroupMassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two deprecated overloads take an explicit component, and the non-deprecated overloads
   * delegate to them.
   */
  @Deprecated
  @NonNull
  public static MsgDoctorGroupMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupMassBinding>inflateInternal(inflater, R.layout.msg_doctor_group_mass, null, false, component);
  }

  @NonNull
  public static MsgDoctorGroupMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDoctorGroupMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorGroupMassBinding>inflateInternal(inflater, R.layout.msg_doctor_group_mass, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from msg_doctor_group_mass instead of inflating a new one.
   */
  public static MsgDoctorGroupMassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorGroupMassBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgDoctorGroupMassBinding)bind(component, view, R.layout.msg_doctor_group_mass);
  }
}
