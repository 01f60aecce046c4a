/*
 * Binds one cell of a message history media grid: a square image loaded from
 * TextMsg.getMediaImage(), a duration text from getVideoTime(), an overlay whose visibility
 * follows whether the type string equals "13", and a click listener on the root. Setters OR
 * adapter (0x1) or data (0x2) into mDirtyFlags and request a rebind, and invalidateAll uses 0x4.
 * executeBindings first evaluates the type test, records the outcome in local bits 0x10 or 0x8,
 * builds only the listener for that branch, then applies the listener and view values.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.SquareImageView;

public class MsgHistoryMediaBindingImpl extends MsgHistoryMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    /**
     * It starts at -1, but the constructor's invalidateAll resets it to 0x4. Bits 0x8 and 0x10 are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final SquareImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MsgHistoryMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MsgHistoryMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange always returns false and only the setters
        // or invalidateAll schedule passes.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataVideoTime = null;
        boolean dataTypeEqualsStringInt13 = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataType = null;
        android.view.View.OnClickListener dataFileDetail = null;
        java.lang.String dataMediaImage = null;
        android.view.View.OnClickListener adapterPreviewImage = null;
        android.view.View.OnClickListener dataTypeEqualsStringInt13DataFileDetailAdapterPreviewImageDataAdapter = null;

        // Any of adapter, data or full refresh recomputes the type test; null data or a null type
        // counts as not "13".
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getType()
                    dataType = data.getType();
                }


                // read (data.getType()).equals(String.valueOf(13))
                dataTypeEqualsStringInt13 = (dataType != null) ? dataType.equals(String.valueOf(13)) : false;
            // Marks the chosen branch in the local copy. Example: type "13" adds 0x10, so only the
            // file-detail listener is built; type "2" or null adds 0x8, so only the adapter's
            // preview listener is built.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeEqualsStringInt13) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Image and duration depend on data alone, so an adapter-only change (0x1) skips
                // them.
                if((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            // read data.getMediaImage()
                            dataMediaImage = data.getMediaImage();
                            // read data.getVideoTime()
                            dataVideoTime = data.getVideoTime();
                        }
                }
        }

        // The file-detail listener comes from the static TextMsg.handler.
        if ((dirtyFlags & 0x10L) != 0) {

            // read com.elrivia.sun.entity.im.TextMsg.handler.fileDetail(data)
            dataFileDetail = com.elrivia.sun.entity.im.TextMsg.handler.fileDetail(data);
        }
        // The preview listener comes from the adapter; with a null adapter it stays null, and the
        // root then gets a null listener.
        if ((dirtyFlags & 0x8L) != 0) {

            if (adapter != null) {
                // read adapter.previewImage(data, adapter)
                adapter.previewImage(data, adapter);
                adapterPreviewImage = adapter.previewImage(data, adapter);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // read dataTypeEqualsStringInt13 ? dataFileDetail : adapterPreviewImage
            dataTypeEqualsStringInt13DataFileDetailAdapterPreviewImageDataAdapter = dataTypeEqualsStringInt13 ? dataFileDetail : adapterPreviewImage;
        }
        // The root listener is replaced on every adapter change, data change or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataTypeEqualsStringInt13DataFileDetailAdapterPreviewImageDataAdapter));
        }
        // mboundView2's visibility uses the same type test as the listener choice, which ties the
        // overlay to the file-detail branch.
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView1, dataMediaImage);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataTypeEqualsStringInt13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVideoTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so earlier bits are dropped; the 0x4 pass rebuilds
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * An adapter change rebuilds only the root click listener, not the image or the text.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 and 24 are the BR ids for adapter and data; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
