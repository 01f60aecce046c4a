/*
 * Binds a MaterialRecordList to the item_material_record_list layout. mboundView1 shows the
 * creation time, and mboundView2 shows the group tag name and group code, appearing only when both
 * are non-empty. llAdd is filled by the list's addView, and the int it returns becomes llAdd's
 * visibility. setData observes the list in slot 0, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty flags, adds bit 0x4 or 0x8 locally to record whether
 * a tag name exists, and attaches the row click listener only on bit 0x2, which calls the list's
 * detail method.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.MaterialRecordList;
import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemMaterialRecordListBindingImpl extends ItemMaterialRecordListBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback159;

    public ItemMaterialRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 4 bound views: slot 3 is llAdd for the superclass, and slots 0 to 2
        // stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new ClickCallback(this, 1);
        // Last step, so the first pass can attach mCallback159 to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers both the content block, which tests 0x3, and the listener
                // block.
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
        // Only variable id 24 is taken; other ids return false.
        if (24 == variableId) {
            setData((MaterialRecordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MaterialRecordList Data) {
        // Swaps the observed object in slot 0, so later changes to the new list arrive at
        // onFieldChange.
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
                return onChangeData((MaterialRecordList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MaterialRecordList Data, int fieldId) {
        // Field id 0 alone raises 0x1; other ids return false.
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
            // Copy and reset happen together under the lock, so bits raised during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateTime = null;
        java.lang.String dataDoctorGroupTagNameDataGroupCode = null;
        java.lang.String dataGroupCode = null;
        java.lang.String dataDoctorGroupTagName = null;
        com.elrivia.sun.entity.MaterialRecordList data = mData;
        android.content.Context rootContextGetContext = null;
        boolean dataJavaLangObjectNull = false;
        int dataAddView = 0;
        boolean hasTagName = false;
        boolean hasGroupCode = false;
        boolean showGroup = false;

        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataCreateTime = data.getCreate_time();
                dataGroupCode = data.getGroup_code();
                dataDoctorGroupTagName = data.getDoctor_group_tag_name();
                // The context is fetched only for a non-null list, because only addView uses it.
                rootContextGetContext = getRoot().getContext();

                // addView gets llAdd and the context, and its int result goes straight to
                // llAdd.setVisibility. With a null list the value stays 0, which is View.VISIBLE.
                dataAddView = data.addView(llAdd, rootContextGetContext);
            }
            // Built outside the null check, so null parts become the text null. With tag name A
            // and code B, the result is A, two spaces, then B.
            dataDoctorGroupTagNameDataGroupCode = (((dataDoctorGroupTagName) + ("  ")) + (dataGroupCode));
            hasTagName = !TextUtils.isEmpty(dataDoctorGroupTagName);
            if (hasTagName) {
                // 0x8 and 0x4 are added only to the local copy to steer the next step; they never
                // reach mDirtyFlags.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // the group code is only checked when a tag name is present
        if ((dirtyFlags & 0x8L) != 0) {
            hasGroupCode = !TextUtils.isEmpty(dataGroupCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, tag A and code B give 0x8, so hasGroupCode is true and showGroup is
            // true. An empty tag gives 0x4, hasGroupCode stays false, and showGroup is false
            // whatever the code.
            showGroup = hasTagName ? hasGroupCode : false;

            this.llAdd.setVisibility(dataAddView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCreateTime);
            // Visibility goes through setShow, and the text on the next line is set even when
            // showGroup is false.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView2, showGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDoctorGroupTagNameDataGroupCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The row listener is set only on 0x2, so data changes never replace it.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback159));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.MaterialRecordList data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // mData is read when the click happens; with no list the click is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.detail(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(data.doctor_group_tag_name) == false
        flag 3 (0x8L): !TextUtils.isEmpty(data.doctor_group_tag_name) == true
    flag mapping end*/
}
