/*
 * Renders a question row from a Questions entry, an adapter and a view holder; its single text
 * view shows the position and the question content joined by a dot. Setters store their value, set
 * one bit in mDirtyFlags and request a rebind. The entry is also observed in local slot 0, so its
 * own change events set bits through onChangeData. executeBindings snapshots the bits and updates
 * only the properties whose inputs changed: the remind state, the answered state and the text. All
 * access to the mask holds the instance lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class NewqItemQuestionNewBindingImpl extends NewqItemQuestionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // flIndex and ivIcon have no binding tag and are found by id into slots 3 and 4; nothing
        // here binds values to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_index, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewqItemQuestionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 ivPosition, 2 tvQuestion, 3 flIndex and 4
        // ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewqItemQuestionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask below, so a full refresh rewrites all bound
                // properties.
                mDirtyFlags = 0x10L;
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
        // The accepted ids equal those the setters announce; unknown ids return false, and a value
        // of the wrong type fails the cast.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Nothing is registered for change callbacks on the holder, so only a new setVh sets bit
        // 0x2.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Questions Data) {
        // Registering before storing sends the entry's later change events to onFieldChange with
        // slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // Id 0 marks the whole entry, bit 0x1. Property 92 sets 0x8, which by the masks only
        // rebuilds the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step keeps bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.Questions data = mData;

        boolean isAnswered = false;
        java.lang.String dataQuestion_contentDataQuestionPosition = null;
        boolean dataIsRemind = false;
        java.lang.String dataQuestion_content = null;
        java.lang.String dataQuestionPosition = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        if (data != null) {
                            // read data.isRemind()
                            dataIsRemind = data.isRemind();
                        }
                }
                // 0x19 means the entry, property 92 or a refresh. For example, position "3" and
                // content "Why?" give "3." and then "3.Why?".
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.getQuestion_content()
                            dataQuestion_content = data.getQuestion_content();
                            // read data.getQuestionPosition()
                            dataQuestionPosition = data.getQuestionPosition();
                        }


                        // read data.getQuestionPosition() + "."
                        dataQuestion_contentDataQuestionPosition = (dataQuestionPosition) + (".");
                        // read data.getQuestionPosition() + "." + data.getQuestion_content()
                        dataQuestion_contentDataQuestionPosition = dataQuestion_contentDataQuestionPosition + dataQuestion_content;
                }
                // isAnswered needs all three variables, so any of bits 0x1, 0x2, 0x4 or 0x10
                // recomputes it. For example, setAdapter alone gives 0x4 & 0x17 = 4.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (data != null) {
                            // read data.isAnswered(adapter, vh)
                            isAnswered = data.isAnswered(adapter, vh);
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Enabled follows the remind flag, while selected, below, follows the answered flag.
            this.ivPosition.setEnabled(dataIsRemind);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.ivPosition.setSelected(isAnswered);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, dataQuestion_contentDataQuestionPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data property 92
        flag 4 (0x10L): null
    flag mapping end*/
}
