/*
 * Binds the include_your_name layout by letting the MessageAdapter derive, from the current
 * TextMsg, the nickname text, the tip text and the tip's visibility. Only setHandler, setAdapter
 * and invalidateAll set dirty bits and request a rebind. setData and setMsgHandler just store
 * their value, because nothing in executeBindings reads them. executeBindings takes and clears the
 * bits under the lock, then rewrites all three view properties when any relevant bit is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeYourNameBindingImpl extends IncludeYourNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 handler, 0x2 adapter and 0x10 full rebind. Starting at all ones keeps
     * bindings pending until the constructor's invalidateAll sets the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeYourNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeYourNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nameTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatches by variable id: 37 handler, 3 adapter, 1 msgHandler and 24 data. Every
        // matched id returns true, even those whose setter schedules no rebind.
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (1 == variableId) {
            setMsgHandler((com.elrivia.sun.entity.im.MsgHandler) variable);
        }
        else if (24 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit and no rebind, since executeBindings never reads
     * mData.
     */
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
    }
    @Override
    public void setHandler(@Nullable com.elrivia.sun.entity.im.TextMsg Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMsgHandler(@Nullable com.elrivia.sun.entity.im.MsgHandler MsgHandler) {
        // As with setData, this only stores the value and requests no rebind.
        this.mMsgHandler = MsgHandler;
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
        com.elrivia.sun.entity.im.TextMsg handler = mHandler;
        java.lang.String adapterGetCustomYourNickNameHandler = null;
        java.lang.String adapterGetOtherNameTipHandler = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int adapterGetOtherNameTipShowHandlerInt0 = 0;

        // The mask 0x13 covers handler, adapter and full rebind. With a null adapter both texts
        // are cleared and the visibility int stays 0, which is View.VISIBLE, so the empty tip view
        // stays visible.
        if ((dirtyFlags & 0x13L) != 0) {
                if (adapter != null) {
                    // read Adapter.getCustomYourNickName(Handler)
                    adapterGetCustomYourNickNameHandler = adapter.getCustomYourNickName(handler);
                    // read Adapter.getOtherNameTipShow(Handler)
                    adapterGetOtherNameTipShowHandlerInt0 = adapter.getOtherNameTipShow(handler);
                    // read Adapter.getOtherNameTip(Handler)
                    adapterGetOtherNameTipHandler = adapter.getOtherNameTip(handler);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.name, adapterGetCustomYourNickNameHandler);
            TextViewBindingAdapter.setText(this.nameTip, adapterGetOtherNameTipHandler);
            // The int from getOtherNameTipShow goes straight to setVisibility, so it must be one
            // of the View visibility constants.
            this.nameTip.setVisibility(adapterGetOtherNameTipShowHandlerInt0);
        }
    }
}
