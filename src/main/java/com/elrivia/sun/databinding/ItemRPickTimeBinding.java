/*
 * Declares the binding for the pick-time row layout, holding its one text view and the
 * ItemPickTime model while leaving setData to the concrete subclass. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_r_pick_time. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent.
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
import com.elrivia.sun.vm.ItemPickTime;

public abstract class ItemRPickTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * Written only by the subclass's setData; getData returns it as is, and it is null until setData
   * runs.
   */
  @Bindable
  protected ItemPickTime mData;

  protected ItemRPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setData(@Nullable ItemPickTime data);

  @Nullable
  public ItemPickTime getData() {
    return mData;
  }

  @NonNull
  public static ItemRPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRPickTimeBinding>inflateInternal(inflater, R.layout.item_r_pick_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemRPickTimeBinding>inflateInternal(inflater, R.layout.item_r_pick_time, null, false, component);
  }

  public static ItemRPickTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRPickTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout resource id, and the cast holds only if the view
    // was inflated from the pick-time layout.
    return (ItemRPickTimeBinding)bind(component, view, R.layout.item_r_pick_time);
  }
}
