/*
 * Wires the person-home auth dialog's buttons to its model. Tapping the left button or the root
 * ConstraintLayout calls the model's close(), while the right button runs the Function1<View,
 * Unit> returned by getAuth(). setVm stores the model, sets dirty bit 0x1 and requests a rebind,
 * and the constructor's invalidateAll sets bit 0x2. executeBindings clears the bits under the lock
 * and, when either is set, reads both actions from the current model and hands them to
 * ViewBindingAdapters.setClick. No observable fields are registered, so the listeners change only
 * on setVm or a full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DialogDoctorPersonHomeAuthBindingImpl extends DialogDoctorPersonHomeAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text and line views take slots 3 and 4; slots 1 and 2 hold the left and right
        // buttons, and slot 0 holds the root.
        sViewsWithIds.put(com.elrivia.sun.R.id.content, 3);
        sViewsWithIds.put(R.id.horizontal_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * One close listener is kept for the binding's lifetime and pointed at each new model.
     */
    private PersonHomeAuthCloseAction mVmCloseKotlinJvmFunctionsFunction0;
    // item status
    private long mDirtyFlags = -1L;
    public DialogDoctorPersonHomeAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.leftButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model, giving all three views a null listener.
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
        // Only id 134 applies the model; other ids return false and leave the binding unchanged.
        if (134 == variableId) {
            setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed so an already pending full invalidation (0x2) is kept.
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
        // Snapshotting and zeroing under the lock lets a setVm made during this pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthDialogViewModel value = mVm;
        Function1<View, Unit> vm2Value = null;
        PersonHomeAuthCloseAction androidxDatabindingViewDataBindingSafeUnboxMVmValue2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model both actions stay null. getAuth() is called once per pass
                    // and its result is used as is, so a null return leaves the right button with
                    // a null listener.
                    if (value != null) {
                        // read vm::close
                        androidxDatabindingViewDataBindingSafeUnboxMVmValue2 = (((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new PersonHomeAuthCloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(value));
                        // read vm.auth
                        vm2Value = value.getAuth();
                    }
        }
        // The left button and the root share one close listener object, while the right button
        // gets the auth function.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.leftButton, androidxDatabindingViewDataBindingSafeUnboxMVmValue2, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMVmValue2, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.rightButton, vm2Value, 0);
        }
    }
    // Listener Stub Implementations
    public static class PersonHomeAuthCloseAction implements Function0<Unit> {
        private DoctorPersonHomeAuthDialogViewModel value;
        public PersonHomeAuthCloseAction setValue(DoctorPersonHomeAuthDialogViewModel value) {
            this.value = value;
            // A null model yields null, so no close listener is handed out.
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke(){
            // Calls close on whichever model was set last, because this instance is shared across
            // passes.
            this.value.close();
            return null;
        }
    }

}
