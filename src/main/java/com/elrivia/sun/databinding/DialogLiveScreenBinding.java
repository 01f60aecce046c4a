/*
 * Declares the dialog_live_screen binding, which exposes no public view fields and only the
 * LiveScreenDialogViewModel variable. The inflate overloads supply the default component and end
 * in inflateInternal with that layout, and bind wraps a view that was already inflated from it.
 * setVm is implemented by subclasses, and getVm returns whatever they stored in mVm.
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

import com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogLiveScreenBinding extends ViewDataBinding {
  @Bindable
  protected LiveScreenDialogViewModel mVm;

  /**
   * No views are passed up; a subclass keeps its own private references to them.
   */
  protected DialogLiveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable LiveScreenDialogViewModel vm);

  @Nullable
  public LiveScreenDialogViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated layout
   * is added to it.
   */
  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveScreenBinding>inflateInternal(inflater, R.layout.dialog_live_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<DialogLiveScreenBinding>inflateInternal(inflater, R.layout.dialog_live_screen, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view is the root of a dialog_live_screen layout.
   */
  public static DialogLiveScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveScreenBinding)bind(component, view, R.layout.dialog_live_screen);
  }
}
