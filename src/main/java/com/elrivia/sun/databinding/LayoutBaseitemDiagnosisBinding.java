/*
 * Binds the editable diagnosis layout to a DiagnosisRecord held in mData and exposes nine of the
 * layout's views as public final fields that callers can reach directly. The protected constructor
 * receives those views from the subclass, which finds them in the inflated hierarchy. The static
 * bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * layout_baseitem_diagnosis, and the short forms use DataBindingUtil's default component. setData
 * is left to the subclass, and getData returns the last record stored, or null.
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

import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout checkbox;

  @NonNull
  public final TextView firstDiagnosisTv;

  /**
   * Clickable row whose click passes the clicked view to the record's addDiagnosisPage.
   */
  @NonNull
  public final LinearLayout firstLy;

  /**
   * Shows secondDiagnosis and hands every finished edit back to the record through
   * afterInputChanged.
   */
  @NonNull
  public final EditText inputEt;

  /**
   * Set by no binding expression; the subclass only locates it by id.
   */
  @NonNull
  public final TextView redDot;

  @NonNull
  public final ImageView slArrowIv;

  @NonNull
  public final LinearLayout slDiagnosisLy;

  /**
   * Visible only while the record's diagnosisInfo is null.
   */
  @NonNull
  public final TextView slNulltipsTv;

  /**
   * The record that the bindings read from and that clicks and text edits are forwarded to.
   */
  @Bindable
  protected DiagnosisRecord mData;

  protected LayoutBaseitemDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, LinearLayout checkbox, TextView firstDiagnosisTv,
      LinearLayout firstLy, EditText inputEt, TextView redDot, ImageView slArrowIv,
      LinearLayout slDiagnosisLy, TextView slNulltipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkbox = checkbox;
    this.firstDiagnosisTv = firstDiagnosisTv;
    this.firstLy = firstLy;
    this.inputEt = inputEt;
    this.redDot = redDot;
    this.slArrowIv = slArrowIv;
    this.slDiagnosisLy = slDiagnosisLy;
    this.slNulltipsTv = slNulltipsTv;
  }

  public abstract void setData(@Nullable DiagnosisRecord data);

  @Nullable
  public DiagnosisRecord getData() {
    return mData;
  }

  public static LayoutBaseitemDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemDiagnosisBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemDiagnosisBinding)bind(bindingComponent, view, R.layout.layout_baseitem_diagnosis);
  }

  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutBaseitemDiagnosisBinding)inflateInternal(inflater, R.layout.layout_baseitem_diagnosis, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return (LayoutBaseitemDiagnosisBinding)inflateInternal(inflater, R.layout.layout_baseitem_diagnosis, null, false, bindingComponent);
  }
}
