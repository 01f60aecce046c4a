/*
 * Binds an IllnessTipsText to a layout whose only bound view is the root LinearLayout, driving
 * nothing but its visibility. setData registers the object in observable slot 0, ORs dirty bit 0x1
 * and requests a rebind; invalidateAll assigns bit 0x2. executeBindings clears the flags under the
 * lock and, for either bit, reads isVisible through the BaseItem type and applies it to the root.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;

public class LayoutBaseitemLllnessTipstextBindingImpl extends LayoutBaseitemLllnessTipstextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBaseitemLllnessTipstextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemLllnessTipstextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the registration of the IllnessTipsText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings checks both bits with 0x3,
                // dropping a pending 0x1 loses nothing.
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
        // Only variable id 24 is accepted; other ids return false, and a value of the wrong type
        // would throw ClassCastException.
        if (24 == variableId) {
            setData((com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText Data) {
        // Re-points the slot-0 observable registration at the new object, so its notices reach
        // onFieldChange.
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
                return onChangeData((com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText Data, int fieldId) {
        // Only BR._all marks the binding dirty; single-property notices are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.elrivia.sun.vm.BaseItem dataBaseItem = null;
        boolean dataVisible = false;
        // mData is assigned to a BaseItem variable, so IllnessTipsText must be a BaseItem; only
        // isVisible is read from it.
        dataBaseItem = mData;

        // Example: constructed flags are 0x2 and setData makes them 0x3, so this block runs. There
        // is no listener work, so bit 0x2 alone does the same work as bit 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data dataVisible stays false, so the root gets false visibility.
                if (dataBaseItem != null) {
                    // read dataBaseItem.visible
                    dataVisible = dataBaseItem.isVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
