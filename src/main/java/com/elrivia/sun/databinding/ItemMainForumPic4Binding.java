/*
 * Declares the bindable VideoForum variable for item_main_forum_pic4 and two factories, both using
 * the default component, that inflate the layout or bind an existing view. The view references
 * stay private to the implementation.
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
import com.elrivia.sun.entity.VideoForum;

/**
 * Binding for R.layout.item_main_forum_pic4, the article row of a lecturer's page, with one bindable
 * variable, data.
 */
public abstract class ItemMainForumPic4Binding extends ViewDataBinding {
  /**
   * Stored by the implementation's setData and read there by executeBindings and by the row's
   * click listener.
   */
  @Bindable
  protected VideoForum mData;

  @NonNull
  public static ItemMainForumPic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Casts the result of inflateInternal directly; this binding has no overload that takes a
    // component.
    return (ItemMainForumPic4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_forum_pic4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainForumPic4Binding bind(@NonNull View view) {
    return (ItemMainForumPic4Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_forum_pic4);
  }

  @Nullable
  public VideoForum getData() {
    return mData;
  }

  public abstract void setData(@Nullable VideoForum data);

  protected ItemMainForumPic4Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
