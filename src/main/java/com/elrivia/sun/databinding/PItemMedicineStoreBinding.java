/*
 * Declares view handles and the nullable MedicineStore variable for the p_item_medicine_store
 * layout, plus static bind and inflate entry points. All of them resolve to
 * R.layout.p_item_medicine_store and cast the result to this type. The short overloads use
 * DataBindingUtil's default component. The subclass implements setData and performs the view
 * updates and click handling.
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
import com.elrivia.sun.entity.MedicineStore;

public abstract class PItemMedicineStoreBinding extends ViewDataBinding {
  /**
   * The subclass hands this field bindings slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout medicineStore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTip;

  /**
   * The last store passed to setData, returned by getData and read again when the row is clicked;
   * null until it is set.
   */
  @Bindable
  protected MedicineStore mData;

  /**
   * _localFieldCount comes from the subclass, which passes 1 because it observes the bound store.
   */
  protected PItemMedicineStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout medicineStore, TextView tvCount, TextView tvDate, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineStore = medicineStore;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTip = tvTip;
  }

  public abstract void setData(@Nullable MedicineStore data);

  @Nullable
  public MedicineStore getData() {
    return mData;
  }

  public static PItemMedicineStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemMedicineStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PItemMedicineStoreBinding)bind(component, view, R.layout.p_item_medicine_store);
  }

  @NonNull
  public static PItemMedicineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemMedicineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemMedicineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PItemMedicineStoreBinding)inflateInternal(inflater, R.layout.p_item_medicine_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemMedicineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return (PItemMedicineStoreBinding)inflateInternal(inflater, R.layout.p_item_medicine_store, null, false, component);
  }
}
