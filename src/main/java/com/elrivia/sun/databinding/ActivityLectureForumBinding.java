/*
 * Exposes the views of R.layout.activity_lecture_forum as final fields: expand and take-up icons
 * and labels, a SlidingTabLayout and a ViewPager. It also holds one bindable CollectionList
 * variable in mData. The static inflate and bind methods route to the data-binding library with
 * that layout id. A subclass implements setData, and getData returns the last stored value or
 * null.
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
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public abstract class ActivityLectureForumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivTakeUp;

  /**
   * SlidingTabLayout is an app widget class, so the view with this id in the layout must be that
   * class.
   */
  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTakeUp;

  @NonNull
  public final ViewPager vp;

  /**
   * Protected so the subclass setter can store it, and getData returns it unchanged.
   */
  @Bindable
  protected CollectionList mData;

  /**
   * Stores the six views in parameter order, with no further setup.
   */
  protected ActivityLectureForumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpand, ImageView ivTakeUp, SlidingTabLayout pagerTabs, TextView tvExpand, TextView tvTakeUp, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivTakeUp = ivTakeUp;
    this.pagerTabs = pagerTabs;
    this.tvExpand = tvExpand;
    this.tvTakeUp = tvTakeUp;
    this.vp = vp;
  }

  public abstract void setData(@Nullable CollectionList data);

  @Nullable
  public CollectionList getData() {
    return mData;
  }

  /**
   * Delegates with the default component. With attachToRoot true the result is added to root.
   */
  @NonNull
  public static ActivityLectureForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureForumBinding>inflateInternal(inflater, R.layout.activity_lecture_forum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLectureForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, returning a detached root.
   */
  @NonNull
  @Deprecated
  public static ActivityLectureForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureForumBinding>inflateInternal(inflater, R.layout.activity_lecture_forum, null, false, component);
  }

  public static ActivityLectureForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root view of this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivityLectureForumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLectureForumBinding)bind(component, view, R.layout.activity_lecture_forum);
  }
}
