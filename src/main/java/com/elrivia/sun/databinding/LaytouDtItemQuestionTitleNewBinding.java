/*
 * Declares the views and the bindable variables adapter, data and vh of the newer question-title
 * row, plus static entry points that inflate or bind that layout. A concrete subclass implements
 * the setters and the binding pass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class LaytouDtItemQuestionTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Changed only through the abstract setters, which in the implementing class mark the matching
   * dirty bit and request a rebind; the getters return the last value set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered. The view
   * references are assigned once here and never change.
   */
  protected LaytouDtItemQuestionTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIndex, TextView ivIcon, ImageView ivPosition,
      TextView rightButton, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
    this.rightButton = rightButton;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Questions data);

  @Nullable
  public Questions getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LaytouDtItemQuestionTitleNewBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LaytouDtItemQuestionTitleNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LaytouDtItemQuestionTitleNewBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title_new, null, false, component);
  }

  public static LaytouDtItemQuestionTitleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaytouDtItemQuestionTitleNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, through the base bind
    // method with the layout id. The cast assumes the view came from
    // laytou_dt_item_question_title_new.
    return (LaytouDtItemQuestionTitleNewBinding)bind(component, view, R.layout.laytou_dt_item_question_title_new);
  }
}
