package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.JPatientRecord;

/**
 * Binding for app_item_add_follow_patient: one record the doctor can choose (group send), with its
 * selection box, the record and who talks for it.
 */
public abstract class AppItemAddFollowPatientBinding extends ViewDataBinding {

  @Bindable
  protected JPatientRecord mData;

  protected AppItemAddFollowPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable JPatientRecord data);

  @Nullable
  public JPatientRecord getData() {
    return mData;
  }
}
