/*
 * Exposes the seven views of the dialog_patient_id_card_clean layout as final fields for a data
 * binding subclass. It declares no binding variable and no setter, so the views carry only what
 * the layout itself sets. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root view that is already
 * inflated. Each overload returns the concrete binding registered for this layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class DialogPatientIdCardCleanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View verticalLine;

  /**
   * The concrete class passes 0 for _localFieldCount, because this layout watches no observable
   * fields.
   */
  protected DialogPatientIdCardCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, TextView cancel, TextView content,
      TextView delete, View horizontalLine, TextView tips, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cancel = cancel;
    this.content = content;
    this.delete = delete;
    this.horizontalLine = horizontalLine;
    this.tips = tips;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library created
    // for it.
    return ViewDataBinding.<DialogPatientIdCardCleanBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_clean, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root is returned without layout params from a
    // parent.
    return ViewDataBinding.<DialogPatientIdCardCleanBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_clean, null, false, component);
  }

  public static DialogPatientIdCardCleanBinding bind(@NonNull View view) {
    // view must be the root of an already inflated dialog_patient_id_card_clean layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientIdCardCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (DialogPatientIdCardCleanBinding)bind(component, view, R.layout.dialog_patient_id_card_clean);
  }
}
