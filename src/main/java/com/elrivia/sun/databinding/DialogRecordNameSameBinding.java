/*
 * Base binding for dialog_record_name_same that exposes eleven view references and one bindable
 * view model of type PatientRecordNameSameDialogViewModel in mVm. The constructor receives the
 * views in alphabetical order of their field names and assigns each to a final field, so a
 * concrete subclass must supply them in that order. Callers get instances through the static
 * factories, which pass this layout id to the library's bind or inflateInternal and cast the
 * result. Overloads without a component argument fill in the default component. getVm reads the
 * field directly, while setVm is abstract.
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

import com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogRecordNameSameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout artificialLayout;

  @NonNull
  public final TextView artificialText;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for verticalLine.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView icCardText;

  @NonNull
  public final TextView idCardErrorText;

  @NonNull
  public final TextView noIdCard;

  @NonNull
  public final ImageView patientIdCardRightIcon;

  @NonNull
  public final TextView reload;

  @NonNull
  public final View verticalLine;

  /**
   * Null until setVm stores a model, and getVm returns the current value.
   */
  @Bindable
  protected PatientRecordNameSameDialogViewModel mVm;

  protected DialogRecordNameSameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout artificialLayout, TextView artificialText, ConstraintLayout background,
      TextView cancel, View horizontalLine, TextView icCardText, TextView idCardErrorText,
      TextView noIdCard, ImageView patientIdCardRightIcon, TextView reload, View verticalLine) {
    // The base is built first with the observable-field count the subclass passes. The fields are
    // final, so the views cannot be swapped afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.background = background;
    this.cancel = cancel;
    this.horizontalLine = horizontalLine;
    this.icCardText = icCardText;
    this.idCardErrorText = idCardErrorText;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
    this.reload = reload;
    this.verticalLine = verticalLine;
  }

  /**
   * Expects a view inflated from dialog_record_name_same, since the delegated overload casts the
   * result to this type.
   */
  public static DialogRecordNameSameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordNameSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PatientRecordNameSameDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PatientRecordNameSameDialogViewModel vm);

  /**
   * The single-argument bind delegates here with the default component. The binding returned for
   * the view is cast to this type.
   */
  @Deprecated
  public static DialogRecordNameSameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRecordNameSameBinding)bind(component, view, R.layout.dialog_record_name_same);
  }

  @Deprecated
  @NonNull
  public static DialogRecordNameSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRecordNameSameBinding)inflateInternal(inflater, R.layout.dialog_record_name_same, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordNameSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordNameSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return (DialogRecordNameSameBinding)inflateInternal(inflater, R.layout.dialog_record_name_same, null, false, component);
  }
}
