/*
 * Defines the binding for the item_take_medicine_days_rapid layout. It exposes three views, an
 * input field and two text views, and holds two bindable variables: an adapter and an
 * ItemTakeMedicineDays data object. The setters for both variables are left to a subclass. Each
 * static inflate or bind overload resolves a binding component, falling back to DataBindingUtil's
 * default, then inflates or binds this one layout and casts the result to this type.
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

public abstract class ItemTakeMedicineDaysRapidBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tvDrugnum;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTakeMedicineDays mData;

  /**
   * The subclass passes in the three views it has already taken from the inflated layout. The
   * final fields keep those views for the binding's lifetime.
   */
  protected ItemTakeMedicineDaysRapidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView rate, TextView tvDrugnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rate = rate;
    this.tvDrugnum = tvDrugnum;
  }

  /**
   * Abstract, so the subclass decides whether setting the adapter registers observers or requests
   * a rebind. The getter below only returns the stored field.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTakeMedicineDays data);

  @Nullable
  public ItemTakeMedicineDays getData() {
    return mData;
  }

  @NonNull
  public static ItemTakeMedicineDaysRapidBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component delegate here with the default component, so every inflate
    // path ends in inflateInternal with the same layout. Here the parent is null and attachToRoot
    // is false, so the returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTakeMedicineDaysRapidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTakeMedicineDaysRapidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_take_medicine_days_rapid, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTakeMedicineDaysRapidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTakeMedicineDaysRapidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTakeMedicineDaysRapidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_take_medicine_days_rapid, root, attachToRoot, bindingComponent);
  }

  public static ItemTakeMedicineDaysRapidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeMedicineDaysRapidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout, using the layout id to select the binding,
    // then casts to this type.
    return (ItemTakeMedicineDaysRapidBinding)bind(bindingComponent, view, R.layout.item_take_medicine_days_rapid);
  }
}
