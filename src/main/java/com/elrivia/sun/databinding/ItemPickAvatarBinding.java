/*
 * Declares the view handles and bindable variables of the item_pick_avatar layout, plus the static
 * entry points that build a binding either by inflating the layout or by attaching to an existing
 * view. mData holds the ItemPickImage and mVh holds the BaseViewHolder; the concrete subclass
 * supplies their setters so that a change triggers a rebind. Every inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_pick_avatar, and uses the default
 * component when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.vm.ItemPickImage;

public abstract class ItemPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  @NonNull
  public final FrameLayout llyAvatar;

  @NonNull
  public final TextView tvAvatar;

  @Bindable
  protected ItemPickImage mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * The three views are handed in by the subclass after the layout has been mapped, and they stay
   * fixed for the binding's lifetime.
   */
  protected ItemPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar, FrameLayout llyAvatar, TextView tvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llyAvatar = llyAvatar;
    this.tvAvatar = tvAvatar;
  }

  public abstract void setData(@Nullable ItemPickImage data);

  @Nullable
  public ItemPickImage getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemPickAvatarBinding>inflateInternal(inflater, R.layout.item_pick_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickAvatarBinding>inflateInternal(inflater, R.layout.item_pick_avatar, root, attachToRoot, component);
  }

  public static ItemPickAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_pick_avatar.
    return (ItemPickAvatarBinding)bind(component, view, R.layout.item_pick_avatar);
  }
}
