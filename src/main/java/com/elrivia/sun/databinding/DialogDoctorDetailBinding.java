/*
 * Holds the views of the doctor-detail dialog, among them a close image, a title, a one-pixel line
 * and four text views, together with a BaseDialogViewModel variable. The inflate and bind
 * overloads create or attach the binding, and the forms without a component use DataBindingUtil's
 * default component. The view model is read through getVm, and setVm is left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.base.BaseDialogViewModel;

public abstract class DialogDoctorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View onePxLine;

  @NonNull
  public final TextView priorityService;

  @NonNull
  public final TextView advise;

  @NonNull
  public final TextView askDoctor;

  @NonNull
  public final TextView chatNow;

  @Bindable
  protected BaseDialogViewModel mVm;

  /**
   * The subclass passes the views in, already found in the inflated tree.
   */
  protected DialogDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView dialogTitle, View onePxLine, TextView priorityService, TextView advise, TextView askDoctor, TextView chatNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.onePxLine = onePxLine;
    this.priorityService = priorityService;
    this.advise = advise;
    this.askDoctor = askDoctor;
    this.chatNow = chatNow;
  }

  /**
   * Abstract here; the concrete binding decides how setting the view model marks views for a
   * rebind.
   */
  public abstract void setVm(@Nullable BaseDialogViewModel vm);

  @Nullable
  public BaseDialogViewModel getVm() {
    // Null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static DialogDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog_doctor_detail layout is inflated and wrapped in one step.
    return ViewDataBinding.<DialogDoctorDetailBinding>inflateInternal(inflater, R.layout.dialog_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDoctorDetailBinding>inflateInternal(inflater, R.layout.dialog_doctor_detail, null, false, component);
  }

  public static DialogDoctorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_doctor_detail.
    return (DialogDoctorDetailBinding)bind(component, view, R.layout.dialog_doctor_detail);
  }
}
