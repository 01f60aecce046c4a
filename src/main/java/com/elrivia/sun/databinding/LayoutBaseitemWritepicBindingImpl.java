/*
 * Implements the WritePic binding for a six-view layout. setData records the object, marks it
 * dirty and schedules a rebind, and executeBindings later copies picPath, visible, makeTime and
 * the negated empty-makeTime check into those views. A 64-bit dirty mask, shared under the
 * instance lock, links the two sides. Bit 0x1 means the data changed, and bit 0x2, set only by
 * invalidateAll, forces a full refresh. Property notifications from the observed WritePic feed the
 * same mask through onFieldChange. The row driven by UserSession.isDoctor() is refreshed only on
 * bit 0x2, so it reflects the value read at the last invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseitemWritepicBindingImpl extends LayoutBaseitemWritepicBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public LayoutBaseitemWritepicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns exactly 6 views, indexed to match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemWritepicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setData's updateRegistration(0, ...) for the observed
        // WritePic.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, so every view,
        // including the isDoctor row, is bound once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 alone
                // already enters every data-dependent branch, because those branches test mask
                // 0x3.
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
        // Accepts only variable id 24, the same id setData announces through
        // notifyPropertyChanged; any other id returns false.
        if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.WritePic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.WritePic Data) {
        // Moves the slot-0 change listener to Data before the field is stored, so later property
        // changes on the new object reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // A null Data still rebinds. The next pass then passes the defaults: null path and time,
        // false for the root visibility, and true for the time row, because the false empty-check
        // is negated.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId is ignored.
                return onChangeData((com.selnotor.medicalRecord.baseItem.WritePic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.WritePic Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind. A notification for a single
            // property (non-zero fieldId) returns false, and the views keep their values until a
            // whole-object change or a setData.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setData that lands during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPicPath = null;
        boolean dataVisible = false;
        java.lang.String dataMakeTime = null;
        boolean dataIsEmptyMakeTime = false;
        boolean dataPicPathNotEmpty = false;
        com.selnotor.medicalRecord.baseItem.WritePic data = mData;

        // Mask 0x3 covers both a data change and a full invalidation; with neither bit set,
        // nothing is read from data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, every local keeps its default: null strings and false flags.
                if (data != null) {
                    // read data.picPath
                    dataPicPath = data.getPicPath();
                    // read data.visible
                    dataVisible = data.isVisible();
                    // read data.isEmptyMakeTime()
                    dataIsEmptyMakeTime = data.isEmptyMakeTime();
                    // read data.makeTime
                    dataMakeTime = data.getMakeTime();
                }


                // read !TextUtils.isEmpty(data.picPath)
                dataPicPathNotEmpty = !TextUtils.isEmpty(dataPicPath);
                // read !dataIsEmptyMakeTime
                dataIsEmptyMakeTime = !dataIsEmptyMakeTime;
        }

        // Example: visible true, picPath "a.png", isEmptyMakeTime() true and makeTime "" give the
        // root true, the image the path a.png, the time row false, empty text, and mboundView5
        // true, because the path is non-empty.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView2, dataPicPath, null, 0, 0, 0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataIsEmptyMakeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMakeTime);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataPicPathNotEmpty);
        }
        // Only bit 0x2 reaches this branch, so a setData after the first pass never re-reads
        // UserSession.isDoctor().
        if ((dirtyFlags & 0x2L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, com.elrivia.sun.UserSession.isDoctor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
