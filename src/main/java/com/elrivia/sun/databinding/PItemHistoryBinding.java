/*
 * Declares the binding type for the p_item_history layout, with one bindable
 * RecordHistoryAppointment variable that a concrete subclass binds. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that fixed layout id; the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.RecordHistoryAppointment;

public abstract class PItemHistoryBinding extends ViewDataBinding {
  /**
   * Binds a view that is already inflated; it must come from p_item_history, since the layout id
   * is fixed.
   */
  public static PItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PItemHistoryBinding)ViewDataBinding.<PItemHistoryBinding>bind(component, view, R.layout.p_item_history);
  }

  @NonNull
  public static PItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PItemHistoryBinding)ViewDataBinding.<PItemHistoryBinding>inflateInternal(inflater, R.layout.p_item_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (PItemHistoryBinding)ViewDataBinding.<PItemHistoryBinding>inflateInternal(inflater, R.layout.p_item_history, null, false, component);
  }

  /**
   * Left to the concrete binding; getData just returns whatever was last stored in mData.
   */
  public abstract void setData(@Nullable RecordHistoryAppointment Data);

  @Nullable
  public RecordHistoryAppointment getData() {
    return this.mData;
  }

  protected PItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected RecordHistoryAppointment mData;
}
