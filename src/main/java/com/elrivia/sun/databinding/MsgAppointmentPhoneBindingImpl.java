/*
 * Binds a text message to a phone-appointment chat row. The row has a LinearLayout body that
 * reacts to long presses, a TextView that shows the message's "data" attachment, and a TextView
 * that reacts to taps, shows a drawable from the message handler and is shown or hidden by
 * UserSession.isDoctor(). Setters for vh, adapter and data store the value, raise one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views each bit covers. The included time row gets the same adapter, data and vh and is
 * rebound at the end of each pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class MsgAppointmentPhoneBindingImpl extends MsgAppointmentPhoneBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Slot 0, the root LinearLayout, includes include_msg_time, whose binding lands at index 4
        // of the five-slot array built by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {4},
            new int[] {R.layout.include_msg_time});
        // No views are mapped by id alone, so mapBindings gets a null id table.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Bit 0x1 marks vh, 0x2 adapter, 0x4 data and 0x8 a full refresh. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public MsgAppointmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five matches the array size: indices 0 to 3 are this layout's views and index 4 holds
        // the included time binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgAppointmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        // Registers the included time binding as a child of this one before any rebind can run.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back as sourceId to the _internalCallback methods. Neither
        // method reads them, because each kind of callback has a single source here.
        mCallback43 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback44 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Forces the first pass to bind every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x8, so this one bit makes all branches run.
                mDirtyFlags = 0x8L;
        }
        // The included row is refreshed too, so both rows redraw together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this row or in the included row both count as pending.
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
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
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
            // Only the 0x9 branch of executeBindings reads this bit, and it just passes vh on to
            // the included row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the 0xa branch reads this bit, forwarding the adapter to the included row; no
            // view in this row uses it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after only setData the pending bits are 0x4. Since 0x4 & 0xc is nonzero,
            // the text, icon and included data rebind. Since 0x4 & 0x8 is zero, listeners and
            // visibility are left as they were.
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
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler is a static on TextMsg shared by every message row, not a field of the
        // message. When it is null, a tap does nothing.
        com.elrivia.sun.entity.im.MsgHandler data_handler = com.elrivia.sun.entity.im.TextMsg.handler;

        if (data_handler != null) {
            // mData may still be null if setData was never called, and it is passed along
            // unchanged.
            data_handler.continueCall(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler data_handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // The handler's answer becomes the listener result, so true consumes the long press. With
        // no handler the press is not consumed.
        if (data_handler != null) {
            boolean dataHandlerShowRevokeMessageRootGetContextDataBody = false;

            // body, the root LinearLayout held by the base class, is passed together with the root
            // view's context.
            dataHandlerShowRevokeMessageRootGetContextDataBody = data_handler.showRevokeMessage(getRoot().getContext(), data, body);
        return dataHandlerShowRevokeMessageRootGetContextDataBody;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // raises its bit again and queues its own rebind instead of being lost.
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
        // UserSession.isDoctor()
        boolean userSessionIsDoctor = false;
        // data != null ? data.attachmentData("data") : null
        java.lang.String dataBodyJavaLangStringNull = null;
        // TextMsg.handler.getContinueCallIcon(context, data)
        android.graphics.drawable.Drawable continueCallIcon = null;

        // isDoctor() is read only on a full refresh, so a change in it shows up only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read UserSession.isDoctor()
            userSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
        }
        // 0xc covers either a data change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null message leaves the text null, but the handler is still asked for an icon
                // with that null message.
                if (data != null) {
                    // read data != null ? data.attachmentData("data") : null
                    dataBodyJavaLangStringNull = data.attachmentData("data");
                }
                // read TextMsg.handler.getContinueCallIcon(context, data)
                continueCallIcon = com.elrivia.sun.entity.im.TextMsg.handler.getContinueCallIcon(getRoot().getContext(), data);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached once per full refresh. The callback objects read mData when
            // they fire, so later data changes need no reattach.
            this.body.setOnLongClickListener(mCallback43);
            // The click callback is wrapped by a helper before being set, while the long-press
            // callback is set directly.
            this.mboundView3.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback44));
            // mboundView3's visibility follows the isDoctor() result read above.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, userSessionIsDoctor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setData(data);
            // Text and left drawable are set in the same branch, so both always come from the same
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBodyJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, continueCallIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView0.setVh(vh);
        }
        // Runs the included row's pending bindings after its variables were set above, so both
        // rows finish in one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
