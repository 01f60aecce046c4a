/*
 * Abstract base for the address chooser item layout. It keeps six views, including the tvCheck
 * view, and the same three bindable variables as the plain address item: the list adapter, the
 * Address and the view holder. The subclass implements the setters and so decides whether storing
 * a value triggers a rebind, while the getters read the protected fields directly. All inflate and
 * bind helpers resolve through ViewDataBinding against p_item_addresslist_choose. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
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

public abstract class PItemAddresslistChooseBinding extends ViewDataBinding {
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
  public final TextView tvCheck;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  /**
   * Views are passed in already cast by the subclass; _localFieldCount tells the superclass how
   * many observable fields to track.
   */
  protected  PItemAddresslistChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView itemAddressMock
    , LinearLayout llAddress
    , TextView tvAddress
    , TextView tvCheck
    , TextView tvName
    , TextView tvPhone
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressMock = itemAddressMock;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }
  /**
   * Abstract; the subclass chooses whether setting it marks anything dirty.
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
  public static PItemAddresslistChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PItemAddresslistChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PItemAddresslistChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return (PItemAddresslistChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_addresslist_choose, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PItemAddresslistChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root, and root is the view returned.
    return (PItemAddresslistChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.p_item_addresslist_choose, root, attachToRoot, bindingComponent);
  }
  public static PItemAddresslistChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PItemAddresslistChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from p_item_addresslist_choose; the cast fails if the layout
    // behind the view yields another binding type.
    return (PItemAddresslistChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_item_addresslist_choose);
  }
}
