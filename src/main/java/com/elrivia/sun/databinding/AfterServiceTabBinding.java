/*
 * Holds typed references to the views of the after_service_tab layout: a search row, a sliding tab
 * strip, back and title text views, and a view pager. The static inflate overloads build the view
 * tree and the binding together, and bind attaches a binding to a view that is already inflated.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload that takes one. No layout variables are declared, so callers only read the view
 * fields.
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
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public abstract class AfterServiceTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes in views it has already found in the inflated tree; the fields are final,
   * so they stay fixed for the binding's life.
   */
  protected AfterServiceTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSearch, SlidingTabLayout pagerTabs, TextView tvBack, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.pagerTabs = pagerTabs;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static AfterServiceTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterServiceTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's contract, when attachToRoot is false the root only supplies
    // layout parameters, and the new tree is returned unattached.
    return ViewDataBinding.<AfterServiceTabBinding>inflateInternal(inflater, R.layout.after_service_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AfterServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterServiceTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<AfterServiceTabBinding>inflateInternal(inflater, R.layout.after_service_tab, null, false, component);
  }

  public static AfterServiceTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterServiceTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from after_service_tab.
    return (AfterServiceTabBinding)bind(component, view, R.layout.after_service_tab);
  }
}
