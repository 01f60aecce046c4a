/*
 * Binds a gift message row to a TextMsg, a MessageAdapter and a BaseViewHolder. The row has a body
 * text, a title, an appointment count inside a LinearLayout and an included time header. Setters
 * mark dirty bits (vh 0x1, adapter 0x2, data 0x4, full refresh 0x8) and request a rebind.
 * executeBindings then reads the tip, the title and the appointment count from the message and
 * decides whether the count block is visible. A long press on the body goes through
 * LongClickCallback to the shared handler on TextMsg, whose boolean result says whether the press
 * was consumed.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgNewGiveMessageBindingImpl extends MsgNewGiveMessageBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Six slots: 0 to 4 belong to this layout, with body at index 2, and index 5 is the
        // include_msg_time header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback181;

    public MsgNewGiveMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgNewGiveMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested later (0x8, 0xc, 0xa, 0x9), so this one bit
                // rebinds everything and attaches the long-click listener.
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
        // Work still queued in the included header also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id changes nothing and returns false.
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
            // Bit 0x1 is this class's vh bit, matched by mask 0x9 later.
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
            // Bit 0x4 is the data bit, which mask 0xc turns into a refresh of all data-driven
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
            dirtyFlags = mDirtyFlags;
            // Swapping the bits under the lock keeps a setter that runs mid-pass from being
            // dropped; its bit waits for the next pass.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean androidTextTextUtilsIsEmptyDataAttachmentDataAppointmentCount = false;
        android.text.SpannableString dataGetGiveMsgTip = null;
        boolean userSessionIsDoctor = false;
        java.lang.String dataAttachmentDataAppointmentCount = null;
        java.lang.String dataAttachmentData = null;

        // Only a data change or a full refresh re-reads the message.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the tip, title and count stay null, so the count is treated as
                // empty below.
                if (data != null) {
                    // read data.attachmentData("appointment_count")
                    dataAttachmentDataAppointmentCount = data.attachmentData("appointment_count");
                    // read data.attachmentData("title")
                    dataAttachmentData = data.attachmentData("title");
                    // read data.getGiveMsgTip()
                    dataGetGiveMsgTip = data.getGiveMsgTip();
                }


                // read !android.text.TextUtils.isEmpty(data.attachmentData("appointment_count"))
                androidTextTextUtilsIsEmptyDataAttachmentDataAppointmentCount = !android.text.TextUtils.isEmpty(dataAttachmentDataAppointmentCount);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidTextTextUtilsIsEmptyDataAttachmentDataAppointmentCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // isDoctor is consulted only when a count exists, so the block is visible only if both
            // hold. For example, count "3" and a doctor session give true; a null or "" count
            // gives false without calling isDoctor.
            if (androidTextTextUtilsIsEmptyDataAttachmentDataAppointmentCount) {
                // read UserSession.isDoctor()
                userSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The long-click listener never changes, so it is attached only on a full refresh and,
            // unlike the click listener in other rows, is not wrapped.
            this.body.setOnLongClickListener(mCallback181);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The tip is a SpannableString, so any spans it carries reach the body text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataGetGiveMsgTip);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAttachmentData);
            // The app's visibility adapter takes the combined boolean from above.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, userSessionIsDoctor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAttachmentDataAppointmentCount);
        }
        // 0xa is the adapter bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        // 0x9 is the vh bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The header's own bindings run after its setters have been called in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // shared message handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // With no handler set, the press is reported as not consumed.
        if (handler != null) {
            // mData is read at press time, so the newest assigned message is passed along with the
            // body view as the anchor.
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !android.text.TextUtils.isEmpty(data.attachmentData("appointment_count")) ? UserSession.isDoctor() : false
        flag 5 (0x20L): !android.text.TextUtils.isEmpty(data.attachmentData("appointment_count")) ? UserSession.isDoctor() : false
    flag mapping end*/
}
