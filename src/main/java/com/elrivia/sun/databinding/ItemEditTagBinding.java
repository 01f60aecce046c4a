/*
 * Declares the binding type for item_edit_tag. It exposes a LastInputEditText as etInput and
 * carries two bindable variables: a SortedListAdapter in mAdapter and an ItemAutoInputHospital in
 * mData. Each variable has an abstract setter for the concrete subclass and a getter that returns
 * the stored value. inflate and bind produce instances tied to the item_edit_tag layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemAutoInputHospital;

public abstract class ItemEditTagBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read the input or listen to it directly. It is set once in
   * the constructor.
   */
  @NonNull
  public final LastInputEditText etInput;

  /**
   * Both variables are null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAutoInputHospital mData;

  protected ItemEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LastInputEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAutoInputHospital data);

  @Nullable
  public ItemAutoInputHospital getData() {
    return mData;
  }

  @NonNull
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the item_edit_tag layout id.
    return ViewDataBinding.<ItemEditTagBinding>inflateInternal(inflater, R.layout.item_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemEditTagBinding>inflateInternal(inflater, R.layout.item_edit_tag, null, false, component);
  }

  public static ItemEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind to this type for a view already inflated from
    // item_edit_tag.
    return (ItemEditTagBinding)bind(component, view, R.layout.item_edit_tag);
  }
}
