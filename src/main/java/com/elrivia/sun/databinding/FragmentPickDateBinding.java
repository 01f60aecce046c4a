/*
 * Declares the typed base for the date-picking layout, holding its calendar picker and close text
 * view as final fields; the layout has no variables. The inflate and bind overloads all end in
 * inflateInternal or the base bind with the fragment_pick_date layout id. They use either the
 * caller's component or the default one from DataBindingUtil.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.squareup.timessquare.CalendarPickerView;

public abstract class FragmentPickDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final TextView tvClose;

  /**
   * There is no bindable field here, so a subclass has nothing to set beyond these two views.
   */
  protected FragmentPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarPickerView calendarView, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.tvClose = tvClose;
  }

  @NonNull
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false only uses root for layout
    // params.
    return ViewDataBinding.<FragmentPickDateBinding>inflateInternal(inflater, R.layout.fragment_pick_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params from the XML root are not applied until the view is
    // attached.
    return ViewDataBinding.<FragmentPickDateBinding>inflateInternal(inflater, R.layout.fragment_pick_date, null, false, component);
  }

  public static FragmentPickDateBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickDateBinding)bind(component, view, R.layout.fragment_pick_date);
  }
}
