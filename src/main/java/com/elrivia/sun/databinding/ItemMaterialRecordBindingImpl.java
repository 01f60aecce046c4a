/*
 * Binds a MaterialRecord to the item_material_record layout: a title, a doctor icon loaded through
 * ViewBindingAdapters.loadImage, an amount formatted by MaterialHelper.getMoney and a description,
 * plus two click handlers. setData registers the record in observable slot 0, raises bit 0x1 and
 * requests a rebind, and onChangeData raises the same bit when the record reports a change.
 * executeBindings snapshots and clears mDirtyFlags, refreshes the four content views when 0x1 or
 * 0x2 is set, and reattaches listeners only for 0x2. Clicks arrive in _internalCallbackOnClick,
 * which picks the action by source id.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.handler.MaterialHelper;

public class ItemMaterialRecordBindingImpl extends ItemMaterialRecordBinding implements ClickCallback.ClickListener {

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
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback66;

    public ItemMaterialRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 7 bound views. Slots 0, 1, 2, 4 and 6 are kept here, while slot 3
        // (flIcon) and slot 5 (tvDescription) go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMaterialRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once the view is picked up, and setRootTag then links the
        // root view to this binding.
        this.flIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 1);
        // Source ids 1 and 2 tell the two callbacks apart in _internalCallbackOnClick: id 1 calls
        // MaterialHelper.applyRecord and id 2 calls MaterialHelper.showImages.
        mCallback66 = new ClickCallback(this, 2);
        // Runs last so the first rebind finds both callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings do everything, because its content
                // checks test 0x3 and its listener check tests 0x2. This also replaces the
                // all-ones starting value during construction.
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
        // Variable id 24 is the only one handled; anything else returns false without touching the
        // binding.
        if (24 == variableId) {
            setData((MaterialRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MaterialRecord Data) {
        // Moves the observed object in slot 0 to the new record, so that record's change
        // notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 24 is announced as changed before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MaterialRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MaterialRecord Data, int fieldId) {
        // Only field id 0 raises 0x1 and returns true; any other field id is ignored.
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
            // Snapshot and reset happen together under the lock, so bits raised while binding stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.MaterialRecord data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.doctor_icon
        java.lang.String dataDoctorIcon = null;
        // data.material_money
        java.lang.String dataMaterialMoney = null;
        // com.elrivia.sun.ui.handler.MaterialHelper.getMoney(data.material_money)
        java.lang.String dataMaterialMoneyDataMaterialHandlerGetMoney = null;
        // data.material_description
        java.lang.String dataMaterialDescription = null;
        // data.material_title
        java.lang.String dataMaterialTitle = null;

        // 0x3 covers both a data change (0x1) and full invalidation (0x2); with a null record
        // every string here stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataDoctorIcon = data.getDoctor_icon();
                dataMaterialMoney = data.getMaterial_money();
                dataMaterialDescription = data.getMaterial_description();
                dataMaterialTitle = data.getMaterial_title();
            }
            // Sits outside the null check, so getMoney also receives null when the record is null.
            dataMaterialMoneyDataMaterialHandlerGetMoney = MaterialHelper.getMoney(dataMaterialMoney);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on 0x2. For example, flags 0x1 from setData run the text block below but
            // leave the listeners as they are. Each callback is passed through
            // getDotOnclickListener first.
            this.flIcon.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback66));
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback65));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written in one pass after the values are read. A null record sets the
            // title and description to null and hands loadImage a null icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMaterialTitle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView4, dataDoctorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMaterialMoneyDataMaterialHandlerGetMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataMaterialDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.MaterialRecord data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.doctor_icon
        java.lang.String dataDoctorIcon = null;

        // Id 1 comes from mCallback65 on mboundView1 and id 2 from mCallback66 on flIcon; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // Needs only the root view's context, not the record, so it runs even when mData
                // is null.
                MaterialHelper.applyRecord(getRoot().getContext());
                break;
            }
            case 2: {
                // mData is read at click time, so the current record is used; with no record the
                // icon click does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    dataDoctorIcon = data.getDoctor_icon();

                    MaterialHelper.showImages(getRoot().getContext(), dataDoctorIcon);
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
