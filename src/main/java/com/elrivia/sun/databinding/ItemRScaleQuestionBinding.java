/*
 * Declares the binding for the item_r_scale_question layout. It exposes a FlowLayout, an
 * ImageView, a CheckBox and a TextView as final public fields, plus three nullable bindable
 * variables for a SortedListAdapter, a Questions entity and a BaseViewHolder. The abstract setters
 * leave change tracking and view updates to a subclass, while the getters read the protected
 * fields that subclass writes. Static inflate and bind methods create the binding from the layout
 * or attach it to an existing view, and the shorter forms supply DataBindingUtil's default
 * component.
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

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import org.apmem.tools.layouts.FlowLayout;
import com.elrivia.sun.R;

public abstract class ItemRScaleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flQuestion;

  @NonNull
  public final ImageView ivQuestionImg;

  /**
   * Typed as a CheckBox, not an ImageView, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Questions mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * Parameter order fixes which located view lands in which field, so the subclass must pass the
   * views in this order.
   */
  protected ItemRScaleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flQuestion, ImageView ivQuestionImg, CheckBox ivSelect, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuestion = flQuestion;
    this.ivQuestionImg = ivQuestionImg;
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

  /**
   * Abstract so the subclass decides whether storing a view holder needs a rebind.
   */
  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemRScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater give the row's root view
    // layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRScaleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRScaleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and item_r_scale_question is the only layout id this class
    // inflates or binds.
    return ViewDataBinding.<ItemRScaleQuestionBinding>inflateInternal(inflater, R.layout.item_r_scale_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRScaleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRScaleQuestionBinding>inflateInternal(inflater, R.layout.item_r_scale_question, null, false, component);
  }

  @Deprecated
  public static ItemRScaleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view rather than inflating a new one; the cast assumes the view was
    // inflated from this layout.
    return (ItemRScaleQuestionBinding)bind(component, view, R.layout.item_r_scale_question);
  }
}
