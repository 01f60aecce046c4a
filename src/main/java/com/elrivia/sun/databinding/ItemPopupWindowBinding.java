/*
 * Declares the view fields and two bindable variables, a BaseListAdapter and an
 * AppointmentOrderList, for the item_popup_window layout. The eight TextViews, tvCancel through
 * tvVisitTime, are public so callers can reach them directly. The usual inflate and bind factories
 * pass the default component on to their deprecated twins.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFillRecord;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvQuestionnaire;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * The list adapter the row belongs to. The implementation passes it to the handler's
   * freeAppointment and cancelDialog.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  /**
   * The order shown in the row. Its handler field supplies the tvVisitTime text and the click
   * actions in the implementation.
   */
  @Bindable
  protected AppointmentOrderList mData;

  /**
   * View arguments follow the field order from tvCancel to tvVisitTime, which the implementation
   * fills from bindings slots 1 to 8.
   */
  protected ItemPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvComment, TextView tvFillRecord, TextView tvFree, TextView tvLogistics, TextView tvQuestionnaire, TextView tvScale, TextView tvVisitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvFillRecord = tvFillRecord;
    this.tvFree = tvFree;
    this.tvLogistics = tvLogistics;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvScale = tvScale;
    this.tvVisitTime = tvVisitTime;
  }

  /**
   * Both setters are abstract; the implementation marks a separate dirty bit for each variable.
   */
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

  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, root, attach flag and component to inflateInternal.
    return ViewDataBinding.<ItemPopupWindowBinding>inflateInternal(inflater, R.layout.item_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<ItemPopupWindowBinding>inflateInternal(inflater, R.layout.item_popup_window, null, false, component);
  }

  public static ItemPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_popup_window fits; the result is cast to this binding type.
    return (ItemPopupWindowBinding)bind(component, view, R.layout.item_popup_window);
  }
}
