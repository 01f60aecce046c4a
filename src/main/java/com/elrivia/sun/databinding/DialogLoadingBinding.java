/*
 * Abstract base for the binding of the dialog_loading layout: it exposes the loadingIcon image
 * view and a bindable LoadingDialogViewModel. Its static inflate and bind methods build or attach
 * a binding for that layout id through ViewDataBinding, leaving setVm to a subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.util.LoadingDialogViewModel;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingIcon;

  /**
   * Set through setVm and read when the subclass binds; null until then.
   */
  @Bindable
  protected LoadingDialogViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
  }

  public abstract void setVm(@Nullable LoadingDialogViewModel vm);

  @Nullable
  public LoadingDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * wherever it is shown.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  /**
   * For a view already inflated from dialog_loading.
   */
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_loading);
  }
}
