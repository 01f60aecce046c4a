/*
 * Concrete binding for the forum search layout that only locates views: it maps 37 view ids to
 * slots 1–37 of a 38-slot array, keeps the root LinearLayout from slot 0 and passes the other
 * views to ActivityForumSearchBinding's constructor. It has no variables and no observed fields,
 * so setVariable stores nothing, onFieldChange reports no change and executeBindings only clears
 * the dirty flags. Dirty state still goes through the usual cycle: invalidateAll sets a bit and
 * requests a rebind, and the next executeBindings clears it, which is what hasPendingBindings
 * reports.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class ActivityForumSearchBindingImpl extends ActivityForumSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Each id resolves to a fixed slot that the constructor reads back, for example
        // R.id.recyclerView at 35 and R.id.recyclerViewVideo at 24, so changing a number here
        // requires changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.et_search_live, 2);
        sViewsWithIds.put(R.id.clearSearchLive, 3);
        sViewsWithIds.put(R.id.tabLive, 4);
        sViewsWithIds.put(R.id.tabOne0, 5);
        sViewsWithIds.put(R.id.tvOne0, 6);
        sViewsWithIds.put(R.id.tabTwo, 7);
        sViewsWithIds.put(R.id.tvTwo, 8);
        sViewsWithIds.put(R.id.tabOne, 9);
        sViewsWithIds.put(R.id.tvOne, 10);
        sViewsWithIds.put(R.id.fl_live, 11);
        sViewsWithIds.put(R.id.llVideo, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.id_appbarlayout, 14);
        sViewsWithIds.put(R.id.collapsingToolBarTestCtl, 15);
        sViewsWithIds.put(R.id.llArticle, 16);
        sViewsWithIds.put(R.id.ivVp, 17);
        sViewsWithIds.put(R.id.vb, 18);
        sViewsWithIds.put(R.id.pagerTabsContainer, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.vp, 21);
        sViewsWithIds.put(R.id.fl_video, 22);
        sViewsWithIds.put(R.id.swipeRefreshVideo, 23);
        sViewsWithIds.put(R.id.recyclerViewVideo, 24);
        sViewsWithIds.put(R.id.emptyIndicatorVideo, 25);
        sViewsWithIds.put(R.id.emptyReloadVideo, 26);
        sViewsWithIds.put(R.id.llText, 27);
        sViewsWithIds.put(R.id.scrollviewText, 28);
        sViewsWithIds.put(R.id.id_appbarlayout_text, 29);
        sViewsWithIds.put(R.id.collapsingToolBarTestCtlText, 30);
        sViewsWithIds.put(R.id.llArticleText, 31);
        sViewsWithIds.put(R.id.ivVpText, 32);
        sViewsWithIds.put(R.id.vbText, 33);
        sViewsWithIds.put(R.id.swipeRefresh, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.emptyIndicator, 36);
        sViewsWithIds.put(R.id.emptyReload, 37);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x1; either
     * value keeps hasPendingBindings true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForumSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: index 0 for the root and 1–37 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityForumSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order, not slot order:
        // for instance slot 3 (clearSearchLive) comes first and slot 1 (icBack) is eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[17]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[34]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then associates this binding with the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending even though there is nothing to bind; that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do, since executeBindings ignores the individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no local field id can match and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
