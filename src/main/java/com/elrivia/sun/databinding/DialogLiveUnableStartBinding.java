/*
 * Abstract base for the binding of the dialog_live_unable_start layout: it holds the six views the
 * layout exposes and the bindable view model. Its static inflate and bind methods create or attach
 * a binding through ViewDataBinding with that layout id, while setVm and rebinding are left to a
 * subclass.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel;

public abstract class DialogLiveUnableStartBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final View line;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tipsText;

  /**
   * Read when the subclass binds; getVm returns null until setVm has been given a view model.
   */
  @Bindable
  protected LiveUnableStartDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views must arrive in
   * this parameter order, since a subclass passes them by position.
   */
  protected DialogLiveUnableStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, TextView content, TextView left, View line, TextView right,
      TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.content = content;
    this.left = left;
    this.line = line;
    this.right = right;
    this.tipsText = tipsText;
  }

  public abstract void setVm(@Nullable LiveUnableStartDialogViewModel vm);

  @Nullable
  public LiveUnableStartDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null unless one has been set on
   * DataBindingUtil.
   */
  @NonNull
  public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_live_unable_start; the generic return type of inflateInternal
   * supplies the cast to this binding type.
   */
  @Deprecated
  @NonNull
  public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_unable_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveUnableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_live_unable_start, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogLiveUnableStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveUnableStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveUnableStartBinding)ViewDataBinding.bind(component, view, R.layout.dialog_live_unable_start);
  }
}
