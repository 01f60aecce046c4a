/*
 * Binds the dialog_live_agree layout, which exposes no id-bearing views, and carries one
 * LiveAgreeDialogViewModel variable. inflate creates the view tree from the layout, and bind
 * attaches to a tree that already exists. The overloads without a component argument supply
 * DataBindingUtil's default component to their @Deprecated counterparts. Storing the view model
 * and scheduling rebinds are left to the subclass through the abstract setViewModel.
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
import com.elrivia.sun.live.detail.vm.LiveAgreeDialogViewModel;

public abstract class DialogLiveAgreeBinding extends ViewDataBinding {
  @Bindable
  protected LiveAgreeDialogViewModel mViewModel;

  /**
   * No view references are taken, because the layout exposes none by id.
   */
  protected DialogLiveAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveAgreeDialogViewModel viewModel);

  @Nullable
  public LiveAgreeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.<DialogLiveAgreeBinding>inflateInternal(inflater, R.layout.dialog_live_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // placed somewhere.
    return ViewDataBinding.<DialogLiveAgreeBinding>inflateInternal(inflater, R.layout.dialog_live_agree, null, false, component);
  }

  public static DialogLiveAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_live_agree tree, or the cast to this binding type can
    // fail.
    return (DialogLiveAgreeBinding)bind(component, view, R.layout.dialog_live_agree);
  }
}
