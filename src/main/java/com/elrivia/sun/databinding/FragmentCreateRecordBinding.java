/*
 * Declares the base binding for the create-record layout: one public final reference per
 * identified view, filled once by the protected constructor, plus static bind and inflate
 * factories tied to the fragment_create_record resource. Unlike the new-record binding it declares
 * no data variable, so a subclass only wires views. The non-deprecated factories fetch the default
 * component and delegate to the deprecated overloads, which call the framework and cast.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

/**
 * It declares no abstract methods of its own, but a concrete subclass is still required because
 * ViewDataBinding leaves its binding hooks to subclasses.
 */
public abstract class FragmentCreateRecordBinding extends ViewDataBinding {
  /**
   * The seven complete* image views pair by name with input rows such as birthday, record name and
   * id card. That pairing exists only in the naming; nothing here links them.
   */
  @NonNull
  public final ImageView completeBirthday;

  @NonNull
  public final ImageView completeChoose;

  @NonNull
  public final ImageView completeGander;

  @NonNull
  public final ImageView completeIdCard;

  @NonNull
  public final ImageView completeRecordName;

  @NonNull
  public final ImageView completeRelation;

  @NonNull
  public final ImageView completeUserName;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etIcCard;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView icCardName;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCheckRelation;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHasSelf;

  @NonNull
  public final LinearLayout llIcCard;

  @NonNull
  public final LinearLayout llOtherRecord;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llRecordName;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout questionChoose;

  /**
   * rbOther and rbSelf are held separately from their group rgNoSelf, and this class keeps no
   * selection state. The checked button has to be read from the group or the buttons.
   */
  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioGroup rgNoSelf;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvFemale and tvMale are plain TextViews, not RadioButtons, so any choice between them is
   * handled outside this class.
   */
  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelation2;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the field declaration order. Long runs share a type (seven ImageViews, then
   * five EditTexts, then many LinearLayouts), so a reordering still compiles but binds views to
   * the wrong fields.
   */
  protected FragmentCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView completeBirthday, ImageView completeChoose, ImageView completeGander,
      ImageView completeIdCard, ImageView completeRecordName, ImageView completeRelation,
      ImageView completeUserName, EditText etBirthday, EditText etIcCard, EditText etRecordName,
      EditText etRelation, EditText etUserName, TextView icCardName, LinearLayout llBirthday,
      LinearLayout llCheckRelation, LinearLayout llChoose, LinearLayout llChooseDate,
      LinearLayout llGender, LinearLayout llHasSelf, LinearLayout llIcCard,
      LinearLayout llOtherRecord, LinearLayout llRecordInfo, LinearLayout llRecordName,
      LinearLayout llRelation, LinearLayout llUserName, LinearLayout questionChoose,
      RadioButton rbOther, RadioButton rbSelf, RadioGroup rgNoSelf, TextView title, TextView tvBack,
      TextView tvBirthday, TextView tvConfirm, TextView tvFemale, TextView tvGender,
      TextView tvMale, TextView tvMessage, TextView tvRecordName, TextView tvRelation,
      TextView tvRelation2, TextView tvTip) {
    // Fields are assigned only after the base constructor returns. None are read here, so the
    // order of these assignments does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBirthday = completeBirthday;
    this.completeChoose = completeChoose;
    this.completeGander = completeGander;
    this.completeIdCard = completeIdCard;
    this.completeRecordName = completeRecordName;
    this.completeRelation = completeRelation;
    this.completeUserName = completeUserName;
    this.etBirthday = etBirthday;
    this.etIcCard = etIcCard;
    this.etRecordName = etRecordName;
    this.etRelation = etRelation;
    this.etUserName = etUserName;
    this.icCardName = icCardName;
    this.llBirthday = llBirthday;
    this.llCheckRelation = llCheckRelation;
    this.llChoose = llChoose;
    this.llChooseDate = llChooseDate;
    this.llGender = llGender;
    this.llHasSelf = llHasSelf;
    this.llIcCard = llIcCard;
    this.llOtherRecord = llOtherRecord;
    this.llRecordInfo = llRecordInfo;
    this.llRecordName = llRecordName;
    this.llRelation = llRelation;
    this.llUserName = llUserName;
    this.questionChoose = questionChoose;
    this.rbOther = rbOther;
    this.rbSelf = rbSelf;
    this.rgNoSelf = rgNoSelf;
    this.title = title;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvMessage = tvMessage;
    this.tvRecordName = tvRecordName;
    this.tvRelation = tvRelation;
    this.tvRelation2 = tvRelation2;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of this layout,
   * because the overload binds it against fragment_create_record.
   */
  public static FragmentCreateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToParent false, so the caller must add the
   * returned root view to a container.
   */
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework returns the binding class registered for this layout id.
    return (FragmentCreateRecordBinding)bind(component, view, R.layout.fragment_create_record);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the overload below, and the two differ only in their parent
    // and attach arguments.
    return (FragmentCreateRecordBinding)inflateInternal(inflater, R.layout.fragment_create_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreateRecordBinding)inflateInternal(inflater, R.layout.fragment_create_record, null, false, component);
  }
}
