/*
 * Binds a question title row, exposing eight views and three bindable values: the Questions data,
 * a SortedListAdapter and a BaseViewHolder. Callers create the binding through inflate or bind,
 * which all go through ViewDataBinding to R.layout.laytou_dt_item_question_title, and then set the
 * three values. A subclass implements the setters and decides how each value reaches the views.
 * The getters only return what mAdapter, mData and mVh hold, which is null until a subclass stores
 * a value.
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

public abstract class LaytouDtItemQuestionTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  /**
   * Typed as TextView, so text calls apply to it, not image calls.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView slArrowIv;

  @NonNull
  public final TextView tvBasicSignTitle;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWeight;

  /**
   * Bindable values read back by the getters; nothing in this class assigns them.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Views arrive in alphabetical order of field name. A subclass must keep that order, because
   * swapping two of the TextView arguments still compiles and silently swaps the fields.
   */
  protected LaytouDtItemQuestionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIndex, TextView ivIcon, ImageView ivPosition,
      TextView rightButton, ImageView slArrowIv, TextView tvBasicSignTitle, TextView tvQuestion,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivIcon = ivIcon;
    this.ivPosition = ivPosition;
    this.rightButton = rightButton;
    this.slArrowIv = slArrowIv;
    this.tvBasicSignTitle = tvBasicSignTitle;
    this.tvQuestion = tvQuestion;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract, so what a set does beyond storing the value, such as scheduling a rebind, is up to
   * the subclass.
   */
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
  public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied. A row that needs them
    // should use the overload that takes root, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LaytouDtItemQuestionTitleBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LaytouDtItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent passed on to binding adapters; null is accepted.
    return ViewDataBinding.<LaytouDtItemQuestionTitleBinding>inflateInternal(inflater, R.layout.laytou_dt_item_question_title, root, attachToRoot, component);
  }

  public static LaytouDtItemQuestionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaytouDtItemQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a laytou_dt_item_question_title inflation for the cast to hold.
    return (LaytouDtItemQuestionTitleBinding)bind(component, view, R.layout.laytou_dt_item_question_title);
  }
}
