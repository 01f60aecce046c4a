/*
 * Abstract view binding for the activity_fragment_wraper layout, which exposes two FrameLayouts:
 * flyContent and head. The static factories resolve to ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_fragment_wraper, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ActivityFragmentWraperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyContent;

  @NonNull
  public final FrameLayout head;

  /**
   * The subclass passes head from the slot that also hosts an included layout, so head is a
   * container rather than a leaf view.
   */
  protected ActivityFragmentWraperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyContent, FrameLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyContent = flyContent;
    this.head = head;
  }

  public static ActivityFragmentWraperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentWraperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind creates the binding registered for
    // R.layout.activity_fragment_wraper.
    return (ActivityFragmentWraperBinding)bind(component, view, R.layout.activity_fragment_wraper);
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFragmentWraperBinding)inflateInternal(inflater, R.layout.activity_fragment_wraper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentWraperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned unattached, and it has no layout
    // params from a parent.
    return (ActivityFragmentWraperBinding)inflateInternal(inflater, R.layout.activity_fragment_wraper, null, false, component);
  }
}
