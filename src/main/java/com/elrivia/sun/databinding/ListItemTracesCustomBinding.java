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
import com.elrivia.sun.entity.TracesBean;

/**
 * The self-pickup entry of a parcel's way: the pickup point, its contact, address, phone and hours.
 */
public abstract class ListItemTracesCustomBinding extends ViewDataBinding {
  @Bindable
  protected TracesBean mData;

  protected ListItemTracesCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TracesBean data);

  @Nullable
  public TracesBean getData() {
    return mData;
  }

  @NonNull
  public static ListItemTracesCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTracesCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTracesCustomBinding>inflateInternal(inflater, R.layout.list_item_traces_custom, root, attachToRoot, component);
  }

  public static ListItemTracesCustomBinding bind(@NonNull View view) {
    return (ListItemTracesCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_traces_custom);
  }
}
