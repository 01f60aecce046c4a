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
 * One entry of a parcel's way: its time and what happened.
 */
public abstract class ListItemTracesBinding extends ViewDataBinding {
  @Bindable
  protected TracesBean mData;

  protected ListItemTracesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TracesBean data);

  @Nullable
  public TracesBean getData() {
    return mData;
  }

  @NonNull
  public static ListItemTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTracesBinding>inflateInternal(inflater, R.layout.list_item_traces, root, attachToRoot, component);
  }

  public static ListItemTracesBinding bind(@NonNull View view) {
    return (ListItemTracesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_traces);
  }
}
