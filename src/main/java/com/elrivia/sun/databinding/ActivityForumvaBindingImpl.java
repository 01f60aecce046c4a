/*
 * Concrete binding for activity_forumva: a static table maps each view id to a slot index,
 * mapBindings walks the inflated tree into a 36-slot array, and the private constructor casts each
 * slot into its typed field in the base class. Slot 0 holds the root LinearLayout, and slots 1 to
 * 35 hold the views with ids. The binding observes no fields and sets no values on views, so its
 * single dirty flag only records whether a rebind is pending, and executeBindings simply clears
 * it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.ui.widget.ImageScrollViewPager;
import com.elrivia.sun.ui.widget.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.elrivia.sun.R;

public class ActivityForumvaBindingImpl extends ActivityForumvaBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every entry maps a view id to its slot in the bindings array; the slots here run from 1
        // to 35 without repeats, all below the 36 given to mapBindings, and slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_live, 1);
        sViewsWithIds.put(R.id.clearSearchLive, 2);
        sViewsWithIds.put(R.id.tabOne0, 3);
        sViewsWithIds.put(R.id.tvOne0, 4);
        sViewsWithIds.put(R.id.tabOne, 5);
        sViewsWithIds.put(R.id.tvOne, 6);
        sViewsWithIds.put(R.id.tabTwo, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.llVideo, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.id_appbarlayout, 11);
        sViewsWithIds.put(R.id.collapsingToolBarTestCtl, 12);
        sViewsWithIds.put(R.id.llArticle, 13);
        sViewsWithIds.put(R.id.ivVp, 14);
        sViewsWithIds.put(R.id.vb, 15);
        sViewsWithIds.put(R.id.pagerTabsContainer, 16);
        sViewsWithIds.put(R.id.pagerTabs, 17);
        sViewsWithIds.put(R.id.showcase, 18);
        sViewsWithIds.put(R.id.vp, 19);
        sViewsWithIds.put(R.id.fl_video, 20);
        sViewsWithIds.put(R.id.swipeRefreshVideo, 21);
        sViewsWithIds.put(R.id.recyclerViewVideo, 22);
        sViewsWithIds.put(R.id.emptyIndicatorVideo, 23);
        sViewsWithIds.put(R.id.emptyReloadVideo, 24);
        sViewsWithIds.put(R.id.llText, 25);
        sViewsWithIds.put(R.id.scrollviewText, 26);
        sViewsWithIds.put(R.id.id_appbarlayout_text, 27);
        sViewsWithIds.put(R.id.collapsingToolBarTestCtlText, 28);
        sViewsWithIds.put(R.id.llArticleText, 29);
        sViewsWithIds.put(R.id.ivVpText, 30);
        sViewsWithIds.put(R.id.vbText, 31);
        sViewsWithIds.put(R.id.swipeRefresh, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.emptyIndicator, 34);
        sViewsWithIds.put(R.id.emptyReload, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForumvaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor below consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityForumvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table: clearSearchLive is slot 2 and
        // collapsingToolBarTestCtl slot 12. If a slot index changes without its cast, the wrong
        // view goes into a field, or a ClassCastException is thrown during construction. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[12]
            , (CollapsingToolbarLayout) bindings[28]
            , (ImageView) bindings[34]
            , (ImageView) bindings[23]
            , (TextView) bindings[35]
            , (TextView) bindings[24]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[20]
            , (AppBarLayout) bindings[11]
            , (AppBarLayout) bindings[27]
            , (ImageScrollViewPager) bindings[14]
            , (ImageScrollViewPager) bindings[30]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[9]
            , (SlidingTabLayout) bindings[17]
            , (FrameLayout) bindings[16]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[22]
            , (CoordinatorLayout) bindings[10]
            , (CoordinatorLayout) bindings[26]
            , (View) bindings[18]
            , (FreeSwipeRefreshLayout) bindings[32]
            , (FreeSwipeRefreshLayout) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[31]
            , (ViewPager) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag, so the tag is free once this binding is
        // recorded on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones starting value with a single
                // pending bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row lead to one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is set, which is from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no id can reach a case, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, since no view here has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
