/*
 * Concrete binding for fragment_tab that locates the layout's views once, then keeps the
 * visibility of four FrameLayouts in step with fabExpended and installs click listeners on them.
 * mapBindings fills an 18-slot array, with views from the id table in slots 6–17 and the remaining
 * tagged views in slots 0–5, and the private constructor hands those slots to the parent's fields.
 * Setters record changes as bits in mDirtyFlags under this object's lock, and requestRebind
 * schedules executeBindings. executeBindings snapshots and clears those bits, then applies only
 * the updates they select. Bit 0x1 marks fabExpended and bit 0x2 marks a full refresh.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class FragmentTabBindingImpl extends FragmentTabBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The views listed here are exposed as
        // fields but are never touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetViewpager, 6);
        sViewsWithIds.put(R.id.bottomSheetAppbar, 7);
        sViewsWithIds.put(R.id.tbCollapse, 8);
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.tbMenu, 10);
        sViewsWithIds.put(R.id.tbTitle, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.pagerTabsContainer, 13);
        sViewsWithIds.put(R.id.pagerTabs, 14);
        sViewsWithIds.put(R.id.tvPrevious, 15);
        sViewsWithIds.put(R.id.tvNext, 16);
        sViewsWithIds.put(R.id.showcase, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;

    public FragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: indices 0 through 17, covering the id table's slots 6–17 plus the
        // tagged views in slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, because fabExpended
        // is a plain boolean pushed in through its setter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.elrivia.sun.ui.widget.DecoratorViewPager) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elrivia.sun.ui.widget.SlidingTabLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags left on the bound views by inflation. setRootTag then tags the root with
        // this binding so that bind can find it from the view.
        this.emptyIndicator.setTag(null);
        this.flyContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback413 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback412 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback411 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback410 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Sets the full-refresh bit, so the first binding pass installs the listeners and applies
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1. That is harmless: the
                // visibility block tests 0x3, so it also runs when only 0x2 is set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 36 is the same property id that setFabExpended passes to notifyPropertyChanged. The
        // variable must be a non-null Boolean because it is unboxed. Any other id makes this
        // method return false.
        if (36 == variableId) {
            setFabExpended((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFabExpended(boolean FabExpended) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new value.
        this.mFabExpended = FabExpended;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fabExpended = mFabExpended;

        // Runs on a full refresh only. For example, dirtyFlags 0x2 enters this block, while 0x1
        // after setFabExpended skips it. As a result, the listeners and the fixed integer passed
        // to drawableTop are applied once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
            // DotOnclickListener.getDotOnclickListener wraps each callback before it is installed.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback410));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback411));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback412));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback413));
        }
        // Runs for either bit, since both 0x1 & 0x3 and 0x2 & 0x3 are non-zero. All four frames
        // therefore follow fabExpended after a change and after a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, fabExpended);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, fabExpended);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, fabExpended);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, fabExpended);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click sources of this layout have no handler bound.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabExpended
        flag 1 (0x2L): null
    flag mapping end*/
}
