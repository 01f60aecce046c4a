/*
 * Holds direct references to the views of a layout containing a WebView, several text views and
 * rows, without any bindable variables. The static inflate and bind factories all pass layout
 * resource id 2131558560 to ViewDataBinding, which builds the concrete binding. The shorter
 * overloads supply the default binding component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView askService;

  @NonNull
  public final TextView btnAgreet;

  @NonNull
  public final TextView btnNotAgreet;

  @NonNull
  public final TextView btnVersion;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOpenLink;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final WebView wvContent;

  /**
   * Arguments are stored in field order; no view here is an included binding, so nothing is
   * registered with setContainedBinding.
   */
  protected ActivityWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askService, TextView btnAgreet, TextView btnNotAgreet, TextView btnVersion,
      LinearLayout llAgreement, LinearLayout llOpenLink, LinearLayout llPhone, LinearLayout llProblem,
      LinearLayout llVersion, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askService = askService;
    this.btnAgreet = btnAgreet;
    this.btnNotAgreet = btnNotAgreet;
    this.btnVersion = btnVersion;
    this.llAgreement = llAgreement;
    this.llOpenLink = llOpenLink;
    this.llPhone = llPhone;
    this.llProblem = llProblem;
    this.llVersion = llVersion;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in both inflateInternal calls and in bind; all three must name
    // one layout for the cast results to match.
    return ViewDataBinding.<ActivityWebBrowserBinding>inflateInternal(inflater, 2131558560, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityWebBrowserBinding>inflateInternal(inflater, 2131558560, null, false, component);
  }

  public static ActivityWebBrowserBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout id used above.
    return (ActivityWebBrowserBinding)bind(component, view, 2131558560);
  }
}
