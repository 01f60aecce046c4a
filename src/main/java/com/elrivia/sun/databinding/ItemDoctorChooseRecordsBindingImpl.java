/*
 * setAdapter and setData set their dirty bits and ask for a rebind, while change notices from the
 * record arrive through onFieldChange and onChangeData. executeBindings takes and clears the bits
 * under the lock, then reads the record's selection, name, the handler's gender-and-age text and
 * the clickChoose listener, and writes each group only when its mask matches. Only the record is
 * observed; the adapter is a plain variable.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bit meanings in mDirtyFlags: 0x1 record replaced or wholly changed, 0x2 adapter set, 0x4 record field 130
 * (userSelected) changed, 0x8 full rebind. The tick and the row follow the selection; the texts and the click follow
 * the record and the adapter.
 */
public class ItemDoctorChooseRecordsBindingImpl extends ItemDoctorChooseRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts at all ones; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemDoctorChooseRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDoctorChooseRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the record, at local field 0. The adapter is not observed.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3 and 24 are the same numbers that setAdapter and setData pass to
        // notifyPropertyChanged; any other id returns false and sets nothing.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        // No updateRegistration call here: changes inside the adapter do not mark the row dirty,
        // only replacing the adapter does.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // Moves observation to the new record, so a previous record no longer reaches
        // onChangeData.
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
                return onChangeData((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AppointmentRecord Data, int fieldId) {
        // A whole-object notice (id 0) sets the same bit as a new record. Any field id other than
        // 0 and 130 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
        boolean dataUserSelected = false;
        java.lang.String dataRecordName = null;
        java.lang.String dataHandlerGenderAndAge = null;
        android.view.View.OnClickListener dataHandlerClickChooseAdapter = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. Example: only userSelected changed, so dirtyFlags is
        // 0x4; 0x4 & 0xd is 4 and the selection is read, while 0x4 & 0xb is 0 and the texts and
        // the click are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                // With a null record the flag stays false, so the row shows as unselected.
                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
        }
        // 0xb is 0x1, 0x2 and 0x8 combined: a new record, a new adapter or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                // All three reads need a handler. With a null record or a null handler the name is
                // not read either: both texts are set to null and getDotOnclickListener receives
                // null.
                if (data != null && data.handler != null) {
                    // read data.record_name, data.handler.getGenderAndAge(), data.handler.clickChoose(adapter)
                    dataRecordName = data.getRecord_name();
                    dataHandlerGenderAndAge = data.handler.getGenderAndAge();
                    dataHandlerClickChooseAdapter = data.handler.clickChoose(adapter);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One flag drives both the row and the image, so their selected states always agree.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView0, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView1, dataUserSelected);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataHandlerClickChooseAdapter));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGenderAndAge);
        }
    }
}
