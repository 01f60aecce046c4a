/*
 * Typed binding for another text-input item. It holds the layout's EditText and an ItemTextInput2
 * model for a concrete subclass to bind. inflate creates the views from
 * R.layout.item_text_input4_1, and bind wraps views already inflated from it. The shorter
 * overloads fill in the default binding component and pass through to the longer ones, which end
 * in ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextInput41Binding extends ViewDataBinding {
  /**
   * Text field of the layout, fixed once the constructor has run.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Written only by the subclass setData; getData returns it as is, so it is null until then.
   */
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass will register
   * listeners on.
   */
  protected ItemTextInput41Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemTextInput41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInput41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInput41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextInput41Binding>inflateInternal(inflater, R.layout.item_text_input4_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextInput41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextInput41Binding>inflateInternal(inflater, R.layout.item_text_input4_1, null, false, component);
  }

  /**
   * The view must be the root of an item_text_input4_1 layout, or the cast in the two-argument
   * overload fails.
   */
  public static ItemTextInput41Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInput41Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextInput41Binding)bind(component, view, R.layout.item_text_input4_1);
  }
}
