/*
 * Declares the abstract binding for the dialog_live_exit layout, holding final references to its
 * five views and the bindable LiveExitDialogViewModel. The static bind and inflate overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_live_exit and cast the result. A subclass implements setVm.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel;

public abstract class DialogLiveExitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tips;

  @Bindable
  protected LiveExitDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the five views are
   * stored as passed.
   */
  protected DialogLiveExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView content, TextView leftText, TextView rightText,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tips = tips;
  }

  public abstract void setVm(@Nullable LiveExitDialogViewModel vm);

  @Nullable
  public LiveExitDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Wraps an already inflated view, which must come from dialog_live_exit for the cast in the
   * overload below to hold.
   */
  public static DialogLiveExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveExitBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogLiveExitBinding)bind(_bindingComponent, view, R.layout.dialog_live_exit);
  }

  @NonNull
  public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogLiveExitBinding)inflateInternal(inflater, R.layout.dialog_live_exit, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogLiveExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view
    // itself.
    return (DialogLiveExitBinding)inflateInternal(inflater, R.layout.dialog_live_exit, null, false, _bindingComponent);
  }
}
