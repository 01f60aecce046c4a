/*
 * Abstract base for the address list item layout. It keeps the seven views that the subclass pulls
 * from the inflated layout and three bindable variables: the list adapter, the Address shown and
 * the view holder. Setters are abstract, so the subclass decides whether a change schedules a
 * rebind, while getters just return the protected fields. The static inflate and bind helpers all
 * end in ViewDataBinding with the p_item_addresslist layout. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated overloads take a component
 * explicitly.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.Address;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.R;

public abstract class PItemAddresslistBinding extends ViewDataBinding {
  // variables
  @Bindable protected BaseListAdapter mAdapter;
  @Bindable protected Address mData;
  @Bindable protected BaseViewHolder mVh;
  @NonNull
  public final TextView itemAddressMock;
  @NonNull
  public final LinearLayout llAddress;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected  PItemAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView itemAddressMock
    , LinearLayout llAddress
    , TextView tvAddress
    , TextView tvDelete
    , TextView tvEdit
    , TextView tvName
    , TextView tvPhone
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressMock = itemAddressMock;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }
  /**
   * Implemented by the subclass; the getter beside it returns whatever value was last stored.
   */
  public abstract void setAdapter(@Nullable BaseListAdapter adapter);
  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Address data);
  @Nullable
  public Address getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);
  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static PItemAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PItemAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call with a null parent and no attach, so the returned root has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PItemAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return (PItemAddresslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_addresslist, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PItemAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, and the root view returned is
    // root itself rather than the inflated view.
    return (PItemAddresslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_addresslist, root, attachToRoot, bindingComponent);
  }
  public static PItemAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PItemAddresslistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one; the
    // cast assumes that the view came from p_item_addresslist.
    return (PItemAddresslistBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_item_addresslist);
  }
}
