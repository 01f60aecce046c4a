/*
 * Abstract binding for the question-row layout `R.layout.item_r_question`. It exposes four views
 * and three bindable variables: adapter, data and view holder. Subclasses implement the setters,
 * and the getters return the protected fields. The static `inflate` and `bind` factories pass this
 * layout id to `ViewDataBinding`; overloads without a component argument use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ItemRQuestionBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The views arrive already located by the subclass; `_localFieldCount` tells the base class how
   * many observed objects it must track.
   */
  protected ItemRQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndex, ImageView ivPosition, CheckBox ivSelect, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.ivPosition = ivPosition;
    this.ivSelect = ivSelect;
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
  public static ItemRQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` false, `root` only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRQuestionBinding>inflateInternal(inflater, R.layout.item_r_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemRQuestionBinding>inflateInternal(inflater, R.layout.item_r_question, null, false, component);
  }

  public static ItemRQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` is the root of an `item_r_question` layout.
    return (ItemRQuestionBinding)bind(component, view, R.layout.item_r_question);
  }
}
