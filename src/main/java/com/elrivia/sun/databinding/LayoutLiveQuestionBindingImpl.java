/*
 * Binds the live question panel to three view models. question supplies the list, its item
 * binding, an empty flag and a scroll position; common supplies a screen status flag; operation
 * supplies a hide action. Setters and observable callbacks set bits in a synchronized dirty mask
 * and schedule a rebind. executeBindings snapshots and clears that mask, re-reads only the inputs
 * whose bits are set, re-registers the observables, and applies visibility, click, scroll and
 * adapter updates. Bits 0x1–0x8 are the four observables, 0x10, 0x20 and 0x40 the common,
 * operation and question variables, and 0x80 a full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.LiveCommonViewModel;
import com.elrivia.sun.live.pull.vm.LiveOperationViewModel;
import com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel;
import com.elrivia.sun.live.pull.vm.LiveQuestionViewModel;

/**
 * Adds two views the base class does not expose, the root layout and a text view, and holds them
 * privately here.
 */
public class LayoutLiveQuestionBindingImpl extends LayoutLiveQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * All bits are set at first, then replaced by 0x80 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views fill array slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLiveQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots back local ids 0–3 in onFieldChange. The casts fix the views: slot 4
        // is the empty icon, 1 the hide icon, 3 the list and 2 the title.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
            this.emptyIcon.setTag(null);
            this.hideIcon.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView5 = (android.widget.TextView) bindings[5];
            this.mboundView5.setTag(null);
            this.questionRecyclerView.setTag(null);
            this.questionTitleText.setTag(null);
        // Links the root view to this binding, then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes every mask in executeBindings and is the only bit that reaches the
                // horizontal-layout call, so that call runs only on a full invalidation.
                mDirtyFlags = 0x80L;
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
        // Variable ids 21, 85 and 90 map to common, operation and question.
        if (21 == variableId) {
            setCommon((LiveCommonViewModel) variable);
        }
        else if (85 == variableId) {
            setOperation((LiveOperationViewModel) variable);
        }
        else if (90 == variableId) {
            setQuestion((LiveQuestionViewModel) variable);
        }
        else {
            // For unknown ids nothing is set and false is reported to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable LiveCommonViewModel Common) {
        this.mCommon = Common;
        synchronized(this) {
            // 0x10 affects only the screen-status visibility of the hide icon and the title (mask
            // 0x94).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOperation(@Nullable LiveOperationViewModel Operation) {
        this.mOperation = Operation;
        synchronized(this) {
            // 0x20 reattaches the hide click action (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable LiveQuestionViewModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x40 re-reads every question-derived input: scroll, empty state and adapter (masks
            // 0xc1, 0xc2 and 0xc8).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings, and each cast
        // must match what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionScrollBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeQuestionShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommonScreenStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeQuestionObservableList((androidx.databinding.ObservableList<LiveQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionScrollBottom(androidx.databinding.ObservableInt QuestionScrollBottom, int fieldId) {
        // fieldId 0 is a whole-value change; bit 0x1 reruns the scroll-to-bottom call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionShowEmpty(androidx.databinding.ObservableBoolean QuestionShowEmpty, int fieldId) {
        // Bit 0x2 reruns the three visibilities driven by the empty flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonScreenStatus(androidx.databinding.ObservableBoolean CommonScreenStatus, int fieldId) {
        // Bit 0x4 reruns the visibility of the hide icon and the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionObservableList(androidx.databinding.ObservableList<LiveQuestionItemViewModel> QuestionObservableList, int fieldId) {
        // Changes to the registered list arrive here, and bit 0x8 calls setAdapter again with the
        // current list and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so changes during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingAdaptersBooleanUnboxCommonScreenStatusGet = false;
        int questionScrollBottomGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> itemBinding = null;
        kotlin.jvm.functions.Function0 operationHide = null;
        androidx.databinding.ObservableList<com.elrivia.sun.live.pull.vm.LiveQuestionItemViewModel> questionObservableList = null;
        boolean commonScreenStatusGet = false;
        com.elrivia.sun.live.pull.vm.LiveCommonViewModel common = mCommon;
        com.elrivia.sun.live.pull.vm.LiveOperationViewModel operation = mOperation;
        androidx.databinding.ObservableBoolean commonScreenStatus = null;
        com.elrivia.sun.live.pull.vm.LiveQuestionViewModel question = mQuestion;
        androidx.databinding.ObservableInt questionScrollBottom = null;
        boolean androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyGet = false;
        androidx.databinding.ObservableBoolean questionShowEmpty = null;
        boolean androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyNot = false;

        // The hide icon and title are shown only while screenStatus is false. A null common or
        // field reads as false, so both are shown.
        if ((dirtyFlags & 0x94L) != 0) {


                if (common != null) {
                    // read common.screenStatus
                    commonScreenStatus = common.getScreenStatus();
                }


                updateRegistration(2, commonScreenStatus);


                if (commonScreenStatus != null) {
                    // read common.screenStatus.get()
                    commonScreenStatusGet = commonScreenStatus.get();
                }


                // read !(common.screenStatus.get())
                androidxDatabindingAdaptersBooleanUnboxCommonScreenStatusGet = !(commonScreenStatusGet);
        }
        // getHide returns a Kotlin Function0 that is passed to setClick with 0L; a null operation
        // passes a null action.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (operation != null) {
                    // read operation.hide
                    operationHide = operation.getHide();
                }
        }
        // 0xcb groups the three question blocks, so they are skipped unless one of their bits is
        // set.
        if ((dirtyFlags & 0xcbL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (question != null) {
                            // read question.scrollBottom
                            questionScrollBottom = question.getScrollBottom();
                        }


                        // Registering after the read moves the listener onto the current
                        // question's observable and drops the old one.
                        updateRegistration(0, questionScrollBottom);


                        // With no question or field, the scroll target stays 0.
                        if (questionScrollBottom != null) {
                            // read question.scrollBottom.get()
                            questionScrollBottomGet = questionScrollBottom.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (question != null) {
                            // read question.showEmpty
                            questionShowEmpty = question.getShowEmpty();
                        }


                        updateRegistration(1, questionShowEmpty);


                        // A missing field counts as not empty, so the empty views hide and the
                        // list shows.
                        if (questionShowEmpty != null) {
                            // read question.showEmpty.get()
                            androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyGet = questionShowEmpty.get();
                        }


                        // read !(question.showEmpty.get())
                        androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyNot = !(androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (question != null) {
                            // read question.itemBinding
                            itemBinding = question.getItemBinding();
                            // read question.observableList
                            questionObservableList = question.getObservableList();
                        }


                        // Only the list is registered; itemBinding is re-read whenever this block
                        // runs but is not observed.
                        updateRegistration(3, questionObservableList);
                }
        }
        // The empty icon and the message text follow showEmpty, while the list takes the opposite
        // value.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.emptyIcon, androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.mboundView5, androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.questionRecyclerView, androidxDatabindingAdaptersBooleanUnboxQuestionShowEmptyNot);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.hideIcon, androidxDatabindingAdaptersBooleanUnboxCommonScreenStatusGet);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.questionTitleText, androidxDatabindingAdaptersBooleanUnboxCommonScreenStatusGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.hideIcon, operationHide, 0L);
        }
        // The list is set to vertical, and only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.elrivia.sun.binding.RecyclerViewBindings.setRecyclerViewHorizontal(this.questionRecyclerView, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the scroll value on each question or scroll change, including 0 when the
            // question is missing.
            com.elrivia.sun.binding.RecyclerViewBindings.scrollBottom(this.questionRecyclerView, questionScrollBottomGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the current item binding and list; when the question is missing, both are
            // forwarded as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionRecyclerView, itemBinding, questionObservableList, null, null, null, null);
        }
    }
}
