/*
 * Binds one image cell. The data string is loaded into an image view, and the adapter's
 * previewImage listener for the owning message and this cell's position is attached to that view.
 * Each setter marks one of four dirty bits and requests a rebind. executeBindings reads and clears
 * the bits under the lock and refreshes only the parts those bits touch; invalidateAll's bit 0x10
 * is in both masks, so it refreshes everything.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgDoctorGroupImageItemBindingImpl extends MsgDoctorGroupImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id lookups exist here, so mapBindings returns just the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;

    public MsgDoctorGroupImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root FrameLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MsgDoctorGroupImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which both masks contain, replacing any pending variable bits.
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
        if (88 == variableId) {
            // This is an unboxing cast, so a null value for id 88 throws NullPointerException.
            setPosition((int) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (122 == variableId) {
            setTextMsg((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (24 == variableId) {
            // Any id not matched above returns false, telling the caller this layout has no such
            // variable.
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
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setTextMsg(@Nullable com.elrivia.sun.entity.im.TextMsg TextMsg) {
        this.mTextMsg = TextMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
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
            // The flags are copied and cleared together, so a setter that runs mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg textMsg = mTextMsg;
        java.lang.String data = mData;
        android.view.View.OnClickListener adapterPreviewImageTextMsgPositionMBinderAndroidViewViewOnClickListener = null;

        // Mask 0x17 is position 0x1, adapter 0x2, textMsg 0x4 and 0x10; the listener depends on
        // every variable except data. After setData alone, dirtyFlags is 0x8: 0x8 & 0x17 is 0, so
        // the listener is not rebuilt, while 0x8 & 0x18 is 0x8, so the image reloads.
        if ((dirtyFlags & 0x17L) != 0) {



                // With a null adapter the listener stays null, and the click listener below is
                // built from that null.
                if (adapter != null) {
                    // read adapter.previewImage(textMsg, position)
                    adapterPreviewImageTextMsgPositionMBinderAndroidViewViewOnClickListener = adapter.previewImage(textMsg, position);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Loads the image without a placeholder drawable.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The listener is wrapped through getDotOnclickListener before it is attached.
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(adapterPreviewImageTextMsgPositionMBinderAndroidViewViewOnClickListener));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): textMsg
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
