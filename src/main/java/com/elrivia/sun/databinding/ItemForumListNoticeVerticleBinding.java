/*
 * Holds the nine views of the item_forum_list_notice_verticle row as public final fields, and
 * gives static ways to get that row: inflate the layout, with or without a parent, or bind a view
 * already inflated from it. Each inflate and bind overload that takes no component fetches
 * DataBindingUtil's default component and passes it to the overload that does take one. That
 * overload hands the layout id to ViewDataBinding. The concrete subclass finds the views and calls
 * the protected constructor that fills these fields.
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

public abstract class ItemForumListNoticeVerticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAppointmentNow;

  @NonNull
  public final TextView tvLiveDes;

  @NonNull
  public final ImageView tvLiveIcon;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final ImageView tvPayIcon;

  @NonNull
  public final TextView tvPrice;

  /**
   * Receives views already found in the inflated layout, in the order the subclass passes them.
   * The fields are final, so each reference is fixed for the life of the binding, and
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected ItemForumListNoticeVerticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvAppointmentNow, TextView tvLiveDes, ImageView tvLiveIcon, TextView tvLiveStartTime, TextView tvLiveStatus, TextView tvLiveTitle, ImageView tvPayIcon, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAppointmentNow = tvAppointmentNow;
    this.tvLiveDes = tvLiveDes;
    this.tvLiveIcon = tvLiveIcon;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayIcon = tvPayIcon;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot false, the row is inflated against root's layout params but is not added to
   * root. This is the usual case for rows that a list adds itself.
   */
  @NonNull
  public static ItemForumListNoticeVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListNoticeVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumListNoticeVerticleBinding>inflateInternal(inflater, R.layout.item_forum_list_notice_verticle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListNoticeVerticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row comes out detached and without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemForumListNoticeVerticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForumListNoticeVerticleBinding>inflateInternal(inflater, R.layout.item_forum_list_notice_verticle, null, false, component);
  }

  public static ItemForumListNoticeVerticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view that must have been inflated from item_forum_list_notice_verticle,
   * then casts the result to this type.
   */
  @Deprecated
  public static ItemForumListNoticeVerticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForumListNoticeVerticleBinding)bind(component, view, R.layout.item_forum_list_notice_verticle);
  }
}
