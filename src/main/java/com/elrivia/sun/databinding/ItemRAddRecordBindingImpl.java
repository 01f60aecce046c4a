/*
 * Implements the item_r_add_record binding. It fills a RecyclerView adapter and a text from a
 * DiagnosisRecordList, and shows or hides a LinearLayout by the list's isLocalAllDiagnosisCustom
 * flag. setData registers the list for observation and sets bit 0x1, the list's field 69 sets 0x2,
 * and invalidateAll sets 0x4. executeBindings takes and clears these bits and updates only the
 * affected views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.vm.DiagnosisRecordList;

public class ItemRAddRecordBindingImpl extends ItemRAddRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRAddRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 1 is the RecyclerView handed to the base class, and
        // indexes 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRAddRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks used in executeBindings (0x7 and 0x5), so a full invalidation
            // rebuilds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.DiagnosisRecordList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable DiagnosisRecordList Data) {
        // Observing slot 0 routes the list's property changes to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.DiagnosisRecordList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(DiagnosisRecordList Data, int fieldId) {
        // Field 0 means the whole list changed and sets 0x1. Field 69 sets 0x2, which is in mask
        // 0x7 but not in 0x5, so it refreshes only the visibility of mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.DiagnosisRecordList data = mData;
        boolean dataIsLocalAllDiagnosisCustom = false;
        com.elrivia.sun.ui.adapter.SimpleAdapter dataAdapterAndroidContentContextContext = null;
        java.lang.String dataAllDiagnosisCustomTextAndroidContentContextContext = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Both helpers take the root view's context and are called again on every pass with
            // 0x1 or 0x4 set, for example after each setData.
            if (((dirtyFlags & 0x5L) != 0) && (data) != null) {
                // read data.adapter(root context)
                dataAdapterAndroidContentContextContext = data.adapter(getRoot().getContext());
                // read data.allDiagnosisCustomText(root context)
                dataAllDiagnosisCustomTextAndroidContentContextContext = data.allDiagnosisCustomText(getRoot().getContext());
            }

            // This flag is read on every pass, since the 0x7 check above already holds; when data
            // is null it stays false and the row hides.
            if (data != null) {
                // read data.isLocalAllDiagnosisCustom
                dataIsLocalAllDiagnosisCustom = data.isLocalAllDiagnosisCustom();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataIsLocalAllDiagnosisCustom);
        }
        // Example: field 69 alone gives bits 0x2, so this block is skipped and the adapter and
        // text keep their values; with data null, both are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAllDiagnosisCustomTextAndroidContentContextContext);
            this.recyclerview.setAdapter(dataAdapterAndroidContentContextContext);
        }
    }
}
