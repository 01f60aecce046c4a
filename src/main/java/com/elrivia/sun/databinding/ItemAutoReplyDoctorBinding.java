/*
 * Holds the six views of the item_auto_reply_doctor layout: an avatar image, four doctor detail
 * text fields and a select text. Static factories inflate that layout or attach to an existing
 * view. The class declares no data variable, so callers fill the views directly through these
 * public fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class ItemAutoReplyDoctorBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView avatar;

  @NonNull
  public final TextView tvDoctorEmploymentHospital;

  @NonNull
  public final TextView tvDoctorJobTitle;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorProfession;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass calls this with views already looked up from the layout. The fields are final and
   * are assigned only here.
   */
  protected ItemAutoReplyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView avatar, TextView tvDoctorEmploymentHospital, TextView tvDoctorJobTitle,
      TextView tvDoctorName, TextView tvDoctorProfession, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvDoctorEmploymentHospital = tvDoctorEmploymentHospital;
    this.tvDoctorJobTitle = tvDoctorJobTitle;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorProfession = tvDoctorProfession;
    this.tvSelect = tvSelect;
  }

  /**
   * Falls back to DataBindingUtil.getDefaultComponent, then continues through the overload that
   * takes a component.
   */
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoReplyDoctorBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoReplyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemAutoReplyDoctorBinding>inflateInternal(inflater, R.layout.item_auto_reply_doctor, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_auto_reply_doctor instead of inflating a new
   * one.
   */
  public static ItemAutoReplyDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoReplyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoReplyDoctorBinding) bind(component, view, R.layout.item_auto_reply_doctor);
  }
}
