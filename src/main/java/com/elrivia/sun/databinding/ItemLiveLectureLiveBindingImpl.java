/*
 * Refreshes the live lecture item's views from its view model using five dirty bits. Three bits
 * are for the observables buttonText, showButton and buttonBackground, one is for a new model and
 * one is for a full refresh. Each observable has its own listener slot and its own mask in
 * executeBindings, so a change to one rewrites only the views that read it. A new model or a full
 * refresh rewrites every view. followText takes a click handler, text and visibility. The image
 * view mboundView4 shares that visibility and takes its image from buttonBackground.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveLectureLiveBindingImpl extends ItemLiveLectureLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image view has no public field and is reached only through bindings[4].
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemLiveLectureLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are located: the root at index 0 plus six tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveLectureLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots match the three registrations in executeBindings: 0 for buttonText,
        // 1 for showButton and 2 for buttonBackground.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.detail.setTag(null);
        this.followText.setTag(null);
        this.lectureIcon.setTag(null);
        this.lectureName.setTag(null);
        this.lectureTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value. 0x10 alone passes each mask in
                // executeBindings, so every view is written on the next pass.
                mDirtyFlags = 0x10L;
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
        // Any id other than the one setVm notifies is refused with false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every masked block includes the 0x8 bit, so a new model re-reads all three
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable changed, and the cast matches the object
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmButtonBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.databinding.ObservableField<java.lang.String> VmButtonText, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports. Only that id sets this slot's
        // bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.databinding.ObservableBoolean VmShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonBackground(androidx.databinding.ObservableInt VmButtonBackground, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared atomically, so changes that arrive during the pass
            // set new bits for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataDetail = null;
        java.lang.String vmDataAvatar = null;
        com.elrivia.sun.live.bean2.LecturerInfo vmData = null;
        androidx.databinding.ObservableBoolean vmShowButton = null;
        boolean vmShowButtonGet = false;
        java.lang.String vmLectureTitle = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmItemClick = null;
        androidx.databinding.ObservableInt vmButtonBackground = null;
        java.lang.String vmDataName = null;
        com.elrivia.sun.live.pull.vm.LiveLectureItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmButtonText = null;
        int vmButtonBackgroundGet = 0;
        java.lang.String vmButtonTextGet = null;

        // Each mask is an observable's bit combined with 0x18, the model and full-refresh bits:
        // 0x19 for buttonText, 0x1a for showButton and 0x1c for buttonBackground. 0x18 alone
        // covers the plain model fields.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.buttonText
                            vmButtonText = vm.getButtonText();
                        }
                        // This runs whenever the model or buttonText is dirty, so a new model
                        // replaces the listener in slot 0, and a null buttonText drops it.
                        updateRegistration(0, vmButtonText);


                        if (vmButtonText != null) {
                            // read vm.buttonText.get()
                            vmButtonTextGet = vmButtonText.get();
                        }
                }
                // Example: a buttonText change gives 0x1, and 0x1 & 0x18 is 0, so the data fields,
                // click handler and title are skipped and only followText's text is rewritten.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.itemClick
                            vmItemClick = vm.getItemClick();
                            // read vm.data
                            vmData = vm.getData();
                            // read vm.lectureTitle
                            vmLectureTitle = vm.getLectureTitle();
                        }
                        // With a null model or null data, the text, avatar and click values stay
                        // null and are still written.
                        if (vmData != null) {
                            // read vm.data.avatar
                            vmDataAvatar = vmData.getAvatar();
                            // read vm.data.detail
                            vmDataDetail = vmData.getDetail();
                            // read vm.data.name
                            vmDataName = vmData.getName();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.showButton
                            vmShowButton = vm.getShowButton();
                        }
                        updateRegistration(1, vmShowButton);


                        if (vmShowButton != null) {
                            // read vm.showButton.get()
                            vmShowButtonGet = vmShowButton.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.buttonBackground
                            vmButtonBackground = vm.getButtonBackground();
                        }
                        // If the model or buttonBackground is null, the resource id stays 0 and is
                        // still passed to mboundView4.
                        updateRegistration(2, vmButtonBackground);


                        if (vmButtonBackground != null) {
                            // read vm.buttonBackground.get()
                            vmButtonBackgroundGet = vmButtonBackground.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, vmDataDetail);
            // The 0x19 and 0x1a blocks also write followText, so its click handler, text and
            // visibility can change independently of each other.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.followText, vmItemClick, 0L);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.lectureIcon, vmDataAvatar, -1, 1, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lectureName, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lectureTitle, vmLectureTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, vmButtonTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views are shown or hidden together from one value, which is false when the
            // model or showButton is null.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.followText, vmShowButtonGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView4, vmShowButtonGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int from buttonBackground is passed as the image resource; a change to it
            // rewrites only this view.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView4, vmButtonBackgroundGet, null, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonText
        flag 1 (0x2L): vm.showButton
        flag 2 (0x4L): vm.buttonBackground
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
