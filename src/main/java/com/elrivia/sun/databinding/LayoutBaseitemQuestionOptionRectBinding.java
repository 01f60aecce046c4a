/*
 * Declares the bound CheckBox and the bindable adapter and Options item for the rectangular option
 * layout, and leaves the setters to the implementing class. Every static inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The result is
 * cast to this type, so callers get a working binding without naming the implementing class.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class LayoutBaseitemQuestionOptionRectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tvOption;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register.
   */
  protected LayoutBaseitemQuestionOptionRectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Options Data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, and the default component from
    // DataBindingUtil is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionOptionRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemQuestionOptionRectBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemQuestionOptionRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated layout is added to parent; the cast relies on the
    // resource mapping to this binding type.
    return (LayoutBaseitemQuestionOptionRectBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect, parent, attachToParent, bindingComponent);
  }

  public static LayoutBaseitemQuestionOptionRectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemQuestionOptionRectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutBaseitemQuestionOptionRectBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.layout_baseitem_question_option_rect);
  }
}
