/*
 * Provides the typed handle for the dialog_live_go_to_anchor layout. It holds five non-null view
 * references and a bindable view-model slot, and offers static bind and inflate entry points.
 * Every entry point ends in the library's bind or inflateInternal with that layout resource, and
 * the overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * supplies setVm and decides which views fill the constructor; this class only stores what it is
 * handed.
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
import com.elrivia.sun.live.pull.vm.LiveGoToAnchorDialogViewModel;

public abstract class DialogLiveGoToAnchorBinding extends ViewDataBinding {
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

  /**
   * Holds the model last passed to setVm; getVm returns it and the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected LiveGoToAnchorDialogViewModel mVm;

  protected DialogLiveGoToAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView content, TextView leftText, TextView rightText,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tips = tips;
  }

  /**
   * The implementation stores the model in mVm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable LiveGoToAnchorDialogViewModel vm);

  @Nullable
  public LiveGoToAnchorDialogViewModel getVm() {
    return mVm;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogLiveGoToAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGoToAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveGoToAnchorBinding)bind(component, view, R.layout.dialog_live_go_to_anchor);
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking overload.
   */
  @NonNull
  public static DialogLiveGoToAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveGoToAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveGoToAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout, whose binding type is this
    // class.
    return (DialogLiveGoToAnchorBinding)inflateInternal(inflater, R.layout.dialog_live_go_to_anchor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveGoToAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveGoToAnchorBinding)inflateInternal(inflater, R.layout.dialog_live_go_to_anchor, root, attachToRoot, component);
  }
}
