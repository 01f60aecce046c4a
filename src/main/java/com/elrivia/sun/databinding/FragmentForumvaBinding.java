/*
 * Declares the abstract binding for the fragment_forumva layout, holding twenty-six public final
 * view fields; most are paired by a Video or Text suffix with a same-typed counterpart. A subclass
 * maps the inflated tree and passes each view to the constructor, which stores them once. Callers
 * obtain an instance only through the static inflate and bind methods, and all of these fall
 * through to the ViewDataBinding helpers with R.layout.fragment_forumva. The overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentForumvaBinding extends ViewDataBinding {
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
  public final FrameLayout flVideo;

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
  public final LinearLayout vb;

  @NonNull
  public final LinearLayout vbText;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters follow alphabetical field order, not slot order, so FragmentForumvaBindingImpl
   * reads a different bindings index for each one; for example, collapsingToolBarTestCtl comes
   * first here but is taken from slot 4 there.
   */
  protected FragmentForumvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolBarTestCtl,
      CollapsingToolbarLayout collapsingToolBarTestCtlText, ImageView emptyIndicator,
      ImageView emptyIndicatorVideo, TextView emptyReload, TextView emptyReloadVideo,
      FrameLayout flVideo, AppBarLayout idAppbarlayout, AppBarLayout idAppbarlayoutText,
      ImageScrollViewPager ivVp, ImageScrollViewPager ivVpText, LinearLayout llArticle,
      LinearLayout llArticleText, LinearLayout llText, LinearLayout llVideo,
      AppBarLayout pagerTabsContainer, RecyclerView recyclerView, RecyclerView recyclerViewVideo,
      CoordinatorLayout scrollview, CoordinatorLayout scrollviewText,
      FreeSwipeRefreshLayout swipeRefresh, FreeSwipeRefreshLayout swipeRefreshVideo,
      TabLayout tabLayout, LinearLayout vb, LinearLayout vbText, ViewPager2 vp) {
    // _localFieldCount sizes the set of observable fields ViewDataBinding tracks;
    // FragmentForumvaBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.collapsingToolBarTestCtlText = collapsingToolBarTestCtlText;
    this.emptyIndicator = emptyIndicator;
    this.emptyIndicatorVideo = emptyIndicatorVideo;
    this.emptyReload = emptyReload;
    this.emptyReloadVideo = emptyReloadVideo;
    this.flVideo = flVideo;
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
    this.vb = vb;
    this.vbText = vbText;
    this.vp = vp;
  }

  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_forumva through the data binding machinery and returns the
    // binding built for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentForumvaBinding>inflateInternal(inflater, R.layout.fragment_forumva, null, false, component);
  }

  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumvaBinding>inflateInternal(inflater, R.layout.fragment_forumva, root, attachToRoot, component);
  }

  public static FragmentForumvaBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating one; the lookup is keyed by
    // R.layout.fragment_forumva, so the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumvaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for fragment_forumva is a subclass of this type.
    return (FragmentForumvaBinding)bind(component, view, R.layout.fragment_forumva);
  }
}
