/*
 * Holds typed references to the eight views of the patient-records search layout and offers static
 * factories that inflate or bind that layout. Each factory routes to the base class's
 * inflateInternal or bind with the activity_search_patient_records layout id, using the default
 * binding component when none is passed, and casts the result. The protected constructor stores
 * the views handed in by a concrete subclass into final fields, in parameter order.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivitySearchPatientRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameter order fixes which view goes to which field. btnSearch and emptyIndicator are both
   * TextViews, so swapping them would compile and silently fill the wrong fields.
   */
  protected ActivitySearchPatientRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, TextView emptyIndicator, LinearLayout llNoResult,
      LinearLayout llSearch, RecyclerView recyclerView, FreeSwipeRefreshLayout refreshLayout,
      EditText search, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyIndicator = emptyIndicator;
    this.llNoResult = llNoResult;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component. The view must be the root of activity_search_patient_records for
   * the cast in the two-argument bind to hold.
   */
  public static ActivitySearchPatientRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent false leaves the caller to add the returned root to parent. With true,
   * LayoutInflater attaches it.
   */
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPatientRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchPatientRecordsBinding)bind(component, view, com.elrivia.sun.R.layout.activity_search_patient_records);
  }

  /**
   * Every inflate overload that takes a parent ends here, with the layout id fixed and the
   * component allowed to be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySearchPatientRecordsBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_patient_records, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the inflated root is returned detached.
   */
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchPatientRecordsBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_patient_records, null, false, component);
  }
}
