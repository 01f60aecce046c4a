/*
 * Declares the views and bindable variables of the newq_item_question_new layout, plus the static
 * entry points that inflate or bind it. Setters and rendering are left to the concrete subclass.
 * It has the same three variables as the question row binding above but no question image view.
 * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which name the layout.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class NewqItemQuestionNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Holds the values written by the subclass setters; the getters return them unchanged, null
   * until set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views come already resolved; _localFieldCount sizes the table of observed objects.
   */
  protected NewqItemQuestionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndex, TextView ivIcon, ImageView ivPosition, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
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
  public static NewqItemQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewqItemQuestionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.newq_item_question_new and returns its binding.
    return ViewDataBinding.<NewqItemQuestionNewBinding>inflateInternal(inflater, R.layout.newq_item_question_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewqItemQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewqItemQuestionNewBinding>inflateInternal(inflater, R.layout.newq_item_question_new, null, false, component);
  }

  @Deprecated
  public static NewqItemQuestionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from newq_item_question_new.
    return (NewqItemQuestionNewBinding)bind(component, view, R.layout.newq_item_question_new);
  }
}
