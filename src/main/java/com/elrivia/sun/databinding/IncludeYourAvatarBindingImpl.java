/*
 * Binds the include_your_avatar layout. The avatar image is loaded with a value from
 * handler.getAvatarByService and an int from handler.getHelperDrawable, both computed from the
 * data string, and the first also uses the adapter's chat-agent flag. A second image is shown or
 * hidden by the adapter's isPatientChs flag, and clicks on the avatar are routed to
 * MsgHandler.toUpdateData. Each setter records its own bit in mDirtyFlags and requests a rebind,
 * and executeBindings recomputes only the views those bits reach. msgHandler is read only at click
 * time.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeYourAvatarBindingImpl extends IncludeYourAvatarBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * This is the single click callback, with source id 1. It is created once in the constructor
     * and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback369;
    /**
     * The bits are 0x1 handler, 0x2 adapter, 0x4 msgHandler, 0x8 data and 0x10 full rebind.
     * Starting at all ones keeps bindings pending until the constructor's invalidateAll sets the
     * flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeYourAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeYourAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll, so the first executeBindings has a listener
        // to attach.
        mCallback369 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id: 37 handler, 3 adapter, 1 msgHandler and 24 data. An unknown
        // id returns false, and a wrong object type for a matched id throws ClassCastException.
        if (37 == variableId) {
            setHandler((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (1 == variableId) {
            setMsgHandler((com.elrivia.sun.entity.im.MsgHandler) variable);
        }
        else if (24 == variableId) {
            setData((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.elrivia.sun.entity.im.TextMsg Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMsgHandler(@Nullable com.elrivia.sun.entity.im.MsgHandler MsgHandler) {
        this.mMsgHandler = MsgHandler;
        synchronized(this) {
            // Bit 0x4 lies outside both masks used in executeBindings, so this rebind redraws
            // nothing; the new value takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        com.elrivia.sun.entity.im.TextMsg handler = mHandler;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int androidxDatabindingViewDataBindingSafeUnboxHandlerGetHelperDrawableDataInt0 = 0;
        java.lang.String data = mData;
        boolean adapterIsFromChatAgent = false;
        java.lang.String handlerGetAvatarByServiceDataChatHasNewMessage = null;
        boolean adapterIsPatientChs = false;

        // The mask 0x1b covers handler, adapter, data and full rebind. For example, after only
        // setData the bits are 0x8, so the avatar is reloaded, but 0x8 & 0x12 is 0, so
        // isPatientChs is not read and the second image keeps its visibility.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (adapter != null) {
                    // read Adapter.isFromChatAgent
                    adapterIsFromChatAgent = adapter.isFromChatAgent();
                }

                // With a null handler the drawable int stays 0 and the avatar value stays null,
                // and with a null adapter the chat-agent flag stays false; loadAvatar still runs
                // with these defaults.
                if (handler != null) {
                    // read Handler.getHelperDrawable(Data)
                    androidxDatabindingViewDataBindingSafeUnboxHandlerGetHelperDrawableDataInt0 = handler.getHelperDrawable(data);
                }

                if (handler != null) {
                    // read Handler.getAvatarByService(Data, Adapter.isFromChatAgent)
                    handlerGetAvatarByServiceDataChatHasNewMessage = handler.getAvatarByService(data, adapterIsFromChatAgent);
                }

                // This test sits inside the 0x1b block, which already contains 0x12, so it only
                // skips the call when neither the adapter bit nor the full-rebind bit is set.
                if ((dirtyFlags & 0x12L) != 0 && adapter != null) {
                    // read Adapter.isPatientChs
                    adapterIsPatientChs = adapter.isPatientChs();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, wrapped by
            // DotOnclickListener.getDotOnclickListener before it is set.
            this.avatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback369));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadAvatar(this.avatar, handlerGetAvatarByServiceDataChatHasNewMessage, androidxDatabindingViewDataBindingSafeUnboxHandlerGetHelperDrawableDataInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, adapterIsPatientChs);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read at click time, so the click uses whatever handler, adapter and
        // msgHandler are current. Nothing happens unless both msgHandler and adapter are set,
        // while handler may be null and is passed on as is. sourceId is not checked because this
        // binding has one callback.
        TextMsg handler = mHandler;
        MessageAdapter adapter = mAdapter;
        MsgHandler msgHandler = mMsgHandler;
        if (msgHandler != null && adapter != null) {
            boolean helper = adapter.isHelper();
            msgHandler.toUpdateData(getRoot().getContext(), 0, helper, handler);
        }
    }
}
