/*
 * Gives typed access to the four id-bearing views of the dialog_free_message_tip layout and holds
 * its BaseDialogViewModel variable. Instances come from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view tree that already exists. Each overload without a
 * component argument forwards to its @Deprecated twin with DataBindingUtil's default component. A
 * concrete subclass implements setViewModel and passes the mapped views up through the protected
 * constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.base.BaseDialogViewModel;

public abstract class DialogFreeMessageTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView selectIcon;

  @Bindable
  protected BaseDialogViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments are
   * stored as given, so the caller must pass them in this exact order.
   */
  protected DialogFreeMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftButton, TextView noMoreText, TextView rightButton, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.noMoreText = noMoreText;
    this.rightButton = rightButton;
    this.selectIcon = selectIcon;
  }

  public abstract void setViewModel(@Nullable BaseDialogViewModel viewModel);

  @Nullable
  public BaseDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFreeMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogFreeMessageTipBinding>inflateInternal(inflater, R.layout.dialog_free_message_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<DialogFreeMessageTipBinding>inflateInternal(inflater, R.layout.dialog_free_message_tip, null, false, component);
  }

  public static DialogFreeMessageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeMessageTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view tree for this layout id, so view must come from
    // dialog_free_message_tip for the cast to hold.
    return (DialogFreeMessageTipBinding)bind(component, view, R.layout.dialog_free_message_tip);
  }
}
