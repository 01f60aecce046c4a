/*
 * Gives typed references to the twelve id-carrying views of the drug_order_tab layout, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * static method ends in one of two base-class calls, bind or inflateInternal, and both are fixed
 * to R.layout.drug_order_tab. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once through the
 * protected constructor, so the references stay fixed for the binding's life.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.elrivia.sun.R;

public abstract class DrugOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final View llView;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final View showcase;

  /**
   * Typed as a LinearLayout despite the tv prefix, so TextView calls on it do not compile.
   */
  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Subclasses must pass views in this parameter order. Several parameters share a type (three
   * LinearLayouts, two FrameLayouts, two TextViews, two Views), so a swapped argument still
   * compiles and silently crosses the fields.
   */
  protected DrugOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flContainer, LinearLayout llDrug, LinearLayout llSearch,
      View llView, SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, View showcase,
      LinearLayout tvBack, TextView tvDrug, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.llDrug = llDrug;
    this.llSearch = llSearch;
    this.llView = llView;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tvBack = tvBack;
    this.tvDrug = tvDrug;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Wraps a view already inflated from drug_order_tab instead of inflating a new one.
   */
  public static DrugOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrugOrderTabBinding)bind(component, view, R.layout.drug_order_tab);
  }

  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater ignores layout_ attributes on the layout
    // root, and the caller must add the returned root itself.
    return (DrugOrderTabBinding)inflateInternal(inflater, R.layout.drug_order_tab, null, false, component);
  }

  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the layout root its layout params from that
    // parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrugOrderTabBinding)inflateInternal(inflater, R.layout.drug_order_tab, root, attachToRoot, component);
  }
}
