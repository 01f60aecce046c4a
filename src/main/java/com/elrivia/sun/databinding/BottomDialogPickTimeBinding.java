/*
 * Gives typed access to the three views of bottom_dialog_pick_time (a cancel text, a RecyclerView
 * and a confirm text) plus one bindable String. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand
 * the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass implements
 * setData and pushes mData into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class BottomDialogPickTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written by the subclass's setData and read back through getData; it is null until setData is
   * called.
   */
  @Bindable
  protected String mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are kept in public final
   * fields so callers can set adapters and listeners on them directly.
   */
  protected BottomDialogPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recyclerView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static BottomDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPickTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_pick_time, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a window or container itself.
    return ViewDataBinding.<BottomDialogPickTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_pick_time, null, false, component);
  }

  public static BottomDialogPickTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogPickTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of bottom_dialog_pick_time.
    return (BottomDialogPickTimeBinding)bind(component, view, R.layout.bottom_dialog_pick_time);
  }
}
