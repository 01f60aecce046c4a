/*
 * Binds the diagnosis-result layout, whose root holds two included layouts with their own
 * bindings, to a DiagnosisReadOnlyViewModel. setData or invalidateAll marks dirty bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits, reads the model's label
 * advice, observes that Description and hands it to the included time-category binding. Change
 * notifications from the Description come back through onFieldChange and mark another bit, so the
 * same path runs again. Both child bindings are invalidated, polled and executed along with this
 * one.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.ui.model.DiagnosisReadOnlyViewModel;

public class IncludeDiagnosisResultBinding extends ViewDataBinding {
    /**
     * There are seven binding slots. Slot 0 is the root, which includes the time-category layout
     * at slot 1 and the transfer-doctor layout at slot 2. The layout names, slot numbers and
     * layout ids in setIncludes must stay in the same order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[] {"item_time_category", "item_transfer_doctor"},
                new int[] {1, 2},
                new int[] {R.layout.item_time_category, R.layout.item_transfer_doctor});
        // Views found by id rather than by binding tag fill slots 3 to 6; they are exposed as
        // fields, but executeBindings writes to none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_doctor_advince, 3);
        sViewsWithIds.put(R.id.fl_medicine, 4);
        sViewsWithIds.put(R.id.tv_type_date, 5);
        sViewsWithIds.put(R.id.fl_return, 6);
    }
    // views
    public final LinearLayout flMedicine;
    public final LinearLayout flReturn;
    public final ItemTransferDoctorBinding itemDoctor;
    public final TextView tvDoctorAdvince;
    public final TextView tvTypeDate;
    // variables
    private DiagnosisReadOnlyViewModel mData;

    private final LinearLayout timeCategoryRoot;
    private final ItemTimeCategoryBinding timeCategory;
    private long mDirtyFlags = -1L;
    public IncludeDiagnosisResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flMedicine = (LinearLayout) bindings[4];
        this.flReturn = (LinearLayout) bindings[6];
        this.itemDoctor = (ItemTransferDoctorBinding) bindings[2];
        this.timeCategory = (ItemTimeCategoryBinding) bindings[1];
        this.timeCategoryRoot = (LinearLayout) bindings[0];
        this.timeCategoryRoot.setTag(null);
        this.tvDoctorAdvince = (TextView) bindings[3];
        this.tvTypeDate = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x4, which still passes the
                // 0x7 mask in executeBindings and forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated here because executeBindings only pushes the advice into
        // timeCategory and otherwise just runs each child's own pending work.
        timeCategory.invalidateAll();
        itemDoctor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeCategory.hasPendingBindings()) {
            return true;
        }
        if (itemDoctor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 4 :
                setData((DiagnosisReadOnlyViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The model itself is not registered for change callbacks; only its label advice is, inside
     * executeBindings.
     */
    public void setData(DiagnosisReadOnlyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public DiagnosisReadOnlyViewModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelAdviceD((Description) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the observed Description marks the 0x1 bit; other field ids return false
     * and cause no rebind.
     */
    private boolean onChangeLabelAdviceD(Description LabelAdviceD, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Snapshot and reset under the lock, so bits set by another thread after this point are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Description labelAdviceData = null;
        com.elrivia.sun.ui.model.DiagnosisReadOnlyViewModel data = mData;

        // The 0x7 mask covers all three flags, so an advice change (0x1), a new model (0x2) or
        // invalidateAll (0x4) each re-read the advice. For example, setData leaves 0x2, and 0x2 &
        // 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.labelAdvice
                    labelAdviceData = data.getLabelAdvice();
                }
                // Re-registering slot 0 moves observation to the current Description, or to none
                // when the model is null, so a previous advice object no longer marks this binding
                // dirty.
                updateRegistration(0, labelAdviceData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.timeCategory.setData(labelAdviceData);
        }
        // Runs unconditionally, so the children flush their own pending work even when no bit in
        // this binding's mask was set.
        timeCategory.executePendingBindings();
        itemDoctor.executePendingBindings();
    }
    public static IncludeDiagnosisResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeDiagnosisResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeDiagnosisResultBinding) DataBindingUtil.inflate(inflater, R.layout.include_diagnosis_result,
                    root, attachToRoot, bindingComponent);
    }
    public static IncludeDiagnosisResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeDiagnosisResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_diagnosis_result, null, false), bindingComponent);
    }
    public static IncludeDiagnosisResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeDiagnosisResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_diagnosis_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDiagnosisResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.labelAdvice
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
