/*
 * Gives typed access to the three text views of the item_forum_list_title row and the static ways
 * to create that row. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which give the layout id to ViewDataBinding to inflate or
 * bind. The concrete subclass finds the views and fills the fields through the protected
 * constructor.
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

public abstract class ItemForumListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNoticeHorizontal;

  @NonNull
  public final TextView tvNoticeVertical;

  /**
   * Keeps the three views found in the inflated layout. They are passed in the order the subclass
   * reads them from its slot array.
   */
  protected ItemForumListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLiveTitle, TextView tvNoticeHorizontal, TextView tvNoticeVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveTitle = tvLiveTitle;
    this.tvNoticeHorizontal = tvNoticeHorizontal;
    this.tvNoticeVertical = tvNoticeVertical;
  }

  /**
   * With attachToRoot true, the inflated row is also added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemForumListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumListTitleBinding>inflateInternal(inflater, R.layout.item_forum_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached until a caller adds it.
    return ViewDataBinding.<ItemForumListTitleBinding>inflateInternal(inflater, R.layout.item_forum_list_title, null, false, component);
  }

  public static ItemForumListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_forum_list_title. The result of the generic bind is cast to
    // this type.
    return (ItemForumListTitleBinding)bind(component, view, R.layout.item_forum_list_title);
  }
}
