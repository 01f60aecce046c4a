/*
 * Declares the binding for the selection-list dialog layout: it holds final references to the root
 * LinearLayout, the RecyclerView and the title, clear and confirm TextViews. Static factories
 * either bind an already inflated view or inflate R.layout.newq_dialog_selection_list. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding.bind or inflateInternal. NewqDialogSelectionListBindingImpl locates
 * the views and passes them to the constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class NewqDialogSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * slots the base class tracks, and the implementation passes zero.
   */
  protected NewqDialogSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView recyclerView, TextView tvClear, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static NewqDialogSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewqDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewqDialogSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout id.
    return (NewqDialogSelectionListBinding)bind(component, view, R.layout.newq_dialog_selection_list);
  }

  @Deprecated
  @NonNull
  public static NewqDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewqDialogSelectionListBinding)inflateInternal(inflater, R.layout.newq_dialog_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewqDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewqDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return (NewqDialogSelectionListBinding)inflateInternal(inflater, R.layout.newq_dialog_selection_list, null, false, component);
  }
}
