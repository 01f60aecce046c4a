/*
 * Declares the typed binding for the item_auto_complete_hospital layout. It exposes the input
 * field and the error text view as public fields, and holds the bindable data and adapter
 * variables, while a subclass supplies the setters and the view updates. The static inflate
 * methods build the view tree from that layout and return its binding, and bind wraps a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the deprecated forms.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemAutoInputHospital;

public abstract class ItemAutoCompleteHospitalBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText etInput;

  @NonNull
  public final TextView tvError;

  /**
   * Changed only through setData, which in the subclass also observes this object's property
   * changes; getData returns it as stored and may be null.
   */
  @Bindable
  protected ItemAutoInputHospital mData;

  /**
   * Exposed through getAdapter; the subclass setter only stores it and triggers no rebind.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * Receives the views the subclass found in the inflated layout; _localFieldCount reserves the
   * observable slots, and the subclass passes one, for data.
   */
  protected ItemAutoCompleteHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastInputEditText etInput, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  public abstract void setData(@Nullable ItemAutoInputHospital data);

  @Nullable
  public ItemAutoInputHospital getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAutoCompleteHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemAutoCompleteHospitalBinding>inflateInternal(inflater, R.layout.item_auto_complete_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoCompleteHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemAutoCompleteHospitalBinding>inflateInternal(inflater, R.layout.item_auto_complete_hospital, null, false, component);
  }

  public static ItemAutoCompleteHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCompleteHospitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_auto_complete_hospital; the layout id lets
    // the library pick the matching binding class.
    return (ItemAutoCompleteHospitalBinding)bind(component, view, R.layout.item_auto_complete_hospital);
  }
}
