/*
 * Concrete binding for the head record layout, whose root is the QuestionnaireTopRecordInfoView
 * and which has no expressions writing to views. setData only stores the item. onChangeData marks
 * bit 0x1 on a whole-object change, and executeBindings just clears the dirty flags, so no view
 * content is set from here. The constructor and invalidateAll still request a rebind pass, and
 * that pass only resets the flags.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuestionHeadRecordInfoBindingImpl extends ItemQuestionHeadRecordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings receives null tables
        // for both.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemQuestionHeadRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single slot: index 0 is the root, which is also the record info view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuestionHeadRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable slot, and slot 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.selnotor.questionnaire.QuestionnaireTopRecordInfoView) bindings[0]
            );
        // Clears the binding tag from the root once it has been mapped into the array.
        this.topRecordInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which replaces the all-ones initial value.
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
        // Variable id 24 goes to setData, and every other id reports false.
        if (24 == variableId) {
            setData((com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem Data, int fieldId) {
        // Field id 0 signals a whole-object change; every other property id is ignored.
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
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until some bit is set
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
