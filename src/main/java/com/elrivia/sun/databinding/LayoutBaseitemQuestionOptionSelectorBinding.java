/*
 * Binds a selector-style option row to an ItemTextInput2 model, with etOthers as its only named
 * view. The inflate and bind methods create or attach the binding for
 * layout_baseitem_question_option_selector. LayoutBaseitemQuestionOptionSelectorBindingImpl
 * supplies setData, which stores the model in mData and rebinds the title, enabled state and click
 * handling.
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
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class LayoutBaseitemQuestionOptionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * Holds the last model passed to setData, possibly null; getData returns it unchanged.
   */
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * The subclass passes one observable slot, which it uses to watch mData.
   */
  protected LayoutBaseitemQuestionOptionSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemQuestionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the selector layout; with attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<LayoutBaseitemQuestionOptionSelectorBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_option_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemQuestionOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemQuestionOptionSelectorBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_option_selector, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutBaseitemQuestionOptionSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemQuestionOptionSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemQuestionOptionSelectorBinding)bind(component, view, R.layout.layout_baseitem_question_option_selector);
  }
}
