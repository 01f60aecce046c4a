/*
 * Binds the item_popup_window_p layout to an AppointmentOrderList and a BaseListAdapter, and
 * exposes six LinearLayout views from it. The static inflate overloads build the view tree from
 * that layout resource, and the bind overloads attach to a view already inflated from it; both go
 * through ViewDataBinding. A subclass implements setAdapter and setData, which store into mAdapter
 * and mData so that getAdapter and getData can read them back. The view fields are final, so each
 * keeps pointing at the same view for the life of the binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;

public abstract class ItemPopupWindowPBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final LinearLayout tvComment;

  @NonNull
  public final LinearLayout tvQuestionnaire;

  @NonNull
  public final LinearLayout tvScale;

  @NonNull
  public final LinearLayout tvVisitTime;

  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected AppointmentOrderList mData;

  /**
   * The six views come in already cast by the subclass; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemPopupWindowPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpand, LinearLayout tvCancel, LinearLayout tvComment,
      LinearLayout tvQuestionnaire, LinearLayout tvScale, LinearLayout tvVisitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpand = llExpand;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvScale = tvScale;
    this.tvVisitTime = tvVisitTime;
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AppointmentOrderList data);

  @Nullable
  public AppointmentOrderList getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static ItemPopupWindowPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPBinding>inflateInternal(inflater, R.layout.item_popup_window_p, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ItemPopupWindowPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupWindowPBinding>inflateInternal(inflater, R.layout.item_popup_window_p, null, false, component);
  }

  /**
   * The view must have been inflated from item_popup_window_p, because the lookup is keyed by that
   * layout id.
   */
  public static ItemPopupWindowPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupWindowPBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupWindowPBinding)bind(component, view, R.layout.item_popup_window_p);
  }
}
