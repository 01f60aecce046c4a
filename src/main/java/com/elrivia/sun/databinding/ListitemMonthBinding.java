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
import com.elrivia.sun.vm.ItemTextInput2;

/**
 * The month heading over a record's pictures.
 */
public abstract class ListitemMonthBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextInput2 mData;

  protected ListitemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ListitemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMonthBinding>inflateInternal(inflater, R.layout.listitem_month, root, attachToRoot, component);
  }

  public static ListitemMonthBinding bind(@NonNull View view) {
    return (ListitemMonthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_month);
  }
}
