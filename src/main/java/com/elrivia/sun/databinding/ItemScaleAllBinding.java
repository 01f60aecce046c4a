/*
 * Abstract binding for R.layout.item_scale_all that holds two bindable variables, a
 * BaseListAdapter and an AddTemplateScale. The getters are defined here and the setters are left
 * to the subclass. The static bind and inflate methods create an instance through
 * DataBindingUtil's default component or a given component.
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
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public abstract class ItemScaleAllBinding extends ViewDataBinding {
  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected AddTemplateScale mData;

  /**
   * _localFieldCount sets how many observed objects the subclass can register.
   */
  protected ItemScaleAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemScaleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ItemScaleAllBindingImpl stores the value, marks a dirty bit and requests a rebind; getAdapter
   * returns the stored value.
   */
  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  public abstract void setData(@Nullable AddTemplateScale data);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AddTemplateScale getData() {
    return mData;
  }

  @Deprecated
  public static ItemScaleAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.item_scale_all yielding this binding type.
    return (ItemScaleAllBinding)bind(bindingComponent, view, R.layout.item_scale_all);
  }

  @Deprecated
  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemScaleAllBinding)inflateInternal(inflater, R.layout.item_scale_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemScaleAllBinding)inflateInternal(inflater, R.layout.item_scale_all, null, false, bindingComponent);
  }
}
