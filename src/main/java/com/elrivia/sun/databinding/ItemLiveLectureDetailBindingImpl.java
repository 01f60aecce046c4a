/*
 * Keeps the lecture detail item's views in step with its view model. setVm and any change of the
 * model's showSubscribe observable set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes only the views those bits
 * cover. The model's data feeds the name, hospital, detail and avatar views and oneByOneText's
 * click handler, while showSubscribe alone drives oneByOneText's visibility.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveLectureDetailBindingImpl extends ItemLiveLectureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveLectureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six views indexed by their binding tags; there
        // are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveLectureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved for showSubscribe. Index 0 is the root layout, and indices
        // 1 to 5 are passed in the base constructor's argument order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each lookup tag is cleared once mapBindings has used it, and setRootTag then marks the
        // root with this binding.
        this.detail.setTag(null);
        this.lectureIcon.setTag(null);
        this.lectureName.setTag(null);
        this.lectureTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneByOneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value and any pending
                // bits, because the 0x4 bit alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the variable id that setVm also notifies is accepted; any other id returns false
        // and changes nothing.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.detail.vm.LiveDetailLectureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveDetailLectureItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn of the new model now, and the views change later, when
        // the requested rebind runs.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSubscribe((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSubscribe(androidx.databinding.ObservableBoolean VmShowSubscribe, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableBoolean reports from set, marks
        // showSubscribe dirty; other ids return false and cause no rebind.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataHospital_name = null;
        java.lang.String vmDataDetail = null;
        java.lang.String vmDataAvatar = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmItemClick = null;
        boolean vmShowSubscribeGet = false;
        com.elrivia.sun.live.bean2.LecturerInfo vmData = null;
        java.lang.String vmDataName = null;
        androidx.databinding.ObservableBoolean vmShowSubscribe = null;
        com.elrivia.sun.live.detail.vm.LiveDetailLectureItemViewModel vm = mVm;

        // Example: a showSubscribe change alone gives 0x1, which passes 0x7 but not 0x6, so only
        // the visibility is re-read and written. setVm gives 0x2, which re-reads everything.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (vm != null) {
                            // read vm.itemClick
                            vmItemClick = vm.getItemClick();
                            // read vm.data
                            vmData = vm.getData();
                        }
                        // If the model or its data is null, the strings and the click handler stay
                        // null, and those nulls are still written to the views.
                        if (vmData != null) {
                            // read vm.data.hospital_name
                            vmDataHospital_name = vmData.getHospital_name();
                            // read vm.data.avatar
                            vmDataAvatar = vmData.getAvatar();
                            // read vm.data.detail
                            vmDataDetail = vmData.getDetail();
                            // read vm.data.name
                            vmDataName = vmData.getName();
                        }
                }
                if (vm != null) {
                    // read vm.showSubscribe
                    vmShowSubscribe = vm.getShowSubscribe();
                }
                // This runs on every pass that reaches here. A null showSubscribe or a null model
                // drops the listener in slot 0, and a new observable replaces the old one.
                updateRegistration(0, vmShowSubscribe);


                if (vmShowSubscribe != null) {
                    // read vm.showSubscribe.get()
                    vmShowSubscribeGet = vmShowSubscribe.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.oneByOneText, vmItemClick, 0L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, vmDataDetail);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.lectureIcon, vmDataAvatar, null, 1, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lectureName, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lectureTitle, vmDataHospital_name);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays false when the model or showSubscribe is null, and false is what the
            // adapter then receives.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.oneByOneText, vmShowSubscribeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showSubscribe
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
