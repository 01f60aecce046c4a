/*
 * Typed binding for layout_baseitem_question_input_advice. It exposes an EditTextWithScrollView
 * input and an ImageView as public final fields and holds an ItemTextInput2 in mData. The public
 * inflate and bind methods supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those go through ViewDataBinding with R.layout.layout_baseitem_question_input_advice
 * and cast the result to this type. setData is abstract, and getData returns whatever a subclass
 * last stored in mData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class LayoutBaseitemQuestionInputAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView etInput;

  @NonNull
  public final ImageView ivFullText;

  @Bindable
  protected ItemTextInput2 mData;

  /**
   * Callers pass the two child views in this order, etInput then ivFullText, and the constructor
   * stores them in the final fields.
   */
  protected LayoutBaseitemQuestionInputAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithScrollView etInput, ImageView ivFullText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivFullText = ivFullText;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemQuestionInputAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemQuestionInputAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseitemQuestionInputAdviceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionInputAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemQuestionInputAdviceBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionInputAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so no parent layout
    // parameters apply.
    return ViewDataBinding.<LayoutBaseitemQuestionInputAdviceBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_input_advice, null, false, component);
  }

  @Deprecated
  public static LayoutBaseitemQuestionInputAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemQuestionInputAdviceBinding)bind(component, view, R.layout.layout_baseitem_question_input_advice);
  }
}
