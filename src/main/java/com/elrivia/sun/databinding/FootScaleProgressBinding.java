/*
 * Exposes the four text views of the foot_scale_progress layout and one bindable
 * QuestionScaleEntity, and offers static factories that either inflate that layout or wrap a view
 * that is already inflated. The concrete subclass supplies setData and makes the actual view
 * updates. Callers get an instance through inflate or bind and then hand it an entity with
 * setData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.QuestionScaleEntity;

public abstract class FootScaleProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnUnselect;

  @NonNull
  public final TextView tvProgress;

  /**
   * Holds whatever setData last received. getData returns it unchanged, so it stays null until
   * setData is called.
   */
  @Bindable
  protected QuestionScaleEntity mData;

  protected FootScaleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelect, TextView btnSelect, TextView btnUnselect, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.btnSelect = btnSelect;
    this.btnUnselect = btnUnselect;
    this.tvProgress = tvProgress;
  }

  /**
   * The subclass stores the entity, marks the binding dirty and schedules a rebind, so the views
   * do not change inside this call.
   */
  public abstract void setData(@Nullable QuestionScaleEntity data);

  @Nullable
  public QuestionScaleEntity getData() {
    return mData;
  }

  @NonNull
  public static FootScaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component DataBindingUtil holds as default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootScaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FootScaleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.foot_scale_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FootScaleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootScaleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FootScaleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.foot_scale_progress, null, false, component);
  }

  public static FootScaleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootScaleProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from foot_scale_progress instead of inflating a new one.
    return (FootScaleProgressBinding)bind(component, view, R.layout.foot_scale_progress);
  }
}
