/*
 * Base binding for dialog_privacy_tip that exposes its two text views and one bindable variable,
 * the dialog view model held in mVm. Callers get an instance through the static inflate or bind
 * factories, which pass the layout id to the library and cast the result to this type. The
 * overloads without a component insert the default component. getVm reads mVm directly, while
 * setVm is abstract, so the concrete subclass decides how assigning a model affects pending
 * bindings.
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

import com.elrivia.sun.base.BaseDialogViewModel;
import com.elrivia.sun.R;

public abstract class DialogPrivacyTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  /**
   * Written only through setVm in the subclass and null until a view model is set.
   */
  @Bindable
  protected BaseDialogViewModel mVm;

  protected DialogPrivacyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.sure = sure;
  }

  /**
   * Expects a view inflated from dialog_privacy_tip, since the delegated overload casts the result
   * to this type.
   */
  public static DialogPrivacyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BaseDialogViewModel vm);

  @Deprecated
  public static DialogPrivacyTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPrivacyTipBinding)bind(component, view, R.layout.dialog_privacy_tip);
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrivacyTipBinding)inflateInternal(inflater, R.layout.dialog_privacy_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated root is returned detached, and the
   * caller must attach getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPrivacyTipBinding)inflateInternal(inflater, R.layout.dialog_privacy_tip, null, false, component);
  }
}
