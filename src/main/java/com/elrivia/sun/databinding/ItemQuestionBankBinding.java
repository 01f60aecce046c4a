/*
 * Binds one question row to a Question. The root is marked selected from the question's flag and
 * gets the handler's select listener as its click handler, and the text view shows the question
 * content. setData stores the question, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and applies all three values together. The constructor calls
 * invalidateAll, so one full pass runs before any data arrives, and bind accepts only a view
 * tagged for this layout.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Question;

public class ItemQuestionBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivSelect has an entry; the root and tvQuestion take slots 0 and 1.
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    // views
    private final LinearLayout container;
    /**
     * ivSelect is looked up but never written by executeBindings, so callers own its state.
     */
    public final android.widget.ImageView ivSelect;
    public final android.widget.TextView tvQuestion;
    // variables
    private Question mData;

    /**
     * -1 keeps hasPendingBindings true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the array size, covering slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvQuestion = (TextView) bindings[1];
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not the data bit but lies inside the 0x3 mask, so it forces a full
                // recompute.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, for data, is accepted; every other id returns false, and a non-Question value
        // throws ClassCastException.
        if (4 == variableId) {
            setData((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(Question Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Question getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelected = false;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener handlerSelect = null;
        com.elrivia.sun.entity.handler.QuestionHandler dataHandler = null;
        java.lang.String dataQuestionContent = null;
        com.elrivia.sun.entity.Question data = mData;

        // Both bits lead to the same work, because all three outputs depend only on data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the row ends up unselected, with a null click listener and null
                // text.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.getIsSelected();
                    // read data.handler
                    dataHandler = data.getHandler();
                    // read data.questionContent
                    dataQuestionContent = data.getQuestionContent();
                }


                // A question without a handler yields a null listener instead of throwing.
                if (dataHandler != null) {
                    // read data.handler.select
                    handlerSelect = dataHandler.select();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setSelected(dataIsSelected);
            // This layout declares no adapter or view-holder variable, so both are always passed
            // as null.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.container, handlerSelect, (com.elrivia.sun.ui.adapter.core.BaseAdapter) null, (com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) null);
            this.tvQuestion.setText(dataQuestionContent);
        }
    }
    public static ItemQuestionBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionBankBinding)DataBindingUtil.inflate(inflater, R.layout.item_question_bank, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_bank, null, false), bindingComponent);
    }
    public static ItemQuestionBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException naming that tag.
        if (!"layout/item_question_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionBankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
