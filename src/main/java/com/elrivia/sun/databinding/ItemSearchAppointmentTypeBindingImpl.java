/*
 * Implements the appointment-type row. Each of the two setters stores its value, marks a dirty bit
 * under the instance lock and requests a rebind; executeBindings later consumes those bits to
 * decide which views to update. Bit 0x1 tracks the selected id, bit 0x2 the record-detail flag and
 * bit 0x4 a full invalidation. The blocks test 0x5 (id or full) and 0x6 (flag or full). The id
 * decides which single label is marked selected. The flag, together with UserSession.isDoctor(),
 * sets the visibility values of tvFollow and of the TextView at binding index 10.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchAppointmentTypeBindingImpl extends ItemSearchAppointmentTypeBinding  {

    /**
     * Both tables are null: this layout includes no other layouts, and no bound view is looked up
     * by id.
     */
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
    private final android.widget.TextView mboundView10;

    /**
     * mapBindings fills an 11-slot array, one slot per bound view, and the private constructor
     * then takes views from it by index.
     */
    public ItemSearchAppointmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchAppointmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither variable is registered for change notifications.
        // The index order fixes which layout view becomes which field: bindings[1] is tvAll,
        // bindings[4] is tvVideo, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAll.setTag(null);
        this.tvFace.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGene.setTag(null);
        this.tvImageText.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvPhone.setTag(null);
        this.tvScale.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // This must run after every field above is assigned, because the rebind it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 test in executeBindings, so a full
                // invalidation refreshes selection and visibility alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 and 58 are the only variable ids this binding accepts; any other id returns false,
        // so the caller knows the value was not applied here.
        if (104 == variableId) {
            setSelectId((Integer) variable);
        }
        else if (58 == variableId) {
            // The (boolean) cast unboxes the value, so a null variable throws NullPointerException
            // here.
            setIsRecordDetail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectId(@Nullable Integer SelectId) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new value; notifyPropertyChanged(104) then informs listeners of this binding.
        this.mSelectId = SelectId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsRecordDetail(boolean IsRecordDetail) {
        this.mIsRecordDetail = IsRecordDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter running meanwhile sets fresh
     * bits and schedules another pass instead of being lost. Example: after setSelectId(3) alone,
     * dirtyFlags is 0x1. 0x1 & 0x6 is 0, so visibility is left alone. 0x1 & 0x5 is nonzero, so
     * tvVideo is marked selected and the other eight labels unselected.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectId = mSelectId;
        boolean isRecordDetail = mIsRecordDetail;
        boolean notDoctor = false;
        boolean notRecordDetail = false;
        boolean followVisible = false;
        int selectIdValue = 0;
        boolean selectIdAll = false;
        boolean selectIdImageText = false;
        boolean selectIdPhone = false;
        boolean selectIdVideo = false;
        boolean selectIdMedicine = false;
        boolean selectIdFace = false;
        boolean selectIdFollow = false;
        boolean selectIdGene = false;
        boolean selectIdScale = false;

        // isDoctor() is read only in this block, so a change in that session value reaches the
        // views only on the next pass that has the flag bit or the full-invalidation bit set.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read !com.elrivia.sun.UserSession.isDoctor()
                    notDoctor = !com.elrivia.sun.UserSession.isDoctor();
                    // read !isRecordDetail
                    notRecordDetail = !isRecordDetail;
                if((dirtyFlags & 0x6L) != 0) {
                    if(notDoctor) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selectId.intValue(), a null id unboxes to 0
                    selectIdValue = ViewDataBinding.safeUnbox(selectId);
                    // read selectId.intValue() == 8
                    selectIdScale = selectIdValue == 8;
                    // read selectId.intValue() == 2
                    selectIdPhone = selectIdValue == 2;
                    // read selectId.intValue() == 6
                    selectIdFollow = selectIdValue == 6;
                    // read selectId.intValue() == 4
                    selectIdMedicine = selectIdValue == 4;
                    // read selectId.intValue() == 3
                    selectIdVideo = selectIdValue == 3;
                    // read selectId.intValue() == 7
                    selectIdGene = selectIdValue == 7;
                    // read selectId.intValue() == 5
                    selectIdFace = selectIdValue == 5;
                    // read selectId.intValue() == 0
                    selectIdAll = selectIdValue == 0;
                    // read selectId.intValue() == 1
                    selectIdImageText = selectIdValue == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                    // read !com.elrivia.sun.UserSession.isDoctor() ? true : isRecordDetail
                    followVisible = ((notDoctor) ? (true) : (isRecordDetail));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, notRecordDetail);
            // For a non-doctor session, tvFollow's visibility value is always true; for a doctor
            // it equals isRecordDetail. The TextView at index 10 gets the negation of
            // isRecordDetail.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvFollow, followVisible);
        }
        // Each label compares the unboxed id with a different constant from 0 to 8, so an id in
        // that range selects exactly one label. An id such as 9 leaves all nine unselected.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvAll, selectIdAll);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvFace, selectIdFace);
            // tvFollow can be marked selected (id 6) whatever its visibility value, because the
            // two come from separate blocks.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvFollow, selectIdFollow);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvGene, selectIdGene);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvImageText, selectIdImageText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvMedicine, selectIdMedicine);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvPhone, selectIdPhone);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvScale, selectIdScale);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.tvVideo, selectIdVideo);
        }
      // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
