/*
 * Declares the views and bindable fields of the recommend-private-doctor message row and the
 * factories that inflate or bind its layout; the Impl subclass supplies the setters and the
 * binding logic. The shorter inflate overloads and bind(View) pass DataBindingUtil's default
 * component to their deprecated counterparts, and those resolve the layout
 * msg_recommend_private_doctor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Each view is handed in by the subclass from its mapped bindings array and is never reassigned.
 */
public abstract class MsgRecommendPrivateDoctorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * mData, mVh and mAdapter are written only by subclass setters; the getters return them as last
   * set, possibly null.
   */
  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  @Bindable
  protected MessageAdapter mAdapter;

  protected MsgRecommendPrivateDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, CheckBox checkbox, TextView contentMsg, ImageView ivRecord, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the message, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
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

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MsgRecommendPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgRecommendPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns its binding.
    return (MsgRecommendPrivateDoctorBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_recommend_private_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static MsgRecommendPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgRecommendPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view itself.
    return (MsgRecommendPrivateDoctorBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.msg_recommend_private_doctor, null, false, component);
  }

  public static MsgRecommendPrivateDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgRecommendPrivateDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (MsgRecommendPrivateDoctorBinding)bind(component, view, com.elrivia.sun.R.layout.msg_recommend_private_doctor);
  }
}
