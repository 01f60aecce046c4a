/*
 * Declares the view handles and the single DoctorBase variable for the my-QR-code screen, and
 * leaves the binding work to a subclass that implements setData. The static inflate overloads
 * create the layout from activity_my_qr_code, and the bind overloads attach to a view already
 * inflated from it. The shorter overloads fill in the default component and call the longer ones.
 * The constructor takes every view from the subclass and stores it in a final field, so the
 * handles stay fixed for the binding's whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.google.android.material.internal.BaselineLayout;
import com.elrivia.sun.R;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final ConstraintLayout conPic;

  @NonNull
  public final ImageView ivGroupShow;

  @NonNull
  public final BezelImageView ivMe;

  @NonNull
  public final LinearLayout llGroupShow;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final ImageView qrcode;

  /**
   * Handle to the included header layout's own binding, not to a plain view.
   */
  @NonNull
  public final IncludeHeaderBinding toolBar;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText1;

  /**
   * The last DoctorBase passed to setData. getData returns it, and it may be null.
   */
  @Bindable
  protected DoctorBase mData;

  protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baseLine, ConstraintLayout conPic, ImageView ivGroupShow, BezelImageView ivMe,
      LinearLayout llGroupShow, LinearLayout llGroupTitle, ImageView qrcode,
      IncludeHeaderBinding toolBar, TextView tvGroup, TextView tvGroupTitle, TextView tvName,
      TextView tvPosition, TextView tvSave, TextView tvShare, TextView tvText1) {
    // The subclass supplies the local field count, which sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    this.conPic = conPic;
    this.ivGroupShow = ivGroupShow;
    this.ivMe = ivMe;
    this.llGroupShow = llGroupShow;
    this.llGroupTitle = llGroupTitle;
    this.qrcode = qrcode;
    this.toolBar = toolBar;
    // Registering the header as a contained binding makes it part of this binding's tree, so it
    // can be rebound together with the screen.
    setContainedBinding(this.toolBar);
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload that takes a component, using the default component. With attachToRoot
    // true, the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, root, attachToRoot, component);
  }

  public static ActivityMyQrCodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_qr_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyQrCodeBinding)bind(component, view, R.layout.activity_my_qr_code);
  }

  /**
   * An implementation must store the value in mData so that getData returns it. Null is accepted.
   */
  public abstract void setData(@Nullable DoctorBase data);

  @Nullable
  public DoctorBase getData() {
    return mData;
  }
}
