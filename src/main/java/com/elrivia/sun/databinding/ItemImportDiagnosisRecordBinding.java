/*
 * Exposes the etInput TextView and the llyRoot LinearLayout of item_import_diagnosis_record,
 * together with one bindable ItemAutoInputRecord. Callers get an instance from the inflate or bind
 * factories and then hand it a record through setData, whose body the concrete subclass provides.
 * getData returns whatever is stored in mData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemAutoInputRecord;

public abstract class ItemImportDiagnosisRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @NonNull
  public final LinearLayout llyRoot;

  /**
   * Written by the subclass's setData and returned unchanged by getData. It is null before any
   * value is stored.
   */
  @Bindable
  protected ItemAutoInputRecord mData;

  /**
   * Views arrive from the concrete subclass in the order etInput, then llyRoot.
   */
  protected ItemImportDiagnosisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etInput, LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llyRoot = llyRoot;
  }

  public abstract void setData(@Nullable ItemAutoInputRecord data);

  @Nullable
  public ItemAutoInputRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemImportDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's component straight through; the three-argument inflate
    // supplies the default component.
    return ViewDataBinding.<ItemImportDiagnosisRecordBinding>inflateInternal(inflater, R.layout.item_import_diagnosis_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ItemImportDiagnosisRecordBinding>inflateInternal(inflater, R.layout.item_import_diagnosis_record, null, false, component);
  }

  public static ItemImportDiagnosisRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportDiagnosisRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_import_diagnosis_record fits; the result is cast to this
    // binding type.
    return (ItemImportDiagnosisRecordBinding)bind(component, view, R.layout.item_import_diagnosis_record);
  }
}
