/*
 * Fills the remark and description EditTexts of the patient-remark layout from a DPatientInfo.
 * setData or a BR._all notification from the observed object sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings reads getRemark and getDesc into the two fields whenever either bit is set.
 * Text flows only from the object to the views here, and ivClear and recyclerView are looked up
 * but given no values.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.ui.widget.LastInputEditText;

public class FragmentEditPatientRemarkBindingImpl extends FragmentEditPatientRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivClear and recyclerView carry no binding expressions, so mapBindings finds them by id in
     * slots 3 and 4; slots 0 to 2 hold the tagged root and the two EditTexts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Five slots: root ScrollView 0, etRemark 1, etRemarkDesc 2, ivClear 3, recyclerView 4.
     */
    public FragmentEditPatientRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEditPatientRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LastInputEditText) bindings[1]
                , (LastInputEditText) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.etRemark.setTag(null);
        this.etRemarkDesc.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 marks a full rebind; since the only mask in executeBindings is 0x3, it has the same
     * effect as 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((DPatientInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the observer on the new object in slot 0 before storing it; passing null makes the
     * next pass set both fields to null text.
     */
    @Override
    public void setData(@Nullable DPatientInfo data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((DPatientInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts: a notification naming a single property returns false and schedules
     * nothing, so the fields refresh only on _all, setData or invalidateAll.
     */
    private boolean onChangeData(DPatientInfo data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataRemark = null;
        String dataDesc = null;
        DPatientInfo data = mData;

        // Both values are read together because one mask covers them; with data null both stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.getRemark()
                dataRemark = data.getRemark();
                // read data.getDesc()
                dataDesc = data.getDesc();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a field untouched when its content already matches, so a rebind does
            // not move the cursor in a field being edited.
            TextViewBindingAdapter.setText(this.etRemark, dataRemark);
            TextViewBindingAdapter.setText(this.etRemarkDesc, dataDesc);
        }
    }
}
