/*
 * Declares the binding for the horizontal interaction layout: it holds an optional LiveViewModel
 * and offers static bind and inflate factories, all tied to
 * R.layout.layout_live_interaction_horizontal. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly, and
 * subclasses supply setVm.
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
import com.elrivia.sun.live.pull.vm.LiveViewModel;

public abstract class LayoutLiveInteractionHorizontalBinding extends ViewDataBinding {
  /**
   * Read by getVm; only a subclass's setVm assigns it.
   */
  @Bindable
  protected LiveViewModel mVm;

  protected LayoutLiveInteractionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LiveViewModel vm);

  @Nullable
  public LiveViewModel getVm() {
    return mVm;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutLiveInteractionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveInteractionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLiveInteractionHorizontalBinding)bind(component, view, R.layout.layout_live_interaction_horizontal);
  }

  @NonNull
  public static LayoutLiveInteractionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveInteractionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveInteractionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and does
    // not take layout params from any parent.
    return (LayoutLiveInteractionHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_interaction_horizontal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveInteractionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveInteractionHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_interaction_horizontal, root, attachToRoot, component);
  }
}
