/*
 * Typed binding for the item_live_video layout. It exposes the RelativeLayout that hosts video and
 * holds a StreamItemViewModel for a concrete subclass to bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_live_video, and bind wraps a view that was
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.StreamItemViewModel;

public abstract class ItemLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videoViewLayout;

  /**
   * Returned as is by getVm and written by the subclass's setVm, which also schedules the rebind.
   */
  @Bindable
  protected StreamItemViewModel mVm;

  protected ItemLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoViewLayout = videoViewLayout;
  }

  public abstract void setVm(@Nullable StreamItemViewModel vm);

  @Nullable
  public StreamItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveVideoBinding>inflateInternal(inflater, R.layout.item_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is inflated without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemLiveVideoBinding>inflateInternal(inflater, R.layout.item_live_video, null, false, component);
  }

  public static ItemLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_live_video, so view should come from that layout for
    // the cast to hold.
    return (ItemLiveVideoBinding)bind(component, view, R.layout.item_live_video);
  }
}
