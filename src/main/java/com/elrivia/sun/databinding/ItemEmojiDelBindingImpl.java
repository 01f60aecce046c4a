/*
 * Binds one emoji-delete list item. The EmoticonItem's asset path is loaded into the inner
 * ImageView, and a click on the root FrameLayout calls that item's onDelete. setData stores the
 * item, marks it dirty and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the lock and pushes the values to the two views. One DeleteClickListener per binding
 * is reused and re-pointed at the current item on each pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.emoticon.EmoticonItem;
import com.tendcloud.dot.DotOnclickListener;

public class ItemEmojiDelBindingImpl extends ItemEmojiDelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private com.elrivia.sun.databinding.ItemEmojiDelBindingImpl.DeleteClickListener mDataOnDeleteAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the layout's two views into the array that the private constructor
     * unpacks: the root at index 0 and the image at index 1.
     */
    public ItemEmojiDelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiDelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so changes inside an
        // EmoticonItem after setData never trigger a rebind on their own.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x2 has already been set here, so the first executeBindings pass fills both views
        // even before any data is set.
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
        // Only variable id 24 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAssetPath = null;
        com.elrivia.sun.emoticon.EmoticonItem data = mData;
        com.elrivia.sun.databinding.ItemEmojiDelBindingImpl.DeleteClickListener dataOnDeleteAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the data bit 0x1 and the full-refresh bit 0x2, so either one
        // triggers the update. With null data both locals stay null: the image loader gets a null
        // path, and the root gets whatever DotOnclickListener.getDotOnclickListener returns for a
        // null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if(data != null) {
                // read data.assetPath
                dataAssetPath = data.getAssetPath();

                    if(mDataOnDeleteAndroidViewViewOnClickListener == null) {
                        mDataOnDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                    }
                    // setValue returns null for a null item; otherwise it returns the same reused
                    // listener, now pointing at data.
                    dataOnDeleteAndroidViewViewOnClickListener = mDataOnDeleteAndroidViewViewOnClickListener.setValue(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnDeleteAndroidViewViewOnClickListener));
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataAssetPath);
        }
    }

    /**
     * Holds the item from the last setValue call; onClick forwards the clicked view to that item's
     * onDelete.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private EmoticonItem value;
        public DeleteClickListener setValue(EmoticonItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDelete(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
