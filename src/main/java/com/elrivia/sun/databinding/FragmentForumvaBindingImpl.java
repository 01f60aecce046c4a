/*
 * Creates the concrete binding for fragment_forumva, whose root is a LinearLayout. A static table
 * gives each of twenty-six view ids an array slot, and mapBindings fills a twenty-seven-slot array
 * from the inflated tree. The private constructor then casts each slot to its view type, hands it
 * to the superclass and keeps slot 0 as rootLayout. There are no variables or observed fields, so
 * a long of dirty flags guarded by the instance lock is all the state, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentForumvaBindingImpl extends FragmentForumvaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is reserved for the root, so numbering starts at 1; the constructor reads slots
        // by these numbers, for example R.id.collapsingToolBarTestCtl at slot 4 becomes the first
        // superclass argument.
        viewsWithIds.put(R.id.llVideo, 1);
        viewsWithIds.put(R.id.scrollview, 2);
        viewsWithIds.put(R.id.id_appbarlayout, 3);
        viewsWithIds.put(R.id.collapsingToolBarTestCtl, 4);
        viewsWithIds.put(R.id.llArticle, 5);
        viewsWithIds.put(R.id.ivVp, 6);
        viewsWithIds.put(R.id.vb, 7);
        viewsWithIds.put(R.id.pagerTabsContainer, 8);
        viewsWithIds.put(R.id.tabLayout, 9);
        viewsWithIds.put(R.id.vp, 10);
        viewsWithIds.put(R.id.fl_video, 11);
        viewsWithIds.put(R.id.swipeRefreshVideo, 12);
        viewsWithIds.put(R.id.recyclerViewVideo, 13);
        viewsWithIds.put(R.id.emptyIndicatorVideo, 14);
        viewsWithIds.put(R.id.emptyReloadVideo, 15);
        viewsWithIds.put(R.id.llText, 16);
        viewsWithIds.put(R.id.scrollviewText, 17);
        viewsWithIds.put(R.id.id_appbarlayout_text, 18);
        viewsWithIds.put(R.id.collapsingToolBarTestCtlText, 19);
        viewsWithIds.put(R.id.llArticleText, 20);
        viewsWithIds.put(R.id.ivVpText, 21);
        viewsWithIds.put(R.id.vbText, 22);
        viewsWithIds.put(R.id.swipeRefresh, 23);
        viewsWithIds.put(R.id.recyclerView, 24);
        viewsWithIds.put(R.id.emptyIndicator, 25);
        viewsWithIds.put(R.id.emptyReload, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentForumvaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus twenty-six mapped ids, leaving room for slot 26, emptyReload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private FragmentForumvaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in superclass parameter order, so the slot numbers look shuffled; a view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[6]
            , (com.elrivia.sun.ui.widget.ImageScrollViewPager) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[23]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag happens after mapBindings has filled the array, so the lookup is
        // unaffected; setRootTag then attaches this binding to root so it can be found from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
