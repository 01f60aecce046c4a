/*
 * Shows one QuestionnaireTopRecordInfoItem in a layout whose only view is a
 * PathologicalSignInfoView. setData registers the item as an observable at local field 0 and marks
 * dirty bit 0x1. A whole-object change event from the item sets the same bit through onFieldChange
 * and onChangeData. executeBindings then hands the item to the static
 * PathologicalSignInfoView.setData, which does all of the drawing.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.questionnaire.PathologicalSignInfoView;
import com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem;

public class ItemDoctorQuestionHeadRecordInfoBindingImpl extends ItemDoctorQuestionHeadRecordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no includes and no id-only views; its single view is the root at slot 0
        // of a one-element array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PathologicalSignInfoView mboundView0;

    public ItemDoctorQuestionHeadRecordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDoctorQuestionHeadRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches mData for change events.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (PathologicalSignInfoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and 0x1 means the item was replaced or changed as a
                // whole. executeBindings acts on either through mask 0x3.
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
        if (24 == variableId) {
            setData((QuestionnaireTopRecordInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable QuestionnaireTopRecordInfoItem Data) {
        // The listener moves from any previous item to this one, or is dropped when Data is null.
        // After that, events from the old item no longer mark this binding dirty.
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
                return onChangeData((QuestionnaireTopRecordInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(QuestionnaireTopRecordInfoItem Data, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the binding dirty. A notification
            // for a single property returns false and causes no rebind.
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        QuestionnaireTopRecordInfoItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // The whole item is passed on unchanged, even when it is null.
                PathologicalSignInfoView.setData(this.mboundView0, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
