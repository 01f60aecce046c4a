/*
 * Abstract binding for fragment_invitation_patient that holds thirty views of the patient
 * invitation form as final fields, plus one bindable boolean, mOnlyRead, read through getOnlyRead
 * and written through the abstract setOnlyRead. The subclass in this package finds the views,
 * passes them through the constructor and implements setOnlyRead so that a change schedules a
 * rebind. The static bind and inflate helpers tie the class to the fragment_invitation_patient
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

public abstract class FragmentInvitationPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerName;

  @NonNull
  public final TextView dividerPhone;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llPatientPhone;

  @NonNull
  public final TextView makePrescription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendAppointmentLink;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvAsteriskName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthday2;

  @NonNull
  public final TextView tvChooseRecord;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMyPatient;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final LinearLayout tvTypeApp;

  @NonNull
  public final LinearLayout tvTypePatient;

  /**
   * Backing value for the onlyRead variable; it is false until set, and the subclass assigns it
   * before marking the binding dirty.
   */
  @Bindable
  protected boolean mOnlyRead;

  /**
   * Arguments arrive in the same order as the fields above; many share the TextView type, so
   * passing a view under the wrong parameter would still compile but bind the wrong view.
   */
  protected FragmentInvitationPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dividerName, TextView dividerPhone, TextView emptyIndicator,
      EditText etName, EditText etPhone, EditText etSearch, ImageView ivClear,
      ImageView ivClearSearch, LinearLayout llBirthday, LinearLayout llPatientPhone,
      TextView makePrescription, RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout,
      TextView sendAppointmentLink, TextView tvAppTitle, TextView tvAsterisk, TextView tvAsteriskName,
      TextView tvBirthday, TextView tvBirthday2, TextView tvChooseRecord, TextView tvFemale,
      TextView tvGender, TextView tvMale, TextView tvMyPatient, TextView tvName, TextView tvPhone,
      TextView tvPhoneNumber, TextView tvReminder, LinearLayout tvTypeApp,
      LinearLayout tvTypePatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.emptyIndicator = emptyIndicator;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClearSearch = ivClearSearch;
    this.llBirthday = llBirthday;
    this.llPatientPhone = llPatientPhone;
    this.makePrescription = makePrescription;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendAppointmentLink = sendAppointmentLink;
    this.tvAppTitle = tvAppTitle;
    this.tvAsterisk = tvAsterisk;
    this.tvAsteriskName = tvAsteriskName;
    this.tvBirthday = tvBirthday;
    this.tvBirthday2 = tvBirthday2;
    this.tvChooseRecord = tvChooseRecord;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvMyPatient = tvMyPatient;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReminder = tvReminder;
    this.tvTypeApp = tvTypeApp;
    this.tvTypePatient = tvTypePatient;
  }

  /**
   * Implementations store the value in mOnlyRead and schedule a rebind that applies it to the
   * views.
   */
  public abstract void setOnlyRead(boolean onlyRead);

  /**
   * Returns the last stored value, false before any call to setOnlyRead.
   */
  public boolean getOnlyRead() {
    return mOnlyRead;
  }

  public static FragmentInvitationPatientBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationPatientBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_invitation_patient.
    return (FragmentInvitationPatientBinding)bind(bindingComponent, view, R.layout.fragment_invitation_patient);
  }

  @NonNull
  public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding for fragment_invitation_patient.
    return (FragmentInvitationPatientBinding)inflateInternal(inflater, R.layout.fragment_invitation_patient, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentInvitationPatientBinding)inflateInternal(inflater, R.layout.fragment_invitation_patient, null, false, bindingComponent);
  }
}
