/*
 * Shows one Advice in a row: its creation time, its type label coloured by type, and its feedback.
 * Clicking the row opens the advice detail screen. setData stores the Advice and sets bit 0x1, and
 * the constructor's invalidateAll sets bit 0x2. executeBindings fills the texts when either bit is
 * set and attaches the click listener only on 0x2. The Advice is not observed, so changes to its
 * fields appear only after setData or invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.ui.activity.AdviceDetailActivity;

public class ItemAdviceBindingImpl extends ItemAdviceBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: the root row and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The click callback above is created before this call because the first pass, started
        // here with bit 0x2, attaches it. The initializer's all-ones flags are narrowed to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Advice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Advice Data) {
        // The Advice is stored without registering for its changes. Only bit 0x1 is set, and it
        // refreshes the texts but not the listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no fields are observed.
        switch (localFieldId) {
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
        int dataTypeTextColorTypeText = 0;
        // The Advice is read once, so all three texts and the colour come from the same object.
        com.elrivia.sun.entity.Advice data = mData;
        java.lang.String dataTypeText = null;
        java.lang.String dataFeedback = null;
        java.lang.String dataType = null;
        java.lang.String dataCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no Advice, all texts stay null and the colour stays 0, which is fully
                // transparent. The colour is computed by the Advice from the raw type field and
                // the root view's context, while the label comes from getTypeText.
                if (data != null) {
                    // read data.TypeText
                    dataTypeText = data.getTypeText();
                    // read data.feedback
                    dataFeedback = data.feedback;
                    // read data.type
                    dataType = data.type;
                    // read data.createdAt
                    dataCreatedAt = data.createdAt;
                }


                // read data != null ? data.getTypeTextColor(getRoot().getContext(), type) : 0
                dataTypeTextColorTypeText = (data) != (null) ? data.getTypeTextColor(getRoot().getContext(), dataType) : 0;
        }
        // Only a full-invalidate pass attaches the row listener. The callback is passed through
        // getDotOnclickListener first.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback36));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTypeText);
            // The colour is applied on every data refresh alongside the label, so the two always
            // match the same Advice.
            this.mboundView2.setTextColor(dataTypeTextColorTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFeedback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.Advice data = mData;



        // mData is read at click time rather than at bind time, so the detail screen gets
        // whichever Advice is currently set, or null if none has been set. The source id is
        // ignored because the row is the only clickable view.
        AdviceDetailActivity.startFrom(getRoot().getContext(), data);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
