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

/**
 * This layout has no variables and no observed fields, so setVariable and onFieldChange have
 * nothing to dispatch.
 */
public class ActivityForumvaBindingImpl extends ActivityForumvaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 35 are used and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362730, 1);
        sViewsWithIds.put(2131362375, 2);
        sViewsWithIds.put(2131364675, 3);
        sViewsWithIds.put(2131365762, 4);
        sViewsWithIds.put(2131364674, 5);
        sViewsWithIds.put(2131365761, 6);
        sViewsWithIds.put(2131364677, 7);
        sViewsWithIds.put(2131365933, 8);
        sViewsWithIds.put(2131363774, 9);
        sViewsWithIds.put(2131364484, 10);
        sViewsWithIds.put(2131363022, 11);
        sViewsWithIds.put(2131362403, 12);
        sViewsWithIds.put(2131363571, 13);
        sViewsWithIds.put(2131363336, 14);
        sViewsWithIds.put(2131366029, 15);
        sViewsWithIds.put(2131364078, 16);
        sViewsWithIds.put(2131364077, 17);
        sViewsWithIds.put(2131364552, 18);
        sViewsWithIds.put(2131366075, 19);
        sViewsWithIds.put(2131362885, 20);
        sViewsWithIds.put(2131364659, 21);
        sViewsWithIds.put(2131364300, 22);
        sViewsWithIds.put(2131362658, 23);
        sViewsWithIds.put(2131362660, 24);
        sViewsWithIds.put(2131363757, 25);
        sViewsWithIds.put(2131364485, 26);
        sViewsWithIds.put(2131363023, 27);
        sViewsWithIds.put(2131362404, 28);
        sViewsWithIds.put(2131363573, 29);
        sViewsWithIds.put(2131363337, 30);
        sViewsWithIds.put(2131366030, 31);
        sViewsWithIds.put(2131364658, 32);
        sViewsWithIds.put(2131364291, 33);
        sViewsWithIds.put(2131362654, 34);
        sViewsWithIds.put(2131362659, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForumvaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must exceed the highest slot in sViewsWithIds (35). A smaller count would
        // leave mapped slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityForumvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds. For example, id 2131362730
        // maps to slot 1, which is passed as etSearchLive. A wrong index hands over the wrong view
        // or throws ClassCastException.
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
        // The root's tag is cleared after capture, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the flags end up as 0x1 and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reports pending bindings until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers hold, so a change made on another
        // thread is seen.
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing here is bound from variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
