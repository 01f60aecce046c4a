/*
 * Concrete binding for a one-TextView item that shows a DoctorReferral's doctor name, marks the
 * view selected from the data's userSelected flag, and forwards clicks to the data together with
 * the adapter. Setters and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits: 0x1 is new data, 0x2 a new adapter, 0x4 a change to
 * field 130, and 0x8 a full refresh. The mask 0x9 decides whether the name is rebound and 0xd
 * whether the selection is.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChooseReferralDoctorBindingImpl extends ItemChooseReferralDoctorBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once with source id 1 and installed only during the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback376;

    int _talking_data_codeless_plugin_modified;

    private long mDirtyFlags = -1;

    public ItemChooseReferralDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields a single bound view, held in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChooseReferralDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the DoctorReferral that setData registers at slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback376 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which matches both masks, so one pass sets
                // the name, the selection and the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 24 map to the adapter and data variables; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.patient.DoctorReferral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so the adapter is used only on the click
            // path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.patient.DoctorReferral Data) {
        // Re-points the property listener to the new object, so its changes arrive via
        // onFieldChange at slot 0.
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
                return onChangeData((com.elrivia.sun.entity.patient.DoctorReferral) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.patient.DoctorReferral Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 130 sets 0x4. Because 0x4 & 0xd is nonzero but 0x4 & 0x9 is zero, only the
        // selected state is rebound and the name is not.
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
            // The flags are copied and cleared while holding the lock, so bits set by a concurrent
            // setter go to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDoctorName = null;
        com.elrivia.sun.entity.patient.DoctorReferral data = mData;
        boolean dataUserSelected = false;

        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
                // The name is read again only for new data (0x1) or a full refresh (0x8); with
                // null data it stays null.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (data != null) {
                            // read data.doctor_name
                            dataDoctorName = data.getDoctor_name();
                        }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener( mCallback376));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataDoctorName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With null data dataUserSelected stays false, so the item is shown unselected.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView0, dataUserSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.patient.DoctorReferral data = mData;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // With null data the click does nothing; unlike the record row, there is no handler here,
        // and the data object itself receives the adapter.
        if (dataJavaLangObjectNull) {
            data.onClick(adapter);
        }
    }
}
