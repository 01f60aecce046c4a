/*
 * Declares the public shape of the binding for the dialog_live_gift_dialog layout: two views
 * exposed as fields, a bindable LiveGiftDialogViewModel held in mVm, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the
 * binding the library produces for an existing view. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveGiftDialogViewModel;

public abstract class DialogLiveGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout giftLayout;

  /**
   * Assigned only through the subclass's setVm; getVm returns it as is, which is null until a view
   * model is set.
   */
  @Bindable
  protected LiveGiftDialogViewModel mVm;

  protected DialogLiveGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ConstraintLayout giftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.giftLayout = giftLayout;
  }

  @Nullable
  public LiveGiftDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable LiveGiftDialogViewModel vm);

  @NonNull
  public static DialogLiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftDialogBinding>inflateInternal(inflater, R.layout.dialog_live_gift_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogLiveGiftDialogBinding>inflateInternal(inflater, R.layout.dialog_live_gift_dialog, null, false, component);
  }

  public static DialogLiveGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveGiftDialogBinding)bind(component, view, R.layout.dialog_live_gift_dialog);
  }
}
