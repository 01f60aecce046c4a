/*
 * Binds a BaseMenu to a four-view menu item: a clickable outer FrameLayout, an inner FrameLayout,
 * an ImageView and a TextView. setData and property changes on the bound object OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, and updates only the views whose bits are set. Bit 0x1 stands for the whole object,
 * 0x2 for its icon, 0x4 for its title and 0x8 for a full refresh. A null object leaves the text
 * and icon cleared, the listener removed and every view disabled.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatMenuBindingImpl extends ItemChatMenuBinding {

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

    /**
     * mapBindings walks root and fills a four-slot array, indices 0 to 3, before the private
     * constructor takes the views out of it; both lookup tables are null, so no view is found by
     * ID.
     */
    public ItemChatMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, slot 0, is the BaseMenu
        // registered in setData.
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
        // This runs after the field initializer, so the all-ones start value is replaced by 0x8,
        // which matches every mask in executeBindings, and the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable ID 24 is accepted. A value that is not a BaseMenu makes the cast throw
        // ClassCastException, and any other ID returns false and changes nothing.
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
        // Moves the listener in local slot 0 to the new object, so its later property changes
        // arrive in onFieldChange as local field 0.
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
        // Field 0 stands for the whole object and sets 0x1, field 42 sets 0x2 and field 123 sets
        // 0x4; the mapping below names these data, data.icon and data.title. Any other field
        // returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that lands during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.BaseMenu data = mData;
        java.lang.String dataTitle = null;
        android.view.View.OnClickListener dataItemClick = null;
        boolean dataEnabled = false;
        int dataIcon = 0;

        // 0x9 means the object itself or a full refresh, so click and enabled state are not reread
        // on an icon or title change. Example: dirty 0x2 gives 0x2 & 0x9 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read data != null ? data.itemClick() : null
                dataItemClick = ((data) != null) ? data.itemClick() : null;
                // read data != null ? data.isEnabled() : false
                dataEnabled = ((data) != null) ? data.isEnabled() : false;


                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, (android.view.View.OnClickListener) dataItemClick, (boolean) dataEnabled);
                this.mboundView1.setEnabled(dataEnabled);
                this.mboundView2.setEnabled(dataEnabled);
                this.mboundView3.setEnabled(dataEnabled);
        }
        // 0xb covers data, icon or full refresh: dirty 0x2 gives 0x2 & 0xb = 0x2, so only the icon
        // is reset, to 0 when data is null.
        if ((dirtyFlags & 0xbL) != 0) {
                // read data != null ? data.getIcon() : 0
                dataIcon = ((data) != null) ? data.getIcon() : 0;


                // read com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.srcCompat(android.widget.ImageView, int)
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.srcCompat(this.mboundView2, dataIcon);
        }
        // 0xd covers data, title or full refresh, so a title-only change (0x4) redraws the text
        // without touching the icon or the click handling.
        if ((dirtyFlags & 0xdL) != 0) {
                // read data != null ? data.getTitle() : null
                dataTitle = ((data) != null) ? data.getTitle() : null;


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.icon
        flag 2 (0x4L): data.title
        flag 3 (0x8L): null
    flag mapping end*/
}
