/*
 * Fills a record row from an AppointmentRecord and an isAdd flag. Setters set dirty bits and
 * request a rebind. executeBindings maps those bits onto three groups of view updates: visibility
 * from isAdd, selection from the record's userSelected, and name, gender and age texts read
 * through the record's handler. Each group runs only when one of its bits, or the first-pass bit
 * 0x8, is set, so a selection change redraws selection without reading the texts again.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;

public class ItemReportCheckRecordBindingImpl extends ItemReportCheckRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static{
        // There are no included layouts and no id map, so mapBindings locates views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemReportCheckRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: index 1 is itemCustom, index 0 the root FrameLayout and
        // indices 2 to 5 four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReportCheckRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the record, at local field 0, is watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.itemCustom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Each tag was cleared above once its view was mapped; the root is then marked with this
        // binding.
        setRootTag(root);
        // Sets the mask to 0x8, which falls inside all three masks tested in executeBindings (0xa,
        // 0xd and 0x9), so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every update group.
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
            if (BR.isAdd == variableId) {
                // Unboxes the value, so passing null for isAdd throws NullPointerException; the
                // variable must be a Boolean.
                setIsAdd((boolean) variable);
            }
            else if (BR.data == variableId) {
                setData((com.elrivia.sun.entity.AppointmentRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
        // Moves the observer at local field 0 to the new record, so its notifications arrive
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsAdd(boolean IsAdd) {
        // Sets flag 0x2, which only the 0xa visibility test reads.
        this.mIsAdd = IsAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAdd);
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
        // Two notifications are handled. The all-properties one marks the whole record dirty
        // (0x1), and field id 130 marks only selection (0x4). Any other property change returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
            // The mask is copied and cleared under the lock, so changes made while the views
            // update set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdd = mIsAdd;
        boolean notIsAdd = false;
        com.elrivia.sun.entity.AppointmentRecord data = mData;
        java.lang.String dataSAge = null;
        java.lang.String dataRecordName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = false;
        int isAddViewVISIBLEViewINVISIBLE = 0;
        AppointmentRecordHandler dataHandler = null;
        java.lang.String dataHandlerGenderByChinese = null;

        // Mask 0xa is isAdd (0x2) or the first pass (0x8). If isAdd is false, itemCustom gets
        // VISIBLE. If isAdd is true, it gets INVISIBLE, which hides it but keeps its space in the
        // layout.
        if ((dirtyFlags & 0xaL) != 0) {



                // read !isAdd
                notIsAdd = !isAdd;
            if ((dirtyFlags & 0xaL) != 0) {
                if (notIsAdd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !isAdd ? View.VISIBLE : View.INVISIBLE
                isAddViewVISIBLEViewINVISIBLE = ((notIsAdd) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Mask 0xd is data, userSelected or the first pass. Trace after field 130 fires: the mask
        // is 0x4, and 0x4 & 0xd is 4, so selection is read. However, 0x4 & 0x9 is 0, so the name,
        // gender and age are not fetched.
        if ((dirtyFlags & 0xdL) != 0) {


            // With data null, the selection value stays false and all four views are deselected.
            if (data != null) {
                // read data.userSelected
                androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = data.isUserSelected();
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // handler is read directly as a field, while record_name comes through its
                    // getter.
                    if (data != null) {
                        // read data.handler
                        dataHandler = data.handler;
                        // read data.record_name
                        dataRecordName = data.getRecord_name();
                    }


                if ((dirtyFlags & 0x9L) != 0) {

                        // A null handler leaves the gender and age texts null while the name is
                        // still shown.
                        if (dataHandler != null) {
                            // read data.handler.sAge
                            dataSAge = dataHandler.getSAge();
                            // read data.handler.genderByChinese
                            dataHandlerGenderByChinese = dataHandler.getGenderByChinese();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemCustom.setVisibility(isAddViewVISIBLEViewINVISIBLE);
            // mboundView5 receives isAdd itself while itemCustom was given its negation, so the
            // two views are driven from opposite values of the same flag.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, isAdd);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same selection value goes to the container and its three text views, so the row
            // changes its selected state as one.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.itemCustom, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView2 gets the record name, mboundView3 the gender text and mboundView4 the
            // age text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGenderByChinese);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isAdd
        flag 2 (0x4L): data.userSelected
        flag 3 (0x8L): null
        flag 4 (0x10L): !isAdd ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): !isAdd ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
