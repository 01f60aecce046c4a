/*
 * Declares the binding for a layout driven by one TitrationList, kept in the bindable field mData.
 * The abstract setData is where a concrete binding stores that list and schedules a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.vm.TitrationList;

public abstract class LayoutTitrationListsBinding extends ViewDataBinding {
  @Bindable
  protected TitrationList mData;

  protected LayoutTitrationListsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TitrationList data);
}
