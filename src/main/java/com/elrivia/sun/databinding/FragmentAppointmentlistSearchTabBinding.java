/*
 * Gives typed access to the views of fragment_appointmentlist_search_tab: a search TextView, a
 * SlidingTabLayout in its own FrameLayout container, a plain View named showcase, another
 * FrameLayout and a ViewPager. It declares no bindable variables. The included header binding is
 * held privately by the concrete class and is not exposed here. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing root view; the
 * short forms add DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.elrivia.sun.R;

public abstract class FragmentAppointmentlistSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final View showcase;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the views that a subclass has resolved, after ViewDataBinding has received the
   * component, root and local field count.
   */
  protected FragmentAppointmentlistSearchTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, SlidingTabLayout pagerTabs,
      FrameLayout pagerTabsContainer, View showcase, TextView tvSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static FragmentAppointmentlistSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentlistSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentlistSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentlistSearchTabBinding>inflateInternal(inflater, R.layout.fragment_appointmentlist_search_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentlistSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately; false uses root only for layout params.
    return ViewDataBinding.<FragmentAppointmentlistSearchTabBinding>inflateInternal(inflater, R.layout.fragment_appointmentlist_search_tab, root, attachToRoot, component);
  }

  public static FragmentAppointmentlistSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentlistSearchTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_appointmentlist_search_tab.
    return (FragmentAppointmentlistSearchTabBinding)bind(component, view, R.layout.fragment_appointmentlist_search_tab);
  }
}
