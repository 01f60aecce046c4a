/*
 * Shows one ScaleResult as a numbered row. The name, score and result text come from the item, and
 * the number is the item's position in the SortedListAdapter plus one. setData observes the item
 * in local slot 0 and sets 0x1, setAdapter sets 0x2, and invalidateAll sets 0x4. executeBindings
 * takes and clears these flags, refreshes the item texts on 0x1 or 0x4, and recomputes the number
 * on any of the three. Property changes reported by the observed item return through onFieldChange
 * and set 0x1 again.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class ItemScalesResultListBindingImpl extends ItemScalesResultListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvScoreText is looked up by id and placed at slot 5; it gets no bound value here,
        // since the score goes to mboundView3.
        sViewsWithIds.put(R.id.tvScoreText, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScalesResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from binding tags and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScalesResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the ScaleResult. Bindings slots 2, 1, 4 and 5
        // become tvName, tvNumber, tvResultText and tvScoreText in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvResultText.setTag(null);
        setRootTag(root);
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

    /**
     * Id 3 routes to setAdapter and id 24 to setData; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.ScaleResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is stored but not observed. A change in its contents reaches the row number only
     * on the next pass that some flag triggers.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ScaleResult Data) {
        // Moves the observer in slot 0 to the new item before storing it, so property changes on
        // that item set 0x1 through onChangeData.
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
                return onChangeData((com.elrivia.sun.entity.ScaleResult) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks both the item texts and the number dirty, since 0x1 is part of the 0x7 test;
     * other ids are ignored.
     */
    private boolean onChangeData(com.elrivia.sun.entity.ScaleResult Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AdapterMData = 0;
        java.lang.String tvNumberjavaLangStringValueOfAdapterMData = null;
        java.lang.String dataResult = null;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter = mAdapter;
        java.lang.String dataName = null;
        com.elrivia.sun.entity.ScaleResult Data = mData;
        java.lang.String dataScore = null;

        // Any of the three bits enters this block. Item fields are read only on 0x1 or 0x4, but
        // the position is looked up on every pass because it depends on both item and adapter.
        // Example: indexOfImpl returning 0 gives "1". With no adapter the index stays 0, so the
        // row also shows "1".
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (Data != null) {
                    // read Data.result
                    dataResult = Data.getResult();
                    // read Data.name
                    dataName = Data.getName();
                    // read Data.score
                    dataScore = Data.getScore();
                }
            }
            if(Adapter != null) {
                // read Adapter.indexOfImpl(Data)
                AdapterMData = Adapter.indexOfImpl(Data);
            }


                // read String.valueOf(Adapter.indexOfImpl(Data) + 1)
                tvNumberjavaLangStringValueOfAdapterMData = java.lang.String.valueOf(AdapterMData +  1);
        }
        // Item texts are written only on 0x1 or 0x4. On an adapter-only pass their locals stay
        // null, and writing them would blank the views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultText, dataResult);
        }
        // Every pass reaching this point rewrites the number, including adapter-only changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberjavaLangStringValueOfAdapterMData);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
