/*
 * Declares the typed binding for the R.layout.layout_baseitem_writepic_cancel resource, which
 * holds one bindable WritePic in mData like the plain writepic binding but is tied to a different
 * layout id. Callers create it with an inflate overload or wrap an existing view with bind, and
 * then pass the WritePic to the abstract setData. Overloads without a component argument forward
 * to their deprecated twins with DataBindingUtil's default component.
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

public abstract class LayoutBaseitemWritepicCancelBinding extends ViewDataBinding {

  @Bindable
  protected WritePic mData;

  /**
   * The local field count sizes the base class's table of observed objects; the Impl subclass
   * passes 1.
   */
  protected LayoutBaseitemWritepicCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WritePic data);

  /**
   * Returns whatever setData last stored, or null before that.
   */
  @Nullable
  public WritePic getData() {
    return mData;
  }

  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<LayoutBaseitemWritepicCancelBinding>inflateInternal(inflater, R.layout.layout_baseitem_writepic_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseitemWritepicCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutBaseitemWritepicCancelBinding>inflateInternal(inflater, R.layout.layout_baseitem_writepic_cancel, null, false, component);
  }

  public static LayoutBaseitemWritepicCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseitemWritepicCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseitemWritepicCancelBinding)bind(component, view, R.layout.layout_baseitem_writepic_cancel);
  }
}
