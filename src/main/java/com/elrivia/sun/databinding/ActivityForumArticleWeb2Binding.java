/*
 * Exposes the views of R.layout.activity_forum_article_web2 as final fields: a TextView, two
 * LinearLayouts and a plain View. It also holds one bindable VideoPlayer variable in mData. The
 * static inflate and bind methods each route to the data-binding library with that layout id. A
 * subclass implements setData, and getData returns the last stored value or null.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.VideoPlayer;

public abstract class ActivityForumArticleWeb2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final LinearLayout llArticleAuthor;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Typed as a plain View, so callers must cast it themselves before using any method of a View
   * subclass.
   */
  @NonNull
  public final View otherArticle;

  @Bindable
  protected VideoPlayer mData;

  /**
   * Stores the views only. The argument order must match the slots the subclass takes from its
   * bindings array.
   */
  protected ActivityForumArticleWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWechat, LinearLayout llArticleAuthor, LinearLayout llWechat, View otherArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechat = btnWechat;
    this.llArticleAuthor = llArticleAuthor;
    this.llWechat = llWechat;
    this.otherArticle = otherArticle;
  }

  public abstract void setData(@Nullable VideoPlayer data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityForumArticleWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumArticleWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumArticleWeb2Binding>inflateInternal(inflater, R.layout.activity_forum_article_web2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumArticleWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityForumArticleWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumArticleWeb2Binding>inflateInternal(inflater, R.layout.activity_forum_article_web2, null, false, component);
  }

  public static ActivityForumArticleWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view, which should be the root of this layout, and casts the result.
   */
  @Deprecated
  public static ActivityForumArticleWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForumArticleWeb2Binding)bind(component, view, R.layout.activity_forum_article_web2);
  }
}
