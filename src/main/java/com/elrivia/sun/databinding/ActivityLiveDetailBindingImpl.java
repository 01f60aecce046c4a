/*
 * Keeps the live detail views in step with a LiveDetailViewModel through one shared dirty-bit
 * word, mDirtyFlags, guarded by the object lock. setVm sets 0x400 and invalidateAll sets 0x800;
 * onFieldChange sets bit 1<<N when the observable watched in listener slot N (0 to 9) reports a
 * change. executeBindings takes and clears that word, re-reads only the model values whose masks
 * overlap it, re-points their listener slots, and pushes the values into views through binding
 * adapters. The constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.live.common.ui.ZYMoveImageView;
import com.elrivia.sun.live.detail.vm.LiveDetailViewModel;
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag: topBackground fills slot 13 and liveFrame
     * fills slot 14 of the 15-slot array from mapBindings, which is why the constructor clears no
     * tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBackground, 13);
        sViewsWithIds.put(R.id.liveFrame, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * Created lazily on the first pass that has a model, then reused; setValue re-points the same
     * instance when the model changes.
     */
    private BackClickAction backClickAction;

    // Click handler forwarding to the view model's back()
    public static class BackClickAction implements Function0<Unit> {
        private LiveDetailViewModel value;
        /**
         * Returns null for a null model, so setClick gets no handler rather than one whose invoke
         * would dereference null.
         */
        public BackClickAction setValue(LiveDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The model is read at click time, so back() runs on whichever model the most recent
         * setValue stored.
         */
        @Override
        public Unit invoke() {
            value.back();
            return null;
        }
    }

    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * the first pass; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots; each index matches a cast in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves listener slots 0 to 9, the same numbers used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 10
            , (TextView)bindings[4]
            , (ImageView)bindings[1]
            , (ZYMoveImageView)bindings[12]
            , (TextView)bindings[3]
            , (FrameLayout)bindings[14]
            , (TextView)bindings[10]
            , (View)bindings[11]
            , (View)bindings[7]
            , (TextView)bindings[8]
            , (View)bindings[9]
            , (View)bindings[6]
            , (ConstraintLayout)bindings[5]
            , (TextView)bindings[2]
            , (View)bindings[13]
            );
        // mapBindings located these views by their tags; clearing them leaves each tag null once
        // the binding is built.
        this.articleShare.setTag(null);
        this.backIcon.setTag(null);
        this.ivActicityIcon.setTag(null);
        this.liveAgreement.setTag(null);
        this.liveInfo.setTag(null);
        this.liveInfoLine.setTag(null);
        this.liveInfoTab.setTag(null);
        this.liveRoom.setTag(null);
        this.liveRoomLine.setTag(null);
        this.liveRoomTab.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the library can find it from the root later.
        setRootTag(root);
        // Without this call the first executeBindings would see no dirty bits and leave every view
        // in its layout state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 sits outside every single-field bit but inside every mask in
                // executeBindings; for example, 0x800 & 0xc04 is nonzero, so one flag forces a
                // full refresh.
                mDirtyFlags = 0x800L;
        }
        // This schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the same id that setVm passes to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (134 == variableId) {
            setVm((LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits already pending from observable changes, so a pass that is not yet
            // run still covers them.
            mDirtyFlags |= 0x400L;
        }
        // This notifies observers of the binding that vm changed; requestRebind then schedules the
        // pass that reads the new model.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and case N sets
        // bit 1<<N. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonViewModelShowViewActivityCard((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShowTab((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowAgree((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmInfoTextColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmShowDetailLine((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCommonViewModelViewActivityCardImage((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmShowInfoLine((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmCommonViewModelTitleText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmDetailTextColor((ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmResourceIsLecturer((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommonViewModelShowViewActivityCard(ObservableBoolean ObservableBoolean, int fieldId) {
        // Observable wrappers report set() with BR._all, so only that id marks slot 0 dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTab(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAgree(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is later tested with mask 0xc08 to recolor liveInfo.
     */
    private boolean onChangeVmInfoTextColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDetailLine(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is later tested with mask 0xc20 to reload the image on ivActicityIcon.
     */
    private boolean onChangeVmCommonViewModelViewActivityCardImage(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInfoLine(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonViewModelTitleText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailTextColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is later tested with mask 0xe00 to recompute the visibility of articleShare.
     */
    private boolean onChangeVmResourceIsLecturer(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is copied and cleared under the lock, so a change landing while views update
        // sets fresh bits and requests another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a concurrent setVm cannot switch models partway through the pass.
        LiveDetailViewModel vm = mVm;
        // These defaults apply when vm or an observable is null: false hides views, strings stay
        // null, and colors stay 0.
        Function0<Unit> vmShowShare = null;
        Function1<View, Unit> vmInfo = null;
        BackClickAction vmBack = null;
        Function0<Unit> vmAgree = null;
        Function0<Unit> vmDetail = null;
        boolean vmShowTabGet = false;
        boolean vmShowAgreeGet = false;
        boolean vmCommonViewModelShowViewActivityCardGet = false;
        String vmCommonViewModelViewActivityCardImageGet = null;
        String vmCommonViewModelTitleTextGet = null;
        int vmInfoTextColorGet = 0;
        boolean vmShowDetailLineGet = false;
        boolean vmShowInfoLineGet = false;
        int vmDetailTextColorGet = 0;
        boolean vmResourceIsNotLecturer = false;

        // 0xfff covers all twelve bits in use.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Click handlers come straight from vm, so they are refetched only for a new model or
            // a full refresh; with a null vm they stay null and the setClick calls below receive
            // nulls.
            if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                vmShowShare = vm.getShowShare();
                vmInfo = vm.getInfo();
                // read vm::back
                BackClickAction backClickAction = this.backClickAction;
                if (backClickAction == null) {
                    backClickAction = new BackClickAction();
                    this.backClickAction = backClickAction;
                }
                vmBack = backClickAction.setValue(vm);
                vmAgree = vm.getAgree();
                vmDetail = vm.getDetail();
            }
            // Example: a showTab change sets 0x2, and 0x2 & 0xc02 is nonzero, so showTab is
            // re-read; 0x2 & 0xc00 is zero, so the click handlers are left alone.
            if ((dirtyFlags & 0xc02L) != 0) {
                // read vm.showTab
                ObservableBoolean vmShowTab = (vm != null) ? vm.getShowTab() : null;
                // Re-points slot 1 at the current observable, so after a model swap the old
                // showTab object no longer triggers rebinds; null leaves the slot unwatched.
                updateRegistration(1, vmShowTab);
                if (vmShowTab != null) {
                    vmShowTabGet = vmShowTab.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read vm.showAgree
                ObservableBoolean vmShowAgree = (vm != null) ? vm.getShowAgree() : null;
                updateRegistration(2, vmShowAgree);
                if (vmShowAgree != null) {
                    vmShowAgreeGet = vmShowAgree.get();
                }
            }
            // 0xca1 is 0x800|0x400|0x80|0x20|0x1, so commonViewModel is fetched only for a full
            // refresh, a new model, or a change in one of its three watched observables.
            if ((dirtyFlags & 0xca1L) != 0) {
                // read vm.commonViewModel
                LiveCommonViewModel vmCommonViewModel = (vm != null) ? vm.getCommonViewModel() : null;
                // Each inner mask narrows the check to one of those observables, so only the
                // changed one is re-read and re-registered.
                if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableBoolean vmCommonViewModelShowViewActivityCard = (vmCommonViewModel != null) ? vmCommonViewModel.getShowViewActivityCard() : null;
                    updateRegistration(0, vmCommonViewModelShowViewActivityCard);
                    if (vmCommonViewModelShowViewActivityCard != null) {
                        vmCommonViewModelShowViewActivityCardGet = vmCommonViewModelShowViewActivityCard.get();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<String> vmCommonViewModelViewActivityCardImage = (vmCommonViewModel != null) ? vmCommonViewModel.getViewActivityCardImage() : null;
                    updateRegistration(5, vmCommonViewModelViewActivityCardImage);
                    if (vmCommonViewModelViewActivityCardImage != null) {
                        vmCommonViewModelViewActivityCardImageGet = vmCommonViewModelViewActivityCardImage.get();
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> vmCommonViewModelTitleText = (vmCommonViewModel != null) ? vmCommonViewModel.getTitleText() : null;
                    updateRegistration(7, vmCommonViewModelTitleText);
                    if (vmCommonViewModelTitleText != null) {
                        vmCommonViewModelTitleTextGet = vmCommonViewModelTitleText.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read vm.infoTextColor
                ObservableInt vmInfoTextColor = (vm != null) ? vm.getInfoTextColor() : null;
                updateRegistration(3, vmInfoTextColor);
                if (vmInfoTextColor != null) {
                    vmInfoTextColorGet = vmInfoTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read vm.showDetailLine
                ObservableBoolean vmShowDetailLine = (vm != null) ? vm.getShowDetailLine() : null;
                updateRegistration(4, vmShowDetailLine);
                if (vmShowDetailLine != null) {
                    vmShowDetailLineGet = vmShowDetailLine.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read vm.showInfoLine
                ObservableBoolean vmShowInfoLine = (vm != null) ? vm.getShowInfoLine() : null;
                updateRegistration(6, vmShowInfoLine);
                if (vmShowInfoLine != null) {
                    vmShowInfoLineGet = vmShowInfoLine.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read vm.detailTextColor
                ObservableInt vmDetailTextColor = (vm != null) ? vm.getDetailTextColor() : null;
                updateRegistration(8, vmDetailTextColor);
                if (vmDetailTextColor != null) {
                    vmDetailTextColorGet = vmDetailTextColor.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // read vm.resourceIsLecturer; the share button is shown only to non-lecturers
                ObservableBoolean vmResourceIsLecturer = (vm != null) ? vm.getResourceIsLecturer() : null;
                updateRegistration(9, vmResourceIsLecturer);
                // A null observable counts as not a lecturer, so the flag becomes true and the
                // share view stays visible.
                vmResourceIsNotLecturer = !(vmResourceIsLecturer != null ? vmResourceIsLecturer.get() : false);
            }
        }
        // The same 0xe00 mask used above applies here; it lies inside 0xfff, so the flag was
        // computed whenever this runs.
        if ((dirtyFlags & 0xe00L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.articleShare, vmResourceIsNotLecturer);
        }
        // All five handlers depend only on vm, so they are rebound together under mask 0xc00.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindingAdapters.setClick(this.articleShare, vmShowShare, 0L);
            ViewBindingAdapters.setClick(this.backIcon, vmBack, 0L);
            ViewBindingAdapters.setClick(this.liveAgreement, vmAgree, 0L);
            ViewBindingAdapters.setClick(this.liveInfoTab, vmInfo, 0L);
            ViewBindingAdapters.setClick(this.liveRoomTab, vmDetail, 0L);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // ivActicityIcon has two independent bindings: visibility from slot 0 here, and its
            // image from slot 5 below.
            ViewBindingAdapters.setShow(this.ivActicityIcon, vmCommonViewModelShowViewActivityCardGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // A null image string is passed through when commonViewModel or its field is null.
            ImageBindingAdapters.setImageResource(this.ivActicityIcon, vmCommonViewModelViewActivityCardImageGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapters.setShow(this.liveAgreement, vmShowAgreeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindings.setTextColor(this.liveInfo, vmInfoTextColorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingAdapters.setShow(this.liveInfoLine, vmShowInfoLineGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindings.setTextColor(this.liveRoom, vmDetailTextColorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingAdapters.setShow(this.liveRoomLine, vmShowDetailLineGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapters.setShow(this.tabLayout, vmShowTabGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The title is null when commonViewModel or its titleText is null.
            TextViewBindingAdapter.setText(this.titleText, vmCommonViewModelTitleTextGet);
        }
    }
}
