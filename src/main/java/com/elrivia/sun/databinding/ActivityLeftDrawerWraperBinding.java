/*
 * Declares the typed view handles and one bindable input-layout model for the
 * activity_left_drawer_wraper layout, along with static factories that return an instance. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal with this layout id, and bind attaches
 * to an existing view tree the same way. ActivityLeftDrawerWraperBindingImpl supplies the views
 * through the constructor and implements setInputLayout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.R;

public abstract class ActivityLeftDrawerWraperBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewStubProxy fab;

  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final FrameLayout flyLeftDrawer;

  /**
   * Read by getInputLayout and written by setInputLayout in the implementation.
   */
  @Bindable
  protected InputLayoutViewModel mInputLayout;

  /**
   * Receives views the implementation took from its mapBindings array; _localFieldCount sizes the
   * base class's table of observable registrations.
   */
  protected ActivityLeftDrawerWraperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, DrawerLayout drawerLayout, ViewStubProxy fab, FrameLayout flyContent,
      FrameLayout flyLeftDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.flyContent = flyContent;
    this.flyLeftDrawer = flyLeftDrawer;
  }

  public abstract void setInputLayout(@Nullable InputLayoutViewModel inputLayout);

  @Nullable
  public InputLayoutViewModel getInputLayout() {
    return mInputLayout;
  }

  @NonNull
  public static ActivityLeftDrawerWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeftDrawerWraperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeftDrawerWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeftDrawerWraperBinding>inflateInternal(inflater, R.layout.activity_left_drawer_wraper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLeftDrawerWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeftDrawerWraperBinding>inflateInternal(inflater, R.layout.activity_left_drawer_wraper, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_left_drawer_wraper instead of inflating
   * a new one.
   */
  public static ActivityLeftDrawerWraperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeftDrawerWraperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeftDrawerWraperBinding)bind(component, view, R.layout.activity_left_drawer_wraper);
  }
}
