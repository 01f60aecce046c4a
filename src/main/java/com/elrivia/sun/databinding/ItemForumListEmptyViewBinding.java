/*
 * Exposes the item_forum_list_empty_view layout's ImageView and TextView as final fields and
 * offers static ways to obtain the binding. inflate creates a new view tree, and bind wraps a tree
 * that already exists. Both route through ViewDataBinding with the default component unless the
 * caller supplies one. The fields are set once when a subclass constructs the binding and are then
 * read directly.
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

public abstract class ItemForumListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIndicator;

  @NonNull
  public final TextView emptyReload;

  /**
   * Both final view references must be resolved by the subclass before this runs. _localFieldCount
   * is the number of observable fields the base class has to track.
   */
  protected ItemForumListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIndicator, TextView emptyReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIndicator = emptyIndicator;
    this.emptyReload = emptyReload;
  }

  @NonNull
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumListEmptyViewBinding>inflateInternal(inflater, R.layout.item_forum_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the root view has no container layout parameters.
    return ViewDataBinding.<ItemForumListEmptyViewBinding>inflateInternal(inflater, R.layout.item_forum_list_empty_view, null, false, component);
  }

  public static ItemForumListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_forum_list_empty_view. The cast relies on that
    // layout id.
    return (ItemForumListEmptyViewBinding)bind(component, view, R.layout.item_forum_list_empty_view);
  }
}
