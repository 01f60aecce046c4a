/*
 * Exposes the views of the dialog_patient_id_card_auth layout as final fields and holds the bound
 * PatientIdCardAuthDialogViewModel for a data binding subclass to fill in. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a root view that is already inflated. Both return the concrete binding that the data
 * binding library registered for this layout. The constructor receives views that the subclass has
 * already located and stores them. The subclass implements setVm and the rebinding that pushes
 * model values onto these views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogPatientIdCardAuthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout artificialLayout;

  @NonNull
  public final TextView artificialText;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView checkVerifyTipsText;

  @NonNull
  public final ConstraintLayout clContentInfo;

  @NonNull
  public final EditText etIdTypeInput;

  @NonNull
  public final ImageView idCardCamera;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final ImageView ivIdTypeInputIcon;

  @NonNull
  public final ImageView ivNameInputIcon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noIdCard;

  @NonNull
  public final ImageView patientIdCardRightIcon;

  @NonNull
  public final TextView redDotFirst;

  @NonNull
  public final TextView redDotSecond;

  @NonNull
  public final TextView title;

  @Bindable
  protected PatientIdCardAuthDialogViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes; the concrete
   * class passes 1, for the model's upload text.
   */
  protected DialogPatientIdCardAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout artificialLayout, TextView artificialText, TextView authText,
      TextView cancelText, TextView checkVerifyTipsText, ConstraintLayout clContentInfo,
      EditText etIdTypeInput, ImageView idCardCamera, EditText idCardInput, TextView idCardText,
      ImageView ivIdTypeInputIcon, ImageView ivNameInputIcon, EditText nameInput, TextView nameText,
      TextView noIdCard, ImageView patientIdCardRightIcon, TextView redDotFirst,
      TextView redDotSecond, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.authText = authText;
    this.cancelText = cancelText;
    this.checkVerifyTipsText = checkVerifyTipsText;
    this.clContentInfo = clContentInfo;
    this.etIdTypeInput = etIdTypeInput;
    this.idCardCamera = idCardCamera;
    this.idCardInput = idCardInput;
    this.idCardText = idCardText;
    this.ivIdTypeInputIcon = ivIdTypeInputIcon;
    this.ivNameInputIcon = ivNameInputIcon;
    this.nameInput = nameInput;
    this.nameText = nameText;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
    this.redDotFirst = redDotFirst;
    this.redDotSecond = redDotSecond;
    this.title = title;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; a null model is
   * accepted, and the next binding pass then reads every value as null.
   */
  public abstract void setVm(@Nullable PatientIdCardAuthDialogViewModel vm);

  @Nullable
  public PatientIdCardAuthDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only uses its layout params.
   */
  @NonNull
  public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the data binding library
    // created for it, cast to this type.
    return ViewDataBinding.<DialogPatientIdCardAuthBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPatientIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPatientIdCardAuthBinding>inflateInternal(inflater, R.layout.dialog_patient_id_card_auth, null, false, component);
  }

  /**
   * view must be the root of an already inflated dialog_patient_id_card_auth layout, or the lookup
   * fails.
   */
  public static DialogPatientIdCardAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientIdCardAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as a ViewDataBinding,
    // so the cast narrows it back.
    return (DialogPatientIdCardAuthBinding)bind(component, view, R.layout.dialog_patient_id_card_auth);
  }
}
