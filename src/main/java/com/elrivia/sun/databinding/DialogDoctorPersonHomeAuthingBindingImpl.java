/*
 * Binds the authing dialog layout to its view model using a single handler: the model's close
 * action goes to both the left button and the root layout. The public constructor maps the tree
 * into four slots. The private constructor passes slots 1 to 3 to the base class, keeps slot 0 as
 * the root and schedules a first pass through invalidateAll. setVm and setVariable store the model
 * and set a dirty bit. executeBindings swaps the bits out under the instance lock and reattaches
 * the handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeAuthingBindingImpl extends DialogDoctorPersonHomeAuthingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots line up with the casts in the private constructor: 2 is content and 3 the divider.
        // The content id comes from com.elrivia.sun.R.
        sViewsWithIds.put(com.elrivia.sun.R.id.content, 2);
        sViewsWithIds.put(R.id.horizontal_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private DoctorPersonHomeAuthingCloseAction mVmCloseAction;

    public DialogDoctorPersonHomeAuthingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the left button, 2 the content and 3 the divider;
        // this layout has no right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeAuthingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.leftButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass runs and binds the
        // handler before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 134 is accepted, the same id that setVm reports to property listeners; any other
        // id returns false and leaves the binding untouched.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a concurrent setVm after this point
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmClose = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves vmClose null, so both the left button and the root are
                // rebound with a null handler.
                if (vm != null) {
                    // read vm::close
                    if (mVmCloseAction == null) {
                        mVmCloseAction = new DoctorPersonHomeAuthingCloseAction();
                    }
                    vmClose = mVmCloseAction.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftButton, vmClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rootLayout, vmClose, 0L);
        }
    }
    // Listener Stub Implementations
    public static class DoctorPersonHomeAuthingCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel value;
        /**
         * Returns null for a null model, so a null handler reaches the adapter rather than an
         * action with nothing to call.
         */
        public DoctorPersonHomeAuthingCloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthingDialogViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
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
