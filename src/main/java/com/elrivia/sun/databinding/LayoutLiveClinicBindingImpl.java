/*
 * Binds a LiveClinicViewModel to a clinic status layout, refreshing only the views whose inputs
 * changed. A long bit mask records pending work: bits 0 to 7 mark one observable each, 0x100 marks
 * a new vm and 0x200 a full invalidation. setVm, invalidateAll and the onChange helpers set bits
 * under this object's lock and ask for a rebind. executeBindings then takes and clears the mask,
 * re-reads the marked observables, moves listeners onto them and pushes their values to the views.
 * Every view mask contains 0x300, so a new vm or a full invalidation refreshes all views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.live.views.LiveClinicProgressView;

public class LayoutLiveClinicBindingImpl extends LayoutLiveClinicBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound attributes get fixed slots 7 to 9 of the bindings array,
        // after the bound views in slots 0 to 6; mapBindings is asked for 10 slots to hold them
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.msg_index, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.tip, 8);
        sViewsWithIds.put(com.elrivia.sun.R.id.status_container, 9);
    }
    /**
     * Pending-work mask guarded by synchronized(this); it starts at all ones, but the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    public LayoutLiveClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 10 covers indices 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLiveClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, ids 0 to 7, used by updateRegistration and
        // onFieldChange; each cast must match the view type in its slot or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.elrivia.sun.live.views.LiveClinicProgressView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Bound views have their tags reset once mapped; setRootTag then ties this binding to the
        // root, and invalidateAll schedules the first full pass.
        this.clickIcon.setTag(null);
        this.clinicProgress.setTag(null);
        this.motion.setTag(null);
        this.statusBackground.setTag(null);
        this.statusText.setTag(null);
        this.tipText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other pending bits; nothing is lost, because
                // 0x200 is in every view's mask and the next pass refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id that setVm also notifies; any other id returns false and leaves the
        // binding unchanged, and a variable of the wrong type fails the cast.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveClinicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every view mask except the radius one, so a new vm, or null,
            // re-reads all observables; with null each value falls back to null, 0 or false.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n here
        // must be the same observable registered under n; an unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStatusBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmShowTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmStatusTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmClickIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.databinding.ObservableField<java.lang.String> VmStatusText, int fieldId) {
        // fieldId 0 is the whole-value change these observables report; any other id returns false
        // and causes no rebind. Each helper below works the same way, ORing in 1 shifted left by
        // its slot, e.g. progress in slot 5 sets 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSign(androidx.databinding.ObservableBoolean VmIsSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusBackground(androidx.databinding.ObservableInt VmStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTime(androidx.databinding.ObservableBoolean VmShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusTextColor(androidx.databinding.ObservableInt VmStatusTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClickIcon(androidx.databinding.ObservableInt VmClickIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, 0 or false and are still applied as such when vm or one of
        // its observables is null.
        java.lang.String vmStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;
        int vmStatusBackgroundGet = 0;
        java.lang.String titleTexts = null;
        boolean vmIsSignGet = false;
        int vmClickIconGet = 0;
        com.elrivia.sun.live.pull.vm.LiveClinicViewModel vm = mVm;
        int vmProgressGet = 0;
        androidx.databinding.ObservableBoolean vmShowTime = null;
        boolean vmShowTimeGet = false;
        int vmStatusTextColorGet = 0;
        androidx.databinding.ObservableInt vmClickIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmClinicClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatusText = null;
        androidx.databinding.ObservableInt vmStatusTextColor = null;
        androidx.databinding.ObservableInt vmProgress = null;
        androidx.databinding.ObservableInt vmStatusBackground = null;
        androidx.databinding.ObservableBoolean vmIsSign = null;

            // 0x380 is clickIcon's bit 0x80 plus the vm and invalidation bits. Example:
            // vm.clickIcon changes, onFieldChange sets 0x80, and here 0x80 & 0x380 is nonzero, so
            // clickIcon alone is re-read and its image reset, while every other block sees 0 and
            // is skipped.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (vm != null) {
                        // read vm.clickIcon
                        vmClickIcon = vm.getClickIcon();
                    }
                // Moves slot 7's listener to the current observable, dropping any listener on one
                // from an older vm; passing null just unregisters.
                updateRegistration(7, vmClickIcon);


                if (vmClickIcon != null) {
                    // read vm.clickIcon.get()
                    vmClickIconGet = vmClickIcon.get();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.statusText
                        vmStatusText = vm.getStatusText();
                    }
                updateRegistration(0, vmStatusText);


                if (vmStatusText != null) {
                    // read vm.statusText.get()
                    vmStatusTextGet = vmStatusText.get();
                }
            }
            // clinicClick is a plain function value, not an observable, so it is re-read only when
            // vm is replaced or everything is invalidated, and no listener is registered for it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.clinicClick
                        vmClinicClick = vm.getClinicClick();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.isSign
                        vmIsSign = vm.isSign();
                    }
                updateRegistration(1, vmIsSign);


                if (vmIsSign != null) {
                    // read vm.isSign.get()
                    vmIsSignGet = vmIsSign.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.statusBackground
                        vmStatusBackground = vm.getStatusBackground();
                    }
                updateRegistration(2, vmStatusBackground);


                if (vmStatusBackground != null) {
                    // read vm.statusBackground.get()
                    vmStatusBackgroundGet = vmStatusBackground.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.showTime
                        vmShowTime = vm.getShowTime();
                    }
                updateRegistration(3, vmShowTime);


                if (vmShowTime != null) {
                    // read vm.showTime.get()
                    vmShowTimeGet = vmShowTime.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.statusTextColor
                        vmStatusTextColor = vm.getStatusTextColor();
                    }
                updateRegistration(4, vmStatusTextColor);


                if (vmStatusTextColor != null) {
                    // read vm.statusTextColor.get()
                    vmStatusTextColorGet = vmStatusTextColor.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                updateRegistration(5, vmProgress);


                if (vmProgress != null) {
                    // read vm.progress.get()
                    vmProgressGet = vmProgress.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.getTitleText();
                    }
                updateRegistration(6, vmTitleText);


                if (vmTitleText != null) {
                    // read vm.titleText.get()
                    titleTexts = vmTitleText.get();
                }
            }
            // Views are written only after all reads, and each write uses the same mask as its
            // read block, so a value is never applied without having been read in this pass.
            if ((dirtyFlags & 0x380L) != 0) {
                ImageBindingAdapters.setImageResource(this.clickIcon, vmClickIconGet, null, 0, 0, 0);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveClinicProgressView.setProgress(this.clinicProgress, vmProgressGet);
            }
            // The radius is a fixed value, so it is applied only on a full invalidation, not when
            // vm changes.
            if ((dirtyFlags & 0x200L) != 0) {

                LiveClinicProgressView.setRadius(this.clinicProgress, 5.75f);
            }
            // clinicProgress receives three separate updates (progress, radius and showTime), each
            // on its own bits, so changing one leaves the others alone.
            if ((dirtyFlags & 0x308L) != 0) {

                ViewBindingAdapters.setShow(this.clinicProgress, vmShowTimeGet);
            }
            if ((dirtyFlags & 0x300L) != 0) {

                ViewBindingAdapters.setClick(this.motion, vmClinicClick, (long) 0);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ImageBindingAdapters.setImageResource(this.statusBackground, vmStatusBackgroundGet, null, 0, 0, 0);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, vmStatusTextGet);
            }
            // statusText takes its text and its colour from separate observables; a colour change
            // (0x10) does not reset the text.
            if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindings.setTextColor(this.statusText, vmStatusTextColorGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ViewBindingAdapters.setShow(this.tipText, vmIsSignGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                TextViewBindingAdapter.setText(this.title, titleTexts);
            }
    }
    /* flag mapping
        flag 0 (0x1L): vm.statusText
        flag 1 (0x2L): vm.isSign
        flag 2 (0x4L): vm.statusBackground
        flag 3 (0x8L): vm.showTime
        flag 4 (0x10L): vm.statusTextColor
        flag 5 (0x20L): vm.progress
        flag 6 (0x40L): vm.titleText
        flag 7 (0x80L): vm.clickIcon
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
