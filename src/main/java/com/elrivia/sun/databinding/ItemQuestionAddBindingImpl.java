/*
 * Binds a Questions item, together with a SortedListAdapter, to a question row with two position
 * labels, a content text and a view wired to the item's addClick. setData registers the item in
 * observer slot 0, so its property changes arrive through onFieldChange and onChangeData as dirty
 * bits. setAdapter sets its own bit, while setVh only stores the holder. executeBindings takes the
 * collected bits and updates only the views whose mask includes a set bit: 0x1 item, 0x4 adapter,
 * 0x8 position, 0x10 selection and 0x20 full refresh.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionAddBindingImpl extends ItemQuestionAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemQuestionAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, used for the Questions item in setData. bindings[1] and
        // bindings[2] become ivIcon and ivIconCustom.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivIconCustom.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // each view is rewritten on the first pass.
                mDirtyFlags = 0x20L;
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
        // 133, 3 and 24 are the ids of vh, adapter and data; any other id is rejected with false.
        if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // No dirty bit and no rebind: executeBindings never reads the holder, so setting it
        // changes nothing on screen.
        this.mVh = Vh;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter is not observed, so a change inside it shows only after setAdapter or
            // invalidateAll runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Questions Data) {
        // Moves the slot 0 observer onto the new item so its later property changes reach
        // onFieldChange.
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
        // Slot 0 is the only slot in use, so other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Questions Data, int fieldId) {
        // Field id 0 means the whole item changed and sets the item bit. 92 and 130 set only the
        // position and selection bits. Any other field id returns false and causes no rebind.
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
        else if (fieldId == 130) {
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
        synchronized(this) {
            // Copy and clear under the lock so that bits set while binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adapterBoolean = false;
        boolean adapterBooleanNot = false;
        String dataQuestionPosition = null;
        String dataQuestionContent = null;
        Questions data = mData;
        android.view.View.OnClickListener dataAddClick = null;
        boolean dataUserSelected = false;
        SortedListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x25L) != 0) {
                // Example: with only 0x1 set, this block is skipped and adapterBoolean stays
                // false. The visibility block below uses the same 0x24 mask and is skipped too, so
                // that default is never applied.
                if ((dirtyFlags & 0x24L) != 0) {
                        // A null adapter leaves adapterBoolean false, so ivIcon gets false and
                        // ivIconCustom gets true.
                        if (adapter != null) {
                            // read adapter.getBoolean(6)
                            adapterBoolean = adapter.getBoolean(6);
                        }
                        // read !adapter.getBoolean(6)
                        adapterBooleanNot = !adapterBoolean;
                }
        }
        // 0x3d is the union of every bit this class sets, so any change reaches the item reads
        // below.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The click listener depends on both the item and the adapter, so a change to either
            // one rebuilds it.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (data != null) {
                        // read data.addClick(adapter)
                        dataAddClick = data.addClick(adapter);
                    }
            }
                if ((dirtyFlags & 0x21L) != 0) {
                        if (data != null) {
                            // read data.question_content
                            dataQuestionContent = data.getQuestion_content();
                        }
                }
                // Example: a selection change alone sets 0x10. That passes this 0x31 check but not
                // 0x21, 0x29 or 0x25, so only the selected state of the three views is refreshed.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.userSelected
                            dataUserSelected = data.isUserSelected();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (data != null) {
                            // read data.questionPosition
                            dataQuestionPosition = data.getQuestionPosition();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both labels show the same position text; which one is seen depends on the flags
            // given just below.
            TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
            TextViewBindingAdapter.setText(this.ivIconCustom, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                ViewBindingAdapters.visibility(this.ivIcon, adapterBoolean);
                // The two labels get opposite flags, so exactly one of them is given true.
                ViewBindingAdapters.visibility(this.ivIconCustom, adapterBooleanNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null item leaves the selected value false for all three views.
            ViewBindingAdapters.selected(this.ivIcon, dataUserSelected);
            ViewBindingAdapters.selected(this.ivIconCustom, dataUserSelected);
            ViewBindingAdapters.selected(this.mboundView4, dataUserSelected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataQuestionContent);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataAddClick));
        }
    }
	  int _talking_data_codeless_plugin_modified;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data.questionPosition
        flag 4 (0x10L): data.userSelected
        flag 5 (0x20L): null
    flag mapping end*/
}
