package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.ItemAutoInputRecord;

/**
 * Binding for the layout item_auto_input_diagnosis_record: one diagnosis of the record; tapping it picks the diagnosis.
 */
public abstract class ItemAutoInputDiagnosisRecordBinding extends ViewDataBinding {

  @Bindable
  protected ItemAutoInputRecord mData;

  protected ItemAutoInputDiagnosisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemAutoInputRecord data);

  @Nullable
  public ItemAutoInputRecord getData() {
    return mData;
  }
}
