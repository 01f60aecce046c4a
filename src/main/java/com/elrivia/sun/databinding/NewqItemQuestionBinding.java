/*
 * Declares the views and bindable variables of the newq_item_question layout, plus the static ways
 * to inflate or bind it. The concrete subclass supplies the setters and the rendering. Callers set
 * an adapter, a Questions entry and a view holder, which the subclass combines to drive the views,
 * and the getters return the last values set. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones, which resolve the layout id.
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

public abstract class NewqItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivQuestionImg;

  @NonNull
  public final TextView tvQuestion;

  /**
   * These protected fields are written only by the subclass setters; the getters return them as
   * last set, null until then.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The views arrive already found by the subclass; _localFieldCount sizes the table of observed
   * objects.
   */
  protected NewqItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndex, TextView ivIcon, ImageView ivPosition, ImageView ivQuestionImg,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
    this.ivQuestionImg = ivQuestionImg;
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
  public static NewqItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewqItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newq_item_question and returns the binding tied to it,
    // typed by the generic argument.
    return ViewDataBinding.<NewqItemQuestionBinding>inflateInternal(inflater, R.layout.newq_item_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewqItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewqItemQuestionBinding>inflateInternal(inflater, R.layout.newq_item_question, null, false, component);
  }

  @Deprecated
  public static NewqItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from newq_item_question.
    return (NewqItemQuestionBinding)bind(component, view, R.layout.newq_item_question);
  }
}
