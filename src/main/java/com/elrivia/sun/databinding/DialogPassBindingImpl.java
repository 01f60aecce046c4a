/*
 * Copies the title and subtitle of a ClickMenu into tvTitle and tvReason, using four dirty bits so
 * only the text whose source changed is rewritten. setData registers the ClickMenu in observable
 * slot 0, sets bit 0x1 and requests a rebind. Property notifications from the ClickMenu set 0x2
 * for the title or 0x4 for the subtitle, and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits, calls only the getters it needs, then writes each TextView under its own mask.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class DialogPassBindingImpl extends DialogPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id. Slot 5, tvCancel, comes from R.id.tv_cancel, and slot 6,
        // passed on as tvConfirm, comes from R.id.dialog_pass_v6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLine, 3);
        sViewsWithIds.put(R.id.llBtn, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.dialog_pass_v6, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, tvTitle at 1, tvReason at 2 and the four id-mapped views at 3 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two text views written below have no id entry, so only their tags
        // are cleared.
        this.tvReason.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xb and 0xd, so this one bit refreshes both title
                // and subtitle.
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
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ClickMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ClickMenu Data) {
        // Registers the new ClickMenu in slot 0 so its property notifications reach onChangeData.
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
                return onChangeData((com.elrivia.sun.vm.ClickMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ClickMenu Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Per the flag mapping, 123 marks the title and 119 the subtitle. A title change sets
            // 0x2, which passes 0xb but not 0xd, so only tvTitle is rewritten.
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ClickMenu data = mData;
        java.lang.String dataTitle;
        java.lang.String dataSubTitle;
        // 0xf covers every bit; with none set, both strings are null and neither view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means data, title or invalidate all. A null ClickMenu yields a null title, which
            // is then applied to tvTitle.
            if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                else {
                    dataTitle = null;
                }
            }
            else {
                // This null is never applied, because the write to tvTitle below uses the same 0xb
                // mask.
                dataTitle = null;
            }
            // 0xd means data, subTitle or invalidate all.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
                else {
                    dataSubTitle = null;
                }
            }
            else {
                dataSubTitle = null;
            }
        }
        else {
            dataTitle = null;
            dataSubTitle = null;
        }
        // The subtitle goes to tvReason; a pure title change leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, dataSubTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): title
        flag 2 (0x4L): subTitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
