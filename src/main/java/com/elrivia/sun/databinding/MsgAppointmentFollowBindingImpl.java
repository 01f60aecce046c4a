/*
 * Concrete binding for the follow-up message row: it maps the inflated views, keeps the adapter,
 * message and view-holder variables, and writes them into the views on each rebind. Setters OR a
 * bit into mDirtyFlags and schedule a rebind; executeBindings takes and clears the bits under the
 * lock and updates only the views that depend on them, then rebinds the nested include_msg_time
 * binding. Two press callbacks read the current message and the static TextMsg.handler at the time
 * of the press: a long press on body and a click on the second TextView, which is shown or hidden
 * by UserSession.isDoctor().
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgAppointmentFollowBindingImpl extends MsgAppointmentFollowBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include_msg_time layout nested inside the view at slot 0 is delivered as
        // a binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {4},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView4;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MsgAppointmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots: 0 the outer LinearLayout, 1 body, 2 and 3 TextViews, 4 the
        // nested time binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgAppointmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView4 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        // Ties the nested binding to this one as its container.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit 0x8 stays set; every mask in executeBindings includes
                // it, so the first pass binds all variables, reads the doctor flag and attaches
                // both listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested time binding also counts as pending for this row.
        if (mboundView4.hasPendingBindings()) {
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
     * Each setter stores the field, sets its bit under the lock, notifies observers and then
     * schedules executeBindings; no view is changed here.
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
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can change here and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set its bit again
            // for a later rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean userSessionIsDoctor = false;
        java.lang.String dataAttachmentDataData = null;

        // UserSession.isDoctor() is read only when bit 0x8 is set, that is on the first pass or
        // after invalidateAll; later changes to the session are not picked up by setData,
        // setAdapter or setVh.
        if ((dirtyFlags & 0x8L) != 0) {



                // read UserSession.isDoctor()
                userSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.attachmentData("data")
                    dataAttachmentDataData = data.attachmentData("data");
                }
        }
        // Both listeners and the visibility are set once per initial pass. The click listener is
        // the one returned by getDotOnclickListener for mCallback2, not mCallback2 directly.
        if ((dirtyFlags & 0x8L) != 0) {

                this.body.setOnLongClickListener(mCallback1);
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback2));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, userSessionIsDoctor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setAdapter(adapter);
        }
        // Example: setData alone leaves flags 0x2; 0x2 & 0xa is nonzero, so the nested binding
        // gets the message and mboundView2 its "data" attachment, while the 0x8 block above is
        // skipped. A null message gives mboundView2 null text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAttachmentDataData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setVh(vh);
        }
        // Runs the nested binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // With no handler set, the click does nothing; the message passed may be null if setData
        // was never called with a value.
        if (handler != null) {
            handler.followUp(data, getRoot().getContext());
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // A missing handler makes the long press return false, so the press is not consumed.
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
