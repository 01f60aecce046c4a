/*
 * Declares the views of a record-choosing layout and one bindable variable, the search item,
 * together with the usual inflate and bind factories. The views are a confirm action, an
 * empty-state label, a list, an "all" label, a total label and llBtn, all found at inflation time
 * and stored in final fields. The search item is set through an abstract setter that the subclass
 * implements, and the getter returns the stored value. Factories without a component use
 * DataBindingUtil's default one.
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
import com.elrivia.sun.vm.ItemSearch;

public abstract class FragmentGroupSendChooseRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView emptyIndicator;

  /**
   * llBtn is a TextView, whatever its id suggests.
   */
  @NonNull
  public final TextView llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTotal;

  /**
   * This stays null until the subclass's setSearchItem stores a value.
   */
  @Bindable
  protected ItemSearch mSearchItem;

  /**
   * Each view is stored once here, and the fields are final.
   */
  protected FragmentGroupSendChooseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView emptyIndicator, TextView llBtn, RecyclerView recyclerView, TextView tvAll, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.emptyIndicator = emptyIndicator;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setSearchItem(@Nullable ItemSearch searchItem);

  @Nullable
  public ItemSearch getSearchItem() {
    return mSearchItem;
  }

  @NonNull
  public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGroupSendChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_group_send_choose_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<FragmentGroupSendChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_group_send_choose_record, null, false, component);
  }

  public static FragmentGroupSendChooseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSendChooseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentGroupSendChooseRecordBinding)bind(component, view, R.layout.fragment_group_send_choose_record);
  }
}
