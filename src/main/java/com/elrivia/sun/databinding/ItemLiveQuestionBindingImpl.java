/*
 * Binds one question row to a LiveQuestionItemViewModel: it puts the question's spannable content
 * and tag text into two TextViews, toggles their visibility, attaches a long-click command to
 * both, and feeds a nested RecyclerView with reply view models. Setting vm, or a change in one of
 * the five observables it watches, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots those bits and updates only the views whose inputs changed. Each observable is
 * watched under a fixed local id (0 content, 1 question, 2 questionText, 3 list, 4
 * observableList), and onFieldChange uses the same ids to route a notification to its bit.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

@SuppressWarnings("unchecked")
public class ItemLiveQuestionBindingImpl extends ItemLiveQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id background has no expression but is still collected, at binding index
        // 4, so it can be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: index 0 is the root ConstraintLayout, 1 to 3 are the
        // bound TextViews and RecyclerView, and 4 is the background view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free for other use.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreList.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with just 0x40, so the first executeBindings pass
        // runs every block, including the one-time layout setup of moreList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit forces a
                // full refresh of all views on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from a notification that arrived after the last pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 134 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not set.
        if (134 == variableId) {
            setVm((com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every mask except the 0x40-only block, so replacing vm rereads
            // all of its properties but does not repeat the horizontal-layout setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; an unknown id
        // is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeVmQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmQuestionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmObservableList((androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<android.text.SpannableString> VmContent, int fieldId) {
        // Only a whole-object notification (BR._all) marks content dirty; notifications for any
        // other field id return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestion(androidx.databinding.ObservableBoolean VmQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionText(androidx.databinding.ObservableField<java.lang.String> VmQuestionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableBoolean VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObservableList(androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> VmObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuestionTextGet = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel vm = mVm;
        androidx.databinding.ObservableField<android.text.SpannableString> vmContent = null;
        androidx.databinding.ObservableBoolean vmQuestion = null;
        boolean vmQuestionGet = false;
        boolean vmListGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmQuestionText = null;
        androidx.databinding.ObservableBoolean vmList = null;
        android.text.SpannableString vmContentGet = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> vmObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.pull.vm.LiveQuestionReplyItemViewModel> vmItemBinding = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> bubbleCommand = null;

        // Mask 0x7f covers bits 0 to 6; when none is set the observables are not read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 fires on a full invalidation (0x40), a new vm (0x20) or a content change
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // Re-registering swaps the listener to the current observable; when vm is null
                    // the registration is dropped, so an old vm's field no longer dirties this
                    // row.
                    updateRegistration(0, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // The list and its item binding are read together because the adapter needs
                    // both, but only the list is watched for changes.
                    if (vm != null) {
                        // read vm.observableList
                        vmObservableList = vm.getObservableList();
                        // read vm.itemBinding
                        vmItemBinding = vm.getItemBinding();
                    }
                    updateRegistration(4, vmObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.question
                        vmQuestion = vm.getQuestion();
                    }
                    updateRegistration(1, vmQuestion);


                    if (vmQuestion != null) {
                        // read vm.question.get()
                        vmQuestionGet = vmQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.questionText
                        vmQuestionText = vm.getQuestionText();
                    }
                    updateRegistration(2, vmQuestionText);


                    if (vmQuestionText != null) {
                        // read vm.questionText.get()
                        vmQuestionTextGet = vmQuestionText.get();
                    }
            }
            // The bubble command is not observable, so it is reread only when vm is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.bubble
                        bubbleCommand = vm.getBubble();
                    }
            }
            // Mask 0x6a includes the question bit 0x2 as well as list 0x8, because showMoreList
            // depends on both values.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    updateRegistration(3, vmList);


                    if (vmList != null) {
                        // read vm.list.get()
                        vmListGet = vmList.get();
                    }
                // Bits 0x100 and 0x80 exist only in this local copy and record which side of the
                // list ? question : false choice is taken.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(vmListGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // The question is read again here because a change to list alone (bit 0x8) skips the 0x62
        // block; for example, list flipping false to true sets 0x100, question is read and
        // registered, and its value decides showMoreList.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.question
                    vmQuestion = vm.getQuestion();
                }
            updateRegistration(1, vmQuestion);


                if (vmQuestion != null) {
                    // read vm.question.get()
                    vmQuestionGet = vmQuestion.get();
                }
        }
        boolean showMoreList = false;
        if ((dirtyFlags & 0x6aL) != 0) {

                // read vm.list.get() ? vm.question.get() : false
                showMoreList = ((vmListGet) ? (vmQuestionGet) : (false));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.onLongClickCommand(this.content, bubbleCommand);
            com.elrivia.sun.binding.ViewBindingAdapters.onLongClickCommand(this.tagText, bubbleCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.content, vmQuestionGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.tagText, vmQuestionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.elrivia.sun.binding.TextViewBindings.setTextViewSpannableString(this.content, vmContentGet);
        }
        // Runs only on a full invalidation, so moreList's orientation is set once at construction
        // and not on every vm change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.moreList, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.moreList, showMoreList);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passing the same itemBinding and list again on each list change lets the adapter
            // show the current reply items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreList, vmItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, vmQuestionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.question
        flag 2 (0x4L): vm.questionText
        flag 3 (0x8L): vm.list
        flag 4 (0x10L): vm.observableList
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.list.get() is false
        flag 8 (0x100L): vm.list.get() is true, vm.question is read again
    flag mapping end*/
}
