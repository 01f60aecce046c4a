/*
 * Declares the binding type for item_fab_view_customer_service, a layout with no bindable
 * variables and no exposed views, so an instance gives access mainly to its root view. It is
 * created through inflate, with or without a parent, or through bind on an existing view. Every
 * path names the same layout id.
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

public abstract class ItemFabViewCustomerServiceBinding extends ViewDataBinding {

  protected ItemFabViewCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count on to ViewDataBinding, which sizes its slots for observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFabViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFabViewCustomerServiceBinding>inflateInternal(inflater, R.layout.item_fab_view_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFabViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFabViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching return a detached view.
    return ViewDataBinding.<ItemFabViewCustomerServiceBinding>inflateInternal(inflater, R.layout.item_fab_view_customer_service, null, false, component);
  }

  public static ItemFabViewCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFabViewCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from item_fab_view_customer_service.
    return (ItemFabViewCustomerServiceBinding)bind(component, view, R.layout.item_fab_view_customer_service);
  }
}
