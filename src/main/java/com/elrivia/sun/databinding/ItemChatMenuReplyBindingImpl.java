/*
 * Binds a BaseMenu to a four-view reply item: a clickable outer FrameLayout, an inner FrameLayout,
 * an ImageView and a TextView. Changes mark bits in mDirtyFlags under the instance lock: 0x1 for
 * the whole object, 0x2 for its title and 0x4 for a full refresh. executeBindings reads and clears
 * those bits, reads the values it needs first, and then writes only the affected views. The
 * ImageView here gets only its enabled state.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatMenuReplyBindingImpl extends ItemChatMenuReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChatMenuReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indices 0 to 3; both tables are null, so there are no included layouts
        // and no views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatMenuReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, which matches both masks in
        // executeBindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only accepted variable ID; anything else returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.BaseMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.BaseMenu Data) {
        // Registers the listener in local slot 0, the single slot given to super, so property
        // changes on Data reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.BaseMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.BaseMenu Data, int fieldId) {
        // Field 0 means the whole object and sets 0x1, and field 123 sets the title bit 0x2. Any
        // other field returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change made during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.BaseMenu data = mData;
        java.lang.String dataTitle = null;
        android.view.View.OnClickListener dataItemClick = null;
        boolean dataEnabled = false;

        // 0x7 matches every bit, so the title is reread on each pass; a null object gives a null
        // title.
        if ((dirtyFlags & 0x7L) != 0) {



                // read data != null ? data.getTitle() : null
                dataTitle = ((data) != null) ? data.getTitle() : null;
        }
        // 0x5 leaves out the title bit: a title-only change (dirty 0x2, and 0x2 & 0x5 = 0) skips
        // the listener and enabled reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // read data != null ? data.itemClick() : null
                dataItemClick = ((data) != null) ? data.itemClick() : null;
                // read data != null ? data.isEnabled() : false
                dataEnabled = ((data) != null) ? data.isEnabled() : false;
        }
        // Uses the same mask as the reads above, so these locals hold read values, or the null
        // defaults when data is null.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, (android.view.View.OnClickListener) dataItemClick, (boolean) dataEnabled);
                this.mboundView1.setEnabled(dataEnabled);
                this.mboundView2.setEnabled(dataEnabled);
                this.mboundView3.setEnabled(dataEnabled);
        }
        // With dirty 0x2 only this block and the title read run, pushing the new title into the
        // TextView.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): null
    flag mapping end*/
}
