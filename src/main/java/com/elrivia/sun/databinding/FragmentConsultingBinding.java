/*
 * Holds typed references to twelve views of layout fragment_consulting. They are a collapsing
 * toolbar inside an app bar and a coordinator layout, a list inside a swipe-refresh container, a
 * root frame, an empty-state group and five text views. The class declares no bindable variables,
 * so it only gives calling code direct typed access to these views without id lookups. The
 * three-argument and one-argument inflate overloads forward DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal with the layout id. bind(View) likewise
 * forwards to the library bind with the same id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;

public abstract class FragmentConsultingBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarTestCtl;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final TextView emptyReload;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout scrollview;

  /**
   * Typed as the library's FreeSwipeRefreshLayout rather than the AndroidX SwipeRefreshLayout used
   * by the chat binding, so callers use that class's methods.
   */
  @NonNull
  public final FreeSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearchAll;

  @NonNull
  public final TextView tvSearchUnread;

  @NonNull
  public final TextView tvTipRedNum;

  /**
   * Only assigns the views passed in; with no variables and no observed fields here, nothing in
   * this class reacts to data.
   */
  protected FragmentConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolBarTestCtl, TextView emptyIndicator,
      TextView emptyReload, FrameLayout flRoot, AppBarLayout idAppbarlayout, LinearLayout llEmpty,
      RecyclerView recyclerView, CoordinatorLayout scrollview, FreeSwipeRefreshLayout swipeRefresh,
      TextView tvSearchAll, TextView tvSearchUnread, TextView tvTipRedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolBarTestCtl = collapsingToolBarTestCtl;
    this.emptyIndicator = emptyIndicator;
    this.emptyReload = emptyReload;
    this.flRoot = flRoot;
    this.idAppbarlayout = idAppbarlayout;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.swipeRefresh = swipeRefresh;
    this.tvSearchAll = tvSearchAll;
    this.tvSearchUnread = tvSearchUnread;
    this.tvTipRedNum = tvTipRedNum;
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; with a non-null root and attachToRoot false, the view gets
    // the container's layout params but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_consulting, since the deprecated overload casts
   * the library result to this type.
   */
  public static FragmentConsultingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsultingBinding>inflateInternal(inflater, R.layout.fragment_consulting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<FragmentConsultingBinding>inflateInternal(inflater, R.layout.fragment_consulting, null, false, component);
  }

  @Deprecated
  public static FragmentConsultingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsultingBinding)bind(component, view, R.layout.fragment_consulting);
  }
}
