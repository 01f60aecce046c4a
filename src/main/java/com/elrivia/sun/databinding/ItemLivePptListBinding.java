/*
 * Gives typed access to the item_live_ppt_list layout, namely a RecyclerView list and a type
 * TextView, together with the bound LivePPTDialogListViewModel. Every inflate overload goes
 * through inflateInternal with this layout resource, and bind resolves an existing view against
 * it. The concrete subclass implements setVm, and getVm returns the stored model, which is null
 * before the first set.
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
import com.elrivia.sun.live.push.vm.LivePPTDialogListViewModel;

public abstract class ItemLivePptListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView type;

  @Bindable
  protected LivePPTDialogListViewModel mVm;

  protected ItemLivePptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView type) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.type = type;
  }

  public abstract void setVm(@Nullable LivePPTDialogListViewModel vm);

  @Nullable
  public LivePPTDialogListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLivePptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemLivePptListBinding>inflateInternal(inflater, R.layout.item_live_ppt_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLivePptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemLivePptListBinding>inflateInternal(inflater, R.layout.item_live_ppt_list, null, false, component);
  }

  public static ItemLivePptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivePptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_live_ppt_list.
    return (ItemLivePptListBinding)bind(component, view, R.layout.item_live_ppt_list);
  }
}
