/*
 * Declares the views and bindable values for the option layout that holds a free-text field: an
 * EditText reference, a list adapter and an Options item. The abstract setters are left to the
 * implementing class. Each inflate and bind overload passes the same layout resource to
 * ViewDataBinding and returns the result cast to this type.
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

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class LayoutBaseitemQuestionOptionRectInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * The EditText comes from the subclass, which takes it from the view array built by mapBindings.
   */
  protected LayoutBaseitemQuestionOptionRectInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    // Returns whatever setAdapter last stored, or null before any call.
    return mAdapter;
  }

  public abstract void setData(@Nullable Options Data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRectInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRectInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionOptionRectInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutBaseitemQuestionOptionRectInputBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionOptionRectInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemQuestionOptionRectInputBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input, parent, attachToParent, bindingComponent);
  }

  public static LayoutBaseitemQuestionOptionRectInputBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemQuestionOptionRectInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemQuestionOptionRectInputBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect_input);
  }
}
