/*
 * Connects the patient ID card error dialog to a PatientIdCardErrorDialogViewModel. The view
 * model's idCardText observable feeds the icCardText label, its assistant function becomes the
 * click handler of artificialLayout, and its close method runs when cancel is tapped. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and refreshes only the views whose inputs changed.
 * The constructor ends with invalidateAll so that the first pass binds everything.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogPatientIdCardErrorBindingImpl extends DialogPatientIdCardErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no bound expressions to their slots in the bindings
     * array. Slots 0 to 3 hold the root and the three bound views found through their tags, so
     * these slots start at 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.idCardErrorText, 5);
        sViewsWithIds.put(R.id.noIdCard, 6);
        sViewsWithIds.put(R.id.artificialText, 7);
        sViewsWithIds.put(R.id.patientIdCardRightIcon, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One close listener is kept across binding passes, so cancel keeps the same handler object
     * and only the view model it points at is replaced.
     */
    private PatientIdCardErrorDialogViewModelCloseVmAction mVmCloseAction;

    public DialogPatientIdCardErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and three tagged views, plus the five views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPatientIdCardErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch. It matches the single
        // registration, slot 0, used for vm.idCardText.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ImageView) bindings[8]
            );
        // Clearing the tags removes the binding markers once the views are held in fields.
        this.artificialLayout.setTag(null);
        this.cancel.setTag(null);
        this.icCardText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Both masks tested in executeBindings (0x7 and
                // 0x6) include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change was recorded that executeBindings has not yet
            // consumed.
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
            setVm((com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so callers can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new view model refreshes the label
            // and both click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings for vm.idCardText.
                return onChangeVmIdCardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdCardText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-object notification marks the text dirty. Bit 0x1 lies in the 0x7 mask but
        // not in 0x6 (0x1 & 0x6 = 0), so only the label is reset and the click handlers are left
        // alone.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmIdCardTextGet = null;
        com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView = null;
        com.elrivia.sun.databinding.DialogPatientIdCardErrorBindingImpl.PatientIdCardErrorDialogViewModelCloseVmAction vmCloseAction = null;
        androidx.databinding.ObservableField<java.lang.String> vmIdCardText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.idCardText
                    vmIdCardText = vm.getIdCardText();
                }
                // Called even when the field is null, so switching view models stops listening to
                // the old field and starts listening to the new one.
                updateRegistration(0, vmIdCardText);


                if (vmIdCardText != null) {
                    // read vm.idCardText.get()
                    javaLangStringVmIdCardTextGet = vmIdCardText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.assistant
                    vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView = vm.getAssistant();
                }


                if (vm != null) {
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new PatientIdCardErrorDialogViewModelCloseVmAction();
                    }
                    vmCloseAction = mVmCloseAction;
                    // setValue returns the listener itself for a non-null view model. With a null
                    // vm this branch is skipped, and cancel receives a null handler.
                    vmCloseAction = vmCloseAction.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Handlers are rebound only for bit 0x2 or 0x4, that is, for a new vm or a full
            // invalidation, never for a text change alone.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.artificialLayout, vmAssistantAndroidViewkotlinUnitViewVmAssistantAndroidViewkotlinUnitView, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancel, vmCloseAction, 0L);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.icCardText, javaLangStringVmIdCardTextGet);
        }
    }
    // Listener Stub Implementations
    public static class PatientIdCardErrorDialogViewModelCloseVmAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model whose close is called. setValue reassigns it on each binding pass that
         * has a view model.
         */
        private com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel value;
        public PatientIdCardErrorDialogViewModelCloseVmAction setValue(com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no handler at all.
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
        flag 0 (0x1L): vm.idCardText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
