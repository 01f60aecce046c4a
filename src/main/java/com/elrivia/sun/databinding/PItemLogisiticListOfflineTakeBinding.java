/*
 * Declares view handles and the nullable TracesBean variable for the
 * p_item_logisitic_list_offline_take layout, with static bind and inflate entry points. All of
 * them resolve to that layout id and cast the ViewDataBinding they get back. The short overloads
 * pass DataBindingUtil's default component, while the deprecated ones accept it explicitly. The
 * concrete subclass implements setData and does the view updates.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.TracesBean;

public abstract class PItemLogisiticListOfflineTakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBelow;

  @NonNull
  public final FrameLayout llBelow;

  @NonNull
  public final LinearLayout llOfflineTake;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipDetail;

  @NonNull
  public final View vvLine;

  /**
   * The bean last passed to setData, returned as-is by getData and read by the subclass on each
   * rebind; null until it is set.
   */
  @Bindable
  protected TracesBean mData;

  /**
   * The subclass passes the views it pulled out of the mapped bindings array; they are stored once
   * here and are final, so they are never reassigned.
   */
  protected PItemLogisiticListOfflineTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBelow, FrameLayout llBelow, LinearLayout llOfflineTake,
      TextView tvContent, TextView tvTipDetail, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBelow = ivBelow;
    this.llBelow = llBelow;
    this.llOfflineTake = llOfflineTake;
    this.tvContent = tvContent;
    this.tvTipDetail = tvTipDetail;
    this.vvLine = vvLine;
  }

  public abstract void setData(@Nullable TracesBean data);

  @Nullable
  public TracesBean getData() {
    return mData;
  }

  public static PItemLogisiticListOfflineTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemLogisiticListOfflineTakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PItemLogisiticListOfflineTakeBinding)bind(component, view, R.layout.p_item_logisitic_list_offline_take);
  }

  @NonNull
  public static PItemLogisiticListOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the returned root is not attached to any view group, leaving the caller to add
   * it.
   */
  @NonNull
  public static PItemLogisiticListOfflineTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemLogisiticListOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast relies on the layout
    // id always being this class's own layout.
    return (PItemLogisiticListOfflineTakeBinding)inflateInternal(inflater, R.layout.p_item_logisitic_list_offline_take, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PItemLogisiticListOfflineTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PItemLogisiticListOfflineTakeBinding)inflateInternal(inflater, R.layout.p_item_logisitic_list_offline_take, null, false, component);
  }
}
