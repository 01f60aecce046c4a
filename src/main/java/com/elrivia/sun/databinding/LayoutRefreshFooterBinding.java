/*
 * Exposes the single TextView, footerLoadingText, of the refresh footer layout; the class has no
 * bindable variables. The static inflate and bind methods all resolve to
 * R.layout.layout_refresh_footer through ViewDataBinding. Each returns a binding whose field
 * already points at the inflated text view. Overloads without a component parameter fill in
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class LayoutRefreshFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerLoadingText;

  /**
   * Subclasses pass the resolved text view here after mapping the layout's views.
   */
  protected LayoutRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLoadingText = footerLoadingText;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshFooterBinding>inflateInternal(inflater, R.layout.layout_refresh_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately; when it is false,
    // root still supplies layout params.
    return ViewDataBinding.<LayoutRefreshFooterBinding>inflateInternal(inflater, R.layout.layout_refresh_footer, root, attachToRoot, component);
  }

  public static LayoutRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_refresh_footer inflation.
    return (LayoutRefreshFooterBinding)bind(component, view, R.layout.layout_refresh_footer);
  }
}
