/*
 * Declares the view handles and bindable variables of the item_pick_avatar_edit_info layout, along
 * with static factories that inflate that layout or bind an already inflated view. The
 * ItemPickImage in mData and the BaseViewHolder in mVh are exposed through getters, while setting
 * them is left to the subclass so it can mark dirty bits and rebind. All inflate and bind
 * overloads pass R.layout.item_pick_avatar_edit_info to ViewDataBinding, and the shorter forms
 * fill in the default binding component.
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

public abstract class ItemPickAvatarEditInfoBinding extends ViewDataBinding {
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
   * The subclass passes these three views after mapping the layout; they are final and never
   * replaced.
   */
  protected ItemPickAvatarEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BezelImageView ivAvatar, FrameLayout llyAvatar, TextView tvAvatar) {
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
  public static ItemPickAvatarEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout parameters
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickAvatarEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickAvatarEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so placing the returned root view in a hierarchy
    // is up to the caller.
    return ViewDataBinding.<ItemPickAvatarEditInfoBinding>inflateInternal(inflater, R.layout.item_pick_avatar_edit_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPickAvatarEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickAvatarEditInfoBinding>inflateInternal(inflater, R.layout.item_pick_avatar_edit_info, root, attachToRoot, component);
  }

  public static ItemPickAvatarEditInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_pick_avatar_edit_info or the cast
    // in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickAvatarEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, which holds only for a view of the
    // item_pick_avatar_edit_info layout.
    return (ItemPickAvatarEditInfoBinding)bind(component, view, R.layout.item_pick_avatar_edit_info);
  }
}
