/*
 * Declares the typed binding for the R.layout.layout_baseitem_writepic resource and holds one
 * bindable WritePic in mData. Callers get an instance from an inflate overload, which builds the
 * view tree, or from bind, which wraps a view that is already inflated. They then hand it a
 * WritePic through the abstract setData, which the Impl subclass implements. Each overload without
 * a component argument forwards to its deprecated twin, passing DataBindingUtil's default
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
import com.selnotor.medicalRecord.baseItem.WritePic;

public abstract class LayoutBaseitemWritepicBinding extends ViewDataBinding {
  @Bindable
  protected WritePic mData;

  /**
   * The local field count sizes the base class's table of observed objects; the Impl subclass
   * passes 1, for its single data slot.
   */
  protected LayoutBaseitemWritepicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WritePic data);

  /**
   * Returns the WritePic that setData last stored, or null before the first call.
   */
  @Nullable
  public WritePic getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemWritepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutBaseitemWritepicBinding>inflateInternal(inflater, R.layout.layout_baseitem_writepic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemWritepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container are applied to the root
    // view.
    return ViewDataBinding.<LayoutBaseitemWritepicBinding>inflateInternal(inflater, R.layout.layout_baseitem_writepic, null, false, component);
  }

  public static LayoutBaseitemWritepicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemWritepicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBaseitemWritepicBinding)bind(component, view, R.layout.layout_baseitem_writepic);
  }
}
