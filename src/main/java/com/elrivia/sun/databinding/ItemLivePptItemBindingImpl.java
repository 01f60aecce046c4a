/*
 * Keeps one PPT page item on screen in step with its view model by tracking five dirty bits. The
 * bits are 0x1 background, 0x2 page text, 0x4 selection, 0x8 vm replaced and 0x10 full
 * invalidation. setVm and the onChange handlers set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object lock. It then re-reads only the affected
 * values, re-registers listeners on the three observables and pushes the results into the views
 * through the app's binding adapters. Every group mask includes 0x8 and 0x10, so replacing the vm
 * or calling invalidateAll refreshes every view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

@SuppressWarnings("unchecked")
public class ItemLivePptItemBindingImpl extends ItemLivePptItemBinding {

    /**
     * Both tables are null, so mapBindings locates views only by their binding tags, filling the
     * seven slots read in the constructor.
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
    /**
     * The background image, which also carries the item click handler; only this class holds it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text that is visible only while the item is selected.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the page text string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemLivePptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views, so bindings has indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLivePptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, ids 0 to 2 in onFieldChange; slots 4, 5 and 2
        // become the public mask image, mask text and page image.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings used these tags to find the views, so each one is reset to null after
        // lookup.
        this.liveLivingPptPageUnSelectMask.setTag(null);
        this.liveLivingPptPageUnSelectMaskText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pptImage.setTag(null);
        // Stores this binding on the root so the runtime can find it again from that view.
        setRootTag(root);
        // Runs a first pass even if setVm is never called. With a null vm, selection reads false,
        // so both mask views are shown, mboundView3 is hidden and the page text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone still passes every group test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id this layout uses for vm; any other id returns false so the caller knows
        // the variable does not belong here.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks the model as replaced; every group mask contains it, so every view is
            // refreshed.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see the new vm; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration in executeBindings: 0
        // background, 1 page text, 2 selection.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.databinding.ObservableInt Vm, int fieldId) {
        // Only BR._all is accepted; returning true makes the base class schedule a rebind for the
        // bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelect(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a change that arrives while this pass
            // runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever vm or an observable is null: 0 for the background, null
        // strings and false for selection.
        int vmBackgroundGetAndroidViewViewGetResources0ColorAccent = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmItem_click = null;
        java.lang.String vmUrl = null;
        java.lang.String vmPageTextGet = null;
        boolean vmIsSelectNot = false;
        boolean vmIsSelectGet = false;
        androidx.databinding.ObservableBoolean vmIsSelect = null;
        androidx.databinding.ObservableField<java.lang.String> vmPageText = null;
        androidx.databinding.ObservableInt vmBackground = null;
        com.elrivia.sun.live.push.vm.LivePPTDialogItemViewModel vm = mVm;
        com.elrivia.sun.live.bean2.DocumentPage vmItem = null;

        // 0x1f is the union of all five bits; every view group below uses a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 background, 0x8 vm and 0x10 invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.background
                if (vm != null) {
                    vmBackground = vm.getBackground();
                }
                // Runs even with a null value, so an observable from a previous vm is no longer
                // watched after the vm changes.
                updateRegistration(0, vmBackground);


                    // read vm.background.get()
                if (vmBackground != null) {
                    vmBackgroundGetAndroidViewViewGetResources0ColorAccent = vmBackground.get();
                }
            }
            // 0x1a is 0x2 page text, 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.pageText
                if (vm != null) {
                    vmPageText = vm.getPage_text();
                }
                updateRegistration(1, vmPageText);


                    // read vm.pageText.get()
                if (vmPageText != null) {
                    vmPageTextGet = vmPageText.get();
                }
            }
            // 0x1c is 0x4 selection, 0x8 and 0x10; the negation for the masks is computed in the
            // same group.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.isSelect
                if (vm != null) {
                    vmIsSelect = vm.is_select();
                }
                updateRegistration(2, vmIsSelect);


                    // read vm.isSelect.get()
                if (vmIsSelect != null) {
                    vmIsSelectGet = vmIsSelect.get();
                }


                    // read !vm.isSelect.get()
                vmIsSelectNot = !vmIsSelectGet;
            }
            // 0x18 holds only the vm and invalidate bits, because item, its url and item_click are
            // plain getters with no listener, so they refresh only when the vm is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                    // read vm.item_click
                    vmItem_click = vm.getItem_click();
                }


                // A null item leaves url null, and that null is still passed to the image adapter.
                if (vmItem != null) {
                    // read vm.item.url
                    vmUrl = vmItem.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two mask views follow !isSelect and mboundView3 follows isSelect; for example,
            // isSelect true hides both masks and shows mboundView3.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveLivingPptPageUnSelectMask, vmIsSelectNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveLivingPptPageUnSelectMaskText, vmIsSelectNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView3, vmIsSelectGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int from vm.background is passed as the image source; the remaining arguments
            // keep their 0 and null values.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView1, vmBackgroundGetAndroidViewViewGetResources0ColorAccent, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-applied on every vm change, so a null vm or item_click passes null as the
            // handler.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, vmItem_click, 0L);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.pptImage, vmUrl, null, 1, 8, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPageTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.background
        flag 1 (0x2L): vm.pageText
        flag 2 (0x4L): vm.isSelect
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
