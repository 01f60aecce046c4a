/*
 * Binds a text message to an appointment-start chat row. The body TextView shows
 * getDescOfAppointmentStart() and reacts to long presses. mboundView1 shows the "data" attachment,
 * mboundView4 shows the "appointment_count" attachment, and mboundView3 is visible only when that
 * count is non-empty and UserSession.isDoctor() is true. Setters store a variable, raise its bit
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits and updates
 * only the views they cover. The included time row gets the same adapter, data and vh and is
 * rebound at the end of each pass.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class MsgAppointmentStart2BindingImpl extends MsgAppointmentStart2Binding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Six slots: indices 0 to 4 are this layout's views, and index 5 holds the
        // include_msg_time binding placed under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks vh, 0x2 adapter, 0x4 data and 0x8 a full refresh. The -1 start is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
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
    @Nullable
    private final android.view.View.OnLongClickListener mCallback105;

    public MsgAppointmentStart2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgAppointmentStart2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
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
        // Source id 1 comes back as sourceId to _internalCallbackOnLongClick, which ignores it
        // because this row has a single long-press source.
        mCallback105 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this one bit rebinds all
                // views.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this row or the included time row still has work.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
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
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Forwarded only to the included row through the 0xa branch; no view in this row reads
            // the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // A data change here also recomputes mboundView3's visibility, because isDoctor() is
            // read inside the 0xc branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included row observes the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler is a static on TextMsg shared by every message. When it is null, the long
        // press is not consumed.
        com.elrivia.sun.entity.im.MsgHandler data_handler = com.elrivia.sun.entity.im.TextMsg.handler;

        if (data_handler != null) {
            boolean dataHandlerShowRevokeMessageRootGetContextDataBody = false;

            // The handler's boolean becomes the listener result, so true consumes the long press.
            // body is passed together with the root view's context.
            dataHandlerShowRevokeMessageRootGetContextDataBody = data_handler.showRevokeMessage(getRoot().getContext(), data, body);
        return dataHandlerShowRevokeMessageRootGetContextDataBody;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs mid-pass queues its own
            // rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data != null ? data.attachmentData("appointment_count") : null
        java.lang.String dataBodyJavaLangStringNull = null;
        // data.getDescOfAppointmentStart()
        java.lang.CharSequence dataGetDescOfAppointmentStart = null;
        // UserSession.isDoctor()
        boolean userSessionIsDoctor = false;
        // !TextUtils.isEmpty(appointment count)
        boolean hasAppointmentCount = false;
        // data != null ? data.attachmentData("data") : null
        java.lang.String dataBodyJavaLangStringNull2 = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null message all three values stay null, so hasAppointmentCount is false
                // and mboundView3 is hidden.
                if (data != null) {
                    // read data != null ? data.attachmentData("appointment_count") : null
                    dataBodyJavaLangStringNull = data.attachmentData("appointment_count");
                    // read data != null ? data.attachmentData("data") : null
                    dataBodyJavaLangStringNull2 = data.attachmentData("data");
                    // read data.getDescOfAppointmentStart()
                    dataGetDescOfAppointmentStart = data.getDescOfAppointmentStart();
                }
                // read !TextUtils.isEmpty(appointment count)
                hasAppointmentCount = !TextUtils.isEmpty(dataBodyJavaLangStringNull);
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasAppointmentCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // isDoctor() is asked only when there is a count. A count of "3" in a doctor
                // session gives true and shows mboundView3. An empty or null count leaves
                // userSessionIsDoctor false and hides it without asking.
                if (hasAppointmentCount) {
                    // read UserSession.isDoctor()
                    userSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. The callback reads mData when it fires, so new
            // messages need no reattach.
            this.body.setOnLongClickListener(mCallback105);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // body takes a CharSequence, so any styling carried by getDescOfAppointmentStart() is
            // kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataGetDescOfAppointmentStart);

                this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBodyJavaLangStringNull2);
            // Visibility and count text are set in the same branch, so they always reflect the
            // same message.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, userSessionIsDoctor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBodyJavaLangStringNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView0.setVh(vh);
        }
        // Runs the included row's bindings after its variables were set above, so both rows finish
        // in one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
