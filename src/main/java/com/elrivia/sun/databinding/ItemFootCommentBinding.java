/*
 * Holds final references to the item_foot_comment layout's two LinearLayouts and two TextViews,
 * and provides the static factories for this binding. inflate creates a new tree from the layout,
 * either under an optional parent or standalone. bind wraps a tree that was already inflated.
 * Every variant goes through ViewDataBinding, and the overloads without a component use the
 * default one. The subclass constructor assigns all four fields once, so callers can read them
 * directly.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemFootCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMaterialNext;

  @NonNull
  public final LinearLayout llShareArticle;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvNext;

  /**
   * A subclass must pass every view already resolved, because the final fields are set only here.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemFootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMaterialNext, LinearLayout llShareArticle, TextView tvChooseNum, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMaterialNext = llMaterialNext;
    this.llShareArticle = llShareArticle;
    this.tvChooseNum = tvChooseNum;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFootCommentBinding>inflateInternal(inflater, R.layout.item_foot_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view ends up without container layout
    // parameters.
    return ViewDataBinding.<ItemFootCommentBinding>inflateInternal(inflater, R.layout.item_foot_comment, null, false, component);
  }

  public static ItemFootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from item_foot_comment. The cast depends on the view
    // matching that layout id.
    return (ItemFootCommentBinding)bind(component, view, R.layout.item_foot_comment);
  }
}
