/*
 * Declares the typed views of the record detail layout and a bindable AppointmentRecord, along
 * with factories that inflate R.layout.fragment_record_detail_info or wrap an already inflated
 * tree. Each factory lacking a component argument forwards DataBindingUtil's default component to
 * its deprecated overload, which does the work through ViewDataBinding. A subclass supplies the
 * views through the protected constructor and decides how setData stores and rebinds; getData
 * returns whatever was last stored, or null before any set.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.selnotor.questionnaire.PathologicalSignInfoView;

public abstract class FragmentRecordDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final ImageView llEditImg;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final View modifyBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PathologicalSignInfoView signInfoView;

  @NonNull
  public final TextView tvHistorySize;

  @Bindable
  protected AppointmentRecord mData;

  /**
   * The order of the view parameters must match the slot order the subclass casts from its
   * bindings array; _localFieldCount counts the observable fields the binding listens to.
   */
  protected FragmentRecordDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout authLayout, ImageView llEditImg, LinearLayout llEditRecord, LinearLayout llHistory, LinearLayout llImg, View modifyBackground, RecyclerView recyclerView, PathologicalSignInfoView signInfoView, TextView tvHistorySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayout = authLayout;
    this.llEditImg = llEditImg;
    this.llEditRecord = llEditRecord;
    this.llHistory = llHistory;
    this.llImg = llImg;
    this.modifyBackground = modifyBackground;
    this.recyclerView = recyclerView;
    this.signInfoView = signInfoView;
    this.tvHistorySize = tvHistorySize;
  }

  /**
   * Implementations store the record, mark it changed and schedule a rebind that refreshes the
   * views bound to it.
   */
  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    // Returns the field itself, so changes made to the record after setData are visible here.
    return mData;
  }

  @NonNull
  public static FragmentRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params; the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentRecordDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_record_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned binding's root stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentRecordDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_record_detail_info, null, false, component);
  }

  public static FragmentRecordDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout elsewhere rather than inflating again.
    return (FragmentRecordDetailInfoBinding)bind(component, view, R.layout.fragment_record_detail_info);
  }
}
