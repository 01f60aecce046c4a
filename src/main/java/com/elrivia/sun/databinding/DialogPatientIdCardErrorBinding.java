/*
 * Exposes the eight views of the dialog_patient_id_card_error layout as final fields and holds the
 * bound PatientIdCardErrorDialogViewModel in mVm. setVm is left to a subclass, which decides how a
 * new model reaches the views. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root view that is already
 * inflated. Both return the concrete binding registered for this layout, cast to this type. The
 * constructor receives views that the subclass has already located and stores them unchanged.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogPatientIdCardErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout artificialLayout;

  @NonNull
  public final TextView artificialText;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView icCardText;

  @NonNull
  public final TextView idCardErrorText;

  @NonNull
  public final TextView noIdCard;

  @NonNull
  public final ImageView patientIdCardRightIcon;

  @Bindable
  protected PatientIdCardErrorDialogViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected DialogPatientIdCardErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout artificialLayout, TextView artificialText,
      ConstraintLayout background, TextView cancel, TextView icCardText, TextView idCardErrorText,
      TextView noIdCard, ImageView patientIdCardRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.background = background;
    this.cancel = cancel;
    this.icCardText = icCardText;
    this.idCardErrorText = idCardErrorText;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
  }

  /**
   * A null model is allowed; getVm then returns null until another model is set.
   */
  public abstract void setVm(@Nullable PatientIdCardErrorDialogViewModel vm);

  @Nullable
  public PatientIdCardErrorDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library created
    // for it.
    return ViewDataBinding.<DialogPatientIdCardErrorBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root comes back detached.
    return ViewDataBinding.<DialogPatientIdCardErrorBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_error, null, false, component);
  }

  public static DialogPatientIdCardErrorBinding bind(@NonNull View view) {
    // view must be the root of an already inflated dialog_patient_id_card_error layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientIdCardErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (DialogPatientIdCardErrorBinding)bind(component, view, R.layout.dialog_patient_id_card_error);
  }
}
