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
  public final TextView activityForumArticleWebV8;

  @NonNull
  public final TextView activityForumArticleWebV12;

  @NonNull
  public final TextView activityForumArticleWebV14;

  @NonNull
  public final LinearLayout activityForumArticleWebV10;

  @NonNull
  public final LinearLayout activityForumArticleWebV13;

  @NonNull
  public final LinearLayout activityForumArticleWebV11;

  @NonNull
  public final TextView otherArticle;

  @NonNull
  public final TextView activityForumArticleWebV18;

  @NonNull
  public final TextView activityForumArticleWebV16;

  @NonNull
  public final TextView activityForumArticleWebV17;

  @NonNull
  public final TextView activityForumArticleWebV15;

  @NonNull
  public final WebView activityForumArticleWebV9;

  @Bindable
  protected VideoPlayer mData;

  protected ActivityForumArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityForumArticleWebV8, TextView activityForumArticleWebV12, TextView activityForumArticleWebV14, LinearLayout activityForumArticleWebV10, LinearLayout activityForumArticleWebV13, LinearLayout activityForumArticleWebV11, TextView otherArticle, TextView activityForumArticleWebV18, TextView activityForumArticleWebV16, TextView activityForumArticleWebV17, TextView activityForumArticleWebV15, WebView activityForumArticleWebV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityForumArticleWebV8 = activityForumArticleWebV8;
    this.activityForumArticleWebV12 = activityForumArticleWebV12;
    this.activityForumArticleWebV14 = activityForumArticleWebV14;
    this.activityForumArticleWebV10 = activityForumArticleWebV10;
    this.activityForumArticleWebV13 = activityForumArticleWebV13;
    this.activityForumArticleWebV11 = activityForumArticleWebV11;
    this.otherArticle = otherArticle;
    this.activityForumArticleWebV18 = activityForumArticleWebV18;
    this.activityForumArticleWebV16 = activityForumArticleWebV16;
    this.activityForumArticleWebV17 = activityForumArticleWebV17;
    this.activityForumArticleWebV15 = activityForumArticleWebV15;
    this.activityForumArticleWebV9 = activityForumArticleWebV9;
  }

  public abstract void setData(@Nullable VideoPlayer data);

  @Nullable
  public VideoPlayer getData() {
    return mData;
  }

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

  @NonNull
  @Deprecated
  public static ActivityForumArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumArticleWebBinding>inflateInternal(inflater, R.layout.activity_forum_article_web, null, false, component);
  }

  public static ActivityForumArticleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumArticleWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForumArticleWebBinding)bind(component, view, R.layout.activity_forum_article_web);
  }
}
