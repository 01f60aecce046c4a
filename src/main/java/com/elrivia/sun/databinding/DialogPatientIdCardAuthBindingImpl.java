/*
 * Concrete binding for the auth dialog: it maps the layout's views into an array, passes them to
 * the parent constructor, and on each binding pass copies view model values and click handlers
 * onto the views. Changes arrive through setVm and through the observed uploadText field, and each
 * one ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits under the lock, then runs only the blocks whose bits are set. Click handlers and the HTML
 * tips are bound when bit 0x2 or 0x4 is set, and the upload text when any of 0x7 is set.
 * CloseAction is created once and reused to wrap the model's close() as a no-argument function.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class DialogPatientIdCardAuthBindingImpl extends DialogPatientIdCardAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have no binding expression to their slot in the bindings
        // array; slots 0 to 6 are filled from the views' binding tags, so the ids take 7 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.title, 7);
        sViewsWithIds.put(R.id.clContentInfo, 8);
        sViewsWithIds.put(R.id.redDotFirst, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.nameInput, 11);
        sViewsWithIds.put(R.id.ivNameInputIcon, 12);
        sViewsWithIds.put(R.id.redDotSecond, 13);
        sViewsWithIds.put(R.id.et_id_type_input, 14);
        sViewsWithIds.put(R.id.ivIdTypeInputIcon, 15);
        sViewsWithIds.put(R.id.id_card_input, 16);
        sViewsWithIds.put(R.id.noIdCard, 17);
        sViewsWithIds.put(R.id.artificialText, 18);
        sViewsWithIds.put(R.id.patientIdCardRightIcon, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached wrapper for vm::close
    private CloseAction mCloseAction;

    public DialogPatientIdCardAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each indexed view, 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched here; slot 0 is the one updateRegistration
        // uses for the model's uploadText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Views with expressions carry a binding tag so mapBindings can find them; clearing it
        // afterwards frees the view tag for other uses.
        this.artificialLayout.setTag(null);
        this.authText.setTag(null);
        this.cancelText.setTag(null);
        this.checkVerifyTipsText.setTag(null);
        this.idCardCamera.setTag(null);
        this.idCardText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the static bind methods can find it again.
        setRootTag(root);
        // Forces a first full binding pass as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no particular variable; because executeBindings tests the masks
                // 0x6 and 0x7, this bit alone makes every block run.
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
        // 134 is the id the binding library assigned to the vm variable; any other id leaves this
        // binding unchanged and returns false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel Vm) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the model itself as changed, and since it lies in both 0x6 and 0x7, every
            // block in executeBindings runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the uploadText ObservableField registered during
                // executeBindings.
                return onChangeVmUploadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUploadText(androidx.databinding.ObservableField<java.lang.String> VmUploadText, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports that the observable's whole value changed; setting 0x1 reruns only
            // the upload text block, and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // Reading and resetting under the lock means a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUploadTextGet = null;
        com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel vm = mVm;
        java.lang.String vmCheckVerifyTips = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmAssistantInvoke = null;
        androidx.databinding.ObservableField<java.lang.String> vmUploadText = null;
        CloseAction vmCloseAction = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmAuthInvoke = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmUploadIdCardInvoke = null;

        // Example: after setVm the flags are 0x2, and 0x2 & 0x7 is nonzero, so uploadText is read
        // again; after only an uploadText change the flags are 0x1, and 0x1 & 0x6 is zero, so the
        // click handlers are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.uploadText
                    vmUploadText = vm.getUploadText();
                }
                // Moves the slot 0 listener to the current model's uploadText, dropping the one on
                // any previous field; a null value only removes it.
                updateRegistration(0, vmUploadText);


                if (vmUploadText != null) {
                    // read vm.uploadText.get()
                    vmUploadTextGet = vmUploadText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.checkVerifyTips
                    vmCheckVerifyTips = vm.getCheckVerifyTips();
                    // read vm.assistant
                    vmAssistantInvoke = vm.getAssistant();
                    // read vm.uploadIdCard
                    vmUploadIdCardInvoke = vm.getUploadIdCard();
                    // read vm.auth
                    vmAuthInvoke = vm.getAuth();
                    // read vm::close
                    if (mCloseAction == null) {
                        // Created once and reused, so rebinding does not allocate a new handler
                        // each pass.
                        mCloseAction = new CloseAction();
                    }
                    // setValue points the shared wrapper at the current model, so cancelText
                    // always closes the model that is bound now.
                    vmCloseAction = mCloseAction.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.artificialLayout, vmAssistantInvoke, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.authText, vmAuthInvoke, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancelText, vmCloseAction, 0L);
            // The tips string is handed to the HTML adapter, so it may carry markup rather than
            // plain text.
            com.elrivia.sun.binding.TextViewBindings.setHtmlText(this.checkVerifyTipsText, vmCheckVerifyTips);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.idCardCamera, vmUploadIdCardInvoke, 0L);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null uploadText reaches the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, vmUploadTextGet);
        }
    }
    /**
     * Wraps a view model so a click adapter that expects a no-argument function can call its
     * close(); invoke returns null in place of Unit.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel value;
        public CloseAction setValue(com.elrivia.sun.vm.PatientIdCardAuthDialogViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no handler at all rather than one
            // with nothing to close.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.close();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uploadText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
