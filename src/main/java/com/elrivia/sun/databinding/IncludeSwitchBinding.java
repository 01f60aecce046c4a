/*
 * Presents a switch-row layout as a typed binding holding a SwitchButton view and two bindable
 * values, a label string and a nullable checked state. Callers get an instance through inflate or
 * bind, then set values through the abstract setters, which the subclass turns into view updates.
 * The getters only return the last stored values. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class IncludeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected String mData;

  /**
   * A boxed Boolean, so an unset checked state is null rather than false.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected IncludeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSwitchBinding>inflateInternal(inflater, R.layout.include_switch, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<IncludeSwitchBinding>inflateInternal(inflater, R.layout.include_switch, null, false, component);
  }

  public static IncludeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IncludeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_switch, because the lookup is keyed by
    // that layout id.
    return (IncludeSwitchBinding)bind(component, view, R.layout.include_switch);
  }
}
