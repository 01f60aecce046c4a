/*
 * Declares the binding type for the item_mockaddress layout. It exposes the confirmation checkbox
 * and the policy row as public views, keeps the bindable data, adapter and view-holder values for
 * subclasses, and offers static factories that inflate the layout or bind an existing view. The
 * setters are abstract, so the concrete binding decides how each stored value leads to view
 * updates; the getters only return what was last stored.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemMockaddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout llyPolicy;

  @Bindable
  protected ClickMenu mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemMockaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbConfirm, LinearLayout llyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.llyPolicy = llyPolicy;
  }

  public abstract void setData(@Nullable ClickMenu Data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder Vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemMockaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument forward to the deprecated ones with
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMockaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // in a view hierarchy itself.
    return (ItemMockaddressBinding)inflateInternal(inflater, R.layout.item_mockaddress, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMockaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemMockaddressBinding)inflateInternal(inflater, R.layout.item_mockaddress, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_mockaddress instead of inflating a new one.
   */
  public static ItemMockaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockaddressBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMockaddressBinding)bind(_bindingComponent, view, R.layout.item_mockaddress);
  }
}
