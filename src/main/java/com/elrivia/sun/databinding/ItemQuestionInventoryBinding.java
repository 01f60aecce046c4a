/*
 * Abstract binding for the item_question_inventory row. It exposes a position text, a position
 * image, a selection check box and the question text. It carries three bindable inputs, the
 * Questions entry, the SortedListAdapter and the BaseViewHolder, each returned by its getter and
 * set through an abstract setter that the subclass implements. Instances come from the inflate
 * overloads, which converge on ViewDataBinding.inflateInternal with this layout id, or from bind
 * on an existing view.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ItemQuestionInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The adapter whose flags the subclass reads to decide which check box is shown.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The row's question entry, null until setData is called.
   */
  @Bindable
  protected Questions mData;

  /**
   * The view holder for the row; getVh returns the last value set.
   */
  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The subclass supplies the mapped views in exactly this parameter order.
   */
  protected ItemQuestionInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivIcon, ImageView ivPosition, CheckBox ivSelect,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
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
  public static ItemQuestionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionInventoryBinding>inflateInternal(inflater, R.layout.item_question_inventory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller owns placement.
    return ViewDataBinding.<ItemQuestionInventoryBinding>inflateInternal(inflater, R.layout.item_question_inventory, null, false, component);
  }

  public static ItemQuestionInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which holds only for a view from this layout.
    return (ItemQuestionInventoryBinding)bind(component, view, R.layout.item_question_inventory);
  }
}
