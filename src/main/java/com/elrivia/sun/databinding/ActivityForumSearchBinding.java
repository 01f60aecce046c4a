/*
 * Holds direct references to the views of the activity_forum_search layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory goes through ViewDataBinding with R.layout.activity_forum_search and casts the result,
 * so the data binding library picks the concrete binding class. The constructor takes each view
 * from a subclass and stores it in a final field, so the references stay fixed for the life of the
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

/**
 * Abstract and declares no bindable variables; a subclass locates the views and supplies them to
 * the constructor.
 */
public abstract class ActivityForumSearchBinding extends ViewDataBinding {
  /**
   * Each view field is non-null by annotation and assigned exactly once in the constructor. Paired
   * names such as recyclerView and recyclerViewVideo refer to separate views in separate slots.
   */
  @NonNull
  public final ImageView clearSearchLive;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtl;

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
  public final FrameLayout flLive;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final AppBarLayout idAppbarlayoutText;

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
  public final AppBarLayout pagerTabsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final CoordinatorLayout scrollview;

  @NonNull
  public final CoordinatorLayout scrollviewText;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FreeSwipeRefreshLayout swipeRefreshVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLive;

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
  public final ViewPager2 vp;

  /**
   * The view parameters follow the alphabetical order of the field names. A subclass must pass
   * them in exactly this order: many share a type, so a swapped pair would still compile but bind
   * the wrong views.
   */
  protected ActivityForumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchLive,
      CollapsingToolbarLayout collapsingToolBarTestCtl,
      CollapsingToolbarLayout collapsingToolBarTestCtlText, ImageView emptyIndicator,
      ImageView emptyIndicatorVideo, TextView emptyReload, TextView emptyReloadVideo,
      EditText etSearchLive, FrameLayout flLive, FrameLayout flVideo, ImageView icBack,
      AppBarLayout idAppbarlayout, AppBarLayout idAppbarlayoutText, ImageScrollViewPager ivVp,
      ImageScrollViewPager ivVpText, LinearLayout llArticle, LinearLayout llArticleText,
      LinearLayout llText, LinearLayout llVideo, AppBarLayout pagerTabsContainer,
      RecyclerView recyclerView, RecyclerView recyclerViewVideo, CoordinatorLayout scrollview,
      CoordinatorLayout scrollviewText, FreeSwipeRefreshLayout swipeRefresh,
      FreeSwipeRefreshLayout swipeRefreshVideo, TabLayout tabLayout, LinearLayout tabLive,
      TextView tabOne, TextView tabOne0, TextView tabTwo, TextView tvOne, TextView tvOne0,
      TextView tvTwo, LinearLayout vb, LinearLayout vbText, ViewPager2 vp) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // ActivityForumSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.collapsingToolBarTestCtlText = collapsingToolBarTestCtlText;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.etSearchLive = etSearchLive;
    this.flLive = flLive;
    this.flVideo = flVideo;
    this.icBack = icBack;
    this.idAppbarlayout = idAppbarlayout;
    this.idAppbarlayoutText = idAppbarlayoutText;
    this.ivVp = ivVp;
    this.ivVpText = ivVpText;
    this.llArticle = llArticle;
    this.llArticleText = llArticleText;
    this.llText = llText;
    this.llVideo = llVideo;
    this.pagerTabsContainer = pagerTabsContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.scrollview = scrollview;
    this.scrollviewText = scrollviewText;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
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
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout_* attributes have
   * no parent to resolve against.
   */
  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for
    // R.layout.activity_forum_search.
    return (ActivityForumSearchBinding)ViewDataBinding.<ActivityForumSearchBinding>inflateInternal(inflater, R.layout.activity_forum_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return (ActivityForumSearchBinding)ViewDataBinding.<ActivityForumSearchBinding>inflateInternal(inflater, R.layout.activity_forum_search, null, false, component);
  }

  public static ActivityForumSearchBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated from activity_forum_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding that belongs to this layout id.
    return (ActivityForumSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_forum_search);
  }
}
