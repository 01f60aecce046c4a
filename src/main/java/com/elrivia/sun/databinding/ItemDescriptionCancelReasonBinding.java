/*
 * Abstract binding for the item_description_cancel_reason layout that exposes the divider and
 * tvOption views and the Description on display, leaving setData to the implementation. Callers
 * get an instance through the inflate and bind methods. The non-deprecated ones pass
 * DataBindingUtil's default component on, and the deprecated ones hand
 * R.layout.item_description_cancel_reason to inflateInternal or the base bind.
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
import com.elrivia.sun.entity.Description;

public abstract class ItemDescriptionCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvOption;

  @Bindable
  protected Description mData;

  protected ItemDescriptionCancelReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvOption = tvOption;
  }

  @Nullable
  public Description getData() {
    return mData;
  }

  public abstract void setData(@Nullable Description data);

  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // left detached.
    return inflateInternal(inflater, R.layout.item_description_cancel_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDescriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_description_cancel_reason, null, false, component);
  }

  public static ItemDescriptionCancelReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionCancelReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout, so the cast narrows it to
    // this type.
    return (ItemDescriptionCancelReasonBinding)bind(component, view, R.layout.item_description_cancel_reason);
  }
}
