/*
 * Declares the views and the bindable adapter, message and view-holder variables for the
 * referral-assistant message layout: a body container, a selection checkbox, content text, a
 * record image and a title. A concrete subclass implements the three setters that schedule
 * rebinds, and the static inflate and bind methods create or attach instances for that layout.
 * This layout has no included layouts, so the constructor registers no child bindings.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgDoctorReferralAssistantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the abstract setters so that a rebind is scheduled; the getters return
   * the last value set, which may be null.
   */
  @Bindable
  protected MessageAdapter mAdapter;

  @Bindable
  protected TextMsg mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Stores the five resolved views in the order the subclass passes them; a mismatched order would
   * assign views to the wrong fields.
   */
  protected MsgDoctorReferralAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout body, CheckBox checkbox, TextView contentMsg,
      ImageView ivRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.checkbox = checkbox;
    this.contentMsg = contentMsg;
    this.ivRecord = ivRecord;
    this.tvTitle = tvTitle;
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
   * Inflates with the default binding component; root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static MsgDoctorReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgDoctorReferralAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDoctorReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout's resource id, and the result is
    // typed as this binding.
    return ViewDataBinding.<MsgDoctorReferralAssistantBinding>inflateInternal(inflater, R.layout.msg_doctor_referral_assistant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgDoctorReferralAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgDoctorReferralAssistantBinding>inflateInternal(inflater, R.layout.msg_doctor_referral_assistant, null, false, component);
  }

  /**
   * The view must have been inflated from this layout; the result of the generic bind is cast to
   * this type.
   */
  public static MsgDoctorReferralAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDoctorReferralAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MsgDoctorReferralAssistantBinding)bind(component, view, R.layout.msg_doctor_referral_assistant);
  }
}
