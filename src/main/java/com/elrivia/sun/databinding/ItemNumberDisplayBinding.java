/*
 * Declares the binding for the item_number_display layout. It exposes the input TextView and keeps
 * bindable hint and title strings whose setters a subclass implements. Static inflate and bind
 * factories tie instances to that layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemNumberDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mTitle;

  protected ItemNumberDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String Hint);

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached anywhere.
    return ViewDataBinding.<ItemNumberDisplayBinding>inflateInternal(inflater, R.layout.item_number_display, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemNumberDisplayBinding>inflateInternal(inflater, R.layout.item_number_display, root, attachToRoot, bindingComponent);
  }

  public static ItemNumberDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_number_display, instead of inflating a new
    // one.
    return (ItemNumberDisplayBinding)bind(component, view, R.layout.item_number_display);
  }
}
