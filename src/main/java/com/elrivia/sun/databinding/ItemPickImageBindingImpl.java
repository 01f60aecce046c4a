/*
 * Binds one picked-image list item to an ItemPickImages value: its image, padding flags, span and
 * enabled state go into the views, and clicks and long clicks go back to it. Each setter sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. The view holder and adapter are stored but read
 * only when a click arrives, so changing them never redraws anything. Data is observed through
 * local field 0, so its own change notifications also mark it dirty.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPickImageBindingImpl extends ItemPickImageBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps imagePick to slot 5 of the bindings array, so mapBindings finds it by
        // id rather than by a binding tag; that is why the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.imagePick, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public ItemPickImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: slots 0 to 4 hold the tagged views and slot 5
        // holds imagePick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only data is registered, at id 0. Slots
        // 3, 5, 1 and 2 become imageIcon, imagePick, leftPadding and rightPadding, in the order
        // the base constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.imageIcon.setTag(null);
        this.leftPadding.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rightPadding.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback288 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // This replaces the field's initial -1 with only the invalidate bit 0x8, which makes the
        // first pass bind every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR: pending bits are dropped because 0x8
                // alone already passes both the 0x9 test and the 0x8 test in executeBindings.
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
        // For any id other than the three handled, variableSet stays false, telling the caller
        // this layout has no such variable.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemPickImages) variable);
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
            // Neither block of executeBindings tests the vh bit 0x2, so this only schedules a
            // pass; the new holder is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x4 likewise drives no view update; the adapter is only read by the
            // click callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickImages Data) {
        // This moves the observer at local field 0 to the new object, so the object's later
        // notifications reach onFieldChange.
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
                return onChangeData((com.elrivia.sun.vm.ItemPickImages) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickImages Data, int fieldId) {
        // Only a fieldId of 0 marks data dirty; a notification for any other field id returns
        // false and schedules nothing.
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
            // The bits are copied and zeroed in one locked step, so a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSpan = 0;
        java.lang.String dataImageToLoad = null;
        boolean showRightPadding = false;
        boolean dataPadding = false;
        boolean dataEnabled = false;
        boolean showLeftPaddingDataShowRightPadding = false;
        com.elrivia.sun.vm.ItemPickImages data = mData;

        // 0x9 covers the data bit 0x1 and the invalidate bit 0x8. With null data the defaults
        // hold: span 0 makes showRightPadding true because 0 != 12, and showLeftPadding false
        // makes showLeftPaddingDataShowRightPadding true. With span 12 and showLeftPadding true,
        // both come out false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.span
                    dataSpan = data.getSpan();
                    // read data.showLeftPadding
                    dataPadding = data.showLeftPadding;
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                    // read data.imageToLoad
                    dataImageToLoad = data.getImageToLoad();
                }


                // read data.span != 12
                showRightPadding = (dataSpan) != (12);
                // read !data.showLeftPadding
                showLeftPaddingDataShowRightPadding = !dataPadding;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.imageIcon, dataImageToLoad, true);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.leftPadding, dataPadding);
            this.mboundView0.setEnabled(dataEnabled);
            // The root's visibility follows showRightPadding, that is, whether span differs from
            // 12. rightPadding gets the negation of showLeftPadding.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, showRightPadding);
            this.mboundView4.setEnabled(dataEnabled);
            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.rightPadding, showLeftPaddingDataShowRightPadding);
        }
        // Only the invalidate bit reaches here, so listeners are attached on the first pass and
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is set as returned by DotOnclickListener.getDotOnclickListener,
            // while the long-click listener is set directly.
            this.mboundView4.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback287));
            this.mboundView4.setOnLongClickListener(mCallback288);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;



        // With null data a click does nothing. adapter and vh are read at this moment, so they may
        // be null even when data is not.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onClick(getRoot().getContext(), adapter, vh);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // adapter
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.vm.ItemPickImages data = mData;


        boolean result = false;
        // With null data this returns false, which tells the OnLongClickListener contract the long
        // press was not consumed.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            result = data.onLongClick(getRoot().getContext(), adapter);
        }
        return result;
    }

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback287;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback288;
    // dirty flag
    private  long mDirtyFlags = -1L;

/* flag mapping
flag 0 (0x1L): data
flag 1 (0x2L): vh
flag 2 (0x4L): adapter
flag 3 (0x8L): null
  flag mapping end*/
}
