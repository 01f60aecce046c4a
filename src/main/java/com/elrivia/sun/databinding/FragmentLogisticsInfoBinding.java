/*
 * Gives typed access to the discount, drug info and trace info containers and the total price text
 * of the logistics info layout, and carries the LogisticsInfo it displays. The factory methods
 * that take no component use DataBindingUtil's default component and end in ViewDataBinding calls
 * that pass the fragment_logistics_info layout id. setData is abstract, so the concrete subclass
 * decides how the value reaches the views.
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
import com.elrivia.sun.entity.LogisticsInfo;

public abstract class FragmentLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDrugDiscount;

  @NonNull
  public final LinearLayout llDrugInfo;

  @NonNull
  public final LinearLayout llTraceInfo;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected LogisticsInfo mData;

  /**
   * The views are handed in already located; the constructor only stores them.
   */
  protected FragmentLogisticsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDrugDiscount, LinearLayout llDrugInfo,
      LinearLayout llTraceInfo, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDrugDiscount = llDrugDiscount;
    this.llDrugInfo = llDrugInfo;
    this.llTraceInfo = llTraceInfo;
    this.totalPrice = totalPrice;
  }

  /**
   * getData only returns mData, so an implementation that does not store the value there leaves
   * getData reporting the old value.
   */
  public abstract void setData(@Nullable LogisticsInfo data);

  @Nullable
  public LogisticsInfo getData() {
    return mData;
  }

  @NonNull
  public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogisticsInfoBinding>inflateInternal(inflater, R.layout.fragment_logistics_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentLogisticsInfoBinding>inflateInternal(inflater, R.layout.fragment_logistics_info, root, attachToRoot, component);
  }

  public static FragmentLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_logistics_info layout.
    return (FragmentLogisticsInfoBinding)bind(component, view, R.layout.fragment_logistics_info);
  }
}
