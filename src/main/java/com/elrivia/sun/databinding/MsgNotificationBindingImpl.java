/*
 * Renders a TextMsg as a notification row: body shows data.attachmentData("data"), revokeMsgEdit's
 * visibility follows getShowRevokeMessageToEditText, and data, adapter and vh are forwarded to the
 * included include_msg_time binding. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then applies only the groups
 * whose bits are set. Clicks on revokeMsgEdit and long clicks on body reach the two
 * _internalCallback methods, which call the static TextMsg.handler with the current data and body.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class MsgNotificationBindingImpl extends MsgNotificationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root, body, revokeMsgEdit and the include; setIncludes(0, ...)
        // places the include_msg_time binding, found under the root view at index 0, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {3},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // marker field of the TalkingData codeless instrumentation
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public MsgNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array read below: slot 0 is the root LinearLayout, 1 is body, 2 is
        // revokeMsgEdit and 3 is the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[3];
        // Registers the include as a child binding so its pending work is run by executeBindingsOn
        // during this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.revokeMsgEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback234 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback233 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so after construction only the 0x8 listener
                // group is pending and the variable groups wait for their setters. The include is
                // invalidated too so its own views refresh.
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
        // Pending work in the include also counts, so a clean parent with a dirty include still
        // reports true.
        if (mboundView0.hasPendingBindings()) {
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

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        // Because each setter only ORs its bit, several calls before the scheduled pass are
        // applied together in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataData = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataShowRevokeMessageToEditTextData = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // 0xa is data (0x2) or the invalidate bit (0x8). After setData alone the flags are 0x2,
        // and 0x2 & 0xa is nonzero, so body and visibility update. Because 0x2 & 0x9 and 0x2 & 0xc
        // are zero, adapter and vh are not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null data the text stays null and the visibility flag stays false.
                if (data != null) {
                    // read data.attachmentData("data")
                    dataAttachmentDataData = data.attachmentData("data");
                    // read data.getShowRevokeMessageToEditText()
                    dataShowRevokeMessageToEditTextData = data.getShowRevokeMessageToEditText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataAttachmentDataData);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.revokeMsgEdit, dataShowRevokeMessageToEditTextData);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback233);
            // Only the click listener is wrapped through DotOnclickListener.getDotOnclickListener;
            // the long click listener is attached as is.
            this.revokeMsgEdit.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback234));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Runs the include's bindings now, after its setters above, so both bindings update in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;


        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;


        // TextMsg.handler is a static field read at click time; when it is null the click does
        // nothing.
        if (handler != null) {

            handler.revokeMessageToEdit(getRoot().getContext(), data, body);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean handled = false;


        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        boolean handlerNotNull = false;

        handlerNotNull = (handler) != (null);
        // Without a handler the method returns false, so the long press is reported as not
        // consumed.
        if (handlerNotNull) {

            handled = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return handled;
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
