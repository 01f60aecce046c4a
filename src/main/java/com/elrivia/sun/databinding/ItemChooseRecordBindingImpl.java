/*
 * Concrete binding for a selectable appointment-record row: a root LinearLayout and four TextViews
 * are filled from an AppointmentRecord and its handler, and row clicks go to that handler together
 * with the adapter. Setters and observed-field callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views they
 * select. Bit 0x1 marks new data, 0x2 a new adapter, 0x4 a change to field 130 of the data, and
 * 0x8 the full refresh from invalidateAll, which is also the only pass that installs the click
 * listener.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChooseRecordBindingImpl extends ItemChooseRecordBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built once in the constructor with source id 1 and installed on the root view only during a
     * full (0x8) pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback312;

    int _talking_data_codeless_plugin_modified;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ItemChooseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five bound views into an array of 5 slots, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChooseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the observed data at slot 0, which matches
        // updateRegistration(0, ...) in setData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback312 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Forces a first full pass, so the texts, the selection and the click listener are applied
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in both masks 0xd and 0x9, so one full
                // pass already covers anything that was pending.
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
        // Variable id 3 goes to setAdapter and 24 to setData; any other id returns false, telling
        // the caller this layout has no such variable.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new adapter changes no view; the
            // adapter is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // Moves the change listener from the previous data object to the new one, so later
        // property changes of this record arrive through onFieldChange with local id 0.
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
                // Only slot 0 is observed; any other slot reports no change.
                return onChangeData((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AppointmentRecord Data, int fieldId) {
        // Field id 0 is treated like a new data object (0x1), so all texts and the selection are
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 130 sets only 0x4, which is in 0xd but not in 0x9. For example, flags 0x4 give 0x4
        // & 0xd = 0x4 and 0x4 & 0x9 = 0, so only the selected state is refreshed and the texts are
        // left alone.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecordName = null;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        java.lang.String dataHandlerGenderByChinese = null;
        java.lang.String dataPhoneInfo = null;
        java.lang.String dataHandlerSAge = null;
        com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler dataHandler = null;
        boolean dataUserSelected = false;
        int dataUrgentContactsPhoneIsVisibleMboundView4VISIBLEMboundView4GONE = 0;

        // 0xd is 0x1, 0x4 and 0x8 together: new data, a field-130 change or a full refresh each
        // require the selected flag to be read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
                // 0x9 is 0x1 and 0x8 together: the texts, the phone visibility and the handler
                // values are read only for new data or a full refresh.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (data != null) {
                            // read data.record_name
                            dataRecordName = data.getRecord_name();
                            // read data.phoneInfo
                            dataPhoneInfo = data.getPhoneInfo();
                            // read data.handler
                            dataHandler = data.handler;
                            // read data.urgentContactsPhoneIsVisible()
                            dataUrgentContactsPhoneIsVisibleMboundView4VISIBLEMboundView4GONE = data.urgentContactsPhoneIsVisible();
                        }


                        // Gender and age come from the handler; with no data or no handler they
                        // stay null and are written as null text.
                        if (dataHandler != null) {
                            // read data.handler.getGenderByChinese()
                            dataHandlerGenderByChinese = dataHandler.getGenderByChinese();
                            // read data.handler.getSAge()
                            dataHandlerSAge = dataHandler.getSAge();
                        }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass. The callback is wrapped before it is set, and a click
            // ends in _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener( mCallback312));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 is left out, so the phone line never takes the selected state.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView0, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView1, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView3, dataUserSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHandlerGenderByChinese);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerSAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPhoneInfo);
            // The int comes straight from the record. With null data it stays 0, which equals
            // View.VISIBLE, so the phone view stays shown with null text.
            this.mboundView4.setVisibility(dataUrgentContactsPhoneIsVisibleMboundView4VISIBLEMboundView4GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the adapter and data used are the ones last set,
        // even if no rebind has run since.
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // Null data or a null handler turns the click into a no-op; sourceId is not checked
        // because this is the only callback.
        if (dataJavaLangObjectNull) {
            com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler dataHandler = data.handler;
            if (dataHandler != null) {
                dataHandler.onClick(adapter);
            }
        }
    }
}
