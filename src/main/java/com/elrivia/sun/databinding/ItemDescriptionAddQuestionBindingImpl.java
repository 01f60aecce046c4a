/*
 * Binds one Description to a row made of a root LinearLayout and one TextView: the row's
 * visibility follows isVisible, and the TextView's click listener comes from getClick. setData, or
 * a change notification from the Description, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and applies both
 * values to the views. The constructor must store the views before it calls invalidateAll, so that
 * the first pass has views to update.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.Description;
import com.tendcloud.dot.DotOnclickListener;

public class ItemDescriptionAddQuestionBindingImpl extends ItemDescriptionAddQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a replaced or changed Description and bit 0x2 marks a full refresh. The start
     * value of -1 keeps every bit set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemDescriptionAddQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root LinearLayout and slot 1 holds
        // the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionAddQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 24 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (24 == variableId) {
            setData((Description) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Description Data) {
        // Registering at local field 0 before storing the value moves the change listener from the
        // old Description to the new one, so its later notifications reach onFieldChange.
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
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Description Data, int fieldId) {
        // Only field id 0 counts here, and it sets the same bit as replacing the Description; any
        // other field id returns false and schedules nothing.
        if (fieldId == 0) {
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
            // Copying and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Description data = mData;
        boolean isVisible = false;
        View.OnClickListener click = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read isVisible
                    isVisible = data.isVisible();
                    // read click
                    click = data.getClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.visibility(this.mboundView0, isVisible);
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(click));
        }
    }
}
