/*
 * Binds a group-chat image message. The "content" attachment fills a TextView whose visibility is
 * decided by TextMsg.handler, the media image loads into an image view with a placeholder
 * drawable, and the adapter, message and view holder go to an included time-row binding. Tapping
 * the image runs the adapter's preview listener. Tapping the body goes through a ClickCallback to
 * _internalCallbackOnClick, which hands the message to TextMsg.handler.chat. Setters set dirty
 * bits and request a rebind; executeBindings copies the bits and updates only the affected views,
 * and invalidateAll's bit 0x8 reaches every block.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MsgDoctorGroupImageBindingImpl extends MsgDoctorGroupImageBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 bound views; the root hosts include_msg_time, whose binding lands at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {4},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback453;

    public MsgDoctorGroupImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array layout: 0 is the root, 1 the body, 2 contentMsg, 3 the image view and 4 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgDoctorGroupImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // body and contentMsg go to the base class, which exposes them as public fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.contentMsg.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback453 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x8 rather than ORing. The next pass therefore
                // reattaches the body listener, which needs mask 0x8, and refreshes everything
                // else through the other masks.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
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

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit order differs from the status-line binding: here vh is 0x1, adapter 0x2 and data
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        android.view.View.OnClickListener adapterPreviewImageDataFalseMBodyAndroidViewViewOnClickListener = null;
        java.lang.String dataAttachmentDataContent = null;
        java.lang.String dataMediaImage = null;
        int MTextisTextVisibleDataAttachmentDataContent = 0;

        // Mask 0xc is data 0x4 plus 0x8, because the text, its visibility and the image address
        // depend only on data.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data both strings stay null, but TextVisible is still called with
                // null, so its handling of null decides the visibility.
                if (data != null) {
                    // read data.getMediaImage()
                    dataMediaImage = data.getMediaImage();
                    // read data.attachmentData("content")
                    dataAttachmentDataContent = data.attachmentData("content");
                }


                // read TextMsg.handler.TextVisible(data.attachmentData("content"))
                MTextisTextVisibleDataAttachmentDataContent = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataAttachmentDataContent);
        }
        // Mask 0xe is adapter 0x2, data 0x4 and 0x8, because the preview listener depends on both
        // variables. After setAdapter alone, dirtyFlags is 0x2, which hits 0xe and 0xa but not
        // 0xc: the listener and the include's adapter update, while the text and image are left as
        // they are.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null adapter the listener variable stays null, and the image's click
                // listener below is built from that null.
                if (adapter != null) {
                    // read adapter.previewImage(data, false)
                    adapterPreviewImageDataFalseMBodyAndroidViewViewOnClickListener = adapter.previewImage(data, false);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, because mCallback453 never changes; the listener is
            // wrapped through getDotOnclickListener before it is attached.
            this.body.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback453));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            this.contentMsg.setVisibility(MTextisTextVisibleDataAttachmentDataContent);
            this.mboundView0.setData(data);
            // The placeholder is resolved through AppCompatResources from the view's own context.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView3, dataMediaImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131232588));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(adapterPreviewImageDataFalseMBodyAndroidViewViewOnClickListener));
        }
        // Brings the included time row up to date in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;


        // With no handler installed the tap does nothing; data is passed as it is, even if null.
        if (handler != null) {




            handler.chat(getRoot().getContext(), data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
