package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.GroupHistory;

/**
 * Binding for item_group_history: one group message sent, with its time, recipients, text or
 * picture, and the entry that sends it again.
 */
public abstract class ItemGroupHistoryBinding extends ViewDataBinding {

  @Bindable
  protected GroupHistory mData;

  protected ItemGroupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GroupHistory data);

  @Nullable
  public GroupHistory getData() {
    return mData;
  }
}
