/*
 * Concrete binding for msg_text_auto that keeps dirty bits for the adapter (0x1), the message
 * (0x2) and a full rebind (0x4), with executeBindings refreshing only what those bits reach. The
 * message supplies the multiple-selection flag, the content visibility from data.showMore, the
 * content click listener and an expand listener built with the adapter. The adapter turns the
 * message body into the SpannableString shown in tvContent through matcherSearchKey. In
 * multiple-selection mode the expand icon is marked selected and the content allows 20 lines
 * instead of 2.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class MsgTextAutoBindingImpl extends MsgTextAutoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only divider is located by id, at slot 3; the other slots of the 4-slot array come from
        // layout tags, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    int _talking_data_codeless_plugin_modified;

    private long mDirtyFlags = -1L;

    public MsgTextAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgTextAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivExpand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit: every mask tested in executeBindings (0x7 and 0x6) contains
                // 0x4.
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
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (com.elrivia.sun.BR.data == variableId) {
            setData((TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        // An adapter change (0x1) reruns only the text and expand-listener block, not the
        // selection, line-limit or visibility block.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during binding mark bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataMultipleSelection = false;
        int dataTvContentAndroidStringNullTvContentAndroidViewGONETvContentAndroidViewViewGONE = 0;
        SpannableString dataMatcherSearchKeyTvContentDataBodyFalse = null;
        View.OnClickListener dataClickListener = null;
        View.OnClickListener dataExpandClick = null;
        MessageAdapter adapter = mAdapter;
        int ivExpandAndroidIsSelected = 0;
        TextMsg data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means the message changed or a full rebind. With a null message the defaults
            // hold: not selected, 2 lines, visibility 0 (View.VISIBLE) and no click listener.
            if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.showMore(tvContent, ivExpand)
                    dataTvContentAndroidStringNullTvContentAndroidViewGONETvContentAndroidViewViewGONE = data.showMore(tvContent, ivExpand);
                    dataClickListener = data.getClickListener();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataMultipleSelection) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read data.isMultipleSelection() ? 20 : 2
                ivExpandAndroidIsSelected = ((dataMultipleSelection) ? (20) : (2));
            }

            // The body and expand listener are re-read on any change because both depend on the
            // adapter as well as the message.
            String dataBody = null;
            if (data != null) {
                dataBody = data.getBody();
                dataExpandClick = data.expandClick(adapter);
            }

            // Without an adapter the text stays null, so tvContent is cleared even when the
            // message has a body.
            if (adapter != null) {
                // read adapter.matcherSearchKey(tvContent, data.getBody(), false)
                dataMatcherSearchKeyTvContentDataBodyFalse = adapter.matcherSearchKey(tvContent, dataBody, false);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The expand listener goes through DotOnclickListener.getDotOnclickListener, and is
            // null when no message is bound.
            this.ivExpand.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataExpandClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataMatcherSearchKeyTvContentDataBodyFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.ivExpand, dataMultipleSelection);
            // Example: isMultipleSelection() true gives setMaxLines(20); false, or no message,
            // gives 2.
            this.tvContent.setMaxLines(ivExpandAndroidIsSelected);
            this.tvContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener));
            this.tvContent.setVisibility(dataTvContentAndroidStringNullTvContentAndroidViewGONETvContentAndroidViewViewGONE);
        }
    }
}
