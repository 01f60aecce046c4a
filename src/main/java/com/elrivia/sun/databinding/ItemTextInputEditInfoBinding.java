/*
 * Declares the generated binding for the item_text_input_edit_info layout. It exposes the layout's
 * scrolling input view etInput and holds the bound ItemTextInput2, leaving setData to the concrete
 * subclass. The static inflate and bind methods pass this layout's id to ViewDataBinding, use the
 * default component unless one is given, and cast the result to this type.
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

import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemTextInputEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView etInput;

  @Bindable
  protected ItemTextInput2 mData;

  protected ItemTextInputEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView etInput) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setData(@Nullable ItemTextInput2 Data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemTextInputEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTextInputEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextInputEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (ItemTextInputEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_input_edit_info, null, false, component);
  }

  public static ItemTextInputEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInputEditInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (ItemTextInputEditInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_text_input_edit_info);
  }
}
