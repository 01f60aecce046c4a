/*
 * Holds typed references to the browser screen's Customerservice row, blank-page image and web
 * view, plus a bindable type string whose setter a subclass supplies. The static helpers inflate
 * or bind R.layout.activity_browser_html through ViewDataBinding, and the shorter forms use
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.web.CommonWebView;

public abstract class ActivityBrowserHtmlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Customerservice;

  @NonNull
  public final ImageView ivBlankpage;

  /**
   * Protected so the subclass can read it when refreshing views; getType returns null until
   * setType stores a value.
   */
  @Bindable
  protected String mType;

  @NonNull
  public final CommonWebView wvContent;

  /**
   * Views arrive already resolved from the layout; this constructor only stores them.
   */
  protected ActivityBrowserHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Customerservice, ImageView ivBlankpage, CommonWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Customerservice = Customerservice;
    this.ivBlankpage = ivBlankpage;
    this.wvContent = wvContent;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Abstract, so the subclass decides how a new type marks dirty state and triggers a rebind.
   */
  public abstract void setType(@Nullable String Type);

  @NonNull
  public static ActivityBrowserHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return (ActivityBrowserHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root gets no parent-derived
    // layout params.
    return (ActivityBrowserHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_html, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_browser_html.
   */
  public static ActivityBrowserHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserHtmlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrowserHtmlBinding) ViewDataBinding.bind(component, view, R.layout.activity_browser_html);
  }
}
