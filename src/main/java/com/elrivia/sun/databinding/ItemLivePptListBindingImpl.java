/*
 * Binds a list-level model to a header text and a horizontal RecyclerView whose adapter comes from
 * the model's item binding and its observable list of item models. Dirty bits are 0x1 type text,
 * 0x2 list, 0x4 vm replaced and 0x8 full invalidation. setVm and the onChange handlers set bits
 * and request a rebind. executeBindings clears the mask under the lock, re-reads and re-registers
 * the affected observables, and updates the views. The horizontal layout is applied only under bit
 * 0x8, so replacing the vm does not repeat it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

@SuppressWarnings("unchecked")
public class ItemLivePptListBindingImpl extends ItemLivePptListBinding {

    /**
     * Both null, so views are found by binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLivePptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: root at slot 0, type text at 1 and list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLivePptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: type text as id 0 and the list as id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // The first pass sets up the horizontal list even before any vm is set; the adapter then
        // gets a null item binding and a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every group mask (0xd, 0xe and 0x8), so the first pass runs all
                // groups.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the vm id; other ids return false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.push.vm.LivePPTDialogListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrivia.sun.live.push.vm.LivePPTDialogListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reaches the text and adapter groups but not the horizontal setup, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 type text, 1 list.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel> Vm, int fieldId) {
        // Only BR._all marks the list dirty; returning true schedules a rebind that calls
        // setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTypeTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeText = null;
        com.elrivia.sun.live.push.vm.LivePPTDialogListViewModel vm = mVm;
        androidx.databinding.ObservableList<com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel> vmObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 type text, 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.typeText
                if (vm != null) {
                    vmTypeText = vm.getType_text();
                }
                updateRegistration(0, vmTypeText);


                    // read vm.typeText.get()
                if (vmTypeText != null) {
                    vmTypeTextGet = vmTypeText.get();
                }
            }
            // 0xe is 0x2 list, 0x4 and 0x8; itemBinding has no listener and refreshes only with
            // the list or the vm.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.itemBinding
                if (vm != null) {
                    vmItemBinding = vm.getItemBinding();
                    // read vm.observableList
                    vmObservableList = vm.getObservableList();
                }
                // Registering the list makes its change events set bit 0x2; a null list ends the
                // previous registration.
                updateRegistration(1, vmObservableList);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8, that is, on the constructor's pass and later invalidateAll
            // calls.
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.list, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both values are null when vm is null; the other adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text when vm or type_text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, vmTypeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeText
        flag 1 (0x2L): vm.observableList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
