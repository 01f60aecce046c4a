/*
 * Holds typed references to the views of the fragment_fill_custom_medicine layout, including three
 * LastInputEditText fields, a checkbox, a RecyclerView and a HomeFloatHelperView. It also holds a
 * nested ItemFillCustomSpecBinding for an included layout. The static inflate and bind overloads
 * either supply DataBindingUtil.getDefaultComponent() or pass a given component to ViewDataBinding
 * with R.layout.fragment_fill_custom_medicine. The layout declares no bindable variables, so
 * callers work only with these view fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.ui.widget.LastInputEditText;
import com.selnotor.main.home.HomeFloatHelperView;
import com.elrivia.sun.R;

public abstract class FragmentFillCustomMedicineBinding extends ViewDataBinding {
  @NonNull
  public final HomeFloatHelperView authedHelperView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LastInputEditText etDrugFactory;

  @NonNull
  public final LastInputEditText etDrugName;

  @NonNull
  public final LastInputEditText etTradeName;

  /**
   * This is a binding object rather than a view; its own view fields reach the views of the
   * included item_fill_custom_spec layout.
   */
  @NonNull
  public final ItemFillCustomSpecBinding fillCustomSpec;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvService;

  /**
   * Each view argument is stored once and never replaced, so the fields stay valid for as long as
   * this binding exists.
   */
  protected FragmentFillCustomMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeFloatHelperView authedHelperView, CheckBox checkbox,
      LastInputEditText etDrugFactory, LastInputEditText etDrugName, LastInputEditText etTradeName,
      ItemFillCustomSpecBinding fillCustomSpec, RecyclerView recyclerView, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authedHelperView = authedHelperView;
    this.checkbox = checkbox;
    this.etDrugFactory = etDrugFactory;
    this.etDrugName = etDrugName;
    this.etTradeName = etTradeName;
    this.fillCustomSpec = fillCustomSpec;
    // Records this binding as the parent of the nested binding. This must happen in the
    // constructor, before the subclass forwards invalidation and lifecycle calls to it.
    setContainedBinding(this.fillCustomSpec);;
    this.recyclerView = recyclerView;
    this.tvService = tvService;
  }

  /**
   * root and attachToRoot are passed through unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillCustomMedicineBinding>inflateInternal(inflater, R.layout.fragment_fill_custom_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached hierarchy that the caller must add to
   * a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillCustomMedicineBinding>inflateInternal(inflater, R.layout.fragment_fill_custom_medicine, null, false, component);
  }

  @NonNull
  public static FragmentFillCustomMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_fill_custom_medicine.
   */
  @Deprecated
  public static FragmentFillCustomMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFillCustomMedicineBinding) bind(component, view, R.layout.fragment_fill_custom_medicine);
  }

  public static FragmentFillCustomMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
