/*
 * Declares the typed binding for the item_pick_certify layout. It exposes two ImageViews and a
 * plain View, and holds two bindable variables: an ItemPickModel and a CertifyAdapter.ViewHolder.
 * The inflate overloads create the tree from item_pick_certify through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Both setters are abstract, so the subclass
 * decides which variable changes trigger a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.CertifyAdapter;
import com.elrivia.sun.vm.ItemPickModel;

public abstract class ItemPickCertifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgWater;

  @NonNull
  public final View vvBelow;

  /**
   * The subclass's setData fills this field; getData returns it, null until assigned.
   */
  @Bindable
  protected ItemPickModel mData;

  /**
   * The subclass's setVh fills this field; getVh returns it, so a click handler can read the
   * holder the row belongs to.
   */
  @Bindable
  protected CertifyAdapter.ViewHolder mVh;

  /**
   * The three views must come from the inflated item_pick_certify tree. _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected ItemPickCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivImgWater, View vvBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivImgWater = ivImgWater;
    this.vvBelow = vvBelow;
  }

  public abstract void setData(@Nullable ItemPickModel data);

  @Nullable
  public ItemPickModel getData() {
    return mData;
  }

  public abstract void setVh(@Nullable CertifyAdapter.ViewHolder vh);

  @Nullable
  public CertifyAdapter.ViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemPickCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_pick_certify; attachment follows LayoutInflater rules for root and
    // attachToRoot.
    return ViewDataBinding.<ItemPickCertifyBinding>inflateInternal(inflater, R.layout.item_pick_certify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickCertifyBinding>inflateInternal(inflater, R.layout.item_pick_certify, null, false, component);
  }

  public static ItemPickCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a tree inflated from item_pick_certify.
    return (ItemPickCertifyBinding)bind(component, view, R.layout.item_pick_certify);
  }
}
