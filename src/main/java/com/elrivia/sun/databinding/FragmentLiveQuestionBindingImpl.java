/*
 * Pushes the live question view model's state onto the views and keeps them in sync. setVm and the
 * change callbacks of three observables (showEmpty, scrollBottom and the item list) set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the properties whose bits are set, and moves its listeners onto the current
 * observable instances. It then updates the visibility of the empty icon and text, the scroll
 * position and the recycler adapter. The first pass, started by invalidateAll, also fixes the list
 * to vertical orientation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentLiveQuestionBindingImpl extends FragmentLiveQuestionBinding  {

    /**
     * Both tables are null, telling mapBindings the layout has no included layouts and no extra id
     * lookups; the four views come back in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that is shown and hidden together with emptyIcon; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the root, 1 the question list, 2 the empty
        // icon and 3 the text view, and the next constructor unpacks them by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked, matching the local field ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing each tag removes the markers mapBindings used to find the views.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionList.setTag(null);
        // Links the root view to this binding, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; that is enough because bit 0x10 is in every mask
                // executeBindings tests, so every binding runs.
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
        // Returns false for any other id so callers know the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 134: binding variable id of vm
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionViewModel Vm) {
        // The field is written before the flag is set so the rebind reads the new model; bit 0x8
        // is in all three property masks, so a new model re-reads showEmpty, scrollBottom and the
        // list.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmScrollBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property changed
    private boolean onChangeVmShowEmpty(androidx.databinding.ObservableBoolean VmShowEmpty, int fieldId) {
        // Any other field id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollBottom(androidx.databinding.ObservableInt VmScrollBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> VmObservableList, int fieldId) {
        // A set bit 0x4 makes the next pass re-read itemBinding and the list and call setAdapter
        // again.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: the empty views are
        // hidden, the scroll value is 0, and the adapter gets a null item binding and a null list.
        int vmScrollBottomGet = 0;
        boolean vmShowEmptyGet = false;
        com.elrivia.sun.live.pull.vm.LiveQuestionViewModel Vm = mVm;
        ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> vmObservableList = null;
        androidx.databinding.ObservableInt vmScrollBottom = null;
        androidx.databinding.ObservableBoolean vmShowEmpty = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read Vm.showEmpty
                        vmShowEmpty = Vm.getShowEmpty();
                    }
                    // Moves the listener for slot 0 to the current observable, or drops it when
                    // that is null, so the old observable of a replaced model no longer triggers
                    // rebinds.
                    updateRegistration(0, vmShowEmpty);


                    if (vmShowEmpty != null) {
                        // read Vm.showEmpty.get()
                        vmShowEmptyGet = vmShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read Vm.scrollBottom
                        vmScrollBottom = Vm.getScrollBottom();
                    }
                    updateRegistration(1, vmScrollBottom);


                    if (vmScrollBottom != null) {
                        // read Vm.scrollBottom.get()
                        vmScrollBottomGet = vmScrollBottom.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read Vm.itemBinding
                        vmItemBinding = Vm.getItemBinding();
                        // read Vm.observableList
                        vmObservableList = Vm.getObservableList();
                    }
                    updateRegistration(2, vmObservableList);
            }
        }
        // Example: a showEmpty change sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, vmShowEmptyGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView3, vmShowEmptyGet);
        }
        // Runs only on the first pass or after invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.questionList, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Also runs on every model change, even when the scroll value is the same.
            com.elrivia.sun.binding.RecyclerViewBindings.scrollBottom(this.questionList, vmScrollBottomGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.questionList, vmItemBinding, vmObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showEmpty
        flag 1 (0x2L): vm.scrollBottom
        flag 2 (0x4L): vm.observableList
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
