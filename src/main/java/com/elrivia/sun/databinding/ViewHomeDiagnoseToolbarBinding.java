/*
 * Gives typed access to the view_home_diagnose_toolbar layout: four TextViews as final fields plus
 * a HomeEntryHandler variable, which a subclass stores through the abstract setMainHandler. An
 * instance comes either from the inflate overloads, which end in inflateInternal with the default
 * component or a supplied one, or from bind, which wraps a view that was inflated earlier.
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
import com.elrivia.sun.ui.handler.HomeEntryHandler;

public abstract class ViewHomeDiagnoseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiagnoseFirst;

  @NonNull
  public final TextView tvDiagnoseRepeat;

  @NonNull
  public final TextView tvQuicklyMedicine;

  @NonNull
  public final TextView tvVisitPsychological;

  /**
   * Bindable marks the value that layout expressions read; getMainHandler returns it, and it stays
   * null until setMainHandler runs.
   */
  @Bindable
  protected HomeEntryHandler mMainHandler;

  /**
   * The subclass passes in the views it found in the inflated tree, and they stay fixed as final
   * fields for the life of the binding.
   */
  protected ViewHomeDiagnoseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDiagnoseFirst, TextView tvDiagnoseRepeat, TextView tvQuicklyMedicine, TextView tvVisitPsychological) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiagnoseFirst = tvDiagnoseFirst;
    this.tvDiagnoseRepeat = tvDiagnoseRepeat;
    this.tvQuicklyMedicine = tvQuicklyMedicine;
    this.tvVisitPsychological = tvVisitPsychological;
  }

  public abstract void setMainHandler(@Nullable HomeEntryHandler mainHandler);

  @Nullable
  public HomeEntryHandler getMainHandler() {
    return mMainHandler;
  }

  @NonNull
  public static ViewHomeDiagnoseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeDiagnoseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeDiagnoseToolbarBinding>inflateInternal(inflater, R.layout.view_home_diagnose_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeDiagnoseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeDiagnoseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeDiagnoseToolbarBinding>inflateInternal(inflater, R.layout.view_home_diagnose_toolbar, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component, so each of the two bind forms
   * reaches the same lookup.
   */
  public static ViewHomeDiagnoseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDiagnoseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeDiagnoseToolbarBinding)bind(component, view, R.layout.view_home_diagnose_toolbar);
  }
}
