/*
 * Implements the comment-dialog binding around a bitmask of pending changes. The mask is fed by
 * setVm, by onFieldChange when one of the ten observables registered from the view model reports a
 * change, and by invalidateAll, which marks everything. executeBindings snapshots and clears the
 * mask, rereads only the view-model values whose bits are set, re-registers listeners on the
 * observables the current model returns, and pushes the results into the views through the app's
 * binding adapters. Those results cover visibility, click callbacks, images, text colours, the
 * quote text and the emotion ViewPager's adapter. A cached CloseAction carries the current model
 * into the empty background's click handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class DialogLiveCommentBindingImpl extends DialogLiveCommentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings places them at these fixed
        // slots after the thirteen tagged views at 0 to 12, giving 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.line, 13);
        sViewsWithIds.put(R.id.expression_layout, 14);
        sViewsWithIds.put(com.elrivia.sun.R.id.input_text, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached close callback, rebound to the current view model on each binding pass
    private CloseAction mCloseAction;

    /**
     * Bits 0x1 to 0x200 stand for observable slots 0 to 9, 0x400 for the vm variable and 0x800 for
     * a full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x800. That still matches every block in executeBindings,
     * because each mask includes 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the 16 view slots from the root, using the layout's tags plus sViewsWithIds, and
     * passes the array to the private constructor.
     */
    public DialogLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the observable slot count and matches registration ids 0 to 9 in executeBindings.
        // Each bindings index is cast to the view type the base constructor expects at that
        // position, so the indices must stay aligned with what mapBindings produced.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to locate the bound views. The three
        // id-only views in slots 13 to 15 were found by id, so they are not touched.
        this.background.setTag(null);
        this.cancelQuoteView.setTag(null);
        this.emotionLayout.setTag(null);
        this.emptyBackground.setTag(null);
        this.expressionIcon.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionSelect.setTag(null);
        this.questionText.setTag(null);
        this.quoteBackground.setTag(null);
        this.quoteCloseIcon.setTag(null);
        this.quoteText.setTag(null);
        this.send.setTag(null);
        // Associates this binding with its root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x800 alone is enough to
                // make every block in executeBindings run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elrivia.sun.BR.vm == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model is stored before the bit is set, so the next pass reads the new model. Bit
            // 0x400 is part of every block's mask, so every value is reread and every listener
            // re-registered.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that vm changed, then requests a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVmQuestionColor((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel>) object, fieldId);
        case 2 :
            return onChangeVmShowQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeVmShowQuote((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeVmInputIcon((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChangeVmQuoteContentText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        case 6 :
            return onChangeVmSendTextColor((androidx.databinding.ObservableInt) object, fieldId);
        case 7 :
            return onChangeVmQuestionIcon((androidx.databinding.ObservableInt) object, fieldId);
        case 8 :
            return onChangeVmInputTextBackground((androidx.databinding.ObservableInt) object, fieldId);
        case 9 :
            return onChangeVmIsExpression((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionColor(androidx.databinding.ObservableInt VmQuestionColor, int fieldId) {
        // Only a whole-object notification (BR._all) sets slot 0's bit. Any other field id returns
        // false and causes no rebind. The nine handlers below follow the same rule, each for its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel> VmObservableList, int fieldId) {
        // Slot 1 is the expression page list, which feeds the ViewPager adapter through bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowQuestion(androidx.databinding.ObservableBoolean VmShowQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowQuote(androidx.databinding.ObservableBoolean VmShowQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputIcon(androidx.databinding.ObservableInt VmInputIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuoteContentText(androidx.databinding.ObservableField<android.text.SpannableString> VmQuoteContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendTextColor(androidx.databinding.ObservableInt VmSendTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionIcon(androidx.databinding.ObservableInt VmQuestionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputTextBackground(androidx.databinding.ObservableInt VmInputTextBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExpression(androidx.databinding.ObservableBoolean VmIsExpression, int fieldId) {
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
        // The mask is read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false and null) are what the views receive when vm, or one of the
        // observables it returns, is null.
        int vmQuestionColorGet = 0;
        kotlin.jvm.functions.Function1<android.view.View,kotlin.Unit> vmSend = null;
        int vmQuestionIconGet = 0;
        com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel vm = mVm;
        boolean vmIsExpressionGet = false;
        android.text.SpannableString vmQuoteContentTextGet = null;
        DialogLiveCommentBindingImpl.CloseAction viewModelClose = null;
        boolean vmShowQuestionGet = false;
        androidx.databinding.ObservableBoolean vmShowQuestion = null;
        androidx.databinding.ObservableBoolean vmShowQuote = null;
        int vmSendTextColorGet = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmQuestion = null;
        androidx.databinding.ObservableBoolean vmIsExpression = null;
        androidx.databinding.ObservableInt vmQuestionColor = null;
        int vmInputTextBackgroundGet = 0;
        int vmInputIconGet = 0;
        androidx.databinding.ObservableInt vmSendTextColor = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel> vmObservableList = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmExpression = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        boolean vmShowQuoteGet = false;
        androidx.databinding.ObservableInt vmInputTextBackground = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCancelQuote = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmQuoteContentText = null;
        androidx.databinding.ObservableInt vmInputIcon = null;
        androidx.databinding.ObservableInt vmQuestionIcon = null;

        // Each inner mask is a field's own bit plus 0xc00, so a new vm or a full invalidation
        // rereads everything. For example, if only showQuote changed, dirtyFlags is 0x8. Then 0x8
        // & 0xc08 is nonzero while 0x8 & 0xc01 and the other masks give zero, so only the
        // showQuote block runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read VmQuestionColor
                        vmQuestionColor = vm.getQuestionColor();
                    }
                    // Registering the current observable under slot 0 makes a later change to it
                    // arrive in onFieldChange as slot 0.
                    updateRegistration(0, vmQuestionColor);


                    if (vmQuestionColor != null) {
                        // read VmQuestionColor.get()
                        vmQuestionColorGet = vmQuestionColor.get();
                    }
            }
            // Click callbacks are not observable, so they are reread only when a new vm is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read VmExpression
                        vmExpression = vm.getExpression();
                        // read VmQuestion
                        vmQuestion = vm.getQuestion();
                        // read VmSend
                        vmSend = vm.getSend();
                        // read VmClose
                        viewModelClose = mCloseAction;
                        // One CloseAction is reused across passes and pointed at the current
                        // model, instead of allocating a new callback each time.
                        if (viewModelClose == null) {
                            viewModelClose = new DialogLiveCommentBindingImpl.CloseAction();
                            mCloseAction = viewModelClose;
                        }
                        // vm is non-null inside this branch, so setValue returns the same cached
                        // instance.
                        viewModelClose = viewModelClose.setValue(vm);
                        // read VmCancelQuote
                        vmCancelQuote = vm.getCancelQuote();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read VmObservableList
                        vmObservableList = vm.getObservableList();
                        // read VmItemBinding
                        vmItemBinding = vm.getItemBinding();
                    }
                    // Only the list is observed, so its changes set bit 0x2 and refresh the
                    // adapter. The item binding is reread alongside it but has no listener of its
                    // own.
                    updateRegistration(1, vmObservableList);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read VmShowQuestion
                        vmShowQuestion = vm.getShowQuestion();
                    }
                    updateRegistration(2, vmShowQuestion);


                    if (vmShowQuestion != null) {
                        // read VmShowQuestion.get()
                        vmShowQuestionGet = vmShowQuestion.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read VmShowQuote
                        vmShowQuote = vm.getShowQuote();
                    }
                    updateRegistration(3, vmShowQuote);


                    if (vmShowQuote != null) {
                        // read VmShowQuote.get()
                        vmShowQuoteGet = vmShowQuote.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read VmInputIcon
                        vmInputIcon = vm.getInputIcon();
                    }
                    updateRegistration(4, vmInputIcon);


                    if (vmInputIcon != null) {
                        // read VmInputIcon.get()
                        vmInputIconGet = vmInputIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read VmQuoteContentText
                        vmQuoteContentText = vm.getQuoteContentText();
                    }
                    updateRegistration(5, vmQuoteContentText);


                    if (vmQuoteContentText != null) {
                        // read VmQuoteContentText.get()
                        vmQuoteContentTextGet = vmQuoteContentText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read VmSendTextColor
                        vmSendTextColor = vm.getSendTextColor();
                    }
                    updateRegistration(6, vmSendTextColor);


                    if (vmSendTextColor != null) {
                        // read VmSendTextColor.get()
                        vmSendTextColorGet = vmSendTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read VmQuestionIcon
                        vmQuestionIcon = vm.getQuestionIcon();
                    }
                    updateRegistration(7, vmQuestionIcon);


                    if (vmQuestionIcon != null) {
                        // read VmQuestionIcon.get()
                        vmQuestionIconGet = vmQuestionIcon.get();
                    }
            }
            // Slots 8 and 9 follow the same rule, with masks 0x100|0xc00 = 0xd00 and 0x200|0xc00 =
            // 0xe00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read VmInputTextBackground
                        vmInputTextBackground = vm.getInputTextBackground();
                    }
                    updateRegistration(8, vmInputTextBackground);


                    if (vmInputTextBackground != null) {
                        // read VmInputTextBackground.get()
                        vmInputTextBackgroundGet = vmInputTextBackground.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read VmIsExpression
                        vmIsExpression = vm.isExpression();
                    }
                    updateRegistration(9, vmIsExpression);


                    if (vmIsExpression != null) {
                        // read VmIsExpression.get()
                        vmIsExpressionGet = vmIsExpression.get();
                    }
            }
        }
        // Writes to the views start here. Each write runs only when its source's bit, 0x400 or
        // 0x800 is set, and it uses the values read above.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.background, vmShowQuestionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // A single flag drives the whole quote row: the cancel area, background, close icon
            // and text all follow showQuote.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.cancelQuoteView, vmShowQuoteGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteBackground, vmShowQuoteGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteCloseIcon, vmShowQuoteGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteText, vmShowQuoteGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Every click binding gets the same 0L final argument. The empty background closes the
            // dialog through CloseAction, and questionSelect and questionText share the question
            // callback.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.cancelQuoteView, vmCancelQuote, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.emptyBackground, viewModelClose, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.expressionIcon, vmExpression, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.questionSelect, vmQuestion, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.questionText, vmQuestion, 0L);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.send, vmSend, 0L);
        }
        // The ViewPager's visibility follows isExpression, while its adapter is reset separately
        // below when the list or the model changes.
        if ((dirtyFlags & 0xe00L) != 0) {
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emotionLayout, vmIsExpressionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Binds the page list to the ViewPager through the model's item binding, with null for
            // the last two arguments.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.emotionLayout, vmItemBinding, vmObservableList, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each image comes from a resource id held in an ObservableInt; with a null vm or
            // observable the id passed is 0.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.expressionIcon, (int) vmInputIconGet, null, (int) 0, (int) 0, (int) 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.inputLayout, (int) vmInputTextBackgroundGet, null, (int) 0, (int) 0, (int) 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.questionSelect, (int) vmQuestionIconGet, null, (int) 0, (int) 0, (int) 0xffffffff);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The question label's colour tracks slot 0 and the send label's colour tracks slot 6,
            // through the same adapter.
            com.elrivia.sun.binding.TextViewBindings.setTextColor(this.questionText, vmQuestionColorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The quote text is a SpannableString and may be null when the model or its field is
            // null.
            com.elrivia.sun.binding.TextViewBindings.setTextViewSpannableString(this.quoteText, vmQuoteContentTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.elrivia.sun.binding.TextViewBindings.setTextColor(this.send, vmSendTextColorGet);
        }
    }
    // Click callback that closes the dialog through the bound view model.
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Written by setValue on every pass that sees a vm, before the action is attached as a
         * click callback.
         */
        private com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel value;
        /**
         * Returns null for a null model, so the caller gets no callback to attach; otherwise it
         * returns this.
         */
        public DialogLiveCommentBindingImpl.CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveCommentDialogViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Delegates to the model held at the time of the click, which is the one set on the
            // most recent pass.
            this.value.close();
            return null;
        }
    }
}
