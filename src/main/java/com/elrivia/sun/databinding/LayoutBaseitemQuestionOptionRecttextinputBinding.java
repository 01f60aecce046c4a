/*
 * Binds one question-option row to an Options item and a SortedListAdapter, and exposes the row's
 * text input and option label views. The static inflate and bind methods create or attach the
 * binding for layout_baseitem_question_option_recttextinput. The subclass
 * LayoutBaseitemQuestionOptionRecttextinputBindingImpl supplies setAdapter and setData, which
 * store into mAdapter and mData and schedule a rebind.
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
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class LayoutBaseitemQuestionOptionRecttextinputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView tvOption;

  /**
   * The subclass reads this only when the input text changes, passing it to setSelectedWrap. No
   * view displays it.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Options mData;

  /**
   * _localFieldCount is the number of observable slots given to the base class; the subclass
   * passes 1, the slot that watches mData.
   */
  protected LayoutBaseitemQuestionOptionRecttextinputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.tvOption = tvOption;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRecttextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemQuestionOptionRecttextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemQuestionOptionRecttextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutBaseitemQuestionOptionRecttextinputBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_option_recttextinput, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseitemQuestionOptionRecttextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemQuestionOptionRecttextinputBinding>inflateInternal(inflater, R.layout.layout_baseitem_question_option_recttextinput, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutBaseitemQuestionOptionRecttextinputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemQuestionOptionRecttextinputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemQuestionOptionRecttextinputBinding)bind(component, view, R.layout.layout_baseitem_question_option_recttextinput);
  }
}
