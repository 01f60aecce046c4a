/*
 * Gives typed access to the single text view of the item_forum_tutorial_list row and the static
 * ways to create that row. The default-component overloads forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding to inflate a new row or bind an existing view. The
 * concrete subclass finds tvName and passes it to the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemForumTutorialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the tvName view that the subclass found in the layout. _localFieldCount is zero for
   * this row in the subclass.
   */
  protected ItemForumTutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * If attachToRoot is false, root only supplies layout params and the row is left for the caller
   * to add.
   */
  @NonNull
  public static ItemForumTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumTutorialListBinding>inflateInternal(inflater, R.layout.item_forum_tutorial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumTutorialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the row comes out detached.
    return ViewDataBinding.<ItemForumTutorialListBinding>inflateInternal(inflater, R.layout.item_forum_tutorial_list, null, false, component);
  }

  public static ItemForumTutorialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumTutorialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_forum_tutorial_list, and the result is cast to
    // this type.
    return (ItemForumTutorialListBinding)bind(component, view, R.layout.item_forum_tutorial_list);
  }
}
