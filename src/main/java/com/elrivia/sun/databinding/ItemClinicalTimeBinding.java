/*
 * Base type of the clinical-time row binding. It exposes the clinic, address and period text views
 * and keeps the ItemClinicalTime last given to setData; the concrete class implements setData to
 * store that value and schedule a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.ItemClinicalTime;

public abstract class ItemClinicalTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected ItemClinicalTime mData;

  protected ItemClinicalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClinic, TextView tvAddress, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClinic = tvClinic;
    this.tvAddress = tvAddress;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setData(@Nullable ItemClinicalTime data);

  @Nullable
  public ItemClinicalTime getData() {
    return mData;
  }
}
