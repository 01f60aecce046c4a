/*
 * Binds the dialog_live_ppt_vertical layout, which has no id-bearing views, to a
 * LivePPTDialogViewModel under the name viewModel. It shares that view model type with the
 * horizontal binding but inflates a different layout resource. inflate creates the tree, and bind
 * attaches to an existing one; the short overloads supply DataBindingUtil's default component to
 * the @Deprecated ones. The subclass implements setViewModel.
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

public abstract class DialogLivePptVerticalBinding extends ViewDataBinding {
  @Bindable
  protected LivePPTDialogViewModel mViewModel;

  /**
   * Takes no views because none in the layout is exposed by id.
   */
  protected DialogLivePptVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LivePPTDialogViewModel viewModel);

  @Nullable
  public LivePPTDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLivePptVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePptVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogLivePptVerticalBinding>inflateInternal(inflater, R.layout.dialog_live_ppt_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePptVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePptVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<DialogLivePptVerticalBinding>inflateInternal(inflater, R.layout.dialog_live_ppt_vertical, null, false, component);
  }

  public static DialogLivePptVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePptVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a dialog_live_ppt_vertical tree.
    return (DialogLivePptVerticalBinding)bind(component, view, R.layout.dialog_live_ppt_vertical);
  }
}
