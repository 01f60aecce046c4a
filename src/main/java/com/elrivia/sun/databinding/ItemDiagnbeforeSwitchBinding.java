/*
 * Pairs the item_diagnbefore_switch layout with a DiagnbeforeSwitch data variable and builds the
 * holder in two ways: by inflating the layout or by binding an existing view of it. setData is
 * abstract and implemented by the concrete class; getData returns what was last stored. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that call inflateInternal or bind.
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
import com.elrivia.sun.entity.DiagnbeforeSwitch;

public abstract class ItemDiagnbeforeSwitchBinding extends ViewDataBinding {
  /**
   * Holds null until setData is first called.
   */
  @Bindable
  protected DiagnbeforeSwitch mData;

  protected ItemDiagnbeforeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DiagnbeforeSwitch data);

  @Nullable
  public DiagnbeforeSwitch getData() {
    return mData;
  }

  /**
   * attachToRoot is passed unchanged; when it is true, the root joins the given parent.
   */
  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnbeforeSwitchBinding>inflateInternal(inflater, R.layout.item_diagnbefore_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemDiagnbeforeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnbeforeSwitchBinding>inflateInternal(inflater, R.layout.item_diagnbefore_switch, null, false, component);
  }

  public static ItemDiagnbeforeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type requires a view inflated from item_diagnbefore_switch.
   */
  @Deprecated
  public static ItemDiagnbeforeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiagnbeforeSwitchBinding)bind(component, view, R.layout.item_diagnbefore_switch);
  }
}
