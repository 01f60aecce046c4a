/*
 * Declares the typed binding for the item_pick_certificate_list layout, which exposes the layout's
 * RecyclerView and one bindable ItemPickList variable. The static inflate methods build the view
 * tree from that layout through ViewDataBinding.inflateInternal, and bind wraps a view tree that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setData is abstract, so the subclass decides how a new list reaches the RecyclerView.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemPickList;

public abstract class ItemPickCertificateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass's setData assigns this field and getData returns it; it stays null until data is
   * first assigned.
   */
  @Bindable
  protected ItemPickList mData;

  /**
   * The local field count tells the base class how many observable objects this binding may
   * register for change callbacks. recyclerView must be the view taken from the inflated layout.
   */
  protected ItemPickCertificateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable ItemPickList data);

  @Nullable
  public ItemPickList getData() {
    return mData;
  }

  @NonNull
  public static ItemPickCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_pick_certificate_list. The view is added to root only when attachToRoot
    // is true and root is non-null, as with LayoutInflater.
    return ViewDataBinding.<ItemPickCertificateListBinding>inflateInternal(inflater, R.layout.item_pick_certificate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is returned detached.
    return ViewDataBinding.<ItemPickCertificateListBinding>inflateInternal(inflater, R.layout.item_pick_certificate_list, null, false, component);
  }

  public static ItemPickCertificateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickCertificateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from item_pick_certificate_list, because the
    // layout id selects which binding the base class creates.
    return (ItemPickCertificateListBinding)bind(component, view, R.layout.item_pick_certificate_list);
  }
}
