/*
 * Declares the generated binding for the item_text_input_edit_info_single layout. It exposes the
 * input field etInput and the tvError text view, and holds two bindable variables: an
 * ItemTextInput2 model and a SortedListAdapter. Setters are abstract and left to the concrete
 * subclass, while the getters return the stored fields unchanged. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, fall back to the default component when none
 * is given, and cast the result to this type.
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

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemTextInputEditInfoSingleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  protected ItemTextInputEditInfoSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TextView tvError) {
    // _localFieldCount sizes the observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvError = tvError;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 Data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemTextInputEditInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputEditInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTextInputEditInfoSingleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_edit_info_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextInputEditInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputEditInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return (ItemTextInputEditInfoSingleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_edit_info_single, null, false, component);
  }

  public static ItemTextInputEditInfoSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInputEditInfoSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ItemTextInputEditInfoSingleBinding)ViewDataBinding.bind(component, view, R.layout.item_text_input_edit_info_single);
  }
}
