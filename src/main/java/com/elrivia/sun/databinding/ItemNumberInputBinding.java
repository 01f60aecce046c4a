/*
 * Declares the binding for the item_number_input layout. It holds an editable input and an error
 * TextView, plus a bindable adapter, ItemTitrationTextInput data and a removed flag whose setters
 * a subclass implements. Static inflate and bind factories tie the class to that layout and use
 * the default binding component when none is given.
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
import com.elrivia.sun.vm.ItemTitrationTextInput;

public abstract class ItemNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTitrationTextInput mData;

  /**
   * A primitive, so it reads false until it is set.
   */
  @Bindable
  protected boolean mRemoved;

  protected ItemNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvError) {
    // Both views come from the subclass's layout mapping; _localFieldCount is the number of
    // observed slots it keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ItemTitrationTextInput getData() {
    return mData;
  }

  public boolean getRemoved() {
    return mRemoved;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  public abstract void setData(@Nullable ItemTitrationTextInput Data);

  public abstract void setRemoved(boolean Removed);

  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ItemNumberInputBinding>inflateInternal(inflater, R.layout.item_number_input, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemNumberInputBinding>inflateInternal(inflater, R.layout.item_number_input, root, attachToRoot, bindingComponent);
  }

  public static ItemNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_number_input view that was already inflated, instead of creating a new one.
    return (ItemNumberInputBinding)bind(component, view, R.layout.item_number_input);
  }
}
