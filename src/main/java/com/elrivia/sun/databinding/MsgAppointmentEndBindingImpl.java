/*
 * Concrete binding for the appointment-end message row: it maps the inflated views, stores the
 * adapter, message and view-holder variables, and writes them into the views when a rebind runs.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The message supplies the texts of body and of a second TextView, and the
 * variables are forwarded to the nested include_msg_time binding, which is rebound at the end of
 * each pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class MsgAppointmentEndBindingImpl extends MsgAppointmentEndBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include_msg_time layout nested inside the view at slot 0 is delivered as
        // a binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {3},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MsgAppointmentEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the slots: 0 is the outer LinearLayout, 1 a TextView, 2
        // body and 3 the nested time binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgAppointmentEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView3 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[3];
        // Registers the nested binding as a child so it is tied to this binding as its container.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the initial-pass bit 0x8; since
                // every mask in executeBindings includes 0x8, the first pass binds all variables
                // and also attaches the long-click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested time binding also counts, so the row reports pending work
        // until both are bound.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters keep the same order: store the field, set its bit under the lock, notify
     * observers, then schedule executeBindings; no view is touched here.
     */
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false because no observable fields are registered; the local field count
     * passed to super is 0.
     */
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
            // Clearing under the lock means a setter that runs during this pass sets its bit again
            // and gets a later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.CharSequence dataDesc = null;
        java.lang.String dataAttachmentDataData = null;

        // 0xa is the data bit 0x2 plus the initial bit 0x8. Example: after only setData the flags
        // are 0x2; 0x2 & 0xa is nonzero so the texts rebind, while 0x2 & 0x8 is zero so the
        // listener is not reattached. A null message leaves both strings null, so both TextViews
        // receive null text.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.attachmentData("data")
                    dataAttachmentDataData = data.attachmentData("data");
                    // read data.descOfAppointmentStart
                    dataDesc = data.getDescOfAppointmentStart();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // body shows the message's getDescOfAppointmentStart value, while mboundView1 shows
            // the attachment entry under the key "data".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataDesc);
            this.mboundView3.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAttachmentDataData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVh(vh);
        }
        // Runs the nested binding's pending work in this same pass, after its variables were
        // updated above.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // Message and handler are read at press time, not at bind time; with no handler set, the
        // press returns false and is left unconsumed. sourceId is not checked, as only one
        // long-click callback exists.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
