/*
 * Binds an expression-input layout to an ExpressionViewModel: it holds direct view references,
 * watches six observable fields of the model and pushes their values into the views. Setting vm,
 * or a change to any watched observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, re-reads only the model fields
 * whose bits are set and applies them through binding adapters. All bit updates happen under the
 * instance lock, so changes that arrive during a binding pass are kept for the next pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class LayoutExpressionInputBindingImpl extends LayoutExpressionInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is each view's slot in the array that mapBindings fills; for example, the view
        // with id expression_layout lands at index 8, which the private constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.expression_layout, 8);
        sViewsWithIds.put(R.id.input_layout, 9);
        sViewsWithIds.put(R.id.input_text, 10);
    }

    /**
     * Each bit marks one source as stale: bits 0 to 5 are the observables, bit 6 is vm, and bit 7
     * forces a full rebind. The -1L start value is replaced by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final View mboundView6;

    /**
     * Locates the 11 views in the inflated hierarchy, indices 0 to 10, and hands the resulting
     * array to the private constructor.
     */
    public LayoutExpressionInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutExpressionInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots; it matches the registration ids 0 to 5
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // Tags are cleared once each view has been looked up, so they no longer carry layout
        // binding markers.
        this.emotionLayout.setTag(null);
        this.expressionIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // This plain View is kept only as the click target for cancelQuote.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.quoteBackground.setTag(null);
        this.quoteCloseIcon.setTag(null);
        this.quoteText.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view from the current vm, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 7 is enough, because every mask tested in executeBindings includes
            // 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending, including the full-rebind bit left by
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not handled.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.ExpressionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.ExpressionViewModel vm) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this bit reads
        // the new model.
        this.mVm = vm;
        synchronized (this) {
            // Bit 6 is part of every mask in executeBindings, so a new model refreshes all views
            // and moves every observable registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, for example 3 for showQuote. An
        // unknown slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmSendTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmQuoteContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2:
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel>) object, fieldId);
            case 3:
                return onChangeVmShowQuote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmIsExpression((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmInputIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSendTextColor(androidx.databinding.ObservableInt VmSendTextColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and returns false. The same rule holds for the five handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmQuoteContent(androidx.databinding.ObservableField<android.text.SpannableString> VmQuoteContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel> VmObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowQuote(androidx.databinding.ObservableBoolean VmShowQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsExpression(androidx.databinding.ObservableBoolean VmIsExpression, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInputIcon(androidx.databinding.ObservableInt VmInputIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means that a change arriving while
        // views are updated sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once so the whole pass uses the same model. When it is null, every value
        // keeps its default: null, 0 or false.
        com.elrivia.sun.live.pull.vm.ExpressionViewModel vm = mVm;
        int vmSendTextColorInt0 = 0;
        androidx.databinding.ObservableInt vmSendTextColor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableBoolean vmShowQuote = null;
        int vmInputIconInt0 = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmExpression = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.ExpressionPageViewModel> vmObservableList = null;
        boolean vmIsExpressionGet = false;
        androidx.databinding.ObservableInt vmInputIcon = null;
        boolean vmShowQuoteGet = false;
        android.text.SpannableString vmQuoteContentGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmQuoteContent = null;
        androidx.databinding.ObservableBoolean vmIsExpression = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmCancelQuote = null;

        // 0xff covers all eight bits; if none is set, the reads are skipped. The view updates
        // below are still gated by their own masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x01, so sendTextColor is re-read on a full rebind, on a new
            // vm, or when sendTextColor itself changed. Each later mask follows the same pattern
            // with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // read vm.sendTextColor
                        vmSendTextColor = vm != null ? vm.getSendTextColor() : null;
                        // Moves slot 0's listener onto the current sendTextColor observable, so
                        // its later changes reach onChangeVmSendTextColor.
                        updateRegistration(0, vmSendTextColor);


                        if (vmSendTextColor != null) {
                            // read vm.sendTextColor.get()
                            vmSendTextColorInt0 = vmSendTextColor.get();
                        }
            }
            // The two click callbacks are plain values, not observables, so they are refreshed
            // only when vm changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {


                        // read vm.expression
                        vmExpression = vm != null ? vm.getExpression() : null;
                        // read vm.cancelQuote
                        vmCancelQuote = vm != null ? vm.getCancelQuote() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                        // read vm.quoteContent
                        vmQuoteContent = vm != null ? vm.getQuoteContent() : null;
                        updateRegistration(1, vmQuoteContent);


                        if (vmQuoteContent != null) {
                            // read vm.quoteContent.get()
                            vmQuoteContentGet = vmQuoteContent.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                        // read vm.observableList
                        vmObservableList = vm != null ? vm.getObservableList() : null;
                        // read vm.itemBinding
                        vmItemBinding = vm != null ? vm.getItemBinding() : null;
                        // Only the list is observed. itemBinding is re-read along with the list
                        // but never registered, so it refreshes only when bit 2, 6 or 7 is set.
                        updateRegistration(2, vmObservableList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                        // read vm.showQuote
                        vmShowQuote = vm != null ? vm.getShowQuote() : null;
                        updateRegistration(3, vmShowQuote);


                        if (vmShowQuote != null) {
                            // read vm.showQuote.get()
                            vmShowQuoteGet = vmShowQuote.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                        // read vm.isExpression
                        vmIsExpression = vm != null ? vm.isExpression() : null;
                        updateRegistration(4, vmIsExpression);


                        if (vmIsExpression != null) {
                            // read vm.isExpression.get()
                            vmIsExpressionGet = vmIsExpression.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                        // read vm.inputIcon
                        vmInputIcon = vm != null ? vm.getInputIcon() : null;
                        updateRegistration(5, vmInputIcon);


                        if (vmInputIcon != null) {
                            // read vm.inputIcon.get()
                            vmInputIconInt0 = vmInputIcon.get();
                        }
            }
        }
        // The second half applies the read values to views. The masks mirror the read blocks
        // above, so a view is touched only when its source was re-read.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emotionLayout, vmIsExpressionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The same mask as the list read, so the adapter always gets a list and item binding
            // taken from the same model.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.emotionLayout, vmItemBinding, vmObservableList, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // When vm or inputIcon is null, a resource id of 0 is passed.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.expressionIcon, vmInputIconInt0, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both click targets share the 0xc0 mask. expressionIcon runs the expression callback,
            // and the plain View at index 6 runs cancelQuote.
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.expressionIcon, vmExpression, 0);
            com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView6, vmCancelQuote, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // All three quote views take the same showQuote value, so they are shown or hidden
            // together.
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteBackground, vmShowQuoteGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteCloseIcon, vmShowQuoteGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.quoteText, vmShowQuoteGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elrivia.sun.binding.TextViewBindings.setTextViewSpannableString(this.quoteText, vmQuoteContentGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.elrivia.sun.binding.TextViewBindings.setTextColor(this.send, vmSendTextColorInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.sendTextColor
        flag 1 (0x2L): vm.quoteContent
        flag 2 (0x4L): vm.observableList
        flag 3 (0x8L): vm.showQuote
        flag 4 (0x10L): vm.isExpression
        flag 5 (0x20L): vm.inputIcon
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
