/*
 * Exposes the views of R.layout.activity_forum_article_web as final fields, including the WebView
 * wvContent, sharing rows and texts, and the article author and WeChat rows. It also holds one
 * bindable VideoPlayer in mData. The static inflate and bind methods route to the data-binding
 * library with that layout id. A subclass implements setData, and getData returns what was last
 * stored or null.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.VideoPlayer;

public abstract class ActivityForumArticleWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleShare;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llArticleAuthor;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Here otherArticle is a TextView, so the same id gets a different view type than in the web2
   * layout.
   */
  @NonNull
  public final TextView otherArticle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * The WebView is exposed directly, so any page loading or settings are left to the code that
   * holds this binding.
   */
  @NonNull
  public final WebView wvContent;

  @Bindable
  protected VideoPlayer mData;

  /**
   * Takes twelve views in a fixed order, and each is assigned to the field of the same name.
   */
  protected ActivityForumArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView articleShare, TextView btnWechat, TextView dialogTitle, LinearLayout llArticleAuthor, LinearLayout llShare, LinearLayout llWechat, TextView otherArticle, TextView tvCancel, TextView tvFriend, TextView tvQq, TextView tvWechat, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleShare = articleShare;
    this.btnWechat = btnWechat;
    this.dialogTitle = dialogTitle;
    this.llArticleAuthor = llArticleAuthor;
    this.llShare = llShare;
    this.llWechat = llWechat;
    this.otherArticle = otherArticle;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.wvContent = wvContent;
  }

  public abstract void setData(@Nullable VideoPlayer data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

  /**
   * Uses the default component and attaches to root when attachToRoot is true.
   */
  @NonNull
  public static ActivityForumArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForumArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumArticleWebBinding>inflateInternal(inflater, R.layout.activity_forum_article_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root is returned on its own.
   */
  @NonNull
  @Deprecated
  public static ActivityForumArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumArticleWebBinding>inflateInternal(inflater, R.layout.activity_forum_article_web, null, false, component);
  }

  public static ActivityForumArticleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of R.layout.activity_forum_article_web and casts the bound result.
   */
  @Deprecated
  public static ActivityForumArticleWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForumArticleWebBinding)bind(component, view, R.layout.activity_forum_article_web);
  }
}
