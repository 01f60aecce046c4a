/*
 * Concrete binding for the question list screen. It keeps the empty icon and a text view driven by
 * whether the model's observable list is empty, and hands that list, with the model's item
 * binding, to a RecyclerView adapter. Pending work lives in a bit set, mDirtyFlags, guarded by the
 * instance lock. setVm, list-change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings later takes the bits, clears them and updates only the views those bits cover.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveFinishQuestionBindingImpl extends FragmentLiveFinishQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views are looked up by id, so all
        // four views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLiveFinishQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the icon and 3 the
        // text view, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveFinishQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the observable list watched through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each captured view's tag is cleared once mapping is done.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionList.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass also applies the fixed vertical orientation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits rather than OR-ing into them, which is harmless
                // because 0x4 alone passes both the 0x7 and the 0x4 test, so every view is
                // rewritten.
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
        // Any other id leaves the binding untouched and returns false, so the caller learns the
        // variable does not belong to this layout.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks the model as replaced, and through the 0x7 mask it makes
            // executeBindings reload the list, the item binding and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> VmObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean vmObservableListEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> vmItemBinding = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> vmObservableList = null;
        com.elrivia.sun.live.finish.vm.LiveFinishQuestionFragmentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the list and item binding stay null and the empty flag stays
                // false, so both views receive false and the adapter receives nulls.
                if (vm != null) {
                    // read vm.observableList
                    vmObservableList = vm.getObservable_list();
                    // read vm.itemBinding
                    vmItemBinding = vm.getItem_binding();
                }
                // Moves the slot 0 listener to the current list and drops any previous one, so
                // later edits to the list reach onChangeVmObservableList.
                updateRegistration(0, vmObservableList);
                if((vmObservableList) != null) {
                    // read vm.observableList.empty
                    vmObservableListEmpty = vmObservableList.isEmpty();
                }
        }
        // Example: invalidateAll leaves 0x4 and setVm ORs in 0x2, giving 0x6; 0x6 & 0x7 is
        // nonzero, so both views get the empty flag and the adapter is set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, vmObservableListEmpty);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView3, vmObservableListEmpty);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionList, vmItemBinding, vmObservableList, null, null, null, null);
        }
        // Continuing the example, 0x6 & 0x4 is nonzero, so orientation is applied; a later list
        // edit sets only 0x1, which passes the 0x7 test but skips this one.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.questionList, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.observableList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
