/*
 * Abstract view binding for the activity_forumva layout: it holds one typed, final reference per
 * view with an id, and a subclass supplies those views through the protected constructor. Each
 * static factory resolves to ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_forumva, so callers never cast or look up views themselves. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. All fields are assigned once during construction and never change
 * afterwards.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

/**
 * Fields with a Text, Video or 0 suffix sit beside a plain-named field of the same type, such as
 * scrollview and scrollviewText, and each one holds a separate view in the layout.
 */
public abstract class ActivityForumvaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchLive;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtl;

  /**
   * Filled from a different view than collapsingToolBarTestCtl, so any change to one toolbar does
   * not reach the other.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtlText;

  @NonNull
  public final ImageView emptyIndicator;

  @NonNull
  public final ImageView emptyIndicatorVideo;

  @NonNull
  public final TextView emptyReload;

  @NonNull
  public final TextView emptyReloadVideo;

  @NonNull
  public final EditText etSearchLive;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final AppBarLayout idAppbarlayoutText;

  /**
   * ImageScrollViewPager comes from the app's own widget package; here it is only stored, and no
   * method of it is called.
   */
  @NonNull
  public final ImageScrollViewPager ivVp;

  @NonNull
  public final ImageScrollViewPager ivVpText;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llArticleText;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final CoordinatorLayout scrollview;

  @NonNull
  public final CoordinatorLayout scrollviewText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View showcase;

  /**
   * FreeSwipeRefreshLayout comes from an outside library; this class only keeps the reference.
   */
  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefreshVideo;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabOne0;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne0;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LinearLayout vb;

  @NonNull
  public final LinearLayout vbText;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it. Each view argument is stored in the field of the same name, so the subclass
   * must pass them in exactly this order; several adjacent parameters share a type, such as three
   * ImageViews, and swapping them would still compile.
   */
  protected ActivityForumvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchLive, CollapsingToolbarLayout collapsingToolBarTestCtl,
      CollapsingToolbarLayout collapsingToolBarTestCtlText, ImageView emptyIndicator,
      ImageView emptyIndicatorVideo, TextView emptyReload, TextView emptyReloadVideo,
      EditText etSearchLive, FrameLayout flVideo, AppBarLayout idAppbarlayout,
      AppBarLayout idAppbarlayoutText, ImageScrollViewPager ivVp, ImageScrollViewPager ivVpText,
      LinearLayout llArticle, LinearLayout llArticleText, LinearLayout llText, LinearLayout llVideo,
      SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, RecyclerView recyclerView,
      RecyclerView recyclerViewVideo, CoordinatorLayout scrollview,
      CoordinatorLayout scrollviewText, View showcase, FreeSwipeRefreshLayout swipeRefresh,
      FreeSwipeRefreshLayout swipeRefreshVideo, TextView tabOne, TextView tabOne0, TextView tabTwo,
      TextView tvOne, TextView tvOne0, TextView tvTwo, LinearLayout vb, LinearLayout vbText,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.collapsingToolBarTestCtlText = collapsingToolBarTestCtlText;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.etSearchLive = etSearchLive;
    this.flVideo = flVideo;
    this.idAppbarlayout = idAppbarlayout;
    this.idAppbarlayoutText = idAppbarlayoutText;
    this.ivVp = ivVp;
    this.ivVpText = ivVpText;
    this.llArticle = llArticle;
    this.llArticleText = llArticleText;
    this.llText = llText;
    this.llVideo = llVideo;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.scrollview = scrollview;
    this.scrollviewText = scrollviewText;
    this.showcase = showcase;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.tabOne = tabOne;
    this.tabOne0 = tabOne0;
    this.tabTwo = tabTwo;
    this.tvOne = tvOne;
    this.tvOne0 = tvOne0;
    this.tvTwo = tvTwo;
    this.vb = vb;
    this.vbText = vbText;
    this.vp = vp;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ActivityForumvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and creates its binding in one step; attachToRoot works as it does for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumvaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for R.layout.activity_forumva, which is
    // why this cast to the abstract type holds.
    return (ActivityForumvaBinding)bind(component, view, R.layout.activity_forumva);
  }

  @Deprecated
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forumva into root and then binds the result.
    return (ActivityForumvaBinding)inflateInternal(inflater, R.layout.activity_forumva, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is not attached, and layout params on the
    // layout's root element are not applied until the caller adds the view to a parent.
    return (ActivityForumvaBinding)inflateInternal(inflater, R.layout.activity_forumva, null, false, component);
  }
}
