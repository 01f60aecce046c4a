/*
 * Binds a reply row to a LiveQuestionReplyItemViewModel: the row's one TextView shows the reply's
 * spannable content, and a long click on it runs the view model's delete command. setVm and
 * changes to the watched content field set bits in mDirtyFlags and request a rebind, and
 * executeBindings then rereads only what those bits cover. Content is the only observable, so it
 * is the one local field and uses id 0.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;

@SuppressWarnings("unchecked")
public class ItemLiveQuestionReplyBindingImpl extends ItemLiveQuestionReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveQuestionReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root ConstraintLayout at index 0 and the content
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveQuestionReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only vm.content is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag used to find the view, freeing the tag for other use.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask tested by executeBindings, so this bit alone forces every
                // view update on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 134 is accepted; other ids return false and leave the binding
        // unchanged.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both content and the delete command from the new
            // vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<android.text.SpannableString> VmContent, int fieldId) {
        // Only a whole-object notification (BR._all) marks content dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change during the update schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel vm = mVm;
        androidx.databinding.ObservableField<android.text.SpannableString> vmContent = null;
        android.text.SpannableString vmContentGet = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> vmDeleteCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // When vm is null this drops the old registration, so the previous content
                    // field no longer triggers rebinds.
                    updateRegistration(0, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            // Mask 0x6 leaves out the content bit, because the delete command is not observable
            // and only changes with vm.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.delete
                        vmDeleteCommand = vm.getDelete();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A long click on the reply text runs the delete command; a null vm passes a null
            // command.
            com.elrivia.sun.binding.ViewBindingAdapters.onLongClickCommand(this.content, vmDeleteCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or empty field passes null text to the helper.
            com.elrivia.sun.binding.TextViewBindings.setTextViewSpannableString(this.content, vmContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
