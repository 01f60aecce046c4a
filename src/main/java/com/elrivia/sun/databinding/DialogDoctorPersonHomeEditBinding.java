/*
 * Declares the binding type for the edit dialog. It exposes the content text, the divider and the
 * left and right buttons, and holds the view model that setVm sets. It also offers inflate and
 * bind factories tied to the dialog_doctor_person_home_edit layout. The overloads without a
 * component fill in DataBindingUtil's default component and defer to the deprecated overloads,
 * which call ViewDataBinding to build or look up the binding.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeEditDialogViewModel;

public abstract class DialogDoctorPersonHomeEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @Bindable
  protected DoctorPersonHomeEditDialogViewModel mVm;

  protected DialogDoctorPersonHomeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    // The local field count tells the base class how many observable fields its subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeEditDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeEditDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component, so both inflate paths use
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<DialogDoctorPersonHomeEditBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDoctorPersonHomeEditBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_edit, null, false, component);
  }

  public static DialogDoctorPersonHomeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from this layout.
    return (DialogDoctorPersonHomeEditBinding)bind(component, view, R.layout.dialog_doctor_person_home_edit);
  }
}
