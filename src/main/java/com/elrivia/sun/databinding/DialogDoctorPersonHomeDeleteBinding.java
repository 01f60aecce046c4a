/*
 * Declares the binding type for the delete dialog. It exposes the content text, the divider and
 * the left and right buttons, and holds the view model given through setVm. It also offers inflate
 * and bind factories tied to the dialog_doctor_person_home_delete layout. The overloads without a
 * component supply DataBindingUtil's default component and defer to the deprecated overloads,
 * which call ViewDataBinding to build or look up the concrete binding.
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
import com.elrivia.sun.vm.doctor.DoctorPersonHomeDeleteDialogViewModel;

public abstract class DialogDoctorPersonHomeDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView leftButton;

  /**
   * In the concrete binding this button receives the model's delete function, while the left
   * button and root receive close.
   */
  @NonNull
  public final TextView rightButton;

  @Bindable
  protected DoctorPersonHomeDeleteDialogViewModel mVm;

  protected DialogDoctorPersonHomeDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, View horizontalLine, TextView leftButton,
      TextView rightButton) {
    // The concrete binding passes 0 for _localFieldCount, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setVm(@Nullable DoctorPersonHomeDeleteDialogViewModel vm);

  @Nullable
  public DoctorPersonHomeDeleteDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this binding type.
    return ViewDataBinding.<DialogDoctorPersonHomeDeleteBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDoctorPersonHomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached for the caller to place.
    return ViewDataBinding.<DialogDoctorPersonHomeDeleteBinding>inflateInternal(inflater, R.layout.dialog_doctor_person_home_delete, null, false, component);
  }

  public static DialogDoctorPersonHomeDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorPersonHomeDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from this layout.
    return (DialogDoctorPersonHomeDeleteBinding)bind(component, view, R.layout.dialog_doctor_person_home_delete);
  }
}
