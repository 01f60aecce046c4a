/*
 * Declares the binding for the item_take_medicine_days_boxs layout, exposing two EditTexts and two
 * TextViews along with a bindable ItemTakeMedicineDays and a SortedListAdapter. The static inflate
 * and bind methods all pass through the library's inflateInternal or bind using that layout id, so
 * the object they return is the concrete subclass that implements the abstract setters.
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
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTakeMedicineDays;

/**
 * Subclasses must implement setData and setAdapter, and those implementations decide how the two
 * variables reach the views.
 */
public abstract class ItemTakeMedicineDaysBoxsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBoxInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvDrugnum;

  @NonNull
  public final TextView tvEstimatePrice;

  /**
   * Read through getData; only a subclass setter writes it.
   */
  @Bindable
  protected ItemTakeMedicineDays mData;

  /**
   * The list adapter the row belongs to, set from outside through setAdapter.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  protected ItemTakeMedicineDaysBoxsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBoxInput, EditText etInput, TextView tvDrugnum, TextView tvEstimatePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBoxInput = etBoxInput;
    this.etInput = etInput;
    this.tvDrugnum = tvDrugnum;
    this.tvEstimatePrice = tvEstimatePrice;
  }

  /**
   * Implementations store the item and request a rebind, which makes the view values follow it.
   */
  public abstract void setData(@Nullable ItemTakeMedicineDays data);

  @Nullable
  public ItemTakeMedicineDays getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemTakeMedicineDaysBoxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so both the short and the long overload
    // yield the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeMedicineDaysBoxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ItemTakeMedicineDaysBoxsBinding>inflateInternal(inflater, R.layout.item_take_medicine_days_boxs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTakeMedicineDaysBoxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeMedicineDaysBoxsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemTakeMedicineDaysBoxsBinding>inflateInternal(inflater, R.layout.item_take_medicine_days_boxs, null, false, component);
  }

  public static ItemTakeMedicineDaysBoxsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeMedicineDaysBoxsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_take_medicine_days_boxs; the cast
    // relies on that layout id.
    return (ItemTakeMedicineDaysBoxsBinding)bind(component, view, R.layout.item_take_medicine_days_boxs);
  }
}
