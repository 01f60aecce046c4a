/*
 * Typed view holder for the item_register_policy layout, exposing a CheckBox, a LinearLayout and
 * three bindable variables: a SortedListAdapter, a ClickMenu row and a BaseViewHolder. The static
 * bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_register_policy. DataBindingUtil's default component is filled in when omitted.
 * ItemRegisterPolicyBindingImpl implements the abstract setters; the getters only return the
 * stored fields.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ClickMenu;
import com.elrivia.sun.R;

public abstract class ItemRegisterPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout llyPolicy;

  /**
   * ItemRegisterPolicyBindingImpl's setter only stores this field, setting no dirty bit and
   * requesting no rebind, so changing it refreshes no view.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The only variable the bindings read; its enabled flag drives the checkbox in both directions.
   */
  @Bindable
  protected ClickMenu mData;

  /**
   * Like the adapter, it is stored only and read back through getVh; the bindings shown never read
   * it.
   */
  @Bindable
  protected BaseViewHolder mVh;

  protected ItemRegisterPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbConfirm, LinearLayout llyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.llyPolicy = llyPolicy;
  }

  public static ItemRegisterPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegisterPolicyBinding)bind(component, view, R.layout.item_register_policy);
  }

  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the root comes back
    // detached.
    return (ItemRegisterPolicyBinding)inflateInternal(inflater, R.layout.item_register_policy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRegisterPolicyBinding)inflateInternal(inflater, R.layout.item_register_policy, root, attachToRoot, component);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ClickMenu data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    // Null until setVh is called.
    return mVh;
  }
}
