/*
 * Binds a smaller question-title row to a Questions object, an adapter and a view holder. It sets
 * the position text, the remind and answered states of the position image, the question's
 * visibility, and a right button whose text, enabled state and visibility come from the data.
 * Setters and property-change callbacks set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, then refreshes only the views they affect. One click listener, installed on a full
 * refresh, sends right-button clicks to whatever data is current.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.generated.callback.ClickCallback;

public class LaytouDtItemQuestionTitleNewBindingImpl extends LaytouDtItemQuestionTitleNewBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_index has an id but no binding expression, so it takes slot 5, after the tagged views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.fl_index, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback527;

    public LaytouDtItemQuestionTitleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LaytouDtItemQuestionTitleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here ivPosition is slot 1, ivIcon slot 2, tvQuestion slot 3 and rightButton slot 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        this.tvQuestion.setTag(null);
        // Clears the inflation tags on bound views above, and this call links the root view to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback527 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the initial all-ones value and any pending bits. It
                // passes every mask in executeBindings, so the next pass rebuilds everything.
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
        // Ids 133, 3 and 24 select vh, adapter and data. Other ids return false, and a value of
        // the wrong type fails the cast.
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
        // Moves the change listener to the new data under local id 0. vh and adapter are not
        // observed, so changes inside them show only when their setters run again.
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
        // Field id 0 means every property changed, so it sets the same bit as setData. Id 92 only
        // marks the position text as stale.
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
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // queue a fresh pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsAnsweredAdapterVh = false;
        boolean dataIsRemind = false;
        java.lang.String dataRightBtnText = null;
        boolean dataIsShowRightBtn = false;
        boolean dataEnabled = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        java.lang.String dataQuestionPosition = null;
        com.elrivia.sun.entity.Questions data = mData;
        int dataQuestionContentRed = 0;

        // 0x11 means the data was replaced, all its properties changed, or a full refresh. When
        // data is null, the locals keep false, 0 and null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (data != null) {
                    // read data.isRemind()
                    dataIsRemind = data.isRemind();
                    // read data.getQuestionContentRed(tvQuestion)
                    dataQuestionContentRed = data.getQuestionContentRed(tvQuestion);
                    // read data.getRightBtnText()
                    dataRightBtnText = data.getRightBtnText();
                    // read data.isShowRightBtn()
                    dataIsShowRightBtn = data.isShowRightBtn();
                    // read data.isEnabled()
                    dataEnabled = data.isEnabled();
                }
        }
        // For example, setAdapter alone gives 0x4, which passes only this mask, so only the
        // answered state is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {
                if (data != null) {
                    // read data.isAnswered(adapter, vh)
                    dataIsAnsweredAdapterVh = data.isAnswered(adapter, vh);
                }
        }
        // For example, a change to property 92 gives 0x8, which passes only this mask, so only the
        // position text is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.getQuestionPosition()
                    dataQuestionPosition = data.getQuestionPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // With null data the position text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivPosition.setEnabled(dataIsRemind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, dataRightBtnText);
            // The button's enabled state comes from data.isEnabled, separately from its visibility
            // flag.
            this.rightButton.setEnabled(dataEnabled);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.rightButton, dataIsShowRightBtn);
            // The int from getQuestionContentRed is applied as the question's visibility.
            this.tvQuestion.setVisibility(dataQuestionContentRed);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.ivPosition.setSelected(dataIsAnsweredAdapterVh);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only on a full refresh, so the listener is installed once per
                // invalidateAll. The view gets what getDotOnclickListener returns for the
                // callback.
                this.rightButton.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback527));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.Questions data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // mData is read when the click happens, so a null data makes the click do nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.rightBtnClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data property change
        flag 4 (0x10L): null
    flag mapping end*/
}
