/*
 * Gives typed access to the single BezelImageView of the item_banner_image layout and creates the
 * binding for that layout. The short bind and inflate overloads get DataBindingUtil's default
 * component and pass it to the component overloads. Those bind or inflate
 * R.layout.item_banner_image through ViewDataBinding and cast the result.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivAvatar;

  /**
   * The image view is stored once here; a subclass constructor supplies it.
   */
  protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * The view passed in should be the root of item_banner_image.
   */
  public static ItemBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBannerImageBinding)bind(component, view, R.layout.item_banner_image);
  }

  @Deprecated
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBannerImageBinding)inflateInternal(inflater, R.layout.item_banner_image, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, since no parent is given and attachToRoot is false.
   */
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBannerImageBinding)inflateInternal(inflater, R.layout.item_banner_image, null, false, component);
  }
}
