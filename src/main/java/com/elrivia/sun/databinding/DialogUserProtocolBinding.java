/*
 * Declares typed access to the content, leftButton, rightButton and title text views of the
 * dialog_user_protocol layout and to a BaseDialogViewModel property. Static methods create a
 * binding: inflating builds the view tree from the layout id, and binding wraps an existing tree.
 * In both cases the concrete subclass's constructor fills the four view fields. The view model is
 * readable through getViewModel and written only by the subclass's setViewModel.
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
import com.elrivia.sun.base.BaseDialogViewModel;

public abstract class DialogUserProtocolBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected BaseDialogViewModel mViewModel;

  protected DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView leftButton, TextView rightButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which accepts null, marks its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseDialogViewModel viewModel);

  @Nullable
  public BaseDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, null, false, component);
  }

  public static DialogUserProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (DialogUserProtocolBinding)bind(component, view, R.layout.dialog_user_protocol);
  }
}
