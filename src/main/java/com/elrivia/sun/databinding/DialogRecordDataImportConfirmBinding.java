/*
 * Base binding for dialog_record_data_import_confirm that holds twelve view references and two
 * bindable values: a PItemDoctor in mData and a string in mSelectType. The protected constructor
 * takes the views in alphabetical order of their field names and stores each in a final field, so
 * the subclass must match its lookup array to that order. Instances come from the static bind and
 * inflate factories, which pass the layout id to the library and cast the result. Overloads
 * without a component use the default one. The getters read the fields directly, while the setters
 * are abstract and left to the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.R;

public abstract class DialogRecordDataImportConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBar;

  @NonNull
  public final LinearLayout closeLy;

  @NonNull
  public final TextView drugCoverSwTv;

  @NonNull
  public final LinearLayout drugListLy;

  @NonNull
  public final LinearLayout drugSwLy;

  @NonNull
  public final TextView drugUnCoverSwTv;

  @NonNull
  public final TextView otherCoverSwTv;

  @NonNull
  public final LinearLayout otherListLy;

  @NonNull
  public final LinearLayout otherSwLy;

  @NonNull
  public final TextView otherUnCoverSwTv;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Null until setData is called. The subclass routes change events for its local field 0 to an
   * object of this type.
   */
  @Bindable
  protected PItemDoctor mData;

  /**
   * Null until setSelectType stores a value; getSelectType returns whatever was stored last.
   */
  @Bindable
  protected String mSelectType;

  protected DialogRecordDataImportConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBar, LinearLayout closeLy, TextView drugCoverSwTv,
      LinearLayout drugListLy, LinearLayout drugSwLy, TextView drugUnCoverSwTv,
      TextView otherCoverSwTv, LinearLayout otherListLy, LinearLayout otherSwLy,
      TextView otherUnCoverSwTv, TextView tbTitle, TextView tvNextStep) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.closeLy = closeLy;
    this.drugCoverSwTv = drugCoverSwTv;
    this.drugListLy = drugListLy;
    this.drugSwLy = drugSwLy;
    this.drugUnCoverSwTv = drugUnCoverSwTv;
    this.otherCoverSwTv = otherCoverSwTv;
    this.otherListLy = otherListLy;
    this.otherSwLy = otherSwLy;
    this.otherUnCoverSwTv = otherUnCoverSwTv;
    this.tbTitle = tbTitle;
    this.tvNextStep = tvNextStep;
  }

  /**
   * Expects a view tree inflated from dialog_record_data_import_confirm, because the result is
   * cast to this type.
   */
  public static DialogRecordDataImportConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordDataImportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PItemDoctor getData() {
    return mData;
  }

  public abstract void setData(@Nullable PItemDoctor data);

  @Nullable
  public String getSelectType() {
    return mSelectType;
  }

  public abstract void setSelectType(@Nullable String selectType);

  @Deprecated
  public static DialogRecordDataImportConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRecordDataImportConfirmBinding)bind(component, view, R.layout.dialog_record_data_import_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogRecordDataImportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRecordDataImportConfirmBinding)inflateInternal(inflater, R.layout.dialog_record_data_import_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogRecordDataImportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordDataImportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRecordDataImportConfirmBinding)inflateInternal(inflater, R.layout.dialog_record_data_import_confirm, null, false, component);
  }
}
