/*
 * Binds one consultation question row to a FurtherConsultationVM and, through it, to the Questions
 * object in its questions2 field. Position, content and read result go into three TextViews, while
 * the answer flag and the question's remind flag drive the enabled, selected and visibility state
 * of ivPosition and mboundView4. Two observable slots are kept: slot 1 for the view model and slot
 * 0 for the nested Questions. executeBindings registers slot 0 again each time it reads
 * questions2, so the listener follows whichever object is current. Each kind of change sets its
 * own dirty bit, so a pass touches only the views that depend on it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;

public class ItemRFurtherConsultationBindingImpl extends ItemRFurtherConsultationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRFurtherConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root LinearLayout at 0, ivPosition at 1 and TextViews at 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRFurtherConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for questions2 and slot 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask used in executeBindings, so this one bit refreshes
                // all views.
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
            if (133 == variableId) {
                setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
            }
            else if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (24 == variableId) {
                setData((com.elrivia.sun.vm.FurtherConsultationVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.FurtherConsultationVM Data) {
        // Registers only the view model; its questions2 object is registered in slot 0 during
        // executeBindings, so nested changes are not heard until the first pass after setData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataQuestions2((com.elrivia.sun.entity.Questions) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.vm.FurtherConsultationVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole Questions object, field id 0, is handled. It sets 0x1, which
     * feeds the 0x83 and 0x93 tests, so the enabled state and the mboundView4 visibility are
     * recomputed.
     */
    private boolean onChangeDataQuestions2(com.elrivia.sun.entity.Questions Questions2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids map to bits as follows: 0 to 0x2 (everything), 38 to 0x10 (hasAnswer, which drives
     * selected state and visibility), 92 to 0x20 (position text) and 91 to 0x40 (content text).
     * For example, field 92 alone matches only 0xf3 and 0xa2, so only mboundView2 is rewritten.
     */
    private boolean onChangeData(com.elrivia.sun.vm.FurtherConsultationVM Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model bound, questions2 stays null and remind stays false, so both
        // ivPosition and mboundView4 end up disabled.
        com.elrivia.sun.entity.Questions questions2 = null;
        com.elrivia.sun.vm.FurtherConsultationVM data = mData;
        java.lang.String dataReadResult = null;
        java.lang.String dataQuestionContent = null;
        java.lang.String dataQuestionPosition = null;
        boolean dataHasAnswer = false;
        boolean notDataHasAnswer = false;
        boolean dataHasAnswerViewISSelectedViewISNotSelected = false;
        boolean data2Remind = false;

        // 0xf3 is the union of every input bit, so the whole read phase is skipped when nothing
        // relevant changed.
        if ((dirtyFlags & 0xf3L) != 0) {

                if (((dirtyFlags & 0x82L) != 0) && (data != null)) {
                    // read data.readResult
                    dataReadResult = data.getReadResult();
                }

            if ((dirtyFlags & 0x93L) != 0) {

                    if (data != null) {
                        // read data.hasAnswer
                        dataHasAnswer = data.isHasAnswer();
                    }

                    // read !(data.hasAnswer)
                    notDataHasAnswer = !dataHasAnswer;
                // 0x200 and 0x100 exist only in the local copy; the block below reads remind when
                // 0x100 (answer present) is set.
                if((dirtyFlags & 0x93L) != 0) {
                    if(notDataHasAnswer) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                if (((dirtyFlags & 0xc2L) != 0) && (data != null)) {
                    // read data.questionContent
                    dataQuestionContent = data.getQuestionContent();
                }

            // Reading questions2 here registers slot 0 on its current value, which also drops the
            // listener on a previous Questions object.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (data != null) {
                        // read data.questions2
                        questions2 = data.questions2;
                    }
                updateRegistration(0, questions2);

                    if (questions2 != null) {
                        // read questions2.remind
                        data2Remind = questions2.isRemind();
                    }
            }

                if (((dirtyFlags & 0xa2L) != 0) && (data != null)) {
                    // read data.questionPosition
                    dataQuestionPosition = data.getQuestionPosition();
                }
        }
        // the remind state is only needed when an answer exists
        if ((dirtyFlags & 0x100L) != 0) {

                // This second read covers passes where 0x83 did not match. For example, when field
                // 38 changes alone with hasAnswer true, 0x93 sets 0x100, and remind is fetched
                // here so visibility uses its current value.
                if (data != null) {
                    // read data.questions2
                    questions2 = data.questions2;
                }
            updateRegistration(0, questions2);

                if (questions2 != null) {
                    // read questions2.remind
                    data2Remind = questions2.isRemind();
                }
        }
        if ((dirtyFlags & 0x93L) != 0) {

                // The visibility argument is true when there is no answer and otherwise the remind
                // flag; for example, hasAnswer true with remind false gives false.
                if (notDataHasAnswer) {
                        dataHasAnswerViewISSelectedViewISNotSelected = true;
                }
                else {
                        dataHasAnswerViewISSelectedViewISNotSelected = data2Remind;
                }
        }

        if ((dirtyFlags & 0x83L) != 0) {

            // Enabled follows remind and is refreshed only on 0x80, 0x2 or 0x1, not on the field
            // 38, 91 or 92 changes.
            this.ivPosition.setEnabled(data2Remind);
            this.mboundView4.setEnabled(data2Remind);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Selected mirrors hasAnswer on both ivPosition and mboundView4.
            this.ivPosition.setSelected(dataHasAnswer);
            this.mboundView4.setSelected(dataHasAnswer);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionPosition);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQuestionContent);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataHasAnswerViewISSelectedViewISNotSelected);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null view model leaves dataReadResult null, so mboundView5 receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataReadResult);
        }
    }
}
