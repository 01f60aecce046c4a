/*
 * Declares the binding surface for layout item_cellphone_fixedphone: the five id-bearing views
 * (three EditTexts and two error TextViews) and two bindable variables, adapter and data, whose
 * setters the implementing class supplies. Every inflate and bind overload ends in inflateInternal
 * or bind with that one layout id. When no component is given, it fills in
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemCellphoneFixedphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputAreaCode;

  @NonNull
  public final EditText etInputFixed;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorFixed;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the implementation
   * passes 1, for the data item.
   */
  protected ItemCellphoneFixedphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etInputAreaCode, EditText etInputFixed, TextView tvError,
      TextView tvErrorFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInputAreaCode = etInputAreaCode;
    this.etInputFixed = etInputFixed;
    this.tvError = tvError;
    this.tvErrorFixed = tvErrorFixed;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemCellphoneFixedphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellphoneFixedphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellphoneFixedphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding tied to the new views.
    return ViewDataBinding.<ItemCellphoneFixedphoneBinding>inflateInternal(inflater, R.layout.item_cellphone_fixedphone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellphoneFixedphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ItemCellphoneFixedphoneBinding>inflateInternal(inflater, R.layout.item_cellphone_fixedphone, null, false, component);
  }

  public static ItemCellphoneFixedphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellphoneFixedphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind is given
    // R.layout.item_cellphone_fixedphone.
    return (ItemCellphoneFixedphoneBinding)bind(component, view, R.layout.item_cellphone_fixedphone);
  }
}
