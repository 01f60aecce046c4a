/*
 * Keeps three spinners in step with an ItemPickHospital. Each spinner shows one of the lists
 * returned by lv1(), lv2() and lv3() with the stored position selected. Every spinner, frame and
 * label is enabled or disabled together from isEnabled. Replacing the object or a whole-object
 * notification sets bit 0x1 and requests a rebind, and executeBindings then reapplies all lists,
 * positions and enabled states. Selection events return through OnItemSelected callbacks with ids
 * 1 to 3 and are forwarded to onLv1Selected, onLv2Selected or onLv3Selected with the chosen
 * position.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickHospitalBindingImpl extends ItemPickHospitalBinding implements com.elrivia.sun.generated.callback.OnItemSelected.OnItemSelectedListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback335;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback334;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback333;

    public ItemPickHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views. Slots 2, 5 and 8 are the spinners passed to the base
        // class; the rest are the containers and labels kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPickHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[8]
            );
        this.lv1.setTag(null);
        this.lv2.setTag(null);
        this.lv3.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback335 = new com.elrivia.sun.generated.callback.OnItemSelected(this, 3);
        mCallback334 = new com.elrivia.sun.generated.callback.OnItemSelected(this, 2);
        mCallback333 = new com.elrivia.sun.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the selection listeners. They are therefore
                // installed at construction and on any later invalidateAll, but not by setData,
                // which raises only 0x1.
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
            // Only variable id 24 goes to setData; other ids return false.
            if (24 == variableId) {
                setData((com.elrivia.sun.vm.ItemPickHospital) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickHospital Data) {
        // Observes the new object as local field 0; null stops observing the previous one.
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
                return onChangeData((com.elrivia.sun.vm.ItemPickHospital) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the object dirty. A notification for any other property id returns
     * false and leaves the spinners as they are, so lists or positions are reapplied only after a
     * whole-object change or setData.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickHospital Data, int fieldId) {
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
        // With null data the lists stay null, positions 0 and isEnabled false, so every spinner
        // gets null entries and every view is disabled.
        java.util.List<com.elrivia.sun.entity.Area> dataLv3 = null;
        int dataLv3Position = 0;
        int dataLv2Position = 0;
        java.util.List<com.elrivia.sun.entity.Area> dataLv2 = null;
        boolean dataIsEnabled = false;
        int dataLv1Position = 0;
        java.util.List<com.elrivia.sun.entity.Area> dataLv1 = null;
        com.elrivia.sun.vm.ItemPickHospital data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.lv3()
                    dataLv3 = data.lv3();
                    // read data.lv1
                    dataLv1 = data.lv1();
                    // read data.lv3Position
                    dataLv3Position = data.getLv3Position();
                    // read data.lv2
                    dataLv2 = data.lv2();
                    // read data.lv2Position
                    dataLv2Position = data.getLv2Position();
                    // read data.lv1Position
                    dataLv1Position = data.getLv1Position();
                    // read data.isEnabled
                    dataIsEnabled = data.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lv1.setClickable(dataIsEnabled);
            this.lv1.setEnabled(dataIsEnabled);
            // Entries are set before the selection so the position indexes the list just applied.
            // For example, lv1Position 2 with a three-item lv1 selects its third entry.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.lv1, dataLv1);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.lv1, dataLv1Position);
            this.lv2.setClickable(dataIsEnabled);
            this.lv2.setEnabled(dataIsEnabled);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.lv2, dataLv2);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.lv2, dataLv2Position);
            this.lv3.setClickable(dataIsEnabled);
            this.lv3.setEnabled(dataIsEnabled);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.lv3, dataLv3);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.lv3, dataLv3Position);
            // The frames and labels around the spinners receive the same enabled flag as the
            // spinners.
            this.mboundView1.setEnabled(dataIsEnabled);
            this.mboundView3.setEnabled(dataIsEnabled);
            this.mboundView4.setEnabled(dataIsEnabled);
            this.mboundView6.setEnabled(dataIsEnabled);
            this.mboundView7.setEnabled(dataIsEnabled);
            this.mboundView9.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the item-selected callback is given; the nothing-selected and attribute-change
            // arguments are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.lv1, mCallback333, null, null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.lv2, mCallback334, null, null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.lv3, mCallback335, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1
        , int callbackArg_2, long callbackArg_3) {
        switch(sourceId) {
            case 1: {
                com.elrivia.sun.vm.ItemPickHospital data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLv1Selected(callbackArg_2);
                }
                break;
            }
            case 2: {
                com.elrivia.sun.vm.ItemPickHospital data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLv2Selected(callbackArg_2);
                }
                break;
            }
            case 3: {
                com.elrivia.sun.vm.ItemPickHospital data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLv3Selected(callbackArg_2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
