/*
 * Holds typed references to six views of the item_popup_window_p_move layout: four LinearLayouts
 * and two TextViews. The layout declares no variables, so the binding provides view lookup only.
 * The inflate overloads build the tree from that layout resource, and the bind overloads attach to
 * an existing view. Deprecated overloads accept an explicit component, and the others pass
 * DataBindingUtil's default component. The fields are final and set once in the constructor.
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
import com.elrivia.sun.R;

public abstract class ItemPopupWindowPMoveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFront;

  /**
   * The subclass passes the views in this parameter order after casting them from its lookup
   * array.
   */
  protected ItemPopupWindowPMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAfter, LinearLayout llDelete, LinearLayout llExpand, LinearLayout llFront,
      TextView tvContent, TextView tvFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAfter = llAfter;
    this.llDelete = llDelete;
    this.llExpand = llExpand;
    this.llFront = llFront;
    this.tvContent = tvContent;
    this.tvFront = tvFront;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemPopupWindowPMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowPMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPMoveBinding>inflateInternal(inflater, R.layout.item_popup_window_p_move, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowPMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowPMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPMoveBinding>inflateInternal(inflater, R.layout.item_popup_window_p_move, null, false, component);
  }

  /**
   * The view must come from item_popup_window_p_move, because the lookup is keyed by that layout
   * id.
   */
  public static ItemPopupWindowPMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupWindowPMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupWindowPMoveBinding)bind(component, view, R.layout.item_popup_window_p_move);
  }
}
