/*
 * Fills the prescription row's unnamed TextView with a time string that the adapter's selectedTime
 * builds from the message's time, and hands the three id'd views to the superclass fields. Setters
 * mark bit 0x1 (adapter) or 0x2 (data), and 0x4 marks a full refresh. executeBindings recomputes
 * and sets the text whenever any bit is dirty. No views are observed, so only setter calls or
 * invalidateAll lead to a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgPrescriptionListBindingImpl extends MsgPrescriptionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Id'd views take slots 2 to 4; slots 0 and 1 are the root layout and an unnamed TextView,
        // so mapBindings is given 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.name, 2);
        sViewsWithIds.put(com.elrivia.sun.R.id.time, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.prescription, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MsgPrescriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgPrescriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: slot 2 is name, 4 is prescription and 3 is time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unnamed TextView that receives the computed time text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x4, which the 0x7 mask in executeBindings always matches.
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
        // Id 3 is adapter and 24 is data; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Flags are taken and cleared together under the lock so setter calls made during binding
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.Long dataTime = null;
        java.lang.String adapterSelectedTimeDataTime = null;

        // The mask 0x7 covers every flag, so any change recomputes the text, whatever the local
        // name says.
        long dirtyFlagsAndAdapterNotNull = dirtyFlags & 0x7L;
        if (dirtyFlagsAndAdapterNotNull != 0) {
            if (data != null) {
                dataTime = data.getTime();
            }

            // safeUnbox turns a null time into 0, so missing data or a missing time passes 0 to
            // selectedTime.
            long dataTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataTime);
            // With a null adapter the text stays null, so the TextView is given null text.
            if (adapter != null) {
                adapterSelectedTimeDataTime = adapter.selectedTime(dataTimeUnboxed);
            }
        }
        // The same mask as above, so the text is set every time it is recomputed.
        if (dirtyFlagsAndAdapterNotNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adapterSelectedTimeDataTime);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
