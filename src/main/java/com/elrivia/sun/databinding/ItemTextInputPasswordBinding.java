/*
 * Declares the binding for the item_text_input_password layout. It holds the adapter and
 * ItemTextInput2 model variables, exposes etInput, llInputContent and tvError as non-null views,
 * and leaves setAdapter and setData to a subclass. Every inflate and bind overload ends in
 * inflateInternal or bind with the same layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInputPasswordBinding extends ViewDataBinding {
  /**
   * These bindable fields are written by the subclass setters, and the getters below only read
   * them.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInputContent;

  @NonNull
  public final TextView tvError;

  /**
   * The subclass supplies the three views after finding them in the inflated layout, and
   * _localFieldCount sets how many model slots it can observe.
   */
  protected ItemTextInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout llInputContent, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llInputContent = llInputContent;
    this.tvError = tvError;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @NonNull
  public static ItemTextInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemTextInputPasswordBinding>inflateInternal(inflater, R.layout.item_text_input_password, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTextInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemTextInputPasswordBinding>inflateInternal(inflater, R.layout.item_text_input_password, root, attachToRoot, _bindingComponent);
  }

  public static ItemTextInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInputPasswordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from item_text_input_password.
    return (ItemTextInputPasswordBinding)bind(_bindingComponent, view, R.layout.item_text_input_password);
  }
}
