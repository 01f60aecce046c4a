/*
 * Concrete binding that keeps the horizontal question-list dialog in step with a
 * LiveQuestionListViewModel. setVm, invalidateAll and changes to the view model's observable list
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the sections they cover. The list feeds the RecyclerView
 * adapter and the show state of the empty icon and text. The view model's close method is wired to
 * the close image through one reusable VmCloseAction. The horizontal layout is applied only on a
 * full invalidation. Every read and write of the dirty flags synchronizes on this binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

import kotlin.Unit;

public class DialogLiveQuestionHorizontalListBindingImpl extends DialogLiveQuestionHorizontalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: background goes to slot 5
        // and question_text to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.question_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private com.elrivia.sun.databinding.DialogLiveQuestionHorizontalListBindingImpl.VmCloseAction vmCloseAction;

    // mDirtyFlags
    private long mDirtyFlags = -1;
    public DialogLiveQuestionHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the views that take part in bindings, and 5 and 6 hold the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLiveQuestionHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model's observable list, which executeBindings registers as
        // field 0. Slot 3 is the empty icon and slot 2 the RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.questionList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect a known state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. Every mask in executeBindings contains 0x4, so
                // all sections run again, including the one-time orientation setup.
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
        // Only the id that setVm announces is accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit takes part in both the list mask 0x7 and the close-click mask 0x6, but
            // not in the orientation mask 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the list registered by updateRegistration(0, ...) in executeBindings,
                // which is why this cast holds.
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> VmObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty. Returning true tells ViewDataBinding
        // to schedule a rebind; false lets the change pass.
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
            // Snapshot and clear happen under the same lock, so a flag set while binding runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> vmObservableList = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel vm = mVm;
        com.elrivia.sun.databinding.DialogLiveQuestionHorizontalListBindingImpl.VmCloseAction vmCloseKotlinJvmFunctionsFunction0 = null;

        // 0x7 covers list, vm and full invalidation. With a null vm, the item binding and list
        // stay null and vmEmpty stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.observable_list
                    vmObservableList = vm.getObservable_list();
                    // read vm.item_binding
                    vmItemBinding = vm.getItem_binding();
                }
                // Registers again on every pass, so the binding follows whichever list the current
                // vm returns and drops the earlier one. A null list just unregisters.
                updateRegistration(0, vmObservableList);


                if (vmObservableList != null) {
                    // read vm.observable_list.empty
                    vmEmpty = vmObservableList.isEmpty();
                }
            // The close callback depends only on vm (0x2) or a full invalidation (0x4), so list
            // changes skip this.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Reuses the one VmCloseAction, pointed at the current vm. With a null vm the
                    // callback stays null and setClick receives null.
                    if (vm != null) {
                        // read vm::close
                        vmCloseKotlinJvmFunctionsFunction0 = (((vmCloseAction == null) ? (vmCloseAction = new VmCloseAction()) : vmCloseAction).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, vmEmpty);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView4, vmEmpty);
            // Passes the item binding and list to the collection adapter; the four trailing nulls
            // supply no custom adapter or other extras.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionList, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, vmCloseKotlinJvmFunctionsFunction0, 0);
        }
        // Reached only on a full invalidation, so orientation is set at construction and by
        // invalidateAll, never on vm or list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.questionList, false);
        }
    }
    // Listener Stub Implementations
    public static class VmCloseAction implements kotlin.jvm.functions.Function0<Unit> {
        /**
         * Set only from executeBindings with a non-null vm, so invoke calls close without a null
         * check.
         */
        private com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel value;
        public com.elrivia.sun.databinding.DialogLiveQuestionHorizontalListBindingImpl.VmCloseAction setValue(com.elrivia.sun.live.pull.vm.LiveQuestionListViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            this.value.close();
            return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.observable_list
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
