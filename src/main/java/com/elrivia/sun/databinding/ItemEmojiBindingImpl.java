/*
 * Shows one EmoticonItem as an image inside a clickable FrameLayout. setData stores the item and
 * sets bit 0x1. executeBindings then reads drawableId and passes the id, plus a reused
 * EmojiSelectListener, to the views. A click calls onSelect on the stored item. No observable
 * slots are used, so changes inside an item are not watched; only setData, setVariable with id 24
 * or invalidateAll cause a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEmojiBindingImpl extends ItemEmojiBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private com.elrivia.sun.databinding.ItemEmojiBindingImpl.EmojiSelectListener mDataOnSelectListener;

    public ItemEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which is why setData does not call updateRegistration and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; both dirty bits fall inside the 0x3 mask, so either
                // one rebinds everything.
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
            setData((com.elrivia.sun.emoticon.EmoticonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.emoticon.EmoticonItem Data) {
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
        com.elrivia.sun.emoticon.EmoticonItem data = mData;
        int dataDrawableId = 0;
        com.elrivia.sun.databinding.ItemEmojiBindingImpl.EmojiSelectListener dataOnSelectListenerJavaLangObjectNullDataOnSelectListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null the listener stays null and the drawable id stays 0, so the root
                // loses its click listener and loadImage receives 0.
                if (data != null) {
                    // read data.drawableId
                    dataDrawableId = data.getDrawableId();

                    // One listener instance is created lazily and kept, so rebinding to another
                    // item only swaps its stored value.
                    if (mDataOnSelectListener == null) {
                        mDataOnSelectListener = new com.elrivia.sun.databinding.ItemEmojiBindingImpl.EmojiSelectListener();
                    }
                    dataOnSelectListenerJavaLangObjectNullDataOnSelectListener = mDataOnSelectListener.setValue(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataOnSelectListenerJavaLangObjectNullDataOnSelectListener));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataDrawableId);
        }
    }
    // Listener Stub Implementations
    public static class EmojiSelectListener implements android.view.View.OnClickListener{
        private com.elrivia.sun.emoticon.EmoticonItem value;
        public EmojiSelectListener setValue(com.elrivia.sun.emoticon.EmoticonItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the click listener instead of
            // installing one whose onClick would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item most recently given to setValue.
            this.value.onSelect(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
