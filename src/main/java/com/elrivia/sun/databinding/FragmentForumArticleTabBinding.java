/*
 * Gives a typed handle to the fragment_forum_article_tab layout, which has no named views and no
 * bindable variables. The static inflate and bind overloads pass either a given component or
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding with
 * R.layout.fragment_forum_article_tab.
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

public abstract class FragmentForumArticleTabBinding extends ViewDataBinding {
  /**
   * Only the component, the root view and the observer count are stored, because the layout
   * exposes no view fields.
   */
  protected FragmentForumArticleTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root and attachToRoot are passed through unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumArticleTabBinding>inflateInternal(inflater, R.layout.fragment_forum_article_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a view that is not attached to any parent.
   */
  @Deprecated
  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumArticleTabBinding>inflateInternal(inflater, R.layout.fragment_forum_article_tab, null, false, component);
  }

  @NonNull
  public static FragmentForumArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_forum_article_tab.
   */
  @Deprecated
  public static FragmentForumArticleTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForumArticleTabBinding) bind(component, view, R.layout.fragment_forum_article_tab);
  }

  public static FragmentForumArticleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
