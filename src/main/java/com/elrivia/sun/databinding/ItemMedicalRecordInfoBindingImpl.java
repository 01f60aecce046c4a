/*
 * Binds an AppointmentRecord to three text views inside a clickable LinearLayout. setData stores
 * the record, marks it dirty and requests a rebind. executeBindings later reads the record's
 * handler for the record and relationship text, reads the record's isShowred flag, and pushes the
 * values to the views. mDirtyFlags is shared by all these methods, is guarded by synchronizing on
 * this, and decides which parts get rewritten. A tap on the root calls back into
 * _internalCallbackOnClick, which forwards to the handler's recordDetailInfo with the root view's
 * context.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.tendcloud.dot.DotOnclickListener;

public class ItemMedicalRecordInfoBindingImpl extends ItemMedicalRecordInfoBinding implements ClickCallback.ClickListener {

    /**
     * Both are null: the layout includes no other layouts and needs no extra id lookups, so every
     * view comes from the bindings array alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // OnClickListener Callback
    @Nullable
    private final View.OnClickListener mCallback516;

    // bit 0x1: data changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemMedicalRecordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect four views, indexes 0 to 3, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMedicalRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, for observing the record registered in setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The view tags are cleared after mapping, and setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        // listeners
        mCallback516 = new ClickCallback(this, 1);
        // Starts from a full rebind (0x2), so the first executeBindings sets the click listener
        // and the texts even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending data bit is replaced, which loses nothing
                // because 0x2 already makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, that is, until the next executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the variable id that setData also reports. Any other id returns false, so
        // the caller knows the variable was not set here.
        if (24 == variableId) {
            setData((AppointmentRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AppointmentRecord Data) {
        // Registers the new record as local field 0 before storing it, so that change
        // notifications from the record reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After setting the data bit, it announces the change under the same id that setVariable
        // accepts, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; notifications for any other index are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((AppointmentRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AppointmentRecord Data, int fieldId) {
        // Only fieldId 0 sets the data bit. Other field ids return false and leave the views as
        // they are.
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
        // The flags are copied and cleared in one locked step, so bits that another thread sets
        // while the views are updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentRecord data = mData;
        String dataHandlerRelationshipInfo = null;
        AppointmentRecordHandler dataHandler = null;
        boolean dataHandlerIsShowred = false;
        boolean dataHandlerIsShowredBoolean0x0 = false;
        String dataHandlerRecordInfo = null;

        // Mask 0x3 covers a data change or a full rebind. A null record or null handler leaves
        // both texts null and isShowred false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.handler
                    dataHandler = data.handler;
                    // read data.isShowred()
                    dataHandlerIsShowred = data.isShowred();
                }

                if (dataHandler != null) {
                    // read data.handler.getRelationshipInfo()
                    dataHandlerRelationshipInfo = dataHandler.getRelationshipInfo();
                    // read data.handler.getRecordInfo()
                    dataHandlerRecordInfo = dataHandler.getRecordInfo();
                }
                // mboundView3 gets the inverse of isShowred: a record whose isShowred() is true
                // gives false, and a null record gives true.
                if(dataHandlerIsShowred) {
                        dataHandlerIsShowredBoolean0x0 = false;
                }
                else {
                        dataHandlerIsShowredBoolean0x0 = true;
                }
        }
        // The listener is attached only on a full rebind, because mCallback516 never changes and
        // reads mData only when the view is tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback516));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataHandlerRecordInfo);
            TextViewBindingAdapter.setText(this.mboundView2, dataHandlerRelationshipInfo);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataHandlerIsShowredBoolean0x0);
        }
    }

    /**
     * sourceId is not checked, since this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AppointmentRecord data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        AppointmentRecordHandler dataHandler = null;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;

        // Reads mData at tap time, so a click after setData uses the newest record. With a null
        // record or a null handler the tap does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {

                dataHandler.recordDetailInfo((getRoot().getContext()));
            }
        }
    }


}
