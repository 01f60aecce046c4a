/*
 * Declares the bindable state of an image-picking grid item: an ItemPickImages, plus the
 * SortedListAdapter and view holder it sits in. It also declares the static factories that inflate
 * or bind the item_new_patient_img_add layout. The setters are abstract, and the getters return
 * the protected fields unchanged. The short factory overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component, which do the inflation
 * and binding through ViewDataBinding.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;

public abstract class ItemNewPatientImgAddBinding extends ViewDataBinding {
  @Bindable
  protected ItemPickImages mData;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BaseViewHolder mVh;

  protected ItemNewPatientImgAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemPickImages data);

  @Nullable
  public ItemPickImages getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewPatientImgAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPatientImgAddBinding>inflateInternal(inflater, R.layout.item_new_patient_img_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewPatientImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so no parent layout parameters are applied and
    // the caller must attach the root itself.
    return ViewDataBinding.<ItemNewPatientImgAddBinding>inflateInternal(inflater, R.layout.item_new_patient_img_add, null, false, component);
  }

  @Deprecated
  public static ItemNewPatientImgAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for the item_new_patient_img_add layout id to this
    // type.
    return (ItemNewPatientImgAddBinding)bind(component, view, R.layout.item_new_patient_img_add);
  }
}
