/*
 * Typed binding for layout_baseitem_lllness_tipstext. It has no view fields beyond the root and
 * holds an IllnessTipsText in mData. The public inflate and bind methods pass DataBindingUtil's
 * default component to deprecated overloads, and those call ViewDataBinding with the layout id
 * R.layout.layout_baseitem_lllness_tipstext. setData is abstract, so getData returns null until a
 * subclass stores a value.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText;

public abstract class LayoutBaseitemLllnessTipstextBinding extends ViewDataBinding {
  @Bindable
  protected IllnessTipsText mData;

  /**
   * Takes no view arguments, unlike sibling bindings, because the layout exposes no child view
   * fields.
   */
  protected LayoutBaseitemLllnessTipstextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable IllnessTipsText data);

  @Nullable
  public IllnessTipsText getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemLllnessTipstextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseitemLllnessTipstextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseitemLllnessTipstextBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemLllnessTipstextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseitemLllnessTipstextBinding>inflateInternal(inflater, R.layout.layout_baseitem_lllness_tipstext, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemLllnessTipstextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached with no
    // parent layout parameters.
    return ViewDataBinding.<LayoutBaseitemLllnessTipstextBinding>inflateInternal(inflater, R.layout.layout_baseitem_lllness_tipstext, null, false, component);
  }

  @Deprecated
  public static LayoutBaseitemLllnessTipstextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemLllnessTipstextBinding)bind(component, view, R.layout.layout_baseitem_lllness_tipstext);
  }
}
