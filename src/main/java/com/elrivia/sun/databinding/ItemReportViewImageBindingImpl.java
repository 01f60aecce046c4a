/*
 * Binds one image entry of a list to a FrameLayout holding two ImageViews: the first shows
 * data.getImageToLoad() through ViewBindingAdapters.loadImage, and the second's visibility follows
 * data.isEnabled(). The setters store the adapter, data or vh, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose bits are set. Clicks on either ImageView arrive through ClickCallback
 * objects tagged 1 or 2 and are dispatched in _internalCallbackOnClick, which reads the current
 * data, adapter and vh at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemReportViewImageBindingImpl extends ItemReportViewImageBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback385;
    @Nullable
    private final View.OnClickListener mCallback384;

    int _talking_data_codeless_plugin_modified;

    public ItemReportViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array indexed 0 to 2, and the
        // private constructor casts from those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReportViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot; setData registers the data object in slot 0,
        // and that object's changes come back through onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once this binding holds a reference to the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback385 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback384 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // This replaces the all-ones initial flag value with 0x8, so the first binding pass
        // attaches the click listeners and, because 0x9 includes 0x8, also applies the image and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending data, adapter or vh bits are dropped;
            // 0x8 still passes both the 0x8 and the 0x9 checks in executeBindings, so every view
            // is rebound.
            mDirtyFlags = 0x8L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; any other id leaves
        // the state untouched and returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickImages) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No view reads the adapter, so bit 0x2 matches neither mask in executeBindings; the
            // adapter is used only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // This moves the slot-0 observation to the new object, so change events from the previous
        // data no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like the adapter bit, 0x4 matches no mask in executeBindings; vh is read only in the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickImages Data, int fieldId) {
        // Only field id 0 marks the data dirty and returns true; a change reported with any other
        // field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataGetEnabled = false;
        com.elrivia.sun.vm.ItemPickImages data = mData;
        java.lang.String dataGetImageToLoad = null;

        // The 0x9 mask covers the data bit and the full-invalidate bit. When data is null the
        // defaults remain, so loadImage receives a null string and the visibility adapter receives
        // false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.enabled
                    dataGetEnabled = data.isEnabled();
                    // read data.imageToLoad
                    dataGetImageToLoad = data.getImageToLoad();
                }
        }
        // Listeners are attached only on a full invalidate; setData alone sets flags to 0x1, and
        // 0x1 & 0x8 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback384));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback385));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataGetImageToLoad);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataGetEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;



        // The fields are copied into locals before use. Id 1 (first ImageView) calls
        // RecordImageOnClick with the root's context, adapter and vh. Id 2 (second ImageView)
        // calls onLongClick with the context and adapter. Both cases do nothing when data is null,
        // while adapter and vh are passed even if null.
        switch(sourceId) {
            case 1: {
                // data.RecordImageOnClick(getRoot().getContext(), adapter, vh)
                if ((data) != (null)) {



                    data.RecordImageOnClick(getRoot().getContext(), adapter, vh);
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.onLongClick(getRoot().getContext(), adapter)
                    data.onLongClick(getRoot().getContext(), adapter);
                }
                break;
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
