/*
 * Binds the dialog_live_picture layout, which exposes no views by id, and carries a
 * LivePictureDialogViewModel. Callers use inflate to create the view tree or bind to attach to one
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its @Deprecated version. The subclass implements setViewModel and decides how a
 * change is stored and rebound.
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
import com.elrivia.sun.live.detail.vm.LivePictureDialogViewModel;

public abstract class DialogLivePictureBinding extends ViewDataBinding {
  @Bindable
  protected LivePictureDialogViewModel mViewModel;

  /**
   * Only the component, root and observed-field count are needed, because the layout exposes no
   * views by id.
   */
  protected DialogLivePictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LivePictureDialogViewModel viewModel);

  @Nullable
  public LivePictureDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<DialogLivePictureBinding>inflateInternal(inflater, R.layout.dialog_live_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<DialogLivePictureBinding>inflateInternal(inflater, R.layout.dialog_live_picture, null, false, component);
  }

  public static DialogLivePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless view comes from dialog_live_picture.
    return (DialogLivePictureBinding)bind(component, view, R.layout.dialog_live_picture);
  }
}
