/*
 * Declares the typed view handles and the nullable TracesBean variable for the
 * p_item_logisitic_list layout, plus static entry points that produce a binding for it. Every bind
 * and inflate overload ends in the ViewDataBinding helpers with R.layout.p_item_logisitic_list and
 * casts the result to this type. The overloads without a component pass DataBindingUtil's default
 * component. Subclasses supply setData, which stores the bean in mData and schedules the rebind
 * that copies it into the views.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.TracesBean;

public abstract class PItemLogisiticListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBelow;

  @NonNull
  public final FrameLayout llBelow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vvLine;

  /**
   * Holds the last bean given to setData; getData and the subclass read it back when binding, and
   * it may be null.
   */
  @Bindable
  protected TracesBean mData;

  /**
   * Receives views the subclass has already located and stores them in the public final fields;
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected PItemLogisiticListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBelow, FrameLayout llBelow, TextView tvContent, TextView tvTime,
      View vBottomLine, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBelow = ivBelow;
    this.llBelow = llBelow;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vBottomLine = vBottomLine;
    this.vvLine = vvLine;
  }

  public abstract void setData(@Nullable TracesBean data);

  @Nullable
  public TracesBean getData() {
    return mData;
  }

  public static PItemLogisiticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemLogisiticListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PItemLogisiticListBinding)bind(component, view, R.layout.p_item_logisitic_list);
  }

  @NonNull
  public static PItemLogisiticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view group, so the returned root is not attached and the caller must
   * add it somewhere.
   */
  @NonNull
  public static PItemLogisiticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemLogisiticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PItemLogisiticListBinding)inflateInternal(inflater, R.layout.p_item_logisitic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemLogisiticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PItemLogisiticListBinding)inflateInternal(inflater, R.layout.p_item_logisitic_list, null, false, component);
  }
}
