/*
 * Binds an ItemPickImages model to a FrameLayout item. It shows or hides the left padding view,
 * loads the model's image into picCover and forwards clicks on a third view to the model. setData
 * registers the model so that a whole-object change sets bit 0x1, setAdapter and setVh set 0x2 and
 * 0x4, and invalidateAll sets 0x8. executeBindings refreshes padding and image on 0x1 or 0x8, and
 * attaches the click listener only on 0x8. The click handler reads adapter, data and vh at click
 * time, so it sees their latest values without a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class ItemRViewImageBindingImpl extends ItemRViewImageBinding implements ClickCallback.ClickListener {

    /**
     * There are no included layouts or id-only views, so mapBindings receives null for both of
     * these.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback439;

    public ItemRViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views: index 0 is the root FrameLayout, 1 is leftPadding, 2 is
        // picCover and 3 is the click target.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.leftPadding.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.picCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback439 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8, which both read-and-write masks include, so a full pass also
                // attaches the click listener.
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
        // Id 3 maps to adapter, 24 to data and 133 to vh. A wrong type throws ClassCastException,
        // and unknown ids return false.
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
            // No mask in executeBindings tests 0x2, so this pass changes no view; the click
            // handler reads the new adapter from mAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // Moves observation slot 0 to the new model, so its change events reach onFieldChange with
        // localFieldId 0.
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
            // 0x4 is also untested by executeBindings; vh matters only when a click arrives.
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
        // Only fieldId 0, meaning the whole model changed, is handled. Single-property changes
        // return false, so padding and image refresh only through fieldId 0, setData or
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes during this pass schedule
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowLeftPadding = false;
        com.elrivia.sun.vm.ItemPickImages data = mData;
        java.lang.String dataImageToLoad = null;

        // When data is null, showLeftPadding stays false and the image path stays null, and both
        // are still written to the views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.showLeftPadding
                    dataShowLeftPadding = data.showLeftPadding;
                }


                if (data != null) {
                    // read data.getImageToLoad()
                    dataImageToLoad = data.getImageToLoad();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.leftPadding, dataShowLeftPadding);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.picCover, dataImageToLoad, true);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the 0x8 pass. mCallback439 is passed through getDotOnclickListener,
            // and the view holds the listener that call returns.
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener( mCallback439));
        }
    }
    /**
     * sourceId is not checked because mCallback439, with id 1, is the only callback. adapter and
     * vh are passed on even when null, but a null data skips the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onClick(getRoot().getContext(), adapter, vh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
