/*
 * Declares the view handles of the activity_live layout and the bindable view-model field, along
 * with static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. Those call
 * ViewDataBinding.inflateInternal or the base bind with the activity_live layout id.
 * ActivityLiveBindingImpl supplies the views and implements setVm so that setting the model
 * refreshes them.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.common.ui.ZYMoveImageView;
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel;
import com.elrivia.sun.R;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideHand;

  @NonNull
  public final TextView guideTextBackground;

  @NonNull
  public final ZYMoveImageView ivActicityIcon;

  @NonNull
  public final FrameLayout liveFrame;

  /**
   * Read by getVm and written by setVm in the implementation; every expression in executeBindings
   * reads the model's values through it.
   */
  @Bindable
  protected LiveCommonViewModel mVm;

  /**
   * _localFieldCount is the number of observable registration slots the base class allocates; the
   * implementation passes 4.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideHand, TextView guideTextBackground, ZYMoveImageView ivActicityIcon,
      FrameLayout liveFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideHand = guideHand;
    this.guideTextBackground = guideTextBackground;
    this.ivActicityIcon = ivActicityIcon;
    this.liveFrame = liveFrame;
  }

  /**
   * The implementation marks its model dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable LiveCommonViewModel vm);

  @Nullable
  public LiveCommonViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
