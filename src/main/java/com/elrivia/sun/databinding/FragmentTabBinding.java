/*
 * Exposes the views of the fragment_tab layout as typed final fields and a bindable fabExpended
 * flag, and leaves the view updates to a concrete subclass. Callers get an instance through
 * inflate, which builds the view tree from R.layout.fragment_tab, or through bind, which wraps an
 * existing tree. The non-deprecated forms of each pass DataBindingUtil's default component to
 * their deprecated counterparts. The protected constructor receives views that have already been
 * located and stores each one in a final field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.DecoratorViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bottomSheetAppbar;

  @NonNull
  public final DecoratorViewPager bottomSheetViewpager;

  @NonNull
  public final TextView emptyIndicator;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final SlidingTabLayout pagerTabs;

  @NonNull
  public final FrameLayout pagerTabsContainer;

  @NonNull
  public final View showcase;

  @NonNull
  public final TextView tbCollapse;

  @NonNull
  public final TextView tbMenu;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Holds the last value given to setFabExpended. It is protected so the subclass setter can write
   * it, and getFabExpended reads it without scheduling a rebind.
   */
  @Bindable
  protected boolean mFabExpended;

  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bottomSheetAppbar, DecoratorViewPager bottomSheetViewpager,
      TextView emptyIndicator, FrameLayout flyContainer, LinearLayout ivClose,
      SlidingTabLayout pagerTabs, FrameLayout pagerTabsContainer, View showcase, TextView tbCollapse,
      TextView tbMenu, TextView tbTitle, Toolbar toolBar, TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAppbar = bottomSheetAppbar;
    this.bottomSheetViewpager = bottomSheetViewpager;
    this.emptyIndicator = emptyIndicator;
    this.flyContainer = flyContainer;
    this.ivClose = ivClose;
    this.pagerTabs = pagerTabs;
    this.pagerTabsContainer = pagerTabsContainer;
    this.showcase = showcase;
    this.tbCollapse = tbCollapse;
    this.tbMenu = tbMenu;
    this.tbTitle = tbTitle;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and scheduling a rebind,
   * so the bound views pick up the new value on the next binding pass.
   */
  public abstract void setFabExpended(boolean fabExpended);

  public boolean getFabExpended() {
    return mFabExpended;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), the component set globally through
    // DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form above, so the layout id
    // R.layout.fragment_tab is fixed in these two places.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of a fragment_tab layout.
    return (FragmentTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tab);
  }
}
