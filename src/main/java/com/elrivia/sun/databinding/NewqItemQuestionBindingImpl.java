/*
 * Renders one question row from a Questions entry, an adapter and a view holder. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings later
 * reads the entry and updates only the views whose inputs changed. The entry alone decides the
 * background color, the remind state, the visibility of the text and image, and the position
 * label, while the answered state needs all three variables. The entry is observed in local slot
 * 0, so its change events feed the same bitmask through onFieldChange and onChangeData, and every
 * read or write of the mask holds the instance lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class NewqItemQuestionBindingImpl extends NewqItemQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_index has no binding tag, so it is found by id and stored at slot 5, after the tagged
        // slots 0 to 4.
        sViewsWithIds.put(R.id.fl_index, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewqItemQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 ivPosition, 2 ivIcon, 3 tvQuestion, 4
        // ivQuestionImg and 5 flIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewqItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.ivQuestionImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full refresh updates
                // every bound view.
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
        // Ids 133, 3 and 24 match the ids the three setters pass to notifyPropertyChanged; any
        // other id returns false.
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
        // Unlike setData, nothing is registered for change callbacks here, so only a new call sets
        // bit 0x2.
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
        // The slot 0 registration sends later change events of the entry to onFieldChange.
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
        // Field id 0 dirties everything that depends on the entry (bit 0x1). Property 92 sets only
        // 0x8, which by the masks below refreshes just the position label.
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
            // Clearing inside the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        com.elrivia.sun.entity.Questions data = mData;

        boolean isAnswered = false;
        boolean dataIsRemind = false;
        java.lang.String dataQuestionPosition = null;
        int dataBackgroundColor = 0;
        int dataQuestionContentRed = 0;
        int dataQuestionTitleImgShow = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x11 means the entry changed or a refresh was requested. For example, setVh
                // alone leaves the flags at 0x2: 0x2 & 0x11 = 0 and 0x2 & 0x19 = 0, but 0x2 & 0x17
                // = 2. So only isAnswered is recomputed, and only the selected state of ivPosition
                // changes.
                if ((dirtyFlags & 0x11L) != 0) {

                        // With null data the defaults stay: background 0, remind false, and
                        // visibility 0, which is View.VISIBLE for both the text and the image.
                        if (data != null) {
                            // read data.getBackgroundColor()
                            dataBackgroundColor = data.getBackgroundColor();
                            // read data.isRemind()
                            dataIsRemind = data.isRemind();
                            // read data.getQuestionContentRed(tvQuestion)
                            dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                            // read data.getQuestionTitleImgShow(ivQuestionImg)
                            dataQuestionTitleImgShow = data.getQuestionTitleImgShow(ivQuestionImg);
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (data != null) {
                            // read data.isAnswered(adapter, vh)
                            isAnswered = data.isAnswered(adapter, vh);
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.getQuestionPosition()
                            dataQuestionPosition = data.getQuestionPosition();
                        }
                }
        }
        // The position text goes into ivIcon, a TextView.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // ivPosition carries two states: enabled follows the remind flag, selected follows the
            // answered flag below.
            this.ivPosition.setEnabled(dataIsRemind);
            this.ivQuestionImg.setVisibility(dataQuestionTitleImgShow);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView0, dataBackgroundColor);
            this.tvQuestion.setVisibility(dataQuestionContentRed);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.ivPosition.setSelected(isAnswered);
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
