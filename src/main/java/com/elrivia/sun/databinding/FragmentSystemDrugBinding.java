/*
 * Declares the typed view holder for the fragment_system_drug layout. It holds an empty-state text
 * view, an included search bar binding, two recycler views, a swipe-refresh container and a remark
 * text view, plus a bindable ItemSearch slot. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItemSearch.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.vm.ItemSearch;
import com.elrivia.sun.R;

public abstract class FragmentSystemDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final ItemSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRemark;

  /**
   * Holds the current search model. A subclass's setItemSearch assigns it, getItemSearch returns
   * it unchanged, and it is null until set.
   */
  @Bindable
  protected ItemSearch mItemSearch;

  protected FragmentSystemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyIndicator, ItemSearchBinding layoutSearch, RecyclerView recyclerView,
      RecyclerView recyclerViewClass, SwipeRefreshLayout refreshLayout, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.layoutSearch = layoutSearch;
    // Makes layoutSearch a contained child of this binding; the field must be assigned first
    // because the call reads it.
    setContainedBinding(this.layoutSearch);
    this.recyclerView = recyclerView;
    this.recyclerViewClass = recyclerViewClass;
    this.refreshLayout = refreshLayout;
    this.tvRemark = tvRemark;
  }

  public abstract void setItemSearch(@Nullable ItemSearch itemSearch);

  @Nullable
  public ItemSearch getItemSearch() {
    return mItemSearch;
  }

  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_system_drug view tree using the default component.
   */
  public static FragmentSystemDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemDrugBinding>inflateInternal(inflater, R.layout.fragment_system_drug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentSystemDrugBinding>inflateInternal(inflater, R.layout.fragment_system_drug, null, false, component);
  }

  @Deprecated
  public static FragmentSystemDrugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemDrugBinding)bind(component, view, R.layout.fragment_system_drug);
  }
}
