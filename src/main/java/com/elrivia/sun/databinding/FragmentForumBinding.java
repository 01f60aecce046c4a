/*
 * Holds typed references to the four views of the fragment_forum layout: a ForumViewPager, a
 * search ImageView, a TabLayout and a title bar kept as a plain View. It declares no bindable
 * variables. The static inflate and bind overloads either supply
 * DataBindingUtil.getDefaultComponent() or pass a given component to ViewDataBinding with
 * R.layout.fragment_forum, so every instance belongs to that single layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.ForumViewPager;
import com.google.android.material.tabs.TabLayout;
import com.elrivia.sun.R;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final ForumViewPager forumTopViewPager;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View topTitleBar;

  /**
   * The four views are stored once and never reassigned, so the fields stay valid for the life of
   * this binding.
   */
  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForumViewPager forumTopViewPager, ImageView ivSearch, TabLayout tabLayout, View topTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumTopViewPager = forumTopViewPager;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.topTitleBar = topTitleBar;
  }

  /**
   * root and attachToRoot are passed through unchanged, so with attachToRoot false the inflated
   * view is only sized against root and is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached hierarchy that the caller must add to
   * a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_forum.
   */
  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumBinding) bind(component, view, R.layout.fragment_forum);
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
