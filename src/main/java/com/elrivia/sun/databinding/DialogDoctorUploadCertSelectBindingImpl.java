/*
 * Wires the view model to the dialog's views: four model actions become click handlers, and
 * getFullPhotoItemShow drives setShow on showPhotoText. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and when
 * either bit is set it reads the model and pushes the handlers through ViewBindingAdapters. Four
 * small handler classes each hold the model and forward invoke() to one model method. They are
 * created once and reused on later rebinds. mDirtyFlags is shared between the setters and the
 * binding pass, so every access to it locks on this.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.R;

public class DialogDoctorUploadCertSelectBindingImpl extends DialogDoctorUploadCertSelectBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views found only by id take the slots after the tagged ones. Slots 0 to 5 hold the root
        // and the tagged views, and slots 6 and 7 hold background and cancelLine, which gives the
        // 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.cancelLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Id-less view at slot 1; it gets the same close handler as cancelText.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private CameraClickHandler cameraClickHandler;

    /**
     * These handler fields are reused across rebinds; setValue re-points each one at the current
     * model instead of allocating a new handler.
     */
    private PhotoLibraryClickHandler photoLibraryClickHandler;

    private ShowFullPhotoClickHandler showFullPhotoClickHandler;

    private CloseClickHandler closeClickHandler;

    /**
     * Starts at -1 (every bit set), so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogDoctorUploadCertSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array from view tags and the sViewsWithIds
        // table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogDoctorUploadCertSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cancelText is slot 2, showPhotoText 3,
        // secondText 4 and topText 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to find the views during mapping, so each one is cleared once
        // its view is captured.
        this.cancelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.secondText.setTag(null);
        this.showPhotoText.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so setClick and setShow run even if setVm is never
        // called; without a model they receive null handlers and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so either
                // this bit or the model bit 0x1 triggers the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id this binding uses for vm, the same id setVm reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false, so the caller
        // learns the variable was not applied.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x1 marks the model as changed. The view updates wait for the requested rebind, so
        // several setVm calls before it runs collapse into one pass that uses the last model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the vm property changed.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setVm arriving during this
        // pass sets a fresh bit and triggers another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFullPhotoItemShow = false;
        com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel vm = mVm;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CloseClickHandler androidxDatabindingViewDataBindingSafeUnboxVmCloseAndroidxDatabindingViewDataBindingSafeUnboxVmCloseNull = null;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.PhotoLibraryClickHandler vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandlePhotoLibraryValue = null;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.ShowFullPhotoClickHandler vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleShowFullPhotoValue = null;
        com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CameraClickHandler vmClickHandleCameraAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleCameraValue = null;

        // With a null vm this block is skipped: every handler stays null, vmFullPhotoItemShow
        // stays false, and those values are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.fullPhotoItemShow
                    vmFullPhotoItemShow = vm.getFullPhotoItemShow();
                    // read vm::close
                    if (closeClickHandler == null) {
                        // For a non-null model setValue returns this, so the first rebind caches a
                        // live handler.
                        closeClickHandler = new CloseClickHandler().setValue(vm);
                    }
                    else {
                        closeClickHandler.setValue(vm);
                    }


                    // What reaches the views is this returned value, not the field; for a non-null
                    // vm both are the same cached handler.
                    androidxDatabindingViewDataBindingSafeUnboxVmCloseAndroidxDatabindingViewDataBindingSafeUnboxVmCloseNull = closeClickHandler.setValue(vm);
                    // read vm::clickHandlePhotoLibrary
                    if (photoLibraryClickHandler == null) {
                        photoLibraryClickHandler = new PhotoLibraryClickHandler().setValue(vm);
                    }
                    else {
                        photoLibraryClickHandler.setValue(vm);
                    }


                    vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandlePhotoLibraryValue = photoLibraryClickHandler.setValue(vm);
                    // read vm::clickHandleShowFullPhoto
                    if (showFullPhotoClickHandler == null) {
                        showFullPhotoClickHandler = new ShowFullPhotoClickHandler().setValue(vm);
                    }
                    else {
                        showFullPhotoClickHandler.setValue(vm);
                    }


                    vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleShowFullPhotoValue = showFullPhotoClickHandler.setValue(vm);
                    // read vm::clickHandleCamera
                    if (cameraClickHandler == null) {
                        cameraClickHandler = new CameraClickHandler().setValue(vm);
                    }
                    else {
                        cameraClickHandler.setValue(vm);
                    }


                    vmClickHandleCameraAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleCameraValue = cameraClickHandler.setValue(vm);
                }
        }
        // Uses the same condition as the read block, so the views are updated on every model
        // change and on invalidateAll, including when vm is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setClick(this.cancelText, androidxDatabindingViewDataBindingSafeUnboxVmCloseAndroidxDatabindingViewDataBindingSafeUnboxVmCloseNull, 0L);
            // The id-less view in slot 1 shares the close handler with cancelText.
            ViewBindingAdapters.setClick(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmCloseAndroidxDatabindingViewDataBindingSafeUnboxVmCloseNull, 0L);
            ViewBindingAdapters.setClick(this.secondText, vmClickHandlePhotoLibraryAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandlePhotoLibraryValue, 0L);
            // For example, if getFullPhotoItemShow() returns true, setShow receives true for
            // showPhotoText; a null vm always sends false.
            ViewBindingAdapters.setShow(this.showPhotoText, vmFullPhotoItemShow);
            ViewBindingAdapters.setClick(this.showPhotoText, vmClickHandleShowFullPhotoAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleShowFullPhotoValue, 0L);
            ViewBindingAdapters.setClick(this.topText, vmClickHandleCameraAndroidxDatabindingViewDataBindingSafeUnboxVmClickHandleCameraValue, 0L);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickHandler implements kotlin.jvm.functions.Function0<  kotlin.Unit > {
        /**
         * Holds the model for the close action and is typed as Kotlin Function0<Unit>, the type
         * handed to ViewBindingAdapters.setClick.
         */
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CloseClickHandler setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            // Returning null for a null model means a handler with no target is never handed to a
            // view; invoke itself does not check value.
            return value == null ? null : this;
        }
        @Override
        public  kotlin.Unit  invoke() {
            value.close();
            // Returns null in place of kotlin.Unit, since the result carries no value.
            return null;
        }
    }
    public static class PhotoLibraryClickHandler implements kotlin.jvm.functions.Function0<  kotlin.Unit > {
        /**
         * Same pattern as CloseClickHandler, forwarding to clickHandlePhotoLibrary; bound to
         * secondText.
         */
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.PhotoLibraryClickHandler setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  kotlin.Unit  invoke() {
            value.clickHandlePhotoLibrary();
            return null;
        }
    }
    public static class ShowFullPhotoClickHandler implements kotlin.jvm.functions.Function0<  kotlin.Unit > {
        /**
         * Same pattern, forwarding to clickHandleShowFullPhoto; bound to showPhotoText, the view
         * whose show flag also comes from the model.
         */
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.ShowFullPhotoClickHandler setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  kotlin.Unit  invoke() {
            value.clickHandleShowFullPhoto();
            return null;
        }
    }
    public static class CameraClickHandler implements kotlin.jvm.functions.Function0<  kotlin.Unit > {
        /**
         * Same pattern, forwarding to clickHandleCamera; bound to topText.
         */
        private com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBindingImpl.CameraClickHandler setValue(com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public  kotlin.Unit  invoke() {
            value.clickHandleCamera();
            return null;
        }
    }
}
