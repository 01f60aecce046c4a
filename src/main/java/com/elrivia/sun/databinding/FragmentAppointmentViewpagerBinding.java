/*
 * Gives typed access to four views of fragment_appointment_viewpager: two plain Views named line1
 * and line2, a Material TabLayout and a ViewPager. It declares no bindable variables, so an
 * instance of this type only locates views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a root view that is already
 * inflated. The short forms fill in DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrivia.sun.R;

public abstract class FragmentAppointmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views that a subclass has resolved; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAppointmentViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAppointmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_appointment_viewpager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // to it.
    return ViewDataBinding.<FragmentAppointmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_appointment_viewpager, root, attachToRoot, component);
  }

  public static FragmentAppointmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_appointment_viewpager.
    return (FragmentAppointmentViewpagerBinding)bind(component, view, R.layout.fragment_appointment_viewpager);
  }
}
