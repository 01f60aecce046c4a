/*
 * Gives typed access to the country phone screen's side selector and list, plus static bind and
 * inflate entry points. Overloads without a component argument use DataBindingUtil's default
 * component and forward to those that take one. Those hand R.layout.activity_country_phone to the
 * ViewDataBinding helpers and cast the result to this type. Both view fields are set once by the
 * subclass constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.SideSelector;

public abstract class ActivityCountryPhoneBinding extends ViewDataBinding {
  @NonNull
  public final SideSelector fastScroller;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives fastScroller and recyclerView already located by a subclass; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ActivityCountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideSelector fastScroller, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds to an already inflated tree; the layout id passed in the deprecated overload tells the
   * helper which layout to expect.
   */
  public static ActivityCountryPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_country_phone selects this binding type.
    return (ActivityCountryPhoneBinding)bind(component, view, R.layout.activity_country_phone);
  }

  @Deprecated
  @NonNull
  public static ActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false means root only lends layout parameters and the
    // view is not added to it.
    return (ActivityCountryPhoneBinding)inflateInternal(inflater, R.layout.activity_country_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller is responsible for placing the returned root view.
    return (ActivityCountryPhoneBinding)inflateInternal(inflater, R.layout.activity_country_phone, null, false, component);
  }
}
