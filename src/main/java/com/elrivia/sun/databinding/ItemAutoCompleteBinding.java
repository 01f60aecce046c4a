/*
 * Abstract binding for the R.layout.item_auto_complete layout with two bindable strings, a title
 * and a hint. The input field, an AlwaysFilterTextView, is exposed as a public field. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 * The subclass implements both setters and keeps a separate dirty bit for each string, so changing
 * one does not rewrite the other view.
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
import com.elrivia.sun.ui.widget.AlwaysFilterTextView;

public abstract class ItemAutoCompleteBinding extends ViewDataBinding {
  /**
   * Text that ends up as the input field's hint. Change it only through setHint, so that its dirty
   * bit and notification are raised.
   */
  @Bindable
  protected String mHint;

  /**
   * Text for the label TextView. Change it only through setTitle, which raises its own dirty bit.
   */
  @Bindable
  protected String mTitle;

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ItemAutoCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_complete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAutoCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_complete, root, attachToRoot, component);
  }

  public static ItemAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast assumes it came from item_auto_complete.
    return (ItemAutoCompleteBinding)ViewDataBinding.bind(component, view, R.layout.item_auto_complete);
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * The input view, reachable directly by callers. The subclass writes only its hint.
   */
  @NonNull
  public final AlwaysFilterTextView etInput;

  /**
   * The subclass passes etInput from its bindings array before setting its own fields.
   */
  protected ItemAutoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlwaysFilterTextView etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }
}
