/*
 * Binds the activity_live layout to a view model. Each observable the model exposes gets a
 * registration slot and a dirty bit, and a change flows from the observable to onFieldChange, then
 * to mDirtyFlags, then to a scheduled executeBindings. executeBindings takes a snapshot of the
 * flags and clears them. It then re-reads only the model parts whose masks hit a set bit,
 * re-registers listeners on the observables it found, and applies the values through binding
 * adapters. setVm and invalidateAll set bits that every mask contains, so either one forces all
 * five view updates.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there are no child bindings.
        sIncludes = null;
        // Slots 5 and 6 are found by id; slots 0 to 4 are located by the tags mapBindings reads
        // from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.live_frame, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.guide_hand, 6);
    }
    /**
     * The root, a nested ConstraintLayout and a TextView have no ids, so they are kept privately
     * here rather than exposed by the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: registration slots 0 to 3 for the four observables the model exposes,
        // matching onFieldChange's cases.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.elrivia.sun.live.common.ui.ZYMoveImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the binding tags now that the views are held in fields.
        this.guideTextBackground.setTag(null);
        this.ivActicityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) appears in every mask in executeBindings, so it forces all
                // updates.
                mDirtyFlags = 0x20L;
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
        // This id is the same one setVm passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveCommonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every mask, so replacing the model re-reads and re-registers all its
            // observables. For example, setVm(null) leaves every local at null or false, so every
            // adapter receives null or false and all four registrations are dropped.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's bindable property hear about the new model.
        notifyPropertyChanged(134);
        // Schedules executeBindings instead of running it right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 getGuideText, 1
        // getShowGuide, 2 getViewActivityCardImage, 3 getShowViewActivityCard.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmViewActivityCardImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowViewActivityCard((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGuideText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // A fieldId of 0 is what ObservableField and ObservableBoolean report when their value is
        // set; only that marks the matching bit, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGuide(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewActivityCardImage(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowViewActivityCard(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing under the lock means changes that arrive during this
        // pass set fresh bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmGuideText = null;
        com.elrivia.sun.live.pull.vm.LiveCommonViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmShowGuide = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmGuide = null;
        androidx.databinding.ObservableField<java.lang.String> vmViewActivityCardImage = null;
        java.lang.String vmViewActivityCardImageGet = null;
        java.lang.String vmGuideTextGet = null;
        androidx.databinding.ObservableBoolean vmShowViewActivityCard = null;
        boolean vmShowViewActivityCardGet = false;
        boolean vmShowGuideGet = false;

        // Mask 0x31 is the guide-text bit plus the model and full-refresh bits. For example, a
        // changed guide text sets only 0x1, so this block and the setText step run while the 0x32,
        // 0x34, 0x38 and 0x30 blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.guideText
                    vmGuideText = vm.getGuideText();
                }
                // Called even with null, so the old listener in slot 0 is removed when the
                // observable was replaced or is missing, and the new one is added.
                updateRegistration(0, vmGuideText);


                if (vmGuideText != null) {
                    // read vm.guideText.get()
                    vmGuideTextGet = vmGuideText.get();
                }
        }
        // 0x32 is the getShowGuide bit 0x2 plus the model and full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {


                if (vm != null) {
                    // read vm.showGuide
                    vmShowGuide = vm.getShowGuide();
                }
                updateRegistration(1, vmShowGuide);


                if (vmShowGuide != null) {
                    // read vm.showGuide.get()
                    vmShowGuideGet = vmShowGuide.get();
                }
        }
        // getGuide returns a plain function rather than an observable, so it is re-read only for a
        // new model or a full refresh (0x30), and no registration is made.
        if ((dirtyFlags & 0x30L) != 0) {


                if (vm != null) {
                    // read vm.guide
                    vmGuide = vm.getGuide();
                }
        }
        // 0x34 is the card-image bit 0x4 plus the model and full-refresh bits.
        if ((dirtyFlags & 0x34L) != 0) {


                if (vm != null) {
                    // read vm.viewActivityCardImage
                    vmViewActivityCardImage = vm.getViewActivityCardImage();
                }
                updateRegistration(2, vmViewActivityCardImage);


                if (vmViewActivityCardImage != null) {
                    // read vm.viewActivityCardImage.get()
                    vmViewActivityCardImageGet = vmViewActivityCardImage.get();
                }
        }
        // 0x38 is the getShowViewActivityCard bit 0x8 plus the model and full-refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {


                if (vm != null) {
                    // read vm.showViewActivityCard
                    vmShowViewActivityCard = vm.getShowViewActivityCard();
                }
                updateRegistration(3, vmShowViewActivityCard);


                if (vmShowViewActivityCard != null) {
                    // read vm.showViewActivityCard.get()
                    vmShowViewActivityCardGet = vmShowViewActivityCard.get();
                }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // value was re-read; otherwise the locals still hold their null or false defaults and must
        // not be applied.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideTextBackground, vmGuideTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // ivActicityIcon is updated by two independent steps, setShow under 0x38 and
            // setImageResource under 0x34, so a change to one value does not reapply the other.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.ivActicityIcon, vmShowViewActivityCardGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.ivActicityIcon, vmViewActivityCardImageGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView2, vmShowGuideGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click handler is rebound only when the model changes or on a full refresh.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView4, vmGuide, 0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guideText
        flag 1 (0x2L): vm.showGuide
        flag 2 (0x4L): vm.viewActivityCardImage
        flag 3 (0x8L): vm.showViewActivityCard
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
