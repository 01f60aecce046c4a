/*
 * Declares the binding for the activity_fill_forum layout: it exposes a back cover view, a history
 * button, a content container and a name text as public fields, plus one bindable
 * AppointmentOrderDetail whose setter a generated subclass implements. Static inflate and bind
 * methods produce an instance either by inflating that layout or by attaching to an existing view
 * of it.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderDetail;

public abstract class ActivityFillForumBinding extends ViewDataBinding {
  @NonNull
  public final View backCover;

  @NonNull
  public final FrameLayout btnHistory;

  @NonNull
  public final FrameLayout llyContent;

  @NonNull
  public final TextView tvName;

  /**
   * Changed only through setData; getData returns the last value set, which may be null.
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch.
   */
  protected ActivityFillForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backCover, FrameLayout btnHistory, FrameLayout llyContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCover = backCover;
    this.btnHistory = btnHistory;
    this.llyContent = llyContent;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityFillForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so it holds only when activity_fill_forum yields this binding
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityFillForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFillForumBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.activity_fill_forum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFillForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFillForumBinding)ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.activity_fill_forum, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityFillForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillForumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFillForumBinding)bind(component, view, com.elrivia.sun.R.layout.activity_fill_forum);
  }
}
