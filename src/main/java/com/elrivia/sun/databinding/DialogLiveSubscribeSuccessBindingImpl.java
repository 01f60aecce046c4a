/*
 * Keeps the views of a live-subscribe-success dialog in step with a
 * LiveSubscribeSuccessDialogViewModel: four click handlers come from the view model, and the image
 * on noLongerIcon comes from its ObservableInt. setVm and the observable's listener set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views they affect. The ObservableInt is registered as local
 * field 0, so its changes return through onFieldChange. SubscribeCloseAction turns the view
 * model's close method into a Function0 for the click adapter.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveSubscribeSuccessBindingImpl extends DialogLiveSubscribeSuccessBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 (background, tip, title) are views known only by id; they are handed to the
        // superclass but never bound.
        sViewsWithIds = new SparseIntArray();{
            sViewsWithIds.put(R.id.background, 5);
            sViewsWithIds.put(R.id.tip, 6);
            sViewsWithIds.put(com.elrivia.sun.R.id.title, 7);
        }
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private SubscribeCloseAction mVmCloseKotlinJvmFunctionsFunction0;
    // 0x1: vm.noLongerIcon changed, 0x2: vm changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public DialogLiveSubscribeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for slots 0 through 7, the highest index the
        // private constructor reads; a higher slot number would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogLiveSubscribeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, matching the single registration at local id
        // 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noLongerIcon.setTag(null);
        this.noLongerText.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1, but this also schedules the first rebind, so the views
        // get values before any setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing is enough, because 0x4 lies inside both masks, 0x7
            // and 0x6, so the next pass redoes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, when flags start at -1, until executeBindings has cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 134 is the id of the vm variable, the same id setVm sends to notifyPropertyChanged; any
        // other id returns false so the caller knows nothing was set.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel Vm) {
        // Written before the dirty bit, so a rebind that sees 0x2 also reads the new view model;
        // null is allowed.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmNoLongerIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmNoLongerIcon(androidx.databinding.ObservableInt Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the icon bit 0x1; returning true asks the
        // base class to schedule a rebind, and other ids trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing inside the lock means a change that arrives during binding sets
            // a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNoLongerIconGet = 0;
        com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel vm = mVm;
        SubscribeCloseAction androidBindingsCloseKotlinJvmFunctionsFunction0Value = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> androidBindingsCloseFollow = null;
        androidx.databinding.ObservableInt vmNoLongerIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> androidBindingsCloseNoLonger = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.noLongerIcon
                    vmNoLongerIcon = vm.getNoLongerIcon();
                }
                // Called even when the observable is null, so switching or clearing the view model
                // moves the listener off the old ObservableInt.
                updateRegistration(0, vmNoLongerIcon);


                // A null view model or observable leaves the icon id at 0, and that 0 reaches
                // setImageResource.
                if (vmNoLongerIcon != null) {
                    // read vm.noLongerIcon.get()
                    vmNoLongerIconGet = vmNoLongerIcon.get();
                }
        }
        // Click handlers depend only on the view model reference, so an icon-only change (flags
        // 0x1, and 0x1 & 0x6 = 0) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.noLonger
                    androidBindingsCloseNoLonger = vm.getNoLonger();
                    // read vm::close
                    (androidBindingsCloseKotlinJvmFunctionsFunction0Value) = ((mVmCloseKotlinJvmFunctionsFunction0 == null) ? (mVmCloseKotlinJvmFunctionsFunction0 = new SubscribeCloseAction()) : mVmCloseKotlinJvmFunctionsFunction0).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.follow
                    androidBindingsCloseFollow = vm.getFollow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // left closes the view model, noLongerIcon and noLongerText share the noLonger
            // callback, and right gets follow; with a null view model all four get null.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.left, androidBindingsCloseKotlinJvmFunctionsFunction0Value, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.noLongerIcon, androidBindingsCloseNoLonger, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.noLongerText, androidBindingsCloseNoLonger, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.right, androidBindingsCloseFollow, 0L);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Under 0x7, so an ObservableInt change alone updates the image without resetting the
            // click handlers.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.noLongerIcon, vmNoLongerIconGet, null, 0, 0, 0);
        }
    }

    /**
     * Adapts the view model's close method to Function0; one instance is reused across rebinds and
     * holds the last view model given to setValue.
     */
    public static class SubscribeCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel value;

        public SubscribeCloseAction setValue(com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the adapter no handler, instead of one
            // whose invoke would dereference null.
            return ((value == null) ? null : this);
        }

        @Override
        public kotlin.Unit invoke() {
            value.close();
            return null;
        }
    }
}
