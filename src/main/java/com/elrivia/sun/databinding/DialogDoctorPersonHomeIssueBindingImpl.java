/*
 * Binds a DoctorPersonHomeIssueDialogViewModel to the issue dialog's views by installing click
 * actions. cancelText and the view in slot 1 call the view model's close() through CloseAction.
 * deleteText gets getVideo(), editText gets getArticle() and topText gets getLive(). setVm and
 * invalidateAll set bits in mDirtyFlags (0x1 for the view model, 0x2 for everything) and ask for a
 * rebind. executeBindings takes and clears the bits under the lock, reads the view model once and
 * sets all five click actions whenever either bit is set; no observables are tracked.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class DialogDoctorPersonHomeIssueBindingImpl extends DialogDoctorPersonHomeIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // background and cancel_line are found by id and placed in slots 6 and 7; slots 0 to 5
        // hold tagged views.
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.cancel_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Reused across rebinds; setValue re-points it at the current view model.
     */
    private com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl.CloseAction mCloseAction;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogDoctorPersonHomeIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDoctorPersonHomeIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelText.setTag(null);
        this.deleteText.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is a plain View with no public field; its only role is to receive the close
        // click action.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings treats it the same as a view model
                // change.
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
            if (com.elrivia.sun.BR.vm == variableId) {
                setVm((com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override


    public void setVm(@Nullable com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new view model; notifyPropertyChanged tells observers of this
            // binding's vm property that it changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vm);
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
            // Reading and zeroing the flags together under the lock means a setVm arriving during
            // binding leaves a fresh bit and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel vm = mVm;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmArticle = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmLive = null;
        com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl.CloseAction androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = null;
        boolean vmJavaLangObjectNull = false;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmVideo = null;

        // With a null vm all four actions stay null, and null is handed to every setClick call.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm.getArticle()
                vmArticle = vm.getArticle();
                // read vm.getLive()
                vmLive = vm.getLive();
                // read vm.getVideo()
                vmVideo = vm.getVideo();
                // read androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction
                androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction = ((mCloseAction == null) ? (mCloseAction = new com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl.CloseAction()) : mCloseAction).setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel text and the slot 1 view share the same CloseAction instance.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancelText, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.deleteText, vmVideo, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.editText, vmArticle, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, androidDatabindingCollectionsDynamiccollectiondynamicObjectCloseAction, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.topText, vmLive, 0);
        }
    }
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel value;
        public com.elrivia.sun.databinding.DialogDoctorPersonHomeIssueBindingImpl.CloseAction setValue(com.elrivia.sun.vm.doctor.DoctorPersonHomeIssueDialogViewModel value) {
            this.value = value;
            // A null view model yields null rather than a handler whose invoke would call close()
            // on null.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null rather than Unit.INSTANCE, so whoever invokes this action gets a null
            // result.
            this.value.close();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
