/*
 * Gives typed access to the edit-record screen's layout. Nineteen views resolved from the layout
 * are held in final fields, and three bindable variables (data, enable, verify) are kept in
 * protected fields that the subclass setters fill. Callers get an instance through the static
 * inflate or bind methods, and each of these routes to the data-binding library with
 * R.layout.activity_edit_record. Once they have an instance, callers read the views directly or
 * set the variables. The getters return only the last values stored by the setters, and nothing in
 * this class writes to the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ActivityEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etUrgentContactsName;

  @NonNull
  public final EditText etUrgentContactsPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flRelation;

  @NonNull
  public final LinearLayout llAskService;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView underAgeTips;

  /**
   * Holds the value passed to setData. It is typed as Object, so any value is accepted, and
   * getData returns exactly what was last set, or null before any call.
   */
  @Bindable
  protected Object mData;

  /**
   * Boxed Boolean, so besides true and false it can be null: both before setEnable runs and after
   * setEnable(null).
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Object mVerify;

  /**
   * Only stores the view references. The caller decides which view goes into which field, so the
   * argument order must match the field order. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPatientName, EditText etUrgentContactsName, EditText etUrgentContactsPhone, EditText etUserName, FrameLayout flRelation, LinearLayout llAskService, LinearLayout llBirthday, LinearLayout llUpload, TextView tvBack, TextView tvBirthday, TextView tvFemale, TextView tvGender, TextView tvHistory, TextView tvLogin, TextView tvMale, TextView tvPatientName, TextView tvRelation, TextView tvUserName, TextView underAgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPatientName = etPatientName;
    this.etUrgentContactsName = etUrgentContactsName;
    this.etUrgentContactsPhone = etUrgentContactsPhone;
    this.etUserName = etUserName;
    this.flRelation = flRelation;
    this.llAskService = llAskService;
    this.llBirthday = llBirthday;
    this.llUpload = llUpload;
    this.tvBack = tvBack;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvMale = tvMale;
    this.tvPatientName = tvPatientName;
    this.tvRelation = tvRelation;
    this.tvUserName = tvUserName;
    this.underAgeTips = underAgeTips;
  }

  /**
   * In ActivityEditRecordBindingImpl this stores the value, sets bit 0x1 of the dirty mask and
   * requests a rebind.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setVerify(@Nullable Object verify);

  @Nullable
  public Object getVerify() {
    return mVerify;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with a
   * null root the top view's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, and these are what tie
   * this class to R.layout.activity_edit_record.
   */
  @NonNull
  @Deprecated
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, null, false, component);
  }

  /**
   * The view is expected to be the root of R.layout.activity_edit_record, and the result is cast
   * to this type.
   */
  public static ActivityEditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditRecordBinding)bind(component, view, R.layout.activity_edit_record);
  }
}
