/*
 * Binds the patient ID card photo error dialog to a PatientIdCardPhotoErrorDialogViewModel by
 * turning three of its members into click handlers: assistant on artificialLayout, reload on
 * reload, and close on cancel. Nothing in this layout is observed, so only setVm and invalidateAll
 * set dirty bits. executeBindings reads and clears those bits and, for either bit, rebinds all
 * three handlers together. The constructor ends with invalidateAll, so handlers are applied on the
 * first pass even before a view model is set; in that case each handler is null.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogPatientIdCardPhotoErrorBindingImpl extends DialogPatientIdCardPhotoErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 hold the views found by id. Slots 0 to 3 are the root and the three tagged
     * views: artificialLayout, cancel and reload.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.icCardText, 5);
        sViewsWithIds.put(R.id.idCardErrorText, 6);
        sViewsWithIds.put(R.id.noIdCard, 7);
        sViewsWithIds.put(R.id.artificialText, 8);
        sViewsWithIds.put(R.id.patientIdCardRightIcon, 9);
        sViewsWithIds.put(R.id.horizontalLine, 10);
        sViewsWithIds.put(R.id.verticalLine, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private PatientIdCardPhotoErrorDialogViewModelCloseVmAction mVmCloseAction;

    public DialogPatientIdCardPhotoErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: four tagged views plus the eight mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardPhotoErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no view model property is watched, which is why onFieldChange
        // always returns false. Arguments follow the abstract class's field order, not slot order;
        // for example, cancel comes from slot 2 and icCardText from slot 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Clearing these tags drops the binding markers once the views are held in fields.
        this.artificialLayout.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 it forms the 0x3 mask tested
                // in executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask, so a new view model replaces every handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered here, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock lets a change made during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmReloadAndroidViewkotlinUnitViewVmReloadAndroidViewkotlinUnitViewView = null;
        com.elrivia.sun.databinding.DialogPatientIdCardPhotoErrorBindingImpl.PatientIdCardPhotoErrorDialogViewModelCloseVmAction vmCloseAction = null;

        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 = 1, so the view model is read.
        // After invalidateAll alone they are 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.assistant
                    vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView = vm.getAssistant();
                    // read vm.reload
                    vmReloadAndroidViewkotlinUnitViewVmReloadAndroidViewkotlinUnitViewView = vm.getReload();
                }


                if (vm != null) {
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new PatientIdCardPhotoErrorDialogViewModelCloseVmAction();
                    }
                    vmCloseAction = mVmCloseAction;
                    // The cached listener is retargeted at the current view model and returned as
                    // itself, since vm is non-null here.
                    vmCloseAction = vmCloseAction.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.artificialLayout, vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancel, vmCloseAction, 0L);
            // With a null vm all three handlers are null here, so taps on these views call
            // nothing.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.reload, vmReloadAndroidViewkotlinUnitViewVmReloadAndroidViewkotlinUnitViewView, 0L);
        }
    }
    // Listener Stub Implementations
    public static class PatientIdCardPhotoErrorDialogViewModelCloseVmAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel value;
        public PatientIdCardPhotoErrorDialogViewModelCloseVmAction setValue(com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel value) {
            this.value = value;
            // A null view model yields no handler instead of a listener with nothing to call.
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.close();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
