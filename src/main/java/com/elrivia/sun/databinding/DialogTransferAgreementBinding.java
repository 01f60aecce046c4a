/*
 * Declares typed access to the two views of the dialog_transfer_agreement layout, a close TextView
 * and a WebView, plus static methods that produce a binding for it. Every inflate overload funnels
 * into inflateInternal with this layout id, and every bind overload funnels into
 * ViewDataBinding.bind. The layout has no bindable variables, so the binding only exposes its
 * views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class DialogTransferAgreementBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor from views the subclass resolved.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView webAgreement;

  protected DialogTransferAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, WebView webAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.webAgreement = webAgreement;
  }

  @NonNull
  public static DialogTransferAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransferAgreementBinding>inflateInternal(inflater, R.layout.dialog_transfer_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTransferAgreementBinding>inflateInternal(inflater, R.layout.dialog_transfer_agreement, null, false, component);
  }

  public static DialogTransferAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (DialogTransferAgreementBinding)bind(component, view, R.layout.dialog_transfer_agreement);
  }
}
