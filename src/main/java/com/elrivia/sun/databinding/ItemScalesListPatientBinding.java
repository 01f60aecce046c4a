/*
 * Provides the binding type for the patient-side row in R.layout.item_scales_list_patient. It
 * holds final references to eight views, among them copyWriting, plus the bindable adapter and
 * Scales item. Setting either variable is abstract and left to a subclass, while the getters
 * return whatever was last stored. The static factories either inflate the layout, optionally into
 * a parent, or bind an existing view. Variants without a component pass
 * DataBindingUtil.getDefaultComponent() along.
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
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * Unlike the doctor row, this type exposes copyWriting and has no second line or content
 * container.
 */
abstract public class ItemScalesListPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyWriting;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stays null until the subclass setter stores a value; getAdapter and getData only read these
   * fields back.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Scales mData;

  protected ItemScalesListPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyWriting, View line1, LinearLayout llContent1,
      TextView title, TextView tvFinishTime, TextView tvPrice, TextView tvStartTime,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyWriting = copyWriting;
    this.line1 = line1;
    this.llContent1 = llContent1;
    this.title = title;
    this.tvFinishTime = tvFinishTime;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Scales data);

  @Nullable
  public Scales getData() {
    return mData;
  }

  /**
   * Defaults the component and delegates to the four-argument overload. attachToRoot decides
   * whether the new row is added to root right away.
   */
  @NonNull
  public static ItemScalesListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScalesListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScalesListPatientBinding)ViewDataBinding.<ItemScalesListPatientBinding>inflateInternal(inflater, R.layout.item_scales_list_patient, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from a container are not
   * applied here.
   */
  @NonNull
  public static ItemScalesListPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScalesListPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScalesListPatientBinding)ViewDataBinding.<ItemScalesListPatientBinding>inflateInternal(inflater, R.layout.item_scales_list_patient, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_scales_list_patient rather than inflating a new one.
   */
  public static ItemScalesListPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScalesListPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScalesListPatientBinding)bind(component, view, R.layout.item_scales_list_patient);
  }
}
