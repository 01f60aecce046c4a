/*
 * Holds typed references to the five views of the patient-search layout and offers static
 * factories that inflate or bind it. Every factory ends in the base class's inflateInternal or
 * bind with the activity_search_patients layout id, substitutes the default binding component when
 * none is supplied, and casts the result back to this type. A concrete subclass must find the
 * views and pass them to the protected constructor, which stores them once in final fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class ActivitySearchPatientsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FreeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The three leading arguments go straight to the base class. The views follow in field order and
   * are stored unchanged.
   */
  protected ActivitySearchPatientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyIndicator, RecyclerView recyclerView,
      FreeSwipeRefreshLayout refreshLayout, EditText search, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toolBar = toolBar;
  }

  public static ActivitySearchPatientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the returned binding was made for activity_search_patients, which holds when
   * view is that layout's root.
   */
  @Deprecated
  public static ActivitySearchPatientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchPatientsBinding)bind(component, view, com.elrivia.sun.R.layout.activity_search_patients);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySearchPatientsBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_patients, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and a false attach flag mean the root comes back with no container.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchPatientsBinding)inflateInternal(inflater, com.elrivia.sun.R.layout.activity_search_patients, null, false, component);
  }
}
