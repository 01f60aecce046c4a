/*
 * Binds one list item that shows a MedicalRecord. tvName gets the patient name, and a second text
 * view gets the record's relation and name formatted through record_relation_name. setData stores
 * the record, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings treats either bit as a reason to refresh both texts. llySelector is found by id
 * and carries no binding, and bind accepts only a view tagged as the item_text root.
 */
package com.elrivia.sun.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.MedicalRecord;

public class ItemTextBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places llySelector in slot 3 of the mapped array by its id, because it has no binding
        // expression.
        sViewsWithIds.put(R.id.lly_selector, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout llySelector;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    private MedicalRecord mData;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTextBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: the root layout at 0, tvName at 1, the relation text at 2 and
        // llySelector at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llySelector = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tags on the bound views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 4 (data) is accepted. Any other id returns false, so the caller knows the variable
     * is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: data
        if (4 == variableId) {
            setData((MedicalRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(MedicalRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public MedicalRecord getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setData made during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataPatientName = null;
        java.lang.String mDataName = null;
        java.lang.String resourcesGetStringRecordRelationNameMDataNameMDataRelation = null;
        com.elrivia.sun.entity.MedicalRecord Data = mData;
        java.lang.String mDataRelation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all three strings stay null, and the format resource is still
                // filled, with null arguments.
                if (Data != null) {
                    // read Data.patientName
                    mDataPatientName = Data.getPatientName();
                    // read Data.name
                    mDataName = Data.getName();
                    // read Data.relation
                    mDataRelation = Data.getRelation();
                }


                // read @string/record_relation_name
                resourcesGetStringRecordRelationNameMDataNameMDataRelation = getRoot().getResources().getString(R.string.record_relation_name, mDataRelation, mDataName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setText(resourcesGetStringRecordRelationNameMDataNameMDataRelation);
            // tvName shows the patient name, not the record name used in the formatted text.
            this.tvName.setText(mDataPatientName);
        }
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTextBinding>inflate(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_text, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextBinding(bindingComponent, view);
    }

}
