/*
 * Keeps the doctor profile home screen's views in step with a DoctorPersonHomeViewModel. setVm
 * stores the model and sets a dirty bit. Each of twenty observable fields on the model is
 * registered under a local field id 0–19, and a change to one sets the matching bit 1<<id through
 * onFieldChange. executeBindings later takes and clears the bitmask, re-reads only the model
 * values whose bits are set and re-registers listeners on those observables. It then pushes the
 * values into texts, colours, visibility, images, click handlers and the ViewPager adapter, and
 * because bit 0x100000 (model replaced) and bit 0x200000 (invalidateAll) are part of every mask,
 * either one refreshes every view.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.base.BaseViewModel;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.ScrollBindingAdapter;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.vm.doctor.DoctorPersonHomeViewModel;
import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The superclass fields (QACountText, viewPager and the rest) are filled by passing the located
 * views up in the constructor; this class adds only the root layout, one reusable back handler and
 * the dirty bitmask.
 */
public class ActivityDoctorPersonHomeBindingImpl extends ActivityDoctorPersonHomeBinding  {

    /**
     * No layouts are included into this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views located by id alone; slots 0–15
     * belong to views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 16 through 23 here, together with 0–15, make up the 24 slots requested from
        // mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctorDiseaseLayout, 16);
        sViewsWithIds.put(R.id.editInfoLayout, 17);
        sViewsWithIds.put(R.id.fakeTabLayout, 18);
        sViewsWithIds.put(R.id.footLayout, 19);
        sViewsWithIds.put(R.id.fakeTabLayoutLine, 20);
        sViewsWithIds.put(R.id.followTotalLayout, 21);
        sViewsWithIds.put(R.id.followTotalLayoutIcon, 22);
        sViewsWithIds.put(R.id.followTotalLayout2, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private BackAction mVmBackKotlinJvmFunctionsFunction0;
    /**
     * Starts with every bit set so the binding counts as pending from construction; invalidateAll
     * in the constructor then replaces it with 0x200000. Bits 0–19 stand for the observable
     * fields, bit 20 (0x100000) for the vm variable and bit 21 (0x200000) for a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root: mapBindings walks the view tree and returns
     * 24 views indexed by slot, which the private constructor then casts and hands on.
     */
    public ActivityDoctorPersonHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorPersonHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable local fields the superclass must track, matching the
        // ids 0–19 used in onFieldChange and updateRegistration; the casts must follow the
        // superclass constructor's parameter order, which is why the slot numbers do not run in
        // sequence.
        super(bindingComponent, root, 20
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[21]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[18]
            , (TabLayout) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[12]
            , (ViewPager) bindings[14]
            );
        // Clears the tag each view carried so mapBindings could find it; from here on the views
        // are reached through fields.
        this.QACountText.setTag(null);
        this.articleCountText.setTag(null);
        this.backIcon.setTag(null);
        this.doctorDetail.setTag(null);
        this.doctorDisease.setTag(null);
        this.doctorIcon.setTag(null);
        this.doctorInfo.setTag(null);
        this.doctorName.setTag(null);
        this.doctorVIcon.setTag(null);
        this.editIcon.setTag(null);
        this.issueLayout.setTag(null);
        this.liveCountText.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately because the superclass has no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showDetailText.setTag(null);
        this.videoCountText.setTag(null);
        this.viewPager.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll schedules the first full
        // pass so views receive their defaults even before setVm runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning exactly 0x200000 instead of OR-ing is enough, because that bit is in every mask
     * tested in executeBindings and so the next pass recomputes every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind defers the work; executeBindings runs on a later frame rather than inside
        // this call.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the lone invalidate bit, until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id; returns false for any id other than the vm
     * variable so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the id this binding matches for its vm variable, the same id it reports through
        // notifyPropertyChanged in setVm.
        if (134 == variableId) {
            setVm((DoctorPersonHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x100000, which is in every mask, so the next pass re-reads
     * every getter, moves all twenty registrations onto the new model's observables and rebinds
     * every click handler.
     */
    @Override
    public void setVm(@Nullable DoctorPersonHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear the mask, so the bit
            // cannot be lost between those two steps.
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners of this binding that the vm variable changed, then schedules the rebind
        // that picks up the bit set just above.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires, with localFieldId being the id it was registered
     * under in executeBindings. Returns true only when a bit was set, which is what leads to a
     * rebind; an id outside 0–19 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case casts to the observable type registered under that id in executeBindings,
            // so an id and its type must change together.
            case 0 :
                return onChangeVmLiveCountText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmDoctorInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmQACountTextShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmArticleColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmDoctorVIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmVideoColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmVideoCountText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmShowDoctorIcon((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmDoctorDetail((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmQACountText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmShowDetailText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVmLiveColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeVmDoctorIcon((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeVmDoctorName((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeVmIssueShow((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmArticleCountText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeVmObservableListTab((ObservableList<BaseViewModel>) object, fieldId);
            case 17 :
                return onChangeVmDoctorDisease((ObservableField<SpannableString>) object, fieldId);
            case 18 :
                return onChangeVmDetailShow((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVmQAColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the single bit for its field, here 0x1 for field 0, and only for
     * BR._all, the property id that ObservableField, ObservableInt and ObservableBoolean report
     * when set; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeVmLiveCountText(ObservableField<String> VmLiveCountText, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorInfo(ObservableField<String> VmDoctorInfo, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmQACountTextShow(ObservableField<Boolean> VmQACountTextShow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmArticleColor(ObservableInt VmArticleColor, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorVIcon(ObservableInt VmDoctorVIcon, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmVideoColor(ObservableInt VmVideoColor, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmVideoCountText(ObservableField<String> VmVideoCountText, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmShowDoctorIcon(ObservableBoolean VmShowDoctorIcon, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorDetail(ObservableField<String> VmDoctorDetail, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmQACountText(ObservableField<String> VmQACountText, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmShowDetailText(ObservableField<String> VmShowDetailText, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmLiveColor(ObservableInt VmLiveColor, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorIcon(ObservableField<String> VmDoctorIcon, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorName(ObservableField<String> VmDoctorName, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIssueShow(ObservableBoolean VmIssueShow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmArticleCountText(ObservableField<String> VmArticleCountText, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * The tab list's bit is 0x10000; in executeBindings this bit also re-reads the item binding
     * and page titles, and the whole ViewPager adapter is set again.
     */
    private boolean onChangeVmObservableListTab(ObservableList<BaseViewModel> VmObservableListTab, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * The value is a SpannableString and reaches doctorDisease through setText with its spans
     * intact.
     */
    private boolean onChangeVmDoctorDisease(ObservableField<SpannableString> VmDoctorDisease, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDetailShow(ObservableBoolean VmDetailShow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmQAColor(ObservableInt VmQAColor, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads from the model only what the dirty bits call for, then
     * it writes to views only where those same bits are set, so one changed field touches only the
     * view properties that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a field change arriving while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single model even if setVm runs
        // meanwhile.
        DoctorPersonHomeViewModel mVm = this.mVm;
        // Every local starts at null, 0 or false, and those defaults reach the views whenever the
        // model or one of its observables is null.
        ObservableField<String> mVmLiveCountText = null;
        String mVmLiveCountTextValue = null;
        ObservableField<String> mVmDoctorInfo = null;
        String mVmDoctorInfoValue = null;
        ObservableField<Boolean> mVmQACountTextShow = null;
        Boolean mVmQACountTextShowValue = null;
        boolean mVmQACountTextShowUnboxed = false;
        ObservableInt mVmArticleColor = null;
        int mVmArticleColorValue = 0;
        ObservableInt mVmDoctorVIcon = null;
        int mVmDoctorVIconValue = 0;
        // These locals hold the model's click callbacks as Function1 values; the back action is
        // instead a Function0 wrapped in BackAction.
        Function1<View, Unit> mVmEditDoctor = null;
        BackAction mVmBackActionSetValueMVm = null;
        Function1<View, Unit> mVmShowDetail = null;
        Function1<View, Unit> mVmIssue = null;
        Function1<View, Unit> mVmLiveTab = null;
        Function1<View, Unit> mVmQATab = null;
        Function1<View, Unit> mVmArticleTab = null;
        Function1<View, Unit> mVmVideoTab = null;
        ValueCallback2<Integer> mVmOnPagerScrollTab = null;
        ObservableInt mVmVideoColor = null;
        int mVmVideoColorValue = 0;
        ObservableField<String> mVmVideoCountText = null;
        String mVmVideoCountTextValue = null;
        ObservableBoolean mVmShowDoctorIcon = null;
        boolean mVmShowDoctorIconValue = false;
        ObservableField<String> mVmDoctorDetail = null;
        String mVmDoctorDetailValue = null;
        ObservableField<String> mVmQACountText = null;
        String mVmQACountTextValue = null;
        ItemBinding mVmItemBindingTab = null;
        BindingViewPagerAdapter.PageTitles mVmPageTitlesTab = null;
        ObservableList<BaseViewModel> mVmObservableListTab = null;
        ObservableField<String> mVmShowDetailText = null;
        String mVmShowDetailTextValue = null;
        ObservableInt mVmLiveColor = null;
        int mVmLiveColorValue = 0;
        ObservableField<String> mVmDoctorIcon = null;
        String mVmDoctorIconValue = null;
        ObservableField<String> mVmDoctorName = null;
        String mVmDoctorNameValue = null;
        ObservableBoolean mVmIssueShow = null;
        boolean mVmIssueShowValue = false;
        ObservableField<String> mVmArticleCountText = null;
        String mVmArticleCountTextValue = null;
        ObservableField<SpannableString> mVmDoctorDisease = null;
        SpannableString mVmDoctorDiseaseValue = null;
        ObservableBoolean mVmDetailShow = null;
        boolean mVmDetailShowValue = false;
        ObservableInt mVmQAColor = null;
        int mVmQAColorValue = 0;

        // The mask 0x3fffff covers all 22 bits, so reading is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Mask 0x300001 is bit 0 plus the model and invalidate bits. Example:
            // liveCountText.set fires, onFieldChange(0, …) sets 0x1, and here 0x1 & 0x300001 is
            // non-zero, so only this block and the setText on liveCountText further down run.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (mVm != null) {
                    // read vm.liveCountText
                    mVmLiveCountText = mVm.getLiveCountText();
                }
                // updateRegistration moves the listener for id 0 onto this observable, dropping
                // the one on a previous model's field; with null it only unregisters.
                updateRegistration(0, mVmLiveCountText);
                // read vm.liveCountText.get()
                mVmLiveCountTextValue = (mVmLiveCountText != null) ? mVmLiveCountText.get() : null;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                if (mVm != null) {
                    // read vm.doctorInfo
                    mVmDoctorInfo = mVm.getDoctorInfo();
                }
                updateRegistration(1, mVmDoctorInfo);
                // read vm.doctorInfo.get()
                mVmDoctorInfoValue = (mVmDoctorInfo != null) ? mVmDoctorInfo.get() : null;
            }
            // This field is an ObservableField of Boolean rather than an ObservableBoolean, so its
            // value may be null; safeUnbox turns null into false before it drives visibility.
            if ((dirtyFlags & 0x300004L) != 0) {
                if (mVm != null) {
                    // read vm.QACountTextShow
                    mVmQACountTextShow = mVm.getQACountTextShow();
                }
                updateRegistration(2, mVmQACountTextShow);
                // read vm.QACountTextShow.get()
                mVmQACountTextShowValue = (mVmQACountTextShow != null) ? mVmQACountTextShow.get() : null;
                // read safe_unbox(vm.QACountTextShow.get())
                mVmQACountTextShowUnboxed = ViewDataBinding.safeUnbox(mVmQACountTextShowValue);
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                if (mVm != null) {
                    // read vm.articleColor
                    mVmArticleColor = mVm.getArticleColor();
                }
                updateRegistration(3, mVmArticleColor);
                // read vm.articleColor.get()
                mVmArticleColorValue = (mVmArticleColor != null) ? mVmArticleColor.get() : 0;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                if (mVm != null) {
                    // read vm.doctorVIcon
                    mVmDoctorVIcon = mVm.getDoctorVIcon();
                }
                updateRegistration(4, mVmDoctorVIcon);
                // read vm.doctorVIcon.get()
                mVmDoctorVIconValue = (mVmDoctorVIcon != null) ? mVmDoctorVIcon.get() : 0;
            }
            // Click callbacks are plain properties, not observables, so they are refreshed only
            // when the model is replaced or everything is invalidated, and they stay null when
            // there is no model. The back callback reuses one BackAction, created on first use and
            // re-pointed at the current model by setValue.
            if (((dirtyFlags & 0x300000L) != 0) && mVm != null) {
                    // read vm.editDoctor
                mVmEditDoctor = mVm.getEditDoctor();
                    // read vm.back
                mVmBackActionSetValueMVm = (mVmBackKotlinJvmFunctionsFunction0 == null ? (mVmBackKotlinJvmFunctionsFunction0 = new BackAction()).setValue(mVm) : mVmBackKotlinJvmFunctionsFunction0.setValue(mVm));
                    // read vm.showDetail
                mVmShowDetail = mVm.getShowDetail();
                    // read vm.issue
                mVmIssue = mVm.getIssue();
                    // read vm.liveTab
                mVmLiveTab = mVm.getLiveTab();
                    // read vm.QATab
                mVmQATab = mVm.getQATab();
                    // read vm.articleTab
                mVmArticleTab = mVm.getArticleTab();
                    // read vm.videoTab
                mVmVideoTab = mVm.getVideoTab();
                    // read vm.onPagerScrollTab
                mVmOnPagerScrollTab = mVm.getOnPagerScrollTab();
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                if (mVm != null) {
                    // read vm.videoColor
                    mVmVideoColor = mVm.getVideoColor();
                }
                updateRegistration(5, mVmVideoColor);
                // read vm.videoColor.get()
                mVmVideoColorValue = (mVmVideoColor != null) ? mVmVideoColor.get() : 0;
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                if (mVm != null) {
                    // read vm.videoCountText
                    mVmVideoCountText = mVm.getVideoCountText();
                }
                updateRegistration(6, mVmVideoCountText);
                // read vm.videoCountText.get()
                mVmVideoCountTextValue = (mVmVideoCountText != null) ? mVmVideoCountText.get() : null;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                if (mVm != null) {
                    // read vm.showDoctorIcon
                    mVmShowDoctorIcon = mVm.getShowDoctorIcon();
                }
                updateRegistration(7, mVmShowDoctorIcon);
                // read vm.showDoctorIcon.get()
                mVmShowDoctorIconValue = (mVmShowDoctorIcon != null) ? mVmShowDoctorIcon.get() : false;
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                if (mVm != null) {
                    // read vm.doctorDetail
                    mVmDoctorDetail = mVm.getDoctorDetail();
                }
                updateRegistration(8, mVmDoctorDetail);
                // read vm.doctorDetail.get()
                mVmDoctorDetailValue = (mVmDoctorDetail != null) ? mVmDoctorDetail.get() : null;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                if (mVm != null) {
                    // read vm.QACountText
                    mVmQACountText = mVm.getQACountText();
                }
                updateRegistration(9, mVmQACountText);
                // read vm.QACountText.get()
                mVmQACountTextValue = (mVmQACountText != null) ? mVmQACountText.get() : null;
            }
            // The list is observed under id 16 but the item binding and page titles are not; they
            // are re-read together because the adapter call takes all three at once.
            if ((dirtyFlags & 0x310000L) != 0) {
                if (mVm != null) {
                    // read vm.itemBindingTab
                    mVmItemBindingTab = mVm.getItemBindingTab();
                    // read vm.pageTitlesTab
                    mVmPageTitlesTab = mVm.getPageTitlesTab();
                    // read vm.observableListTab
                    mVmObservableListTab = mVm.getObservableListTab();
                }
                // Only the list gets a registration, and its get is never called, since the
                // adapter takes the list object itself.
                updateRegistration(16, mVmObservableListTab);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (mVm != null) {
                    // read vm.showDetailText
                    mVmShowDetailText = mVm.getShowDetailText();
                }
                updateRegistration(10, mVmShowDetailText);
                // read vm.showDetailText.get()
                mVmShowDetailTextValue = (mVmShowDetailText != null) ? mVmShowDetailText.get() : null;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                if (mVm != null) {
                    // read vm.liveColor
                    mVmLiveColor = mVm.getLiveColor();
                }
                updateRegistration(11, mVmLiveColor);
                // read vm.liveColor.get()
                mVmLiveColorValue = (mVmLiveColor != null) ? mVmLiveColor.get() : 0;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                if (mVm != null) {
                    // read vm.doctorIcon
                    mVmDoctorIcon = mVm.getDoctorIcon();
                }
                updateRegistration(12, mVmDoctorIcon);
                // read vm.doctorIcon.get()
                mVmDoctorIconValue = (mVmDoctorIcon != null) ? mVmDoctorIcon.get() : null;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                if (mVm != null) {
                    // read vm.doctorName
                    mVmDoctorName = mVm.getDoctorName();
                }
                updateRegistration(13, mVmDoctorName);
                // read vm.doctorName.get()
                mVmDoctorNameValue = (mVmDoctorName != null) ? mVmDoctorName.get() : null;
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                if (mVm != null) {
                    // read vm.issueShow
                    mVmIssueShow = mVm.getIssueShow();
                }
                updateRegistration(14, mVmIssueShow);
                // read vm.issueShow.get()
                mVmIssueShowValue = (mVmIssueShow != null) ? mVmIssueShow.get() : false;
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                if (mVm != null) {
                    // read vm.articleCountText
                    mVmArticleCountText = mVm.getArticleCountText();
                }
                updateRegistration(15, mVmArticleCountText);
                // read vm.articleCountText.get()
                mVmArticleCountTextValue = (mVmArticleCountText != null) ? mVmArticleCountText.get() : null;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                if (mVm != null) {
                    // read vm.doctorDisease
                    mVmDoctorDisease = mVm.getDoctorDisease();
                }
                updateRegistration(17, mVmDoctorDisease);
                // read vm.doctorDisease.get()
                mVmDoctorDiseaseValue = (mVmDoctorDisease != null) ? mVmDoctorDisease.get() : null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                if (mVm != null) {
                    // read vm.detailShow
                    mVmDetailShow = mVm.getDetailShow();
                }
                updateRegistration(18, mVmDetailShow);
                // read vm.detailShow.get()
                mVmDetailShowValue = (mVmDetailShow != null) ? mVmDetailShow.get() : false;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                if (mVm != null) {
                    // read vm.QAColor
                    mVmQAColor = mVm.getQAColor();
                }
                updateRegistration(19, mVmQAColor);
                // read vm.QAColor.get()
                mVmQAColorValue = (mVmQAColor != null) ? mVmQAColor.get() : 0;
            }
        }

        // Write phase: each view property is updated under the same mask that read its value, so a
        // view never receives a default left over from a read block that did not run.
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.QACountText, mVmQACountTextValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindings.setTextColor(this.QACountText, mVmQAColorValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // QACountText's visibility goes through the ViewUtils adapter with the unboxed flag,
            // while doctorVIcon, issueLayout and showDetailText use setShow with ObservableBoolean
            // values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.QACountText, mVmQACountTextShowUnboxed);
        }
        // All listeners are set together under the model and invalidate bits; doctorName and
        // editIcon share the edit callback, so a tap on either reaches the same model function.
        if ((dirtyFlags & 0x300000L) != 0) {
            ViewBindingAdapters.setClick(this.QACountText, mVmQATab, 0L);
            ViewBindingAdapters.setClick(this.articleCountText, mVmArticleTab, 0L);
            // Gets the BackAction when a model is present and null otherwise, since setValue
            // returns null for a null model.
            ViewBindingAdapters.setClick(this.backIcon, mVmBackActionSetValueMVm, 0L);
            ViewBindingAdapters.setClick(this.doctorName, mVmEditDoctor, 0L);
            ViewBindingAdapters.setClick(this.editIcon, mVmEditDoctor, 0L);
            ViewBindingAdapters.setClick(this.issueLayout, mVmIssue, 0L);
            ViewBindingAdapters.setClick(this.liveCountText, mVmLiveTab, 0L);
            ViewBindingAdapters.setClick(this.showDetailText, mVmShowDetail, 0L);
            ViewBindingAdapters.setClick(this.videoCountText, mVmVideoTab, 0L);
            // Only the model's page-scroll callback is passed; it is re-attached whenever the
            // click handlers are.
            ScrollBindingAdapter.onScrollChangeCommand(this.viewPager, null, mVmOnPagerScrollTab, null);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.articleCountText, mVmArticleCountTextValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindings.setTextColor(this.articleCountText, mVmArticleColorValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.doctorDetail, mVmDoctorDetailValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.doctorDisease, mVmDoctorDiseaseValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // doctorIcon takes the model's String value while doctorVIcon below takes an int, each
            // with its own fixed trailing arguments.
            ImageBindingAdapters.setImageResource(this.doctorIcon, mVmDoctorIconValue, -1, 1, 0, 0);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.doctorInfo, mVmDoctorInfoValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(this.doctorName, mVmDoctorNameValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // doctorVIcon's visibility and image come from two separate fields with separate bits,
            // so either can change without the other being rewritten.
            ViewBindingAdapters.setShow(this.doctorVIcon, mVmShowDoctorIconValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            ImageBindingAdapters.setImageResource(this.doctorVIcon, mVmDoctorVIconValue, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            ViewBindingAdapters.setShow(this.issueLayout, mVmIssueShowValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.liveCountText, mVmLiveCountTextValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindings.setTextColor(this.liveCountText, mVmLiveColorValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.showDetailText, mVmShowDetailTextValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            ViewBindingAdapters.setShow(this.showDetailText, mVmDetailShowValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.videoCountText, mVmVideoCountTextValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindings.setTextColor(this.videoCountText, mVmVideoColorValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Sets the ViewPager adapter again from the model's item binding, list and page titles
            // whenever the list fires or the model changes.
            BindingCollectionAdapters.setAdapter(this.viewPager, mVmItemBindingTab, mVmObservableListTab, null, mVmPageTitlesTab);
        }
    }
    // Click callback that forwards to the view model's back action
    public static class BackAction implements Function0<Unit> {
        /**
         * The model to forward to; re-pointed on each pass that reads the click callbacks, so one
         * instance serves for the binding's whole life.
         */
        private DoctorPersonHomeViewModel value;
        /**
         * Returns this only when a model is given; for null it returns null, so setClick receives
         * null for the back icon instead of this object.
         */
        public BackAction setValue(DoctorPersonHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // value is non-null here whenever this object was handed to setClick, because setValue
            // returns this only for a non-null model and executeBindings calls it only inside its
            // mVm != null check.
            this.value.back();
            return null;
        }
    }
}
