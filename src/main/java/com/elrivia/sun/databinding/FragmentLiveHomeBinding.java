/*
 * Gives typed access to the views of the fragment_live_home layout, a content FrameLayout and the
 * root LinearLayout, and holds a view-model variable. Instances come from inflate, which builds
 * the view tree from the resource, or from bind, which wraps an existing tree. The overloads
 * without a component pass DataBindingUtil's default one. setVm is abstract, so whether assigning
 * a model updates any view depends on the subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.activity.doctor.vm.LiveHomeViewModel;
import com.elrivia.sun.R;

public abstract class FragmentLiveHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyContent;

  /**
   * The layout's root view, exposed under this field name.
   */
  @NonNull
  public final LinearLayout view;

  @Bindable
  protected LiveHomeViewModel mVm;

  /**
   * The local field count tells the base class how many observable objects the subclass may watch.
   */
  protected FragmentLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyContent, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyContent = flyContent;
    this.view = view;
  }

  @Nullable
  public LiveHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LiveHomeViewModel vm);

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is created detached, and its root layout parameters from the XML
    // are not applied.
    return ViewDataBinding.<FragmentLiveHomeBinding>inflateInternal(inflater, R.layout.fragment_live_home, null, false, component);
  }

  public static FragmentLiveHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base method builds for the view.
    return (FragmentLiveHomeBinding)bind(component, view, R.layout.fragment_live_home);
  }
}
