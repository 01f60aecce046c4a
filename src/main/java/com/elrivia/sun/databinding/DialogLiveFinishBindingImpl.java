/*
 * Binds a LiveFinishDialogViewModel to a dialog's views. Each of the view model's eight
 * observables is registered under a local id from 0 to 7, and a change on any of them sets the
 * matching bit in mDirtyFlags and schedules a rebind. executeBindings later copies and clears
 * those bits to decide which views to refresh. Setting a new view model (bit 0x100) or
 * invalidating everything (bit 0x200) reruns every section, which re-reads each observable and
 * moves the registrations to the new fields. The show flags for the doctor details, the banner,
 * the follow icon and the replay views come from isMore, isFollow, showPlayBack and isDoctor. The
 * click handlers come straight from the view model and are refreshed only when the view model
 * itself changes.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.elrivia.sun.R;

/**
 * The bits in mDirtyFlags follow the flag mapping at the end of the class. Bits 0–7 match the
 * local field ids, bit 8 is the view model and bit 9 is full invalidation. Bits 10–13 are only
 * ever set in the local copy inside executeBindings.
 */
public class DialogLiveFinishBindingImpl extends DialogLiveFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views get ids only, so mapBindings places them at slots 15 and 16 of the
        // bindings array; executeBindings never gives either one a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 15);
        sViewsWithIds.put(R.id.finish_title, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private FinishAction mVmFinishKotlinJvmFunctionsFunction0;

    /**
     * mapBindings collects 17 views, slots 0 to 16, from the root; the private constructor then
     * splits them between the base class and this class's own fields.
     */
    public DialogLiveFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogLiveFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, one for each registration id 0–7 used in
        // executeBindings and dispatched by onFieldChange, so these three must stay in step.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.doctorHome.setTag(null);
        this.doctorHospital.setTag(null);
        this.doctorIcon.setTag(null);
        this.doctorName.setTag(null);
        this.doctorTitle.setTag(null);
        this.exitText.setTag(null);
        this.followBackground.setTag(null);
        this.followText.setTag(null);
        this.line.setTag(null);
        this.liveBanner.setTag(null);
        this.liveReplayLine.setTag(null);
        this.liveReplayText.setTag(null);
        // Slots 0, 5 and 12 are bound but kept as private fields of this class rather than passed
        // to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 lies inside every 0x3xx mask tested in
                // executeBindings, so it alone makes every section run, and earlier pending bits
                // add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit, whether from a field change, a new view model or invalidateAll,
     * has not yet been consumed by executeBindings.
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
     * Only variable id 134 is accepted, the same id setVm announces through notifyPropertyChanged.
     * Any other id is ignored and returns false, and a value of the wrong type fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x100 is set, so the next executeBindings reads the new
     * one. A null view model is allowed and leaves every bound value at its default: null strings,
     * false flags and null listeners.
     */
    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Dispatches by the id given to updateRegistration: id N goes to a handler that sets bit 1<<N,
     * so id 6 (isMore) sets 0x40. Returning true tells the base binding a rebind is needed, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHospitalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLiveBanner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowPlayBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmDoctorIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDoctorTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDoctorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsFollow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark the field dirty; any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeVmHospitalText(androidx.databinding.ObservableField<java.lang.String> VmHospitalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLiveBanner(androidx.databinding.ObservableField<java.lang.String> VmLiveBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlayBack(androidx.databinding.ObservableBoolean VmShowPlayBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorIcon(androidx.databinding.ObservableField<java.lang.String> VmDoctorIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorTitle(androidx.databinding.ObservableField<java.lang.String> VmDoctorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorName(androidx.databinding.ObservableField<java.lang.String> VmDoctorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is inside both the 0x340 mask of the isMore section and the 0x3c0 mask of the
     * follow section, so an isMore change refreshes the detail views and the follow icon.
     */
    private boolean onChangeVmIsMore(androidx.databinding.ObservableBoolean VmIsMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is only inside the 0x3c0 mask, so a follow change on its own re-reads isFollow and
     * recomputes just the follow icon.
     */
    private boolean onChangeVmIsFollow(androidx.databinding.ObservableBoolean VmIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a change arriving while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false, and views receive those defaults whenever vm or one
        // of its observables is null.
        java.lang.String vmDoctorIconGet = null;
        java.lang.String vmDoctorTitleGet = null;
        boolean vmShowPlayBackGet = false;
        FinishAction vmFinishKotlinJvmFunctionsFunction0SetValuevmjavaNullViewModel = null;
        boolean vmIsFollowGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmFollowKotlinJvmFunctionsFunction0 = null;
        boolean vmIsFollowGetVmIsMoreGetNotBooleanFalse = false;
        java.lang.String vmDoctorNameGet = null;
        boolean vmIsMoreGetNot = false;
        java.lang.String vmLiveBannerGet = null;
        com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel vm = mVm;
        boolean vmDoctorHomeBooleanFalseBooleanTrue = false;
        boolean vmIsDoctor = false;
        boolean vmIsDoctorNot = false;
        Function1<View, Unit> vmDoctorMain = null;
        androidx.databinding.ObservableBoolean vmIsMore = null;
        boolean vmIsMoreGet = false;
        java.lang.String vmHospitalTextGet = null;
        Function1<View, Unit> vmPlayBack = null;

        // 0x3ff covers bits 0–9. The derived bits 10–13 are only set inside this block, so when it
        // is skipped nothing else can be pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners depend only on the view model object, not on any observable, so they
            // are fetched only for a new vm or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorMain()
                    vmDoctorMain = vm.getDoctorMain();
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getPlayBack()
                    vmPlayBack = vm.getPlayBack();


                    // read vm::finish
                    FinishAction mVmFinishKotlinJvmFunctionsFunction0 = this.mVmFinishKotlinJvmFunctionsFunction0;
                    // A single FinishAction is created lazily and reused on later passes, with
                    // setValue pointing it at the current vm each time.
                    if (mVmFinishKotlinJvmFunctionsFunction0 == null) {
                        mVmFinishKotlinJvmFunctionsFunction0 = new FinishAction();
                        this.mVmFinishKotlinJvmFunctionsFunction0 = mVmFinishKotlinJvmFunctionsFunction0;
                    }
                    // vm is non-null here, so setValue returns the cached action itself.
                    vmFinishKotlinJvmFunctionsFunction0SetValuevmjavaNullViewModel = mVmFinishKotlinJvmFunctionsFunction0.setValue(vm);
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getFollow()
                    vmFollowKotlinJvmFunctionsFunction0 = vm.getFollow();
                }
            }

            // Each observable section follows one pattern. It fetches the field from vm, registers
            // it under its fixed id so later changes reach onFieldChange, then reads the current
            // value. With a null vm it registers null and the value stays null or false.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmHospitalText = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getHospitalText()
                    vmHospitalText = vm.getHospitalText();
                }
                updateRegistration(0, vmHospitalText);


                if (vmHospitalText != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getHospitalText().get()
                    vmHospitalTextGet = vmHospitalText.get();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLiveBanner = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getLiveBanner()
                    vmLiveBanner = vm.getLiveBanner();
                }
                updateRegistration(1, vmLiveBanner);


                if (vmLiveBanner != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getLiveBanner().get()
                    vmLiveBannerGet = vmLiveBanner.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableBoolean vmShowPlayBack = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getShowPlayBack()
                    vmShowPlayBack = vm.getShowPlayBack();
                }
                updateRegistration(2, vmShowPlayBack);


                if (vmShowPlayBack != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getShowPlayBack().get()
                    vmShowPlayBackGet = vmShowPlayBack.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmDoctorIcon = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorIcon()
                    vmDoctorIcon = vm.getDoctorIcon();
                }
                updateRegistration(3, vmDoctorIcon);


                if (vmDoctorIcon != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorIcon().get()
                    vmDoctorIconGet = vmDoctorIcon.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmDoctorTitle = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorTitle()
                    vmDoctorTitle = vm.getDoctorTitle();
                }
                updateRegistration(4, vmDoctorTitle);


                if (vmDoctorTitle != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorTitle().get()
                    vmDoctorTitleGet = vmDoctorTitle.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmDoctorName = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorName()
                    vmDoctorName = vm.getDoctorName();
                }
                updateRegistration(5, vmDoctorName);


                if (vmDoctorName != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.getDoctorName().get()
                    vmDoctorNameGet = vmDoctorName.get();
                }
            }

            // The negation of isMore is turned into a derived bit, 0x2000 when isMore is false and
            // 0x1000 when it is true. Only 0x2000 is tested later, to decide whether isDoctor must
            // be read.
            if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isMore()
                    vmIsMore = vm.isMore();
                }
                updateRegistration(6, vmIsMore);


                if (vmIsMore != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isMore().get()
                    vmIsMoreGet = vmIsMore.get();
                }

                vmIsMoreGetNot = !vmIsMoreGet;
                if ((dirtyFlags & 0x340L) != 0) {
                    if (vmIsMoreGetNot) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }

            // This section also runs for an isMore change, because 0x40 is in 0x3c0 and the follow
            // icon's show flag combines both values.
            if ((dirtyFlags & 0x3c0L) != 0) {
                androidx.databinding.ObservableBoolean vmIsFollow = null;

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isFollow()
                    vmIsFollow = vm.isFollow();
                }
                updateRegistration(7, vmIsFollow);


                if (vmIsFollow != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isFollow().get()
                    vmIsFollowGet = vmIsFollow.get();
                }
                // Bit 0x800 marks isFollow true and triggers the extra isMore read below. Bit
                // 0x400 marks it false and is not tested again.
                if ((dirtyFlags & 0x3c0L) != 0) {
                    if (vmIsFollowGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the follow button needs isMore as well once the doctor is followed
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isMore()
                    vmIsMore = vm.isMore();
                }
                updateRegistration(6, vmIsMore);


                if (vmIsMore != null) {
                    // read com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel.isMore().get()
                    vmIsMoreGet = vmIsMore.get();
                }

            // When only isFollow changed (bit 0x80), the 0x340 check below fails, so no
            // isMore-derived bit is set and the isMore-driven views keep their previous state.
            vmIsMoreGetNot = !vmIsMoreGet;
            if ((dirtyFlags & 0x340L) != 0) {
                if (vmIsMoreGetNot) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // The follow icon's flag is isFollow && !isMore. Followed with isMore false gives true,
        // followed with isMore true gives false, and not followed gives false without looking at
        // isMore.
        if ((dirtyFlags & 0x3c0L) != 0) {
            vmIsFollowGetVmIsMoreGetNotBooleanFalse = vmIsFollowGet ? vmIsMoreGetNot : false;
        }
        // isDoctor is a plain value that is not registered for changes. It is read only when
        // isMore is false (bit 0x2000), since doctorHome's flag is false whenever isMore is true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read (vm::isDoctor)
                    vmIsDoctor = vm.isDoctor();
                }
                // read (vm::isDoctor).not()
                vmIsDoctorNot = !vmIsDoctor;
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // doctorHome's flag is true only when isMore is false and isDoctor is false. For
                // example, isMore false with isDoctor true gives false, and isMore true gives
                // false without reading isDoctor.
                vmDoctorHomeBooleanFalseBooleanTrue = vmIsMoreGetNot ? vmIsDoctorNot : false;
        }

        // The isMore-driven views form two groups. The doctor details, exit, follow and line views
        // take !isMore, while liveBanner and mboundView12 take isMore, so exactly one group gets
        // true.
        if ((dirtyFlags & 0x340L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.doctorHome, vmDoctorHomeBooleanFalseBooleanTrue);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.doctorHospital, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.doctorIcon, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.doctorName, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.doctorTitle, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.exitText, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.followBackground, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.followText, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.line, vmIsMoreGetNot);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveBanner, vmIsMoreGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView12, vmIsMoreGet);
        }
        // The finish action goes to both exitText and mboundView12, the follow function to both
        // followText and mboundView5, and the play-back function to both replay views. With a null
        // vm every handler passed here is null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.doctorHome, vmDoctorMain, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.exitText, vmFinishKotlinJvmFunctionsFunction0SetValuevmjavaNullViewModel, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.followText, vmFollowKotlinJvmFunctionsFunction0, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.liveReplayLine, vmPlayBack, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.liveReplayText, vmPlayBack, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView12, vmFinishKotlinJvmFunctionsFunction0SetValuevmjavaNullViewModel, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView5, vmFollowKotlinJvmFunctionsFunction0, 0L);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorHospital, vmHospitalTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The icon string is passed to setImageResource with fixed trailing arguments; the
            // banner below uses the same adapter with a different fixed value in the same
            // position.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.doctorIcon, vmDoctorIconGet, null, 1, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, vmDoctorNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTitle, vmDoctorTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.liveBanner, vmLiveBannerGet, null, 4, 0, 0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The replay line and replay text share the showPlayBack value and are refreshed only
            // when it or vm changes.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveReplayLine, vmShowPlayBackGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.liveReplayText, vmShowPlayBackGet);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView5, vmIsFollowGetVmIsMoreGetNotBooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class FinishAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Holds the view model set by the last setValue; invoke calls finish on whatever is held
         * at click time.
         */
        private com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel value;
        /**
         * Returns null for a null view model, so the caller binds no handler at all rather than
         * one holding a null view model.
         */
        public FinishAction setValue(com.elrivia.sun.live.pull.vm.LiveFinishDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.finish();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hospitalText
        flag 1 (0x2L): vm.liveBanner
        flag 2 (0x4L): vm.showPlayBack
        flag 3 (0x8L): vm.doctorIcon
        flag 4 (0x10L): vm.doctorTitle
        flag 5 (0x20L): vm.doctorName
        flag 6 (0x40L): vm.more
        flag 7 (0x80L): vm.follow
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.follow is false
        flag 11 (0x800L): vm.follow is true
        flag 12 (0x1000L): vm.more is true
        flag 13 (0x2000L): vm.more is false
    flag mapping end*/
}
