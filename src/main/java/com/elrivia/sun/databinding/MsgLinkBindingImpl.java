/*
 * Binds a link message row to a TextMsg, a MessageAdapter and a BaseViewHolder. The row has a
 * clickable LinearLayout, an image, a title and a sent time, plus an included time header. Setters
 * mark dirty bits and request a rebind. executeBindings then takes the bits, reads the title,
 * image, sent_at and a click listener from the message, and pushes them into the views and the
 * header. The bit numbering here differs from the other row bindings: vh is 0x1, adapter 0x2, data
 * 0x4 and full refresh 0x8.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgLinkBindingImpl extends MsgLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Six slots: indexes 0 to 4 are the views of this layout, and index 5 is the
        // include_msg_time header under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MsgLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from the root's tagged views and the include before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        // Making the header a contained binding lets lifecycle and rebind calls on this binding
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Binds everything once at construction, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each mask tested later (0xc, 0xa, 0x9), so this bit alone
                // refreshes data, adapter and vh together.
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
        // Also reports pending work inside the included header.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checks come in a different order than in other rows, but each id maps to exactly
        // one setter; an unknown id returns false.
        if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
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
            // Bit 0x1 is this class's vh bit, matched by mask 0x9 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is the data bit; mask 0xc picks it up and refreshes all four data-driven
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
            // The bits are swapped out under the lock so setters that run during the pass queue a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentData = null;
        android.view.View.OnClickListener dataShowNotice = null;
        java.lang.String dataAttachmentDataSentAt = null;
        java.lang.String dataAttachmentData1 = null;
        boolean dataAttachmentDataSentAtNull = false;
        java.lang.String dataAttachmentDataSentAtJavaLangObjectNull = null;

        // Only a data change (0x4) or a full refresh (0x8) re-reads the message fields.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data every string and the listener stay null.
                if (data != null) {
                    // read data.attachmentData("title")
                    dataAttachmentData = data.attachmentData("title");
                    // read data.ShowNotice()
                    dataShowNotice = data.ShowNotice();
                    // read data.attachmentData("sent_at")
                    dataAttachmentDataSentAt = data.attachmentData("sent_at");
                    // read data.attachmentData("image")
                    dataAttachmentData1 = data.attachmentData("image");
                }


                // read data.attachmentData("sent_at") == null
                dataAttachmentDataSentAtNull = (dataAttachmentDataSentAt) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataAttachmentDataSentAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "" : data.attachmentData("sent_at")
                dataAttachmentDataSentAtJavaLangObjectNull = ((dataAttachmentDataSentAtNull) ? (""): (dataAttachmentDataSentAt));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setData(data);
            // The listener comes from the message itself, so it is replaced each time data
            // changes; with null data a null listener is wrapped.
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataShowNotice));
            // The image slot takes the attachment's image string through the app's loadImage
            // adapter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView2, dataAttachmentData1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAttachmentData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAttachmentDataSentAtJavaLangObjectNull);
        }
        // 0xa is the adapter bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        // 0x9 is the vh bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The header runs its own queued bindings last, after its setters have been called above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.attachmentData("sent_at") == null ? "" : data.attachmentData("sent_at")
        flag 5 (0x20L): data.attachmentData("sent_at") == null ? "" : data.attachmentData("sent_at")
    flag mapping end*/
}
