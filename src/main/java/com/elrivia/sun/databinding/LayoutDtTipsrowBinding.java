/*
 * Declares the typed binding for R.layout.layout_dt_tipsrow and holds one bindable Description in
 * mData. Instances come from an inflate overload that builds the views, or from bind on an
 * existing view. The abstract setData, implemented by the Impl subclass, supplies the Description.
 * Overloads without a component forward to their deprecated twins with DataBindingUtil's default
 * component.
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
import com.elrivia.sun.entity.Description;

public abstract class LayoutDtTipsrowBinding extends ViewDataBinding {

  @Bindable
  protected Description mData;

  /**
   * The local field count sizes the base class's observer table; the Impl subclass passes 1.
   */
  protected LayoutDtTipsrowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  /**
   * Returns what setData last stored, or null before the first call.
   */
  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static LayoutDtTipsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDtTipsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutDtTipsrowBinding>inflateInternal(inflater, R.layout.layout_dt_tipsrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDtTipsrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDtTipsrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container apply.
    return ViewDataBinding.<LayoutDtTipsrowBinding>inflateInternal(inflater, R.layout.layout_dt_tipsrow, null, false, component);
  }

  public static LayoutDtTipsrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDtTipsrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDtTipsrowBinding)bind(component, view, R.layout.layout_dt_tipsrow);
  }
}
