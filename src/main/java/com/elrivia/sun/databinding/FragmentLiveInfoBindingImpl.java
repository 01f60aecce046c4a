/*
 * Keeps a screen's views in step with a LiveInfoFragmentViewModel: text, image, visibility, click,
 * web view URL and RecyclerView list values are read from the bound object's observable fields and
 * pushed into the views. The constructor collects the views and schedules a first full bind. After
 * that, setVm, invalidateAll and the onChangeVm* handlers only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits, re-reads just the marked observables, moves
 * its change listeners to them, and writes the new values. Every read and write of mDirtyFlags is
 * done under synchronized(this), because change callbacks and the binding pass can run at
 * different times.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

/**
 * Adds no view fields of its own apart from the root: the views handed to the super constructor,
 * and mVm, belong to FragmentLiveInfoBinding. This class fills them in and drives the updates.
 */
public class FragmentLiveInfoBindingImpl extends FragmentLiveInfoBinding {

    /**
     * Stays null, so mapBindings resolves no nested bindings, and hasPendingBindings only has to
     * look at mDirtyFlags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. The views
     * listed here get references only: executeBindings never writes to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run without gaps from 22 to 43. Slots 0 to 21 hold the root and the views that
        // executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 22);
        sViewsWithIds.put(R.id.statusLayout, 23);
        sViewsWithIds.put(R.id.titleText, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.timeText, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.timeText2, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.introduce_text, 30);
        sViewsWithIds.put(R.id.line4, 31);
        sViewsWithIds.put(R.id.tagText, 32);
        sViewsWithIds.put(R.id.line5, 33);
        sViewsWithIds.put(R.id.scopeText, 34);
        sViewsWithIds.put(R.id.line6, 35);
        sViewsWithIds.put(R.id.coverText, 36);
        sViewsWithIds.put(R.id.coverTextBackground, 37);
        sViewsWithIds.put(R.id.line7, 38);
        sViewsWithIds.put(R.id.replayText, 39);
        sViewsWithIds.put(R.id.line10, 40);
        sViewsWithIds.put(R.id.tvLiveRecommendGoodsTitle, 41);
        sViewsWithIds.put(R.id.line11, 42);
        // 43 is the highest slot, which is why the public constructor asks mapBindings for an
        // array of 44 entries. A new entry here would need that size raised.
        sViewsWithIds.put(R.id.llBottom, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills a 44-slot array with the root and its descendant views, then hands it to the private
     * constructor, which picks views out of the array by index.
     */
    public FragmentLiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view lookup has to finish before the delegated constructor runs, because every field
        // it assigns comes from this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Each cast below assumes that the view in that slot has the stated
     * type. If the layout puts a different kind of view in a slot, construction fails with a
     * ClassCastException.
     */
    private FragmentLiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of listener slots this class uses, 0 through 18. It matches the
        // localFieldId values that onFieldChange switches on and the slot numbers passed to
        // updateRegistration.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tag on every view that executeBindings writes to, the root included. The
        // views reached through sViewsWithIds are not touched.
        this.closeLive.setTag(null);
        this.cover.setTag(null);
        this.introduce.setTag(null);
        this.line8.setTag(null);
        this.line9.setTag(null);
        // Slot 0 is always the layout root. It is kept here rather than passed to the super
        // constructor, and gets its tag cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyLive.setTag(null);
        this.ppt.setTag(null);
        this.pptText.setTag(null);
        this.replay.setTag(null);
        this.scope.setTag(null);
        this.statusTag.setTag(null);
        this.statusTagText.setTag(null);
        this.tag.setTag(null);
        this.tagInfo.setTag(null);
        this.time.setTag(null);
        this.time2.setTag(null);
        this.title.setTag(null);
        this.tvLivePayStatusTitle.setTag(null);
        this.tvLivePayTips.setTag(null);
        this.tvLivePayTitle.setTag(null);
        this.tvLiveRecommendGoodsDetail.setTag(null);
        // Links the root to this binding before the first rebind is asked for.
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by this point. invalidateAll
        // replaces that with 0x100000, so the first pass runs every block, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind. Callers use this to force a full refresh
     * without changing the bound object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, replaces any pending bits. One bit is enough:
                // every mask tested in executeBindings includes 0x100000, so all the blocks run,
                // and 0x100000 on its own is the only trigger for the layout manager block.
                mDirtyFlags = 0x100000L;
        }
        // Called outside the lock so that the scheduling work doesn't hold this object's monitor.
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own dirty bits, since it has no included
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. For example, after only the live time changes, mDirtyFlags
            // is 0x2, and this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. 134 is the only id accepted, and it is the same id that
     * setVm passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel) variable);
        }
        else {
            // For any other id, nothing is stored. Returning false tells the caller that this
            // binding has no such variable.
            variableSet = false;
        }
            // Returns true only when the id was 134 and the value went to setVm.
            return variableSet;
    }

    /**
     * Replaces the bound object. The new object's observables are not read until the next
     * executeBindings pass.
     */
    @Override
    public void setVm(@Nullable com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel Vm) {
        // The field is written outside the lock. executeBindings copies it into a local once per
        // pass, so each pass uses a single object from start to finish.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 19 (0x80000) is part of every mask in executeBindings except the layout
            // manager's 0x100000-only test. Swapping the object therefore re-reads every
            // observable and click handler, but leaves the layout manager alone.
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners that property 134 of this binding has changed.
        notifyPropertyChanged(134);
        // Schedules the pass that acts on the bit just set.
        super.requestRebind();
    }

    /**
     * Receives change events from the observables registered in executeBindings. localFieldId is
     * the slot number used at registration, and slot N marks bit 1 << N. For example, slot 9
     * (cover) marks 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot. Registering a different observable
        // type in a slot would make the matching cast here fail.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLiveTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmObservableListPPT((androidx.databinding.ObservableArrayList<com.elrivia.sun.live.detail.vm.LiveInfoPPTItemViewModel>) object, fieldId);
            case 4 :
                return onChangeVmLiveRecommendInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLivePayMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowOperation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmLivePayStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTagTextBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLivePremium((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmLiveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmTagInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIntroduceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmReplayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmShowPPT((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmLiveNeedPayStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored. Returning false means no rebind is asked for on their behalf.
        return false;
    }
    /**
     * Each handler follows the same pattern: set one bit under the lock, then return true so that
     * the base class schedules a rebind.
     */
    private boolean onChangeVmStatusText(androidx.databinding.ObservableField<java.lang.String> VmStatusText, int fieldId) {
        // Only field id 0 marks the value stale. Events with any other id leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveTime(androidx.databinding.ObservableField<java.lang.String> VmLiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveTime2(androidx.databinding.ObservableField<java.lang.String> VmLiveTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 for the list. executeBindings then re-reads both the list and its item binding
     * and hands them to the RecyclerView adapter again.
     */
    private boolean onChangeVmObservableListPPT(androidx.databinding.ObservableArrayList<com.elrivia.sun.live.detail.vm.LiveInfoPPTItemViewModel> VmObservableListPPT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveRecommendInfo(androidx.databinding.ObservableField<java.lang.String> VmLiveRecommendInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLivePayMoney(androidx.databinding.ObservableField<java.lang.String> VmLivePayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the visibility of three views at once: closeLive, line9 and modifyLive.
     */
    private boolean onChangeVmShowOperation(androidx.databinding.ObservableBoolean VmShowOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLivePayStatusTitle(androidx.databinding.ObservableField<java.lang.String> VmLivePayStatusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt whose value is sent as an image argument for statusTag.
     */
    private boolean onChangeVmTagTextBackground(androidx.databinding.ObservableInt VmTagTextBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 covers the cover image only. The cover's click handler sits behind bits 19 and 20 and
     * is not refreshed by this bit.
     */
    private boolean onChangeVmCover(androidx.databinding.ObservableField<java.lang.String> VmCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 updates the text of tvLivePayTips. Its visibility comes from bit 18, so the two can
     * change independently.
     */
    private boolean onChangeVmLivePremium(androidx.databinding.ObservableField<java.lang.String> VmLivePremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagText(androidx.databinding.ObservableField<java.lang.String> VmTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScope(androidx.databinding.ObservableField<java.lang.String> VmScope, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveTitle(androidx.databinding.ObservableField<java.lang.String> VmLiveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTagInfoText(androidx.databinding.ObservableField<java.lang.String> VmTagInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 feeds the introduce web view, and its value is passed as a URL rather than set as
     * text.
     */
    private boolean onChangeVmIntroduceText(androidx.databinding.ObservableField<java.lang.String> VmIntroduceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReplayText(androidx.databinding.ObservableField<java.lang.String> VmReplayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 toggles line8, ppt and pptText together.
     */
    private boolean onChangeVmShowPPT(androidx.databinding.ObservableBoolean VmShowPPT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is the highest observable bit, 0x40000. Bits 19 and 20 can only be set by setVm and
     * invalidateAll, never by a field change.
     */
    private boolean onChangeVmLiveNeedPayStatus(androidx.databinding.ObservableBoolean VmLiveNeedPayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, driven entirely by the bits collected since the last pass.
     */
    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them in one locked step. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setVm during the pass can't mix two objects. The replacement shows up as
        // bit 19 in the following pass.
        com.elrivia.sun.live.detail.vm.LiveInfoFragmentViewModel Vm = mVm;
        // These defaults (null, false, 0) are what the views receive when the bound object, or one
        // of its observables, is null.
        java.lang.String VmStatusTextGet = null;
        java.lang.String VmLiveTimeGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.detail.vm.LiveInfoPPTItemViewModel> VmItemBindingPPT = null;
        java.lang.String VmLiveTime2Get = null;
        java.lang.String VmLiveRecommendInfoGet = null;
        java.lang.String VmLivePayMoneyGet = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmModifyClick = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmCloseClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCoverClick = null;
        boolean vmShowOperationGet = false;
        java.lang.String VmLivePayStatusTitleGet = null;
        int VmTagTextBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCover = null;
        java.lang.String VmCoverGet = null;
        java.lang.String VmLivePremiumGet = null;
        java.lang.String VmTagTextGet = null;
        java.lang.String VmScopeGet = null;
        java.lang.String VmLiveTitleGet = null;
        java.lang.String VmTagInfoTextGet = null;
        java.lang.String VmIntroduceTextGet = null;
        java.lang.String VmReplayTextGet = null;
        boolean vmShowPPTGet = false;
        androidx.databinding.ObservableBoolean vmLiveNeedPayStatus = null;
        boolean vmLiveNeedPayStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveTime2 = null;
        androidx.databinding.ObservableArrayList<com.elrivia.sun.live.detail.vm.LiveInfoPPTItemViewModel> vmObservableListPPT = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveRecommendInfo = null;
        androidx.databinding.ObservableField<java.lang.String> vmLivePayMoney = null;
        androidx.databinding.ObservableBoolean vmShowOperation = null;
        androidx.databinding.ObservableField<java.lang.String> vmLivePayStatusTitle = null;
        androidx.databinding.ObservableInt vmTagTextBackground = null;
        androidx.databinding.ObservableField<java.lang.String> vmLivePremium = null;
        androidx.databinding.ObservableField<java.lang.String> vmTagText = null;
        androidx.databinding.ObservableField<java.lang.String> vmScope = null;
        androidx.databinding.ObservableField<java.lang.String> vmLiveTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmTagInfoText = null;
        androidx.databinding.ObservableField<java.lang.String> vmIntroduceText = null;
        androidx.databinding.ObservableField<java.lang.String> vmReplayText = null;
        androidx.databinding.ObservableBoolean vmShowPPT = null;

        // 0x1fffff covers bits 0 to 20, every bit this class defines. If none is set, no values
        // are read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask is one observable's bit plus 0x80000 and 0x100000. For example, 0x180001
            // means status text changed, the object was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x180001L) != 0) {

                    // With no bound object, vmStatusText stays null. The registration below then
                    // drops the old listener, and the text becomes null.
                    if (Vm != null) {
                        // read vm.statusText
                        vmStatusText = Vm.getStatusText();
                    }
                    // Moves slot 0's listener to the current observable, or clears it when that
                    // observable is null, so that later changes reach onFieldChange case 0.
                    updateRegistration(0, vmStatusText);


                    // Reads the value only after registering, so the value shown matches the
                    // observable that is now being watched.
                    if (vmStatusText != null) {
                        // read vm.statusText.get()
                        VmStatusTextGet = vmStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (Vm != null) {
                        // read vm.liveTime
                        vmLiveTime = Vm.getLiveTime();
                    }
                    updateRegistration(1, vmLiveTime);


                    if (vmLiveTime != null) {
                        // read vm.liveTime.get()
                        VmLiveTimeGet = vmLiveTime.get();
                    }
            }
            // The item binding and the list are read together because the adapter call needs both.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (Vm != null) {
                        // read vm.itemBindingPPT
                        VmItemBindingPPT = Vm.getItemBindingPPT();
                        // read vm.observableListPPT
                        vmObservableListPPT = Vm.getObservableListPPT();
                    }
                    // Only the list gets a listener. A different item binding is picked up only
                    // when bit 3, 19 or 20 is set.
                    updateRegistration(3, vmObservableListPPT);
            }
            // The read blocks don't depend on each other, so the order they run in makes no
            // difference to the result.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (Vm != null) {
                        // read vm.liveTime2
                        vmLiveTime2 = Vm.getLiveTime2();
                    }
                    updateRegistration(2, vmLiveTime2);


                    if (vmLiveTime2 != null) {
                        // read vm.liveTime2.get()
                        VmLiveTime2Get = vmLiveTime2.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (Vm != null) {
                        // read vm.liveRecommendInfo
                        vmLiveRecommendInfo = Vm.getLiveRecommendInfo();
                    }
                    updateRegistration(4, vmLiveRecommendInfo);


                    if (vmLiveRecommendInfo != null) {
                        // read vm.liveRecommendInfo.get()
                        VmLiveRecommendInfoGet = vmLiveRecommendInfo.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (Vm != null) {
                        // read vm.livePayMoney
                        vmLivePayMoney = Vm.getLivePayMoney();
                    }
                    updateRegistration(5, vmLivePayMoney);


                    if (vmLivePayMoney != null) {
                        // read vm.livePayMoney.get()
                        VmLivePayMoneyGet = vmLivePayMoney.get();
                    }
            }
            // Handlers are read without registration. If the object swaps in a new handler, no
            // rebind follows until setVm or invalidateAll.
            if ((dirtyFlags & 0x180000L) != 0) {

                        if (Vm != null) {
                            // read vm.modifyClick
                            vmModifyClick = Vm.getModifyClick();
                            // read vm.closeClick
                            vmCloseClick = Vm.getCloseClick();
                            // read vm.coverClick
                            vmCoverClick = Vm.getCoverClick();
                        }
            }
            // Shared visibility value for the operation views, read when bit 6 or the object
            // changes.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (Vm != null) {
                        // read vm.showOperation
                        vmShowOperation = Vm.getShowOperation();
                    }
                    updateRegistration(6, vmShowOperation);


                    if (vmShowOperation != null) {
                        // read vm.showOperation.get()
                        vmShowOperationGet = vmShowOperation.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (Vm != null) {
                        // read vm.livePayStatusTitle
                        vmLivePayStatusTitle = Vm.getLivePayStatusTitle();
                    }
                    updateRegistration(7, vmLivePayStatusTitle);


                    if (vmLivePayStatusTitle != null) {
                        // read vm.livePayStatusTitle.get()
                        VmLivePayStatusTitleGet = vmLivePayStatusTitle.get();
                    }
            }
            // The int defaults to 0 when the object or the observable is null, and that 0 is what
            // reaches statusTag.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (Vm != null) {
                        // read vm.tagTextBackground
                        vmTagTextBackground = Vm.getTagTextBackground();
                    }
                    updateRegistration(8, vmTagTextBackground);


                    if (vmTagTextBackground != null) {
                        // read vm.tagTextBackground.get()
                        VmTagTextBackgroundGet = vmTagTextBackground.get();
                    }
            }
            // vmCover was declared apart from the other observables above, but it is handled the
            // same way in slot 9.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (Vm != null) {
                        // read vm.cover
                        vmCover = Vm.getCover();
                    }
                    updateRegistration(9, vmCover);


                    if (vmCover != null) {
                        // read vm.cover.get()
                        VmCoverGet = vmCover.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (Vm != null) {
                        // read vm.livePremium
                        vmLivePremium = Vm.getLivePremium();
                    }
                    updateRegistration(10, vmLivePremium);


                    if (vmLivePremium != null) {
                        // read vm.livePremium.get()
                        VmLivePremiumGet = vmLivePremium.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (Vm != null) {
                        // read vm.tagText
                        vmTagText = Vm.getTagText();
                    }
                    updateRegistration(11, vmTagText);


                    if (vmTagText != null) {
                        // read vm.tagText.get()
                        VmTagTextGet = vmTagText.get();
                    }
            }
            // 0x181000 combines bit 12 (scope) with the object and invalidate bits.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (Vm != null) {
                        // read vm.scope
                        vmScope = Vm.getScope();
                    }
                    updateRegistration(12, vmScope);


                    if (vmScope != null) {
                        // read vm.scope.get()
                        VmScopeGet = vmScope.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (Vm != null) {
                        // read vm.liveTitle
                        vmLiveTitle = Vm.getLiveTitle();
                    }
                    updateRegistration(13, vmLiveTitle);


                    if (vmLiveTitle != null) {
                        // read vm.liveTitle.get()
                        VmLiveTitleGet = vmLiveTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (Vm != null) {
                        // read vm.tagInfoText
                        vmTagInfoText = Vm.getTagInfoText();
                    }
                    updateRegistration(14, vmTagInfoText);


                    if (vmTagInfoText != null) {
                        // read vm.tagInfoText.get()
                        VmTagInfoTextGet = vmTagInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (Vm != null) {
                        // read vm.introduceText
                        vmIntroduceText = Vm.getIntroduceText();
                    }
                    updateRegistration(15, vmIntroduceText);


                    if (vmIntroduceText != null) {
                        // read vm.introduceText.get()
                        VmIntroduceTextGet = vmIntroduceText.get();
                    }
            }
            // 0x190000 is bit 16 (0x10000) plus 0x180000.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (Vm != null) {
                        // read vm.replayText
                        vmReplayText = Vm.getReplayText();
                    }
                    updateRegistration(16, vmReplayText);


                    if (vmReplayText != null) {
                        // read vm.replayText.get()
                        VmReplayTextGet = vmReplayText.get();
                    }
            }
            // 0x1a0000 is bit 17 (0x20000) plus 0x180000.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (Vm != null) {
                        // read vm.showPPT
                        vmShowPPT = Vm.getShowPPT();
                    }
                    updateRegistration(17, vmShowPPT);


                    if (vmShowPPT != null) {
                        // read vm.showPPT.get()
                        vmShowPPTGet = vmShowPPT.get();
                    }
            }
            // 0x1c0000 is bit 18 (0x40000) plus 0x180000. It is read once and then used for two
            // visibility calls.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                        if (Vm != null) {
                            // read vm.liveNeedPayStatus
                            vmLiveNeedPayStatus = Vm.getLiveNeedPayStatus();
                        }
                        // Slot 18 is the last registration. Keeping slots 0 to 18 in step with
                        // onFieldChange's cases is what makes change events land on the right bit.
                        updateRegistration(18, vmLiveNeedPayStatus);


                        if (vmLiveNeedPayStatus != null) {
                            // read vm.liveNeedPayStatus.get()
                            vmLiveNeedPayStatusGet = vmLiveNeedPayStatus.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180040L) != 0) {

            // All three operation views get the same value, so they show or hide together.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.closeLive, vmShowOperationGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.line9, vmShowOperationGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.modifyLive, vmShowOperationGet);
        }
        // Click handlers are rewired only on a full invalidation or an object change, because no
        // observable reports handler changes.
        if ((dirtyFlags & 0x180000L) != 0) {

            // The 0L value is passed unchanged to setClick for each of the three views.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.closeLive, vmCloseClick, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cover, vmCoverClick, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.modifyLive, vmModifyClick, 0L);
        }
        // Loads the cover whenever the cover string, the object or the full-invalidate bit
        // changes. A null string is passed through as it is.
        if ((dirtyFlags & 0x180200L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.cover, VmCoverGet, null, 0, 0, -1);
        }
        // The introduce text goes to the web view as a URL, and is re-applied only when bit 15, 19
        // or 20 is set.
        if ((dirtyFlags & 0x188000L) != 0) {

            com.elrivia.sun.binding2.WebViewBindingAdapter.setWebViewUrl(this.introduce, VmIntroduceTextGet);
        }
        // Toggles the list view, its heading text and the divider together from one boolean.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.line8, vmShowPPTGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.ppt, vmShowPPTGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.pptText, vmShowPPTGet);
        }
        // Reached only through invalidateAll, because no other path sets 0x100000 without other
        // bits. The layout manager is therefore set up on the first pass and not again on object
        // swaps.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Passes 3 to the layout manager helper. The value is fixed and does not depend on the
            // bound object.
            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewLayoutManager(this.ppt, 3);
        }
        // Hands the adapter the current item binding and list. The null arguments are left for
        // setAdapter to handle.
        if ((dirtyFlags & 0x180008L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ppt, VmItemBindingPPT, vmObservableListPPT, null, null, null, null);
        }
        // From here on, each text view is written only when its own bit, 0x80000 or 0x100000 is
        // set.
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replay, VmReplayTextGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scope, VmScopeGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Sends the int background to statusTag through the same helper that the cover uses,
            // but with a different final argument.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.statusTag, VmTagTextBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTagText, VmStatusTextGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, VmTagTextGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagInfo, VmTagInfoTextGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, VmLiveTimeGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time2, VmLiveTime2Get);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, VmLiveTitleGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePayStatusTitle, VmLivePayStatusTitleGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePayTips, VmLivePremiumGet);
        }
        // tvLivePayTips receives its text through bit 10 and its visibility through bit 18. Either
        // one can update without the other.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.tvLivePayTips, vmLiveNeedPayStatusGet);
            // The pay title shares that visibility, while its text comes separately from bit 5
            // (pay money).
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.tvLivePayTitle, vmLiveNeedPayStatusGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePayTitle, VmLivePayMoneyGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // The last write in the pass. It fills the recommend-goods detail from bit 4, or sets
            // null when the object or observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveRecommendGoodsDetail, VmLiveRecommendInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusText
        flag 1 (0x2L): vm.liveTime
        flag 2 (0x4L): vm.liveTime2
        flag 3 (0x8L): vm.observableListPPT
        flag 4 (0x10L): vm.liveRecommendInfo
        flag 5 (0x20L): vm.livePayMoney
        flag 6 (0x40L): vm.showOperation
        flag 7 (0x80L): vm.livePayStatusTitle
        flag 8 (0x100L): vm.tagTextBackground
        flag 9 (0x200L): vm.cover
        flag 10 (0x400L): vm.livePremium
        flag 11 (0x800L): vm.tagText
        flag 12 (0x1000L): vm.scope
        flag 13 (0x2000L): vm.liveTitle
        flag 14 (0x4000L): vm.tagInfoText
        flag 15 (0x8000L): vm.introduceText
        flag 16 (0x10000L): vm.replayText
        flag 17 (0x20000L): vm.showPPT
        flag 18 (0x40000L): vm.liveNeedPayStatus
        flag 19 (0x80000L): vm
        flag 20 (0x100000L): null
    flag mapping end*/
}
