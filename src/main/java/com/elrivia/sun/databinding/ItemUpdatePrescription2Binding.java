package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.Prescription;

/**
 * Binding for the layout item_update_prescription2: one drug of the prescription with its spec and days.
 */
public abstract class ItemUpdatePrescription2Binding extends ViewDataBinding {

  @Bindable
  protected Prescription mData;

  protected ItemUpdatePrescription2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Prescription data);

  @Nullable
  public Prescription getData() {
    return mData;
  }
}
