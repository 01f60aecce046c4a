/*
 * Declares the binding type for the drug-edit mark input layout. It exposes the etInput field,
 * holds the bound ItemTextInput2 and leaves setData to a subclass. Each static inflate or bind
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class LayoutBaseitemDrugEditMarkInputAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView etInput;

  @Bindable
  protected ItemTextInput2 mData;

  protected LayoutBaseitemDrugEditMarkInputAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithScrollView etInput) {
    // The local field count goes straight to ViewDataBinding; the implementation passes 1, for the
    // observed data object.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemDrugEditMarkInputAdviceBinding>inflateInternal(inflater, R.layout.layout_baseitem_drug_edit_mark_input_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemDrugEditMarkInputAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root element's layout parameters
    // are not applied.
    return ViewDataBinding.<LayoutBaseitemDrugEditMarkInputAdviceBinding>inflateInternal(inflater, R.layout.layout_baseitem_drug_edit_mark_input_advice, null, false, component);
  }

  public static LayoutBaseitemDrugEditMarkInputAdviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemDrugEditMarkInputAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view passed in must be the root of this
    // layout.
    return (LayoutBaseitemDrugEditMarkInputAdviceBinding)bind(component, view, R.layout.layout_baseitem_drug_edit_mark_input_advice);
  }
}
