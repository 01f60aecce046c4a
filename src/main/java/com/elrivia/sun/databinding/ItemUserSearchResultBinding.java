/*
 * Holds the views of a user search result row for direct use: three image views and four text
 * views for content, patient name, time and user name, all handed in through the constructor. No
 * data variable is declared, so nothing in this class writes to the views. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_user_search_result, and uses the
 * default component from DataBindingUtil when none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemUserSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarChs;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the seven views in the order the fields are declared and stores each one once.
   */
  protected ItemUserSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarChs, ImageView ivRightArrow, ImageView ivUserAvatar,
      TextView tvContent, TextView tvPatientName, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarChs = ivAvatarChs;
    this.ivRightArrow = ivRightArrow;
    this.ivUserAvatar = ivUserAvatar;
    this.tvContent = tvContent;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag are passed straight through to inflateInternal.
    return ViewDataBinding.<ItemUserSearchResultBinding>inflateInternal(inflater, R.layout.item_user_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemUserSearchResultBinding>inflateInternal(inflater, R.layout.item_user_search_result, null, false, bindingComponent);
  }

  public static ItemUserSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an item_user_search_result layout.
    return (ItemUserSearchResultBinding)bind(bindingComponent, view, R.layout.item_user_search_result);
  }
}
