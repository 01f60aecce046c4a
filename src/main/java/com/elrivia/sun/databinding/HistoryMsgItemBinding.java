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
import com.elrivia.sun.entity.Description;

/**
 * The heading of a group of chat pictures (their day, or the patient's reported pictures).
 */
public abstract class HistoryMsgItemBinding extends ViewDataBinding {
  @Bindable
  protected Description mData;

  protected HistoryMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Description data);

  @Nullable
  public Description getData() {
    return mData;
  }

  @NonNull
  public static HistoryMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryMsgItemBinding>inflateInternal(inflater, R.layout.history_msg_item, root, attachToRoot, component);
  }

  public static HistoryMsgItemBinding bind(@NonNull View view) {
    return (HistoryMsgItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.history_msg_item);
  }
}
