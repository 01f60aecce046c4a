/*
 * Declares the typed view holder for the p_item_my_doctor layout: five public view references plus
 * one bindable PItemDoctor. Its static inflate and bind entry points all funnel into
 * ViewDataBinding.inflateInternal or bind, using that layout id. The concrete subclass supplies
 * setData and updates the views, and callers get an instance through these factories because the
 * constructor is protected.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public abstract class PItemMyDoctorBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  @NonNull
  public final RelativeLayout llDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item given to setData; getData returns it unchanged, and it may be null.
   */
  @Bindable
  protected PItemDoctor mData;

  /**
   * Only stores the view references, which the subclass resolves from the layout; _localFieldCount
   * sizes the base class's table of observed objects (the subclass passes 1 and observes mData in
   * slot 0).
   */
  protected PItemMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar, RelativeLayout llDescription, TextView tvDescription, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  @NonNull
  public static PItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default binding component and delegates to the four-argument overload; with
    // attachToRoot true the inflated row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides which concrete binding is built.
    return ViewDataBinding.<PItemMyDoctorBinding>inflateInternal(inflater, R.layout.p_item_my_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PItemMyDoctorBinding>inflateInternal(inflater, R.layout.p_item_my_doctor, null, false, component);
  }

  public static PItemMyDoctorBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
    // came from p_item_my_doctor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemMyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PItemMyDoctorBinding)bind(component, view, R.layout.p_item_my_doctor);
  }
}
