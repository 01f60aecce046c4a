/*
 * Declares the binding type for the authing dialog. It exposes the content text, the divider and
 * the left button, and holds the view model given through setVm. It also offers inflate and bind
 * factories tied to the dialog_doctor_person_home_authing layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which rely on
 * ViewDataBinding to inflate or bind the layout and return the concrete binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel;

public abstract class DialogDoctorPersonHomeAuthingBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @Bindable
  protected DoctorPersonHomeAuthingDialogViewModel mVm;

  protected DialogDoctorPersonHomeAuthingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton) {
    // The concrete binding passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeAuthingDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeAuthingDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so every inflate
    // path reaches the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_authing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeAuthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doctor_person_home_authing, null, false, component);
  }

  public static DialogDoctorPersonHomeAuthingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeAuthingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from this layout.
    return (DialogDoctorPersonHomeAuthingBinding)bind(component, view, R.layout.dialog_doctor_person_home_authing);
  }
}
