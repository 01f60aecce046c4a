/*
 * Binds a LiveCommentItemViewModel to a live comment item layout: the views are found once in the
 * constructor, each later change is recorded as a bit in mDirtyFlags, and the next executeBindings
 * pass applies it. Setting the view model through setVariable or setVm, or calling invalidateAll,
 * raises a bit that every refresh block tests, so every view is rewritten. A change to one of the
 * view model's 25 observables raises only its own bit, through onFieldChange and the matching
 * onChangeVm method. executeBindings copies and clears the flags under the instance lock, reads
 * each dirty observable, re-registers it under its slot number so its next change comes back to
 * onFieldChange, then pushes the values into text, colour, visibility, image and click adapters.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.binding2.ImageBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the three views the parent binding does not expose, and tracks which view-model values
 * still need to reach the screen.
 */
public class ItemLiveCommentBindingImpl extends ItemLiveCommentBinding {

    /**
     * No included layouts are merged into this one, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag, keyed to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content_quote goes to slot 16, the last of the 17 slots that mapBindings fills. It
        // reaches the parent as its fourth view argument, and the constructor never clears its
        // tag.
        sViewsWithIds.put(R.id.content_quote, 16);
    }

    /**
     * Slot 2. It receives the commentBackground drawable in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView commentBackgroundView;
    /**
     * Slot 13. It receives the quoteBackground drawable in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView quoteBackgroundView;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0 to 24 follow the local observable slots of onFieldChange (slot n is bit 1 << n), bit
     * 25 (0x2000000) marks a new view model and bit 26 (0x4000000) marks a full invalidation.
     * Starting at -1L makes hasPendingBindings true until the constructor's invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings scans the root hierarchy into a 17-slot array, and the
     * private constructor takes the views from it by index.
     */
    public ItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array must be the one mapBindings produced for this layout, because every view
     * is taken by a fixed index and cast to a fixed widget type. A different layout would give
     * wrong views or a ClassCastException.
     */
    private ItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 25 is the number of local observable slots this binding can register, matching the 25
        // cases of onFieldChange and the updateRegistration slots 0 to 24 in executeBindings.
        super(bindingComponent, root, 25
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Each view that mapBindings located by its binding tag has that tag cleared, so the tag
        // is free for other use once the view is mapped.
        this.clinicDetail.setTag(null);
        this.clinicInfo.setTag(null);
        this.clinicLayout.setTag(null);
        this.clinicTitle.setTag(null);
        this.content.setTag(null);
        this.contentLayout.setTag(null);
        this.image.setTag(null);
        // The three private views are assigned here because the parent constructor does not take
        // them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quoteBackgroundView = (android.widget.ImageView) bindings[13];
        this.quoteBackgroundView.setTag(null);
        this.commentBackgroundView = (android.widget.ImageView) bindings[2];
        this.commentBackgroundView.setTag(null);
        this.quoteImage.setTag(null);
        this.quoteLayout.setTag(null);
        this.quoteName.setTag(null);
        this.tagBackground.setTag(null);
        this.tagText.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets the invalidation bit and asks for a rebind, so the first executeBindings pass
        // writes every view even before any view model is set.
        invalidateAll();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use. Any nonzero bit, including a pending
     * invalidation or a new view model, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs the flag, so any field bits already pending are dropped. Nothing is
     * lost, because bit 0x4000000 is part of every refresh mask in executeBindings and so every
     * value is re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * 134 is the only variable id this binding accepts, and it routes to setVm. Any other id
     * leaves the binding unchanged and returns false so the caller knows the variable does not
     * belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2000000 (present in every refresh mask), notifies listeners of
     * variable 134 and schedules a rebind. A null model is allowed: the next pass then unregisters
     * every observable slot and writes default values (null text, 0 colours and resources, false
     * visibility).
     */
    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, and the switch casts the object to the type stored
     * in that slot. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmClinicInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShowTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmTagTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeVmClinicDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmTagBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeVmQuoteBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeVmContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7:
                return onChangeVmWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeVmShowQuote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeVmShowImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeVmCommentBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeVmClinicTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeVmClinicInfoColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15:
                return onChangeVmIsClinic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeVmQuoteContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 17:
                return onChangeVmComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18:
                return onChangeVmTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeVmClinicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeVmShowQuoteImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22:
                return onChangeVmQuoteImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23:
                return onChangeVmClinicDetailColor((androidx.databinding.ObservableInt) object, fieldId);
            case 24:
                return onChangeVmTag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, clinicInfo. A change notified for all properties sets bit 0x1, and any other fieldId
     * is ignored and reported as unhandled. The remaining onChangeVm methods follow the same rule
     * with their own bit.
     */
    private boolean onChangeVmClinicInfo(androidx.databinding.ObservableField<java.lang.String> vmClinicInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which later reruns only the visibility update of the time view.
     */
    private boolean onChangeVmShowTime(androidx.databinding.ObservableBoolean vmShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, so only the text colour of tagText is reapplied.
     */
    private boolean onChangeVmTagTextColor(androidx.databinding.ObservableInt vmTagTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, so the text of clinicDetail is reapplied.
     */
    private boolean onChangeVmClinicDetail(androidx.databinding.ObservableField<java.lang.String> vmClinicDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, so the drawable behind the tag is reloaded.
     */
    private boolean onChangeVmTagBackground(androidx.databinding.ObservableInt vmTagBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, so quoteBackgroundView gets its drawable again.
     */
    private boolean onChangeVmQuoteBackground(androidx.databinding.ObservableInt vmQuoteBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, so the spannable text of content is rewritten.
     */
    private boolean onChangeVmContent(androidx.databinding.ObservableField<android.text.SpannableString> vmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80. Because width and height are applied together, this bit also makes
     * executeBindings re-read height.
     */
    private boolean onChangeVmWidth(androidx.databinding.ObservableInt vmWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which toggles the visibility of quoteLayout.
     */
    private boolean onChangeVmShowQuote(androidx.databinding.ObservableBoolean vmShowQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200. Like the width bit, it re-reads both sizes before the image is
     * resized.
     */
    private boolean onChangeVmHeight(androidx.databinding.ObservableInt vmHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 0x400, which toggles the visibility of image.
     */
    private boolean onChangeVmShowImage(androidx.databinding.ObservableBoolean vmShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 sets bit 0x800. For example, setting the time observable leads here, then to one
     * executeBindings pass in which only the setText call for the time view runs.
     */
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> vmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 0x1000, so commentBackgroundView gets its drawable again.
     */
    private boolean onChangeVmCommentBackground(androidx.databinding.ObservableInt vmCommentBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, so the clinicTitle text colour is reapplied.
     */
    private boolean onChangeVmClinicTitleColor(androidx.databinding.ObservableInt vmClinicTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 0x4000, so the clinicInfo text colour is reapplied.
     */
    private boolean onChangeVmClinicInfoColor(androidx.databinding.ObservableInt vmClinicInfoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets bit 0x8000, so the visibility of clinicLayout is reapplied.
     */
    private boolean onChangeVmIsClinic(androidx.databinding.ObservableBoolean vmIsClinic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets bit 0x10000, so the spannable text of quoteName is rewritten.
     */
    private boolean onChangeVmQuoteContent(androidx.databinding.ObservableField<android.text.SpannableString> vmQuoteContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets bit 0x20000, which toggles the visibility of contentLayout.
     */
    private boolean onChangeVmComment(androidx.databinding.ObservableBoolean vmComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 sets bit 0x40000, so the text of tagText is rewritten.
     */
    private boolean onChangeVmTagText(androidx.databinding.ObservableField<java.lang.String> vmTagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 sets bit 0x80000, so the image view loads its picture from the new string.
     */
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> vmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets bit 0x100000, so the text of clinicTitle is rewritten.
     */
    private boolean onChangeVmClinicTitle(androidx.databinding.ObservableField<java.lang.String> vmClinicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 sets bit 0x200000, which toggles the visibility of quoteImage.
     */
    private boolean onChangeVmShowQuoteImage(androidx.databinding.ObservableBoolean vmShowQuoteImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 sets bit 0x400000, so quoteImage loads its picture from the new string.
     */
    private boolean onChangeVmQuoteImage(androidx.databinding.ObservableField<java.lang.String> vmQuoteImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 sets bit 0x800000, so the clinicDetail text colour is reapplied.
     */
    private boolean onChangeVmClinicDetailColor(androidx.databinding.ObservableInt vmClinicDetailColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 sets bit 0x1000000, the highest field bit, which drives the visibility of both
     * tagBackground and tagText.
     */
    private boolean onChangeVmTag(androidx.databinding.ObservableBoolean vmTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty value into locals, then applies them to
     * views. Each view call is guarded by the same mask as the read that feeds it, so an unchanged
     * value is never pushed to a view again.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and is picked up by the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: null text, 0 for colours and resources, false for visibility.
        java.lang.String vmClinicInfoGet = null;
        int vmTagTextColorGet = 0;
        java.lang.String vmTagTextGet = null;
        int vmCommentBackgroundGet = 0;
        com.elrivia.sun.live.pull.vm.LiveCommentItemViewModel vm = mVm;
        java.lang.String vmClinicDetailGet = null;
        boolean vmShowTimeGet = false;
        android.text.SpannableString vmQuoteContentGet = null;
        java.lang.String vmImageGet = null;
        boolean vmClinicGet = false;
        int vmClinicInfoColorGet = 0;
        boolean vmShowImageGet = false;
        int vmQuoteBackgroundGet = 0;
        int vmTagBackgroundGet = 0;
        android.text.SpannableString vmContentGet = null;
        boolean vmShowQuoteImageGet = false;
        java.lang.String vmQuoteImageGet = null;
        int vmClinicDetailColorGet = 0;
        java.lang.String vmTimeGet = null;
        boolean vmTagGet = false;
        int vmWidthGet = 0;
        int vmHeightGet = 0;
        boolean vmShowQuoteGet = false;
        int vmClinicTitleColorGet = 0;
        boolean vmCommentGet = false;
        java.lang.String vmClinicTitleGet = null;
        androidx.databinding.ObservableInt vmCommentBackground = null;
        androidx.databinding.ObservableBoolean vmComment = null;
        androidx.databinding.ObservableInt vmQuoteBackground = null;
        Function1<View, Unit> vmQuote = null;
        androidx.databinding.ObservableInt vmTagTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmTagText = null;
        androidx.databinding.ObservableInt vmClinicInfoColor = null;
        Function1<View, Unit> vmBubbleQuote = null;
        Function1<View, Unit> vmImageClick = null;
        androidx.databinding.ObservableInt vmTagBackground = null;
        Function1<View, Unit> vmBubble = null;
        androidx.databinding.ObservableInt vmWidth = null;
        androidx.databinding.ObservableBoolean vmIsClinic = null;
        androidx.databinding.ObservableInt vmClinicTitleColor = null;
        androidx.databinding.ObservableInt vmHeight = null;
        androidx.databinding.ObservableField<java.lang.String> vmClinicInfo = null;
        androidx.databinding.ObservableBoolean vmShowTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmClinicDetail = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmContent = null;
        androidx.databinding.ObservableBoolean vmShowQuote = null;
        androidx.databinding.ObservableBoolean vmShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmQuoteContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmClinicTitle = null;
        androidx.databinding.ObservableBoolean vmShowQuoteImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmQuoteImage = null;
        androidx.databinding.ObservableInt vmClinicDetailColor = null;
        androidx.databinding.ObservableBoolean vmTag = null;

        // 0x7ffffff covers bits 0 to 26, every bit this class ever sets, so the read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // The four click and long-click handlers are plain function values, not observables,
            // so they are re-read only when the model is replaced or everything is invalidated
            // (0x6000000), never after a field change.
            if ((dirtyFlags & 0x6000000L) != 0) {
                if (vm != null) {
                    // read Vm.quote
                    vmQuote = vm.getQuote();
                    // read Vm.bubbleQuote
                    vmBubbleQuote = vm.getBubbleQuote();
                    // read Vm.imageClick
                    vmImageClick = vm.getImageClick();
                    // read Vm.bubble
                    vmBubble = vm.getBubble();
                }
            }
            // Each read block tests its own field bit plus the two model-wide bits. For example,
            // after setVm the flags are 0x2000000, which matches 0x6000001, so clinicInfo is
            // re-read.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicInfo
                        vmClinicInfo = vm.getClinicInfo();
                    }
                    // Runs even when the model is null: passing null clears whatever observable
                    // slot 0 was watching, so an old model stops triggering rebinds. Passing the
                    // new observable makes its changes reach onFieldChange case 0.
                    updateRegistration(0, vmClinicInfo);


                // get() may itself return null, which setText then receives as-is.
                if (vmClinicInfo != null) {
                    // read VmClinicInfo.get()
                    vmClinicInfoGet = vmClinicInfo.get();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (vm != null) {
                        // read Vm.showTime
                        vmShowTime = vm.getShowTime();
                    }
                    updateRegistration(1, vmShowTime);


                if (vmShowTime != null) {
                    // read VmShowTime.get()
                    vmShowTimeGet = vmShowTime.get();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (vm != null) {
                        // read Vm.tagTextColor
                        vmTagTextColor = vm.getTagTextColor();
                    }
                    updateRegistration(2, vmTagTextColor);


                if (vmTagTextColor != null) {
                    // read VmTagTextColor.get()
                    vmTagTextColorGet = vmTagTextColor.get();
                }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicDetail
                        vmClinicDetail = vm.getClinicDetail();
                    }
                    updateRegistration(3, vmClinicDetail);


                if (vmClinicDetail != null) {
                    // read VmClinicDetail.get()
                    vmClinicDetailGet = vmClinicDetail.get();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (vm != null) {
                        // read Vm.tagBackground
                        vmTagBackground = vm.getTagBackground();
                    }
                    updateRegistration(4, vmTagBackground);


                if (vmTagBackground != null) {
                    // read VmTagBackground.get()
                    vmTagBackgroundGet = vmTagBackground.get();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (vm != null) {
                        // read Vm.quoteBackground
                        vmQuoteBackground = vm.getQuoteBackground();
                    }
                    updateRegistration(5, vmQuoteBackground);


                if (vmQuoteBackground != null) {
                    // read VmQuoteBackground.get()
                    vmQuoteBackgroundGet = vmQuoteBackground.get();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (vm != null) {
                        // read Vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(6, vmContent);


                if (vmContent != null) {
                    // read VmContent.get()
                    vmContentGet = vmContent.get();
                }
            }
            // Width and height share one mask (bits 0x80 and 0x200), because the image resize
            // needs both values together. A change to either one re-reads and re-registers both.
            if ((dirtyFlags & 0x6000280L) != 0) {

                    if (vm != null) {
                        // read Vm.width
                        vmWidth = vm.getWidth();
                        // read Vm.height
                        vmHeight = vm.getHeight();
                    }
                    // Slots 7 and 9 are registered together here, but each keeps its own bit in
                    // onFieldChange.
                    updateRegistration(7, vmWidth);
                    updateRegistration(9, vmHeight);


                if (vmWidth != null) {
                    // read VmWidth.get()
                    vmWidthGet = vmWidth.get();
                }
                if (vmHeight != null) {
                    // read VmHeight.get()
                    vmHeightGet = vmHeight.get();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (vm != null) {
                        // read Vm.showQuote
                        vmShowQuote = vm.getShowQuote();
                    }
                    updateRegistration(8, vmShowQuote);


                if (vmShowQuote != null) {
                    // read VmShowQuote.get()
                    vmShowQuoteGet = vmShowQuote.get();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (vm != null) {
                        // read Vm.showImage
                        vmShowImage = vm.getShowImage();
                    }
                    updateRegistration(10, vmShowImage);


                if (vmShowImage != null) {
                    // read VmShowImage.get()
                    vmShowImageGet = vmShowImage.get();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (vm != null) {
                        // read Vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(11, vmTime);


                if (vmTime != null) {
                    // read VmTime.get()
                    vmTimeGet = vmTime.get();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (vm != null) {
                        // read Vm.commentBackground
                        vmCommentBackground = vm.getCommentBackground();
                    }
                    updateRegistration(12, vmCommentBackground);


                if (vmCommentBackground != null) {
                    // read VmCommentBackground.get()
                    vmCommentBackgroundGet = vmCommentBackground.get();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicTitleColor
                        vmClinicTitleColor = vm.getClinicTitleColor();
                    }
                    updateRegistration(13, vmClinicTitleColor);


                if (vmClinicTitleColor != null) {
                    // read VmClinicTitleColor.get()
                    vmClinicTitleColorGet = vmClinicTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicInfoColor
                        vmClinicInfoColor = vm.getClinicInfoColor();
                    }
                    updateRegistration(14, vmClinicInfoColor);


                if (vmClinicInfoColor != null) {
                    // read VmClinicInfoColor.get()
                    vmClinicInfoColorGet = vmClinicInfoColor.get();
                }
            }
            // The getter here is isClinic(), and its value is stored in vmClinicGet, which later
            // drives clinicLayout visibility.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (vm != null) {
                        // read Vm.isClinic
                        vmIsClinic = vm.isClinic();
                    }
                    updateRegistration(15, vmIsClinic);


                if (vmIsClinic != null) {
                    // read VmIsClinic.get()
                    vmClinicGet = vmIsClinic.get();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (vm != null) {
                        // read Vm.quoteContent
                        vmQuoteContent = vm.getQuoteContent();
                    }
                    updateRegistration(16, vmQuoteContent);


                if (vmQuoteContent != null) {
                    // read VmQuoteContent.get()
                    vmQuoteContentGet = vmQuoteContent.get();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (vm != null) {
                        // read Vm.comment
                        vmComment = vm.getComment();
                    }
                    updateRegistration(17, vmComment);


                if (vmComment != null) {
                    // read VmComment.get()
                    vmCommentGet = vmComment.get();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (vm != null) {
                        // read Vm.tagText
                        vmTagText = vm.getTagText();
                    }
                    updateRegistration(18, vmTagText);


                if (vmTagText != null) {
                    // read VmTagText.get()
                    vmTagTextGet = vmTagText.get();
                }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (vm != null) {
                        // read Vm.image
                        vmImage = vm.getImage();
                    }
                    updateRegistration(19, vmImage);


                if (vmImage != null) {
                    // read VmImage.get()
                    vmImageGet = vmImage.get();
                }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicTitle
                        vmClinicTitle = vm.getClinicTitle();
                    }
                    updateRegistration(20, vmClinicTitle);


                if (vmClinicTitle != null) {
                    // read VmClinicTitle.get()
                    vmClinicTitleGet = vmClinicTitle.get();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (vm != null) {
                        // read Vm.showQuoteImage
                        vmShowQuoteImage = vm.getShowQuoteImage();
                    }
                    updateRegistration(21, vmShowQuoteImage);


                if (vmShowQuoteImage != null) {
                    // read VmShowQuoteImage.get()
                    vmShowQuoteImageGet = vmShowQuoteImage.get();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (vm != null) {
                        // read Vm.quoteImage
                        vmQuoteImage = vm.getQuoteImage();
                    }
                    updateRegistration(22, vmQuoteImage);


                if (vmQuoteImage != null) {
                    // read VmQuoteImage.get()
                    vmQuoteImageGet = vmQuoteImage.get();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (vm != null) {
                        // read Vm.clinicDetailColor
                        vmClinicDetailColor = vm.getClinicDetailColor();
                    }
                    updateRegistration(23, vmClinicDetailColor);


                if (vmClinicDetailColor != null) {
                    // read VmClinicDetailColor.get()
                    vmClinicDetailColorGet = vmClinicDetailColor.get();
                }
            }
            // Bit 0x1000000 ORed with the two model-wide bits gives 0x7000000, which is why this
            // mask looks different from the others.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (vm != null) {
                        // read Vm.tag
                        vmTag = vm.getTag();
                    }
                    updateRegistration(24, vmTag);


                if (vmTag != null) {
                    // read VmTag.get()
                    vmTagGet = vmTag.get();
                }
            }
        }

        // Apply phase: each view update below is guarded by the same mask as the read that
        // produced its value, so a skipped read never writes a default over a live value.
        if ((dirtyFlags & 0x6000008L) != 0) {
            TextViewBindingAdapter.setText(this.clinicDetail, vmClinicDetailGet);
        }
        // Colour and text for clinicDetail have separate bits, so a colour change leaves the text
        // alone and a text change leaves the colour alone.
        if ((dirtyFlags & 0x6800000L) != 0) {
            TextViewBindings.setTextColor(this.clinicDetail, vmClinicDetailColorGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            TextViewBindingAdapter.setText(this.clinicInfo, vmClinicInfoGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindings.setTextColor(this.clinicInfo, vmClinicInfoColorGet);
        }
        // clinicLayout visibility comes from the isClinic observable (slot 15).
        if ((dirtyFlags & 0x6008000L) != 0) {
            ViewBindingAdapters.setShow(this.clinicLayout, vmClinicGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            TextViewBindingAdapter.setText(this.clinicTitle, vmClinicTitleGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            TextViewBindings.setTextColor(this.clinicTitle, vmClinicTitleColorGet);
        }
        // Spannable content goes through a custom adapter rather than the standard setText, so any
        // spans inside the SpannableString are applied by that adapter.
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextViewBindings.setTextViewSpannableString(this.content, vmContentGet);
        }
        // The handlers change only with the model, so all four listeners are replaced together.
        // image takes both a long-click (bubbleQuote) and a click (imageClick) handler, while
        // contentLayout gets only a long-click and quoteLayout only a click.
        if ((dirtyFlags & 0x6000000L) != 0) {
            ViewBindingAdapters.onLongClickCommand(this.contentLayout, vmBubble);
            ViewBindingAdapters.onLongClickCommand(this.image, vmBubbleQuote);
            ViewBindingAdapters.setClick(this.image, vmImageClick, 0L);
            ViewBindingAdapters.setClick(this.quoteLayout, vmQuote, 0L);
        }
        // contentLayout visibility follows the comment observable (slot 17), not the content text.
        if ((dirtyFlags & 0x6020000L) != 0) {
            ViewBindingAdapters.setShow(this.contentLayout, vmCommentGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            ViewBindingAdapters.setShow(this.image, vmShowImageGet);
        }
        // Width and height go to the same call, along with two fixed 0.33f factors, which is why
        // both are re-read when either one changes.
        if ((dirtyFlags & 0x6000280L) != 0) {
            ImageBindingAdapter.setImageMaxSize(this.image, vmWidthGet, vmHeightGet, 0.33f, 0.33f);
        }
        // This overload takes the image as a string, while the background calls below pass int
        // values from ObservableInt fields.
        if ((dirtyFlags & 0x6080000L) != 0) {
            ImageBindingAdapters.setImageResource(this.image, vmImageGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            ImageBindingAdapters.setImageResource(this.quoteBackgroundView, vmQuoteBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            ImageBindingAdapters.setImageResource(this.commentBackgroundView, vmCommentBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            ViewBindingAdapters.setShow(this.quoteImage, vmShowQuoteImageGet);
        }
        // quoteImage is loaded with 2 as its first numeric option, where every other image call
        // here passes 0.
        if ((dirtyFlags & 0x6400000L) != 0) {
            ImageBindingAdapters.setImageResource(this.quoteImage, vmQuoteImageGet, null, 2, 0, 0);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            ViewBindingAdapters.setShow(this.quoteLayout, vmShowQuoteGet);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindings.setTextViewSpannableString(this.quoteName, vmQuoteContentGet);
        }
        // A single tag flag shows or hides both the tag background and the tag text, so the two
        // always change visibility together.
        if ((dirtyFlags & 0x7000000L) != 0) {
            ViewBindingAdapters.setShow(this.tagBackground, vmTagGet);
            ViewBindingAdapters.setShow(this.tagText, vmTagGet);
        }
        // The tag drawable has its own bit, separate from tag visibility, so it can change while
        // the tag is hidden.
        if ((dirtyFlags & 0x6000010L) != 0) {
            ImageBindingAdapters.setImageResource(this.tagBackground, vmTagBackgroundGet, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, vmTagTextGet);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindings.setTextColor(this.tagText, vmTagTextColorGet);
        }
        // Time text and time visibility come from different observables (slots 11 and 1) and are
        // updated independently.
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.time, vmTimeGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            ViewBindingAdapters.setShow(this.time, vmShowTimeGet);
        }
    }
}
