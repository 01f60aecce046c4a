/*
 * Binds the dialog_live_ppt_horizontal layout, which exposes no id-bearing views, to a
 * LivePPTDialogViewModel held as viewModel. The static inflate methods create the layout's view
 * tree, and bind wraps a tree built elsewhere. Short overloads pass DataBindingUtil's default
 * component on to the @Deprecated component overloads. The subclass provides setViewModel and
 * manages rebinds.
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
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel;

public abstract class DialogLivePptHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected LivePPTDialogViewModel mViewModel;

  /**
   * The constructor takes no view references because the layout has none by id.
   */
  protected DialogLivePptHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LivePPTDialogViewModel viewModel);

  @Nullable
  public LivePPTDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLivePptHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePptHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root at most
    // supplies layout parameters.
    return ViewDataBinding.<DialogLivePptHorizontalBinding>inflateInternal(inflater, R.layout.dialog_live_ppt_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePptHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePptHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the result has no parent layout parameters.
    return ViewDataBinding.<DialogLivePptHorizontalBinding>inflateInternal(inflater, R.layout.dialog_live_ppt_horizontal, null, false, component);
  }

  public static DialogLivePptHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePptHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_live_ppt_horizontal tree.
    return (DialogLivePptHorizontalBinding)bind(component, view, R.layout.dialog_live_ppt_horizontal);
  }
}
