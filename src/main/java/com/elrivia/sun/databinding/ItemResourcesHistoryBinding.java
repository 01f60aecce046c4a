/*
 * Declares typed view references for the R.layout.item_resources_history layout, plus the static
 * bind and inflate entry points that produce a binding for it. A subclass constructor passes in
 * views it has already located in the layout, and the final fields keep them for direct access. No
 * bindable variables are declared here.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class ItemResourcesHistoryBinding extends ViewDataBinding {
  /**
   * ivArticleCover is the app's BezelImageView widget, unlike the plain ImageViews declared after
   * it.
   */
  @NonNull
  public final BezelImageView ivArticleCover;

  @NonNull
  public final ImageView ivResourceArticle;

  @NonNull
  public final ImageView ivResourceClass;

  @NonNull
  public final ImageView ivResourceLive;

  @NonNull
  public final ImageView ivResourceVideo;

  @NonNull
  public final LinearLayout llClassNum;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvClassResourcePrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvResourcePrice;

  /**
   * _localFieldCount is the number of observed-object slots. Each view is stored in a final field,
   * so a binding's views cannot be replaced after construction.
   */
  protected ItemResourcesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivArticleCover, ImageView ivResourceArticle, ImageView ivResourceClass,
      ImageView ivResourceLive, ImageView ivResourceVideo, LinearLayout llClassNum,
      LinearLayout llItemType, TextView tvArticleAuthor, TextView tvArticleTitle,
      TextView tvClassNum, TextView tvClassResourcePrice, TextView tvPayTime,
      TextView tvResourcePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleCover = ivArticleCover;
    this.ivResourceArticle = ivResourceArticle;
    this.ivResourceClass = ivResourceClass;
    this.ivResourceLive = ivResourceLive;
    this.ivResourceVideo = ivResourceVideo;
    this.llClassNum = llClassNum;
    this.llItemType = llItemType;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleTitle = tvArticleTitle;
    this.tvClassNum = tvClassNum;
    this.tvClassResourcePrice = tvClassResourcePrice;
    this.tvPayTime = tvPayTime;
    this.tvResourcePrice = tvResourcePrice;
  }

  public static ItemResourcesHistoryBinding bind(@NonNull View view) {
    // This uses DataBindingUtil's default component and binds the given view against
    // R.layout.item_resources_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when it is true and root is non-null, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcesHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id yielding this binding type.
    return (ItemResourcesHistoryBinding)bind(bindingComponent, view, R.layout.item_resources_history);
  }

  @Deprecated
  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemResourcesHistoryBinding)inflateInternal(inflater, R.layout.item_resources_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourcesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This inflates with no parent, so the layout's root layout parameters are not resolved
    // against any container and nothing is attached.
    return (ItemResourcesHistoryBinding)inflateInternal(inflater, R.layout.item_resources_history, null, false, bindingComponent);
  }
}
