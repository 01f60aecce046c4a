/*
 * Keeps the views of the live-finish screen in step with a LiveFinishViewModel. setVm and the
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, reads just the view model properties whose bits are set, re-registers
 * listeners on the observables it read, and pushes the values into text, image, color, visibility
 * and click adapters. mDirtyFlags is the state all these methods share: each bit stands for one
 * property as listed in the flag mapping at the end, and every read or write of the field happens
 * under this object's lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.R;

/**
 * Fills the view fields declared by ActivityLiveFinishBinding and adds the binding logic for one
 * inflated root view.
 */
public class ActivityLiveFinishBindingImpl extends ActivityLiveFinishBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id, and each entry names the
     * slot in the bindings array that mapBindings fills for them. These use slots 12 to 21, after
     * the expression-bearing views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gray_background, 12);
        sViewsWithIds.put(R.id.switchCameraIcon, 13);
        sViewsWithIds.put(R.id.liveTranscodingText, 14);
        sViewsWithIds.put(R.id.tagBackground, 15);
        sViewsWithIds.put(R.id.tagLine, 16);
        sViewsWithIds.put(R.id.liveTimeText, 17);
        sViewsWithIds.put(R.id.liveSeeCountText, 18);
        sViewsWithIds.put(R.id.liveCommentCountText, 19);
        sViewsWithIds.put(R.id.frame_line, 20);
        sViewsWithIds.put(R.id.frame_layout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private ActivityLiveFinishBindingImpl.BackClickAction mVmBackClickAction;

    public ActivityLiveFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slots 0 through 21, and 21 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLiveFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observables this binding can listen to, local ids 0 to 10,
        // matching the ids used by updateRegistration and onFieldChange. The remaining arguments
        // pick views from the array in the order the parent constructor declares them.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that identified each bound view to mapBindings, now that the view is held
        // in a field.
        this.liveCommentCount.setTag(null);
        this.liveFinishText.setTag(null);
        this.liveReplayText.setTag(null);
        this.liveSeeCount.setTag(null);
        this.liveTime.setTag(null);
        this.liveTitleText.setTag(null);
        // Bound views without an id have no field in the parent, so this class keeps its own
        // references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagLeft.setTag(null);
        this.tagRight.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with bit 12 set, so every property is read once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. Bit 12 alone is enough
                // because every mask tested against the stored flags in executeBindings includes
                // 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the variable id this layout uses for vm. Any other id is refused by returning
        // false.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.finish.vm.LiveFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.finish.vm.LiveFinishViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 is part of every property mask, since each one contains 0x1800. A new view
            // model therefore re-reads every property and re-registers listeners on its
            // observables.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that variable 134 changed.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration: 0
        // is liveTime, 1 is isFinish, and so on up to 10 for liveCommentCount. The return value
        // tells the caller whether a rebind is needed, and any unknown id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTagRightColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmShowPlayBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTagLeftBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmTagLeftColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmLiveSeeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmLiveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTagRightBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmFinishText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLiveCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveTime(androidx.databinding.ObservableField<java.lang.String> VmLiveTime, int fieldId) {
        // fieldId 0 is the whole-object change an observable field reports when its value is set.
        // Any other id is ignored and asks for no rebind. Each handler below repeats this pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFinish(androidx.databinding.ObservableBoolean VmIsFinish, int fieldId) {
        // Bit 0x2 sits inside the 0x180a mask, so an isFinish change re-runs the replay-visibility
        // logic together with showPlayBack.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagRightColor(androidx.databinding.ObservableInt VmTagRightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlayBack(androidx.databinding.ObservableBoolean VmShowPlayBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagLeftBackground(androidx.databinding.ObservableInt VmTagLeftBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagLeftColor(androidx.databinding.ObservableInt VmTagLeftColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveSeeCount(androidx.databinding.ObservableField<java.lang.String> VmLiveSeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveTitle(androidx.databinding.ObservableField<java.lang.String> VmLiveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagRightBackground(androidx.databinding.ObservableInt VmTagRightBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishText(androidx.databinding.ObservableField<java.lang.String> VmFinishText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveCommentCount(androidx.databinding.ObservableField<java.lang.String> VmLiveCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false, and that default is what reaches the views when
        // the view model or one of its observables is null.
        java.lang.String VmLiveTimeGet = null;
        com.elrivia.sun.live.finish.vm.LiveFinishViewModel Vm = mVm;
        java.lang.String VmLiveSeeCountGet = null;
        int VmTagRightBackgroundGet = 0;
        int VmTagLeftColorGet = 0;
        java.lang.String VmFinishTextGet = null;
        int VmTagRightColorGet = 0;
        boolean VmIsFinishGet = false;
        androidx.databinding.ObservableBoolean VmShowPlayBack = null;
        int VmTagLeftBackgroundGet = 0;
        java.lang.String VmLiveCommentCountGet = null;
        ActivityLiveFinishBindingImpl.BackClickAction VmBackClickAction = null;
        java.lang.String VmLiveTitleGet = null;
        boolean VmShowPlayBackGet = false;
        androidx.databinding.ObservableField<java.lang.String> VmLiveCommentCount = null;
        androidx.databinding.ObservableInt VmTagLeftColor = null;
        androidx.databinding.ObservableField<java.lang.String> VmLiveSeeCount = null;
        androidx.databinding.ObservableField<java.lang.String> VmLiveTime = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> VmRight = null;
        androidx.databinding.ObservableInt VmTagLeftBackground = null;
        androidx.databinding.ObservableInt VmTagRightBackground = null;
        boolean VmIsFinishVmShowPlayBackVmPlayBackVmLeft = false;
        androidx.databinding.ObservableBoolean VmIsFinish = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> VmLeft = null;
        androidx.databinding.ObservableField<java.lang.String> VmLiveTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmFinishText = null;
        androidx.databinding.ObservableInt VmTagRightColor = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> VmPlayBack = null;

        // 0x1fff covers bits 0 to 12. The isFinish read further down depends on the 0x4000 bit,
        // which is set inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // For example, 0x1801 is bit 0 (liveTime), bit 11 (vm) and bit 12 (invalidateAll). If
            // only liveSeeCount changed, dirtyFlags is 0x40, and 0x40 & 0x1801 is 0, so liveTime
            // is neither read nor re-registered.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Vm != null) {
                        // read Vm.liveTime
                        VmLiveTime = Vm.getLiveTime();
                    }
                    // Registering under id 0 attaches a listener to this exact observable. Passing
                    // null, as happens when Vm is null, drops the listener on the previous one.
                    updateRegistration(0, VmLiveTime);


                    if (VmLiveTime != null) {
                        // read Vm.liveTime.get()
                        VmLiveTimeGet = VmLiveTime.get();
                    }
            }
            // The callbacks have no observable bit of their own, so they are re-read only when the
            // view model itself is replaced or on invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (Vm != null) {
                        // read Vm.right
                        VmRight = Vm.getRight();
                        // read Vm.playBack
                        VmPlayBack = Vm.getPlayBack();
                        // read Vm.left
                        VmLeft = Vm.getLeft();
                    }


                    // A single BackClickAction is kept and re-pointed at the current view model,
                    // so repeated passes reuse the same object.
                    if (Vm != null) {

                        // read Vm::back
                        if (mVmBackClickAction == null) {
                            mVmBackClickAction = new BackClickAction();
                        }
                        VmBackClickAction = mVmBackClickAction.setValue(Vm);
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (Vm != null) {
                        // read Vm.tagRightColor
                        VmTagRightColor = Vm.getTagRightColor();
                    }
                    updateRegistration(2, VmTagRightColor);


                    if (VmTagRightColor != null) {
                        // read Vm.tagRightColor.get()
                        VmTagRightColorGet = VmTagRightColor.get();
                    }
            }
            // 0x180a combines bit 1 (isFinish) with bit 3 (showPlayBack) plus bits 11 and 12,
            // because the replay text depends on both values.
            if ((dirtyFlags & 0x180aL) != 0) {

                    if (Vm != null) {
                        // read Vm.showPlayBack
                        VmShowPlayBack = Vm.getShowPlayBack();
                    }
                    updateRegistration(3, VmShowPlayBack);


                    if (VmShowPlayBack != null) {
                        // read Vm.showPlayBack.get()
                        VmShowPlayBackGet = VmShowPlayBack.get();
                    }
                // Adds one of two derived bits to the local copy only, never to mDirtyFlags. It
                // adds 0x4000 when showPlayBack is true, which later causes isFinish to be read,
                // and 0x2000 when it is false.
                if((dirtyFlags & 0x180aL) != 0) {
                    if(VmShowPlayBackGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (Vm != null) {
                        // read Vm.tagLeftBackground
                        VmTagLeftBackground = Vm.getTagLeftBackground();
                    }
                    updateRegistration(4, VmTagLeftBackground);


                    if (VmTagLeftBackground != null) {
                        // read Vm.tagLeftBackground.get()
                        VmTagLeftBackgroundGet = VmTagLeftBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (Vm != null) {
                        // read Vm.tagLeftColor
                        VmTagLeftColor = Vm.getTagLeftColor();
                    }
                    updateRegistration(5, VmTagLeftColor);


                    if (VmTagLeftColor != null) {
                        // read Vm.tagLeftColor.get()
                        VmTagLeftColorGet = VmTagLeftColor.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (Vm != null) {
                        // read Vm.liveSeeCount
                        VmLiveSeeCount = Vm.getLiveSeeCount();
                    }
                    updateRegistration(6, VmLiveSeeCount);


                    if (VmLiveSeeCount != null) {
                        // read Vm.liveSeeCount.get()
                        VmLiveSeeCountGet = VmLiveSeeCount.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (Vm != null) {
                        // read Vm.liveTitle
                        VmLiveTitle = Vm.getLiveTitle();
                    }
                    updateRegistration(7, VmLiveTitle);


                    if (VmLiveTitle != null) {
                        // read Vm.liveTitle.get()
                        VmLiveTitleGet = VmLiveTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (Vm != null) {
                        // read Vm.tagRightBackground
                        VmTagRightBackground = Vm.getTagRightBackground();
                    }
                    updateRegistration(8, VmTagRightBackground);


                    if (VmTagRightBackground != null) {
                        // read Vm.tagRightBackground.get()
                        VmTagRightBackgroundGet = VmTagRightBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (Vm != null) {
                        // read Vm.finishText
                        VmFinishText = Vm.getFinishText();
                    }
                    updateRegistration(9, VmFinishText);


                    if (VmFinishText != null) {
                        // read Vm.finishText.get()
                        VmFinishTextGet = VmFinishText.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (Vm != null) {
                        // read Vm.liveCommentCount
                        VmLiveCommentCount = Vm.getLiveCommentCount();
                    }
                    updateRegistration(10, VmLiveCommentCount);


                    if (VmLiveCommentCount != null) {
                        // read Vm.liveCommentCount.get()
                        VmLiveCommentCountGet = VmLiveCommentCount.get();
                    }
            }
        }


        // isFinish is read and registered only when showPlayBack is true. When showPlayBack is
        // false, the AND below can't be true, so the read is skipped.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (Vm != null) {
                    // read Vm.isFinish
                    VmIsFinish = Vm.isFinish();
                }
                updateRegistration(1, VmIsFinish);


                if (VmIsFinish != null) {
                    // read Vm.isFinish.get()
                    VmIsFinishGet = VmIsFinish.get();
                }
        }
        // For example, showPlayBack true with isFinish false gives false, and true with true gives
        // true. When showPlayBack is false, the combined value stays at its initial false.
        if((dirtyFlags & 0x180aL) != 0) {
            if(VmShowPlayBackGet) {
                    // read Vm.showPlayBack.get() && Vm.isFinish.get()
                    VmIsFinishVmShowPlayBackVmPlayBackVmLeft = ((VmShowPlayBackGet) && (VmIsFinishGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180aL) != 0) {

            // The replay text receives the combined value, which is true only when both
            // showPlayBack and isFinish are true.
            ViewBindingAdapters.setShow(this.liveReplayText, VmIsFinishVmShowPlayBackVmPlayBackVmLeft);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // A null string, from a missing view model or field, is passed through to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCommentCount, VmLiveCommentCountGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveFinishText, VmFinishTextGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // All four click targets are rebound together on the vm or invalidate bits.
            // VmBackClickAction stays null when Vm is null, and so do the three callbacks read
            // from it.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.liveReplayText, VmPlayBack, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView1, VmBackClickAction, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.tagLeft, VmLeft, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.tagRight, VmRight, 0L);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveSeeCount, VmLiveSeeCountGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleText, VmLiveTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTime, VmLiveTimeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The left and right tag images take the raw int from the view model's ObservableInt,
            // and receive 0 when the field or the view model is null.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView8, VmTagLeftBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.mboundView9, VmTagRightBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The tag text colors follow the same rule, getting 0 when the value is unavailable.
            com.elrivia.sun.binding.TextViewBindings.setTextColor(this.tagLeft, VmTagLeftColorGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.elrivia.sun.binding.TextViewBindings.setTextColor(this.tagRight, VmTagRightColorGet);
        }
    }
    // Listener Stub Implementations
    public static class BackClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * This is the view model the click is forwarded to. setValue replaces it on every pass
         * where bit 11 or 12 is set and Vm is non-null.
         */
        private com.elrivia.sun.live.finish.vm.LiveFinishViewModel value;
        public ActivityLiveFinishBindingImpl.BackClickAction setValue(com.elrivia.sun.live.finish.vm.LiveFinishViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller binds no action rather than one
            // pointing at nothing.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the click to the view model's back method. The Unit result is returned as
            // null.
            this.value.back();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.liveTime
            flag 1 (0x2L): vm.isFinish
            flag 2 (0x4L): vm.tagRightColor
            flag 3 (0x8L): vm.showPlayBack
            flag 4 (0x10L): vm.tagLeftBackground
            flag 5 (0x20L): vm.tagLeftColor
            flag 6 (0x40L): vm.liveSeeCount
            flag 7 (0x80L): vm.liveTitle
            flag 8 (0x100L): vm.tagRightBackground
            flag 9 (0x200L): vm.finishText
            flag 10 (0x400L): vm.liveCommentCount
            flag 11 (0x800L): vm
            flag 12 (0x1000L): null
            flag 13 (0x2000L): !vm.showPlayBack.get()
            flag 14 (0x4000L): vm.showPlayBack.get()
        flag mapping end*/
}
