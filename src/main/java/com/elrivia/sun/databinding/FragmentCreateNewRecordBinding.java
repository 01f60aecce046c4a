/*
 * Declares the base binding for the new-record form layout. It holds one final reference per view
 * that has an id, a bindable PItemDoctor data slot, and static factories that inflate or bind the
 * layout. A concrete subclass supplies the views through the protected constructor and implements
 * setData. Callers get an instance only through bind or inflate, which resolve the fixed layout
 * resource and cast the result. Every view field is assigned exactly once, in the constructor, and
 * is never reassigned afterwards.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.selnotor.medicalRecord.NewPatientSignView;

/**
 * The class is abstract because setData, and the rebind hooks ViewDataBinding leaves open, must be
 * supplied by a subclass; code that uses the form should program against this type.
 */
public abstract class FragmentCreateNewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout artificialLayout;

  @NonNull
  public final TextView artificialText;

  @NonNull
  public final ConstraintLayout clDoctorTopRemindTip;

  @NonNull
  public final ConstraintLayout clOtherTipLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView doctorLevelIcon;

  /**
   * This is a custom view type from another package; this class only holds the reference and
   * defines none of its behavior.
   */
  @NonNull
  public final NewPatientSignView editSignView;

  /**
   * etBirthday and etBirthday2, like etGender/etGender2 and etRecordName/etRecordName2, are
   * separate views (an EditText and a TextView), so updating one does not update the other.
   */
  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final TextView etBirthday2;

  @NonNull
  public final EditText etEmergencyContactName;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final TextView etGender2;

  @NonNull
  public final EditText etRecordName;

  @NonNull
  public final TextView etRecordName2;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final EditText etTvPatientIdentityType;

  @NonNull
  public final EditText evWeight;

  @NonNull
  public final LinearLayout llCheckRelation;

  @NonNull
  public final LinearLayout llChooseDate;

  /**
   * Despite the ll prefix this is a TextView, not a LinearLayout, and the same holds for
   * llGenderRedPoint.
   */
  @NonNull
  public final TextView llChooseDateRedPoint;

  @NonNull
  public final LinearLayout llDoctorTopInfo;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView llGenderRedPoint;

  @NonNull
  public final LinearLayout llOtherContact;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llPatientIdentityTypeLayout;

  @NonNull
  public final LinearLayout llRecordInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUserBaseInfo;

  @NonNull
  public final LinearLayout llUserPhotoUpload;

  @NonNull
  public final TextView noIdCard;

  @NonNull
  public final ImageView patientIdCardRightIcon;

  @NonNull
  public final ImageView patientUploadIdentityCameraIcon;

  @NonNull
  public final EditText patientUploadIdentityInput;

  @NonNull
  public final LinearLayout patientUploadIdentityLayout;

  @NonNull
  public final LinearLayout questionChoose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportRequired;

  @NonNull
  public final TextView textReportState;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDoctorTip;

  @NonNull
  public final TextView tvEnterBaseInfoTip;

  @NonNull
  public final TextView tvEnterBaseInfoTitle;

  @NonNull
  public final TextView tvIdcardRedPoint;

  @NonNull
  public final TextView tvPatientIdentityTypeTitle;

  /**
   * This is declared as an ImageView even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvPatientToAssistantHelper;

  @NonNull
  public final TextView tvPhoneUploadTip;

  @NonNull
  public final TextView tvRelation2;

  @NonNull
  public final TextView tvReportModelOtherTip;

  @NonNull
  public final TextView tvShowHidenOtherTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView underAgeTips;

  @Bindable
  protected PItemDoctor mData;

  /**
   * Views arrive in the same order as the field declarations, and a subclass must pass them in
   * exactly that order. Many neighbouring parameters share a type, so a swapped pair would compile
   * but wire the wrong view.
   */
  protected FragmentCreateNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout artificialLayout, TextView artificialText,
      ConstraintLayout clDoctorTopRemindTip, ConstraintLayout clOtherTipLayout, TextView clear,
      ImageView doctorLevelIcon, NewPatientSignView editSignView, EditText etBirthday,
      TextView etBirthday2, EditText etEmergencyContactName, EditText etEmergencyContactPhone,
      EditText etGender, TextView etGender2, EditText etRecordName, TextView etRecordName2,
      EditText etRelation, EditText etTvPatientIdentityType, EditText evWeight,
      LinearLayout llCheckRelation, LinearLayout llChooseDate, TextView llChooseDateRedPoint,
      LinearLayout llDoctorTopInfo, LinearLayout llEmergencyContact, LinearLayout llGender,
      TextView llGenderRedPoint, LinearLayout llOtherContact, LinearLayout llOtherInfo,
      LinearLayout llPatientIdentityTypeLayout, LinearLayout llRecordInfo, LinearLayout llRoot,
      LinearLayout llUserBaseInfo, LinearLayout llUserPhotoUpload, TextView noIdCard,
      ImageView patientIdCardRightIcon, ImageView patientUploadIdentityCameraIcon,
      EditText patientUploadIdentityInput, LinearLayout patientUploadIdentityLayout,
      LinearLayout questionChoose, RecyclerView recyclerView, TextView reportRequired,
      TextView textReportState, TextView title, TextView tvBack, TextView tvConfirm,
      TextView tvDoctorTip, TextView tvEnterBaseInfoTip, TextView tvEnterBaseInfoTitle,
      TextView tvIdcardRedPoint, TextView tvPatientIdentityTypeTitle,
      ImageView tvPatientToAssistantHelper, TextView tvPhoneUploadTip, TextView tvRelation2,
      TextView tvReportModelOtherTip, TextView tvShowHidenOtherTip, TextView tvTip,
      TextView tvWeightTitle, TextView underAgeTips) {
    // The base constructor must run before any field is assigned; _localFieldCount sizes the
    // listener tracking for observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.artificialLayout = artificialLayout;
    this.artificialText = artificialText;
    this.clDoctorTopRemindTip = clDoctorTopRemindTip;
    this.clOtherTipLayout = clOtherTipLayout;
    this.clear = clear;
    this.doctorLevelIcon = doctorLevelIcon;
    this.editSignView = editSignView;
    this.etBirthday = etBirthday;
    this.etBirthday2 = etBirthday2;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etGender = etGender;
    this.etGender2 = etGender2;
    this.etRecordName = etRecordName;
    this.etRecordName2 = etRecordName2;
    this.etRelation = etRelation;
    this.etTvPatientIdentityType = etTvPatientIdentityType;
    this.evWeight = evWeight;
    this.llCheckRelation = llCheckRelation;
    this.llChooseDate = llChooseDate;
    this.llChooseDateRedPoint = llChooseDateRedPoint;
    this.llDoctorTopInfo = llDoctorTopInfo;
    this.llEmergencyContact = llEmergencyContact;
    this.llGender = llGender;
    this.llGenderRedPoint = llGenderRedPoint;
    this.llOtherContact = llOtherContact;
    this.llOtherInfo = llOtherInfo;
    this.llPatientIdentityTypeLayout = llPatientIdentityTypeLayout;
    this.llRecordInfo = llRecordInfo;
    this.llRoot = llRoot;
    this.llUserBaseInfo = llUserBaseInfo;
    this.llUserPhotoUpload = llUserPhotoUpload;
    this.noIdCard = noIdCard;
    this.patientIdCardRightIcon = patientIdCardRightIcon;
    this.patientUploadIdentityCameraIcon = patientUploadIdentityCameraIcon;
    this.patientUploadIdentityInput = patientUploadIdentityInput;
    this.patientUploadIdentityLayout = patientUploadIdentityLayout;
    this.questionChoose = questionChoose;
    this.recyclerView = recyclerView;
    this.reportRequired = reportRequired;
    this.textReportState = textReportState;
    this.title = title;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvDoctorTip = tvDoctorTip;
    this.tvEnterBaseInfoTip = tvEnterBaseInfoTip;
    this.tvEnterBaseInfoTitle = tvEnterBaseInfoTitle;
    this.tvIdcardRedPoint = tvIdcardRedPoint;
    this.tvPatientIdentityTypeTitle = tvPatientIdentityTypeTitle;
    this.tvPatientToAssistantHelper = tvPatientToAssistantHelper;
    this.tvPhoneUploadTip = tvPhoneUploadTip;
    this.tvRelation2 = tvRelation2;
    this.tvReportModelOtherTip = tvReportModelOtherTip;
    this.tvShowHidenOtherTip = tvShowHidenOtherTip;
    this.tvTip = tvTip;
    this.tvWeightTitle = tvWeightTitle;
    this.underAgeTips = underAgeTips;
  }

  /**
   * Null is accepted per the annotation. getData returns whatever mData currently holds, which is
   * null until a value is set.
   */
  public abstract void setData(@Nullable PItemDoctor data);

  /**
   * Returns the stored reference itself, so changes made through the returned object are seen by
   * anything else holding that same object.
   */
  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  /**
   * Binds an already inflated view of this layout using the default component from
   * DataBindingUtil, delegating to the two-argument overload.
   */
  public static FragmentCreateNewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent is used only to build layout parameters, and the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout parameters are generated for the root view until it is
   * added to a container.
   */
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this is the path the non-deprecated bind takes. The cast relies on
   * ViewDataBinding.bind returning the binding class registered for this layout id.
   */
  @Deprecated
  public static FragmentCreateNewRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateNewRecordBinding)bind(component, view, R.layout.fragment_create_new_record);
  }

  /**
   * Every inflate overload ends in this method or the one below; both pass the fixed layout
   * resource to inflateInternal and cast the result.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentCreateNewRecordBinding)inflateInternal(inflater, R.layout.fragment_create_new_record, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreateNewRecordBinding)inflateInternal(inflater, R.layout.fragment_create_new_record, null, false, component);
  }
}
