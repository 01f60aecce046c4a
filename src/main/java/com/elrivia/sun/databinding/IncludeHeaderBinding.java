/*
 * Declares the typed binding for the include_header layout. It exposes a Toolbar field set once by
 * the constructor and one bindable HeaderViewModel, header. All static inflate and bind helpers
 * target R.layout.include_header, and the overloads without a component supply DataBindingUtil's
 * default component before delegating to the deprecated ones.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public abstract class IncludeHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps, so it is never null after
   * construction.
   */
  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected HeaderViewModel mHeader;

  /**
   * The Toolbar argument must be the toolbar from this layout. The superclass receives the local
   * field count unchanged.
   */
  protected IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  public abstract void setHeader(@Nullable HeaderViewModel header);

  @Nullable
  public HeaderViewModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_header into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<IncludeHeaderBinding>inflateInternal(inflater, R.layout.include_header, null, false, component);
  }

  public static IncludeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind matching the view to the include_header layout id.
    return (IncludeHeaderBinding)bind(component, view, R.layout.include_header);
  }
}
