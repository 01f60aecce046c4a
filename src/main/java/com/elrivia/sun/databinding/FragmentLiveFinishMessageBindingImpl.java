/*
 * Connects a LiveFinishMessageFragmentViewModel to its layout. It feeds the model's item binding
 * and observable list to messageList through BindingRecyclerViewAdapters, and passes the list's
 * emptiness to setShow for emptyIcon and a text view. Changes arrive by two paths: setVm sets bit
 * 0x2, and edits to the observed list reach onFieldChange and set bit 0x1. executeBindings takes
 * and clears the bits under the object lock, then redoes the work those bits select. invalidateAll
 * sets 0x4, which selects everything, including the one-time orientation setup.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.live.finish.vm.LiveFinishMessageFragmentViewModel;
import com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentLiveFinishMessageBindingImpl extends FragmentLiveFinishMessageBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views.
     * mapBindings therefore collects just the four views that are marked for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public FragmentLiveFinishMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by binding index: 0 is the root ConstraintLayout, 1 the
        // RecyclerView, 2 the icon and 3 the text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveFinishMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots. Slot 0 holds the view model's observable
        // list.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.emptyIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 lies inside the 0x7 mask, one full pass
                // also covers any list or vm bits it overwrites, and it replaces the all-ones
                // starting value.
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
        // Only this id is accepted. Any other id returns false, so a generic caller can tell the
        // variable was not applied.
        if (134 == variableId) {
            setVm((LiveFinishMessageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveFinishMessageFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so listeners learn of the new model before
        // the rebind is requested.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableList((ObservableList<LiveCommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableList(ObservableList<LiveCommentItemViewModel> VmObservableList, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true after setting 0x1 tells the base class that this binding must be
            // re-executed.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock. A change that lands during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmObservableListIsEmpty = false;
        LiveFinishMessageFragmentViewModel vm = mVm;
        ItemBinding vmItemBinding = null;
        ObservableList vmObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                    // read vm.observableList
                    vmObservableList = vm.getObservableList();
                }
                // Re-registering on every pass makes slot 0 follow whichever list the model now
                // returns. A null list drops the old listener.
                updateRegistration(0, vmObservableList);

                // A null list leaves the flag false, which is the same value a list with items
                // gives.
                if (vmObservableList != null) {
                    // read vm.observableList.empty
                    vmObservableListIsEmpty = vmObservableList.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, an empty list makes both views receive true. After one item is added,
            // the list listener sets 0x1, and the next pass passes false to both.
            ViewBindingAdapters.setShow(this.emptyIcon, vmObservableListIsEmpty);
            ViewBindingAdapters.setShow(this.mboundView3, vmObservableListIsEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.messageList, vmItemBinding, vmObservableList, null, null, null, null);
        }
        // Only bit 0x4 reaches this block, and invalidateAll sets it. The list orientation is
        // therefore applied at construction and after full invalidations, but not on vm or list
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindings.setRecyclerViewHorizontal(this.messageList, false);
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
