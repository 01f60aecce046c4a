/*
 * Declares the binding for the save-mail browser layout, which exposes a single WebView and no
 * bindable variables. Every static bind and inflate overload ends in the AndroidX ViewDataBinding
 * helpers with this layout's resource id. The shorter overloads fill in DataBindingUtil's default
 * component. The cast on each result depends on the data-binding mapper returning the subclass
 * registered for this layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ActivityBrowserSaveMailBinding extends ViewDataBinding {

  @NonNull
  public final WebView wvContent;

  protected ActivityBrowserSaveMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView reference is fixed at construction; subclasses pass in the view they found in
    // the tree.
    this.wvContent = wvContent;
  }

  public static ActivityBrowserSaveMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserSaveMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrowserSaveMailBinding)ViewDataBinding.bind(component, view, R.layout.activity_browser_save_mail);
  }

  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (ActivityBrowserSaveMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_save_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserSaveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivityBrowserSaveMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_save_mail, null, false, component);
  }
}
