/*
 * Binds a LiveBubbleDialogViewModel to the bubble dialog layout: seven action texts, six line
 * views, and a root view that closes the dialog when clicked. Calling setVm, or a change in one of
 * the model's ten observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values they require, and
 * moves listeners onto the current observables. It then pushes text, text colour, visibility and
 * click handlers into the views. Each line view is shown only when two particular action flags are
 * both true, so a change to one flag can also refresh the lines next to it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.binding.TextViewBindings;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.live.pull.vm.LiveBubbleDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.elrivia.sun.R;

/**
 * The view fields assigned in the constructor are not declared here, so they come from the
 * superclass DialogLiveBubbleBinding.
 */
public class DialogLiveBubbleBindingImpl extends DialogLiveBubbleBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings checks only this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views at indices 14–17 are found by id, not by binding tag, and no values are bound to
        // them. They are only passed to the superclass: index 17 goes in the first view slot and
        // index 16 in the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_live_bubble_v14, 14);
        sViewsWithIds.put(R.id.dialog_live_bubble_v15, 15);
        sViewsWithIds.put(com.elrivia.sun.R.id.triangle, 16);
        sViewsWithIds.put(R.id.background, 17);
    }
    /**
     * The layout's root view (bindings[0]); executeBindings gives it the close click handler.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null vm and reused afterwards, always pointing at the
     * vm bound most recently.
     */
    private CloseAction mCloseAction;
    // bits 0-9: observable fields of vm, bit 10: vm, bit 11: invalidate all,
    // higher bits: which branch of a conditional visibility expression is active
    private long mDirtyFlags = -1L;

    public DialogLiveBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into an 18-slot array, indices 0 to 17, then hands off to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLiveBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can listen to, matching registration ids
        // 0–9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // mapBindings has already located these views, so their binding tags are cleared before
        // the root is tagged with this binding.
        this.banText.setTag(null);
        this.copyText.setTag(null);
        this.deleteText.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.line4.setTag(null);
        this.line5.setTag(null);
        this.line6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteText.setTag(null);
        this.replyText.setTag(null);
        this.reportText.setTag(null);
        this.shieldText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x800 is part of every mask tested in executeBindings,
                // so this bit alone forces every value to be re-read and every view to be updated.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the derived-branch bits, although those are only ever
            // set on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 134 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (134 == variableId) {
            setVm((LiveBubbleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveBubbleDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 forces every field of the new model to be re-read and all click handlers
            // to be rebuilt; the handlers are refreshed only under mask 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for the
        // observable that fired; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowReply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShowBan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowCopy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmBanText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowQuote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmShieldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmShowShield((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmShowReport((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All ten handlers follow one pattern: only a whole-value notification (BR._all) sets the
     * field's bit and returns true so a rebind follows, and any other property id is ignored.
     * showReply's bit 0x1 refreshes replyText, line2 and line6.
     */
    private boolean onChangeVmShowReply(androidx.databinding.ObservableBoolean VmShowReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes banText's visibility, line3 through mask 0xc82 and line4 through 0xd02.
     */
    private boolean onChangeVmShowBan(androidx.databinding.ObservableBoolean VmShowBan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes copyText's visibility and line1, line2 and line5.
     */
    private boolean onChangeVmShowCopy(androidx.databinding.ObservableBoolean VmShowCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBanText(androidx.databinding.ObservableField<java.lang.String> VmBanText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowQuote(androidx.databinding.ObservableBoolean VmShowQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShieldText(androidx.databinding.ObservableField<java.lang.String> VmShieldText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDelete(androidx.databinding.ObservableBoolean VmShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes shieldText's visibility and line3, line5 and line6.
     */
    private boolean onChangeVmShowShield(androidx.databinding.ObservableBoolean VmShowShield, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes reportText's visibility and line4.
     */
    private boolean onChangeVmShowReport(androidx.databinding.ObservableBoolean VmShowReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0xe00, which recolours all seven text views.
     */
    private boolean onChangeVmTextColor(androidx.databinding.ObservableInt VmTextColor, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving while the views
        // are being updated sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBubbleDialogViewModel vmGet = mVm;
        // Locals keep their defaults (null, false, 0) when vm is null or a value is not needed in
        // this pass. The setters below still run for every dirty mask, so a null vm sends false to
        // each flagged visibility setter, null text, and null click handlers.
        ObservableBoolean vmShowBan = null;
        ObservableBoolean vmShowCopy = null;
        ObservableBoolean vmShowShield = null;
        ObservableBoolean vmShowReport = null;
        boolean vmShowReplyGet = false;
        boolean vmShowBanGet = false;
        boolean vmShowCopyGet = false;
        boolean vmShowQuoteGet = false;
        boolean vmShowDeleteGet = false;
        boolean vmShowShieldGet = false;
        boolean vmShowReportGet = false;
        int vmTextColorGet = 0;
        String vmBanTextGet = null;
        String vmShieldTextGet = null;
        Function0<Unit> vmReportGet = null;
        Function1<View, Unit> vmShieldGet = null;
        Function0<Unit> vmReplyGet = null;
        Function0<Unit> vmDeleteGet = null;
        Function1<View, Unit> vmCopyGet = null;
        CloseAction vmCloseActionValue = null;
        Function1<View, Unit> vmQuoteGet = null;
        Function1<View, Unit> vmForbiddenGet = null;

        // 0xfff covers the ten field bits plus the vm and invalidate-all bits. The derived branch
        // bits above 0xfff are only set from inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Click handlers are plain properties with no change listener, so they are re-read
            // only when vm changed or everything was invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (vmGet != null) {
                    vmReportGet = vmGet.getReport();
                    vmShieldGet = vmGet.getShield();
                    vmReplyGet = vmGet.getReply();
                    vmDeleteGet = vmGet.getDelete();
                    vmCopyGet = vmGet.getCopy();
                    if (mCloseAction == null) {
                        mCloseAction = new CloseAction();
                    }
                    // setValue returns null only for a null model, and this call is guarded, so a
                    // non-null vm always gives the root the reused CloseAction.
                    vmCloseActionValue = mCloseAction.setValue(vmGet);
                    vmQuoteGet = vmGet.getQuote();
                    vmForbiddenGet = vmGet.getForbidden();
                }
            }
            // showReply is also re-read when showCopy or showShield changes, because line2 and
            // line6 combine it with those flags.
            if ((dirtyFlags & 0xc85L) != 0) {
                ObservableBoolean vmShowReply = null;
                if (vmGet != null) {
                    // read vm.showReply
                    vmShowReply = vmGet.getShowReply();
                }
                // Registers the listener for id 0 on the current observable, replacing the one
                // held for that id before.
                updateRegistration(0, vmShowReply);
                if (vmShowReply != null) {
                    // read vm.showReply.get()
                    vmShowReplyGet = vmShowReply.get();
                }
                // Branch bits record which side of showReply && showCopy applies. 0x2000 (true)
                // means showCopy must be read for line2; 0x1000 (false) means line2 is false
                // without reading it.
                if ((dirtyFlags & 0xc05L) != 0) {
                    if (vmShowReplyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The same split for line6: 0x200000 (true) means showShield is needed, and
                // 0x100000 (false) means line6 is false.
                if ((dirtyFlags & 0xc81L) != 0) {
                    if (vmShowReplyGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // showBan is read when it or showReport changes; 0x80000 (true) causes showReport to
            // be fetched for line4.
            if ((dirtyFlags & 0xd02L) != 0) {
                if (vmGet != null) {
                    // read vm.showBan
                    vmShowBan = vmGet.getShowBan();
                }
                updateRegistration(1, vmShowBan);
                if (vmShowBan != null) {
                    // read vm.showBan.get()
                    vmShowBanGet = vmShowBan.get();
                }
                if (vmShowBanGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // showCopy is read for copyText and line5, including when only showShield changed;
            // 0x800000 (true) causes showShield to be read for line5.
            if ((dirtyFlags & 0xc84L) != 0) {
                if (vmGet != null) {
                    // read vm.showCopy
                    vmShowCopy = vmGet.getShowCopy();
                }
                updateRegistration(2, vmShowCopy);
                if (vmShowCopy != null) {
                    // read vm.showCopy.get()
                    vmShowCopyGet = vmShowCopy.get();
                }
                if (vmShowCopyGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> vmBanText = null;
                if (vmGet != null) {
                    // read vm.banText
                    vmBanText = vmGet.getBanText();
                }
                updateRegistration(3, vmBanText);
                if (vmBanText != null) {
                    // read vm.banText.get()
                    vmBanTextGet = vmBanText.get();
                }
            }
            // showQuote is read when it or showCopy changes; 0x20000 (true) causes showCopy to be
            // read for line1.
            if ((dirtyFlags & 0xc14L) != 0) {
                ObservableBoolean vmShowQuote = null;
                if (vmGet != null) {
                    // read vm.showQuote
                    vmShowQuote = vmGet.getShowQuote();
                }
                updateRegistration(4, vmShowQuote);
                if (vmShowQuote != null) {
                    // read vm.showQuote.get()
                    vmShowQuoteGet = vmShowQuote.get();
                }
                if (vmShowQuoteGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> vmShieldText = null;
                if (vmGet != null) {
                    // read vm.shieldText
                    vmShieldText = vmGet.getShieldText();
                }
                updateRegistration(5, vmShieldText);
                if (vmShieldText != null) {
                    // read vm.shieldText.get()
                    vmShieldTextGet = vmShieldText.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean vmShowDelete = null;
                if (vmGet != null) {
                    // read vm.showDelete
                    vmShowDelete = vmGet.getShowDelete();
                }
                updateRegistration(6, vmShowDelete);
                if (vmShowDelete != null) {
                    // read vm.showDelete.get()
                    vmShowDeleteGet = vmShowDelete.get();
                }
            }
            // showShield is read when it or showBan changes; 0x8000 (true) causes showBan to be
            // read for line3.
            if ((dirtyFlags & 0xc82L) != 0) {
                if (vmGet != null) {
                    // read vm.showShield
                    vmShowShield = vmGet.getShowShield();
                }
                updateRegistration(7, vmShowShield);
                if (vmShowShield != null) {
                    // read vm.showShield.get()
                    vmShowShieldGet = vmShowShield.get();
                }
                if (vmShowShieldGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (vmGet != null) {
                    // read vm.showReport
                    vmShowReport = vmGet.getShowReport();
                }
                updateRegistration(8, vmShowReport);
                if (vmShowReport != null) {
                    // read vm.showReport.get()
                    vmShowReportGet = vmShowReport.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableInt vmTextColor = null;
                if (vmGet != null) {
                    // read vm.textColor
                    vmTextColor = vmGet.getTextColor();
                }
                updateRegistration(9, vmTextColor);
                if (vmTextColor != null) {
                    // read vm.textColor.get()
                    vmTextColorGet = vmTextColor.get();
                }
            }
        }
        // showReply or showQuote is true, so showCopy is needed for line2 / line1
        if ((dirtyFlags & 0x22000L) != 0) {
            if (vmGet != null) {
                vmShowCopy = vmGet.getShowCopy();
            }
            updateRegistration(2, vmShowCopy);
            if (vmShowCopy != null) {
                vmShowCopyGet = vmShowCopy.get();
            }
            // Branch bits for showCopy are set only when a mask that needs showCopy itself is
            // dirty. A showReply or showQuote change alone therefore does not start line5's chain.
            if ((dirtyFlags & 0xc84L) != 0) {
                if (vmShowCopyGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // showReply is true, so showShield is needed for line6
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vmGet != null) {
                vmShowShield = vmGet.getShowShield();
            }
            updateRegistration(7, vmShowShield);
            if (vmShowShield != null) {
                vmShowShieldGet = vmShowShield.get();
            }
            if ((dirtyFlags & 0xc82L) != 0) {
                if (vmShowShieldGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // showReply && showCopy
        boolean line2Show = false;
        // Example: showReply true and showCopy false set 0x2000, showCopy is read as false, and
        // line2Show stays false. If showReply is false, showCopy is not consulted for this line.
        if ((dirtyFlags & 0xc05L) != 0 && vmShowReplyGet) {
            line2Show = vmShowCopyGet;
        }
        // showQuote && showCopy
        boolean line1Show = false;
        if ((dirtyFlags & 0xc14L) != 0) {
            // A showQuote of false leaves line1 false even if showCopy was never read.
            line1Show = vmShowQuoteGet ? vmShowCopyGet : false;
        }
        // showReply && showShield
        boolean line6Show = false;
        if ((dirtyFlags & 0xc81L) != 0) {
            line6Show = vmShowReplyGet ? vmShowShieldGet : false;
        }
        // showCopy is true, so showShield is needed for line5
        if ((dirtyFlags & 0x800000L) != 0) {
            if (vmGet != null) {
                vmShowShield = vmGet.getShowShield();
            }
            updateRegistration(7, vmShowShield);
            if (vmShowShield != null) {
                vmShowShieldGet = vmShowShield.get();
            }
            // With 0xc82 clean this re-read of showShield only feeds line5 and does not start the
            // showBan chain for line3.
            if ((dirtyFlags & 0xc82L) != 0) {
                if (vmShowShieldGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // showCopy && showShield
        boolean line5Show = false;
        if ((dirtyFlags & 0xc84L) != 0 && vmShowCopyGet) {
            line5Show = vmShowShieldGet;
        }
        // showShield is true, so showBan is needed for line3
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vmGet != null) {
                vmShowBan = vmGet.getShowBan();
            }
            updateRegistration(1, vmShowBan);
            if (vmShowBan != null) {
                vmShowBanGet = vmShowBan.get();
            }
            if ((dirtyFlags & 0xd02L) != 0) {
                if (vmShowBanGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // showShield && showBan
        boolean line3Show = false;
        // Example: only showShield (0x80) changed, and both showShield and showBan are true. Masks
        // 0xc85, 0xc84 and 0xc82 match, so 0x8000 is set, showBan is fetched, and line3Show
        // becomes true. Since 0x80 is outside 0xd02, line4 and banText keep their state.
        if ((dirtyFlags & 0xc82L) != 0) {
            line3Show = vmShowShieldGet ? vmShowBanGet : false;
        }
        // showBan is true, so showReport is needed for line4
        if ((dirtyFlags & 0x80000L) != 0) {
            if (vmGet != null) {
                vmShowReport = vmGet.getShowReport();
            }
            updateRegistration(8, vmShowReport);
            if (vmShowReport != null) {
                vmShowReportGet = vmShowReport.get();
            }
        }
        // showBan && showReport
        boolean line4Show = false;
        // showReport is fetched above only when showBan is true, so a false showBan gives a false
        // line4 without reading it.
        if ((dirtyFlags & 0xd02L) != 0) {
            line4Show = vmShowBanGet ? vmShowReportGet : false;
        }
        // Each update below uses the same mask that decided whether its inputs were read, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0xc08L) != 0) {
                TextViewBindingAdapter.setText(this.banText, vmBanTextGet);
        }
        // One ObservableInt colours all seven text views; the line views are not coloured.
        if ((dirtyFlags & 0xe00L) != 0) {
                TextViewBindings.setTextColor(this.banText, vmTextColorGet);
                TextViewBindings.setTextColor(this.copyText, vmTextColorGet);
                TextViewBindings.setTextColor(this.deleteText, vmTextColorGet);
                TextViewBindings.setTextColor(this.quoteText, vmTextColorGet);
                TextViewBindings.setTextColor(this.replyText, vmTextColorGet);
                TextViewBindings.setTextColor(this.reportText, vmTextColorGet);
                TextViewBindings.setTextColor(this.shieldText, vmTextColorGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ViewBindingAdapters.setShow(this.banText, vmShowBanGet);
        }
        // The root receives the CloseAction, so a click on it calls close on the bound vm; with no
        // vm, every handler passed here is null.
        if ((dirtyFlags & 0xc00L) != 0) {
                ViewBindingAdapters.setClick(this.banText, vmForbiddenGet, 0x0L);
                ViewBindingAdapters.setClick(this.copyText, vmCopyGet, 0x0L);
                ViewBindingAdapters.setClick(this.deleteText, vmDeleteGet, 0x0L);
                ViewBindingAdapters.setClick(this.mboundView0, vmCloseActionValue, 0x0L);
                ViewBindingAdapters.setClick(this.quoteText, vmQuoteGet, 0x0L);
                ViewBindingAdapters.setClick(this.replyText, vmReplyGet, 0x0L);
                ViewBindingAdapters.setClick(this.reportText, vmReportGet, 0x0L);
                ViewBindingAdapters.setClick(this.shieldText, vmShieldGet, 0x0L);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                ViewBindingAdapters.setShow(this.copyText, vmShowCopyGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                ViewBindingAdapters.setShow(this.deleteText, vmShowDeleteGet);
        }
        if ((dirtyFlags & 0xc14L) != 0) {
                ViewBindingAdapters.setShow(this.line1, line1Show);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
                ViewBindingAdapters.setShow(this.line2, line2Show);
        }
        if ((dirtyFlags & 0xc82L) != 0) {
                ViewBindingAdapters.setShow(this.line3, line3Show);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
                ViewBindingAdapters.setShow(this.line4, line4Show);
        }
        if ((dirtyFlags & 0xc84L) != 0) {
                ViewBindingAdapters.setShow(this.line5, line5Show);
        }
        if ((dirtyFlags & 0xc81L) != 0) {
                ViewBindingAdapters.setShow(this.line6, line6Show);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                ViewBindingAdapters.setShow(this.quoteText, vmShowQuoteGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                ViewBindingAdapters.setShow(this.replyText, vmShowReplyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                ViewBindingAdapters.setShow(this.reportText, vmShowReportGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                TextViewBindingAdapter.setText(this.shieldText, vmShieldTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                ViewBindingAdapters.setShow(this.shieldText, vmShowShieldGet);
        }
    }
    /**
     * Wraps vm.close() as a Function0 so it can serve as the root view's click handler.
     */
    public static class CloseAction implements Function0<Unit>{
        private LiveBubbleDialogViewModel value;
        /**
         * Returns this for a model and null for null, so a missing model yields no close handler,
         * while the instance itself stays reused.
         */
        public com.elrivia.sun.databinding.DialogLiveBubbleBindingImpl.CloseAction setValue(LiveBubbleDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Relies on a prior setValue with a non-null model; executeBindings only hands this
            // object out in that case.
            value.close();
            return null;
        }
    }
}
