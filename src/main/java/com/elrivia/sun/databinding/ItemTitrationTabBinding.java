/*
 * Declares the binding for the item_titration_tab layout, exposing four EditTexts (a general input
 * plus morning, noon and night) and four error TextViews, one for each time of day including
 * before sleep. It holds a bindable TitrationTextInput and a SimpleAdapter. Every static inflate
 * and bind path uses that layout id, with the default component when none is passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.TitrationTextInput;

/**
 * A subclass implements the setters and decides which views the titration values fill.
 */
public abstract class ItemTitrationTabBinding extends ViewDataBinding {
  /**
   * The error text for the before-sleep dose; the other error views follow the same pattern for
   * morning, noon and night.
   */
  @NonNull
  public final TextView beforeSleepError;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etMorning;

  @NonNull
  public final EditText etNight;

  @NonNull
  public final EditText etNoon;

  @NonNull
  public final TextView morningError;

  @NonNull
  public final TextView nightError;

  @NonNull
  public final TextView noonError;

  /**
   * The titration input the row displays, read through getData.
   */
  @Bindable
  protected TitrationTextInput mData;

  /**
   * The adapter that holds this row, stored so the row's bindings can reach it.
   */
  @Bindable
  protected SimpleAdapter mAdapter;

  /**
   * The library hands the id-bearing views to this constructor in this order, and each one is kept
   * as a public final field.
   */
  protected ItemTitrationTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView beforeSleepError, EditText etInput, EditText etMorning, EditText etNight, EditText etNoon, TextView morningError, TextView nightError, TextView noonError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeSleepError = beforeSleepError;
    this.etInput = etInput;
    this.etMorning = etMorning;
    this.etNight = etNight;
    this.etNoon = etNoon;
    this.morningError = morningError;
    this.nightError = nightError;
    this.noonError = noonError;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setData(@Nullable TitrationTextInput data);

  @Nullable
  public TitrationTextInput getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SimpleAdapter adapter);

  @Nullable
  public SimpleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTitrationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component before forwarding to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitrationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete binding from R.layout.item_titration_tab, and the type
    // argument only fixes the return type.
    return ViewDataBinding.<ItemTitrationTabBinding>inflateInternal(inflater, R.layout.item_titration_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitrationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitrationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller has to add the returned root to a container.
    return ViewDataBinding.<ItemTitrationTabBinding>inflateInternal(inflater, R.layout.item_titration_tab, null, false, component);
  }

  public static ItemTitrationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitrationTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_titration_tab for the cast to hold.
    return (ItemTitrationTabBinding)bind(component, view, R.layout.item_titration_tab);
  }
}
