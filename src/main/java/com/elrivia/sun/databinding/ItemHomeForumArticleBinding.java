/*
 * Declares the typed binding for the forum-article row layout: public references to eight views,
 * plus four bindable fields (a VideoForum and three booleans) whose setters the subclass
 * implements so it can mark them dirty and schedule a rebind. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.item_home_forum_article,
 * returning the binding cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemHomeForumArticleBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivArticleCover;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvSeenNum;

  /**
   * The three boolean flags and mData are only written by the subclass setters; the getters below
   * return them as last set.
   */
  @Bindable
  protected boolean mIsFromLive;

  @Bindable
  protected boolean mIsArticle;

  @Bindable
  protected VideoForum mData;

  @Bindable
  protected boolean mIsCollection;

  /**
   * Only stores the view references handed in by the subclass, which looks them up from the
   * inflated layout; _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ItemHomeForumArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivArticleCover, LinearLayout llItemType, TextView textView3,
      TextView tvArticleAuthor, TextView tvArticleTitle, TextView tvCollectNum, TextView tvLikeNum,
      TextView tvSeenNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleCover = ivArticleCover;
    this.llItemType = llItemType;
    this.textView3 = textView3;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCollectNum = tvCollectNum;
    this.tvLikeNum = tvLikeNum;
    this.tvSeenNum = tvSeenNum;
  }

  public abstract void setIsFromLive(boolean isFromLive);

  public boolean getIsFromLive() {
    return mIsFromLive;
  }

  public abstract void setIsArticle(boolean isArticle);

  public boolean getIsArticle() {
    return mIsArticle;
  }

  /**
   * A null VideoForum is allowed.
   */
  public abstract void setData(@Nullable VideoForum data);

  @Nullable
  public VideoForum getData() {
    return mData;
  }

  public abstract void setIsCollection(boolean isCollection);

  public boolean getIsCollection() {
    return mIsCollection;
  }

  @NonNull
  public static ItemHomeForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeForumArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload below with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHomeForumArticleBinding>inflateInternal(inflater, R.layout.item_home_forum_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeForumArticleBinding>inflateInternal(inflater, R.layout.item_home_forum_article, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemHomeForumArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeForumArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_home_forum_article for the cast to this type to hold.
    return (ItemHomeForumArticleBinding)bind(component, view, R.layout.item_home_forum_article);
  }
}
