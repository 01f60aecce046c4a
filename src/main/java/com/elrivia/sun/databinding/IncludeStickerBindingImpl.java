/*
 * Keeps a sticker panel's views in step with a StickerViewModel and a visibility flag. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock, then pushes only the affected values into the
 * views. The view model supplies adapters for the category list, the page indicator and the pager,
 * plus a page-change listener. The flag drives visibility of the root layout.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;
import com.tendcloud.dot.DotXOnPageChangeListener;

public class IncludeStickerBindingImpl extends IncludeStickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id v_emoji_layout_input is found by id and stored in slot 4 of the
        // bindings array, which the private constructor passes as the last view.
        sViewsWithIds.put(R.id.v_emoji_layout_input, 4);
    }
    int _talking_data_codeless_plugin_modified;

    public IncludeStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, from the inflated hierarchy, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.categoryTab.setTag(null);
        this.emojiLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.scrPlugin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes the initial adapters and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is in every mask below: dirty 0x4 passes
                // both the 0x6 and 0x5 checks, so every view is rebound.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 99 and 24 route to the two setters, and any other id returns false. A null value for
        // id 99 throws on unboxing to boolean.
        if (99 == variableId) {
            setRootVisibility((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootVisibility(boolean RootVisibility) {
        this.mRootVisibility = RootVisibility;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 mask, so a visibility change reruns the visibility call
            // and leaves the adapters untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setData(@Nullable com.elrivia.sun.vm.StickerViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 mask, so a new view model resets the adapters and
            // listener without touching visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rootVisibility = mRootVisibility;
        com.elrivia.sun.vm.StickerViewModel data = mData;
        ViewPager.OnPageChangeListener dataPageChangeListener = null;
        VpIndicatorAdapter dataIndicatorAdapter = null;
        SimpleAdapter dataTabsAdapter = null;
        FragmentPagerAdapter dataStickerAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the four locals stay null, so the views below get null
                // adapters and a null inner listener.
                if (data != null) {
                    // read data.pageChangeListener()
                    dataPageChangeListener = data.pageChangeListener();
                    // read data.indicatorAdapter()
                    dataIndicatorAdapter = data.indicatorAdapter();
                    // read data.tabsAdapter()
                    dataTabsAdapter = data.tabsAdapter();
                    // read data.stickerAdapter()
                    dataStickerAdapter = data.stickerAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.categoryTab.setAdapter(dataTabsAdapter);
                this.pageIndicator.setAdapter(dataIndicatorAdapter);
                this.scrPlugin.setAdapter(dataStickerAdapter);
                // The listener added on the previous pass is removed before the new one is added,
                // so repeated rebinds don't stack listeners on the pager.
                if (mBoundPageChangeListener != null) {
                    this.scrPlugin.removeOnPageChangeListener(mBoundPageChangeListener);
                }
                // The returned object is what gets added and stored, so the same instance can be
                // removed on the next pass.
                mBoundPageChangeListener = DotXOnPageChangeListener.getDotOnPageChangeListener(this.scrPlugin, dataPageChangeListener);
                this.scrPlugin.addOnPageChangeListener(mBoundPageChangeListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.emojiLayout, rootVisibility);
        }
    }
    /**
     * Listener last added to scrPlugin; null until the first data pass.
     */
    private ViewPager.OnPageChangeListener mBoundPageChangeListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootVisibility
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
