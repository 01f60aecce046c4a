/*
 * Abstract binding for include_sticker2 that carries two variables, a boolean rootVisibility and a
 * StickerViewModel2, and no named views. Subclasses implement both setters, and the getters return
 * the protected fields those setters assign. The static inflate overloads create the view tree
 * from R.layout.include_sticker2 and bind attaches to an existing one, each through
 * ViewDataBinding helpers with the default component unless a caller passes its own.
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
import com.elrivia.sun.vm.StickerViewModel2;

public abstract class IncludeSticker2Binding extends ViewDataBinding {
  /**
   * A primitive, so it starts as false and can never be null.
   */
  @Bindable
  protected boolean mRootVisibility;

  @Bindable
  protected StickerViewModel2 mData;

  protected IncludeSticker2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the flag and requests a rebind; the view itself is updated later, in
   * executeBindings.
   */
  public abstract void setRootVisibility(@Nullable boolean rootVisibility);

  @Nullable
  public boolean getRootVisibility() {
    return mRootVisibility;
  }

  public abstract void setData(@Nullable StickerViewModel2 data);

  @Nullable
  public StickerViewModel2 getData() {
    return mData;
  }

  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSticker2Binding>inflateInternal(inflater, R.layout.include_sticker2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSticker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSticker2Binding>inflateInternal(inflater, R.layout.include_sticker2, null, false, component);
  }

  public static IncludeSticker2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSticker2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an include_sticker2 root for the cast to hold.
    return (IncludeSticker2Binding)bind(component, view, R.layout.include_sticker2);
  }
}
