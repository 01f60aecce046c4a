/*
 * Exposes ten id-bearing views of the item_forum_list_living_verticle layout as final fields, with
 * static factories to inflate or bind it. bgLiveStatus is held as a plain View. ivCover,
 * ivLiveStatus, tvLiveIcon and tvPayIcon are ImageViews, and the remaining five are TextViews.
 * inflate builds a new tree, optionally under a parent, and bind wraps an existing one. Both go
 * through ViewDataBinding with the default component when none is given. A subclass assigns every
 * field once in the constructor, so callers read them directly.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemForumListLivingVerticleBinding extends ViewDataBinding {
  @NonNull
  public final View bgLiveStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvLiveDes;

  @NonNull
  public final ImageView tvLiveIcon;

  @NonNull
  public final TextView tvLiveShowTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final ImageView tvPayIcon;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments map by position onto the same-named fields, so a subclass must pass them in exactly
   * this order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemForumListLivingVerticleBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgLiveStatus, ImageView ivCover, ImageView ivLiveStatus, TextView tvLiveDes, ImageView tvLiveIcon, TextView tvLiveShowTime, TextView tvLiveStatus, TextView tvLiveTitle, ImageView tvPayIcon, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLiveStatus = bgLiveStatus;
    this.ivCover = ivCover;
    this.ivLiveStatus = ivLiveStatus;
    this.tvLiveDes = tvLiveDes;
    this.tvLiveIcon = tvLiveIcon;
    this.tvLiveShowTime = tvLiveShowTime;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayIcon = tvPayIcon;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemForumListLivingVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot false means root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListLivingVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumListLivingVerticleBinding>inflateInternal(inflater, R.layout.item_forum_list_living_verticle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListLivingVerticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListLivingVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view has no container layout
    // parameters.
    return ViewDataBinding.<ItemForumListLivingVerticleBinding>inflateInternal(inflater, R.layout.item_forum_list_living_verticle, null, false, component);
  }

  public static ItemForumListLivingVerticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListLivingVerticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_forum_list_living_verticle. The cast depends on
    // that layout id.
    return (ItemForumListLivingVerticleBinding)bind(component, view, R.layout.item_forum_list_living_verticle);
  }
}
