/*
 * Binds the call-ended notice row of a message list. Three variables (an adapter, a message and a
 * view holder) drive the body text view and an included time layout. Each setter stores its value,
 * sets one dirty bit and requests a rebind; executeBindings later snapshots the bits and updates
 * only the views whose mask overlaps them. The body text is one of two literal strings, chosen by
 * TextMsg.handler.isVideo(data). A long press on the body comes back through LongClickCallback to
 * _internalCallbackOnLongClick, which asks the same static handler to show the revoke message.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;

public class MsgNotificationPhoneBindingImpl extends MsgNotificationPhoneBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root LinearLayout, slot 1 is the body text view and
        // slot 2 is the include_msg_time binding nested under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {2},
            new int[] {R.layout.include_msg_time});
        // No view is looked up by id; every bound view comes from the slots above.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Long-click source id 1; the callback routes back into _internalCallbackOnLongClick on this
     * object.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback520;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgNotificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgNotificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable object is tracked and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view's tag once the reference is held in a field.
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[2];
        // Registers the included binding as a child so it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback520 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. Assigning it instead of OR-ing is enough
                // because every mask in executeBindings (0xa, 0x8, 0x9, 0xc) contains 0x8, so all
                // branches run.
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
        // Pending work in the included time layout also counts, so a caller waiting on this
        // binding also waits for its child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24 and 133 are the BR ids routed to setAdapter, setData and setVh; any other id
        // stores nothing and returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (133 == variableId) {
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
            // Bit layout: adapter 0x1, message 0x2, view holder 0x4, full refresh 0x8. The lock
            // keeps this OR from racing with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
        // With no registered observable fields, no change event can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock. A setter called while the bindings run sets its bit on
        // the fresh zero value, so the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataIsVideo = false;
        java.lang.String dataBodyTextViewtipMessage2 = null;

        // Mask 0xa is the message bit 0x2 plus full refresh 0x8; the text depends only on isVideo,
        // so a true result picks the first literal and false the second. Example: after only
        // setData the snapshot is 0x2, so the text and the time layout's data update while the
        // 0x8, 0x9 and 0xc branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextMsg.handler.isVideo(data)
                dataIsVideo = TextMsg.handler.isVideo(data);
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataIsVideo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isVideo ? "视频聊天已挂断" : "通话已挂断"
                dataBodyTextViewtipMessage2 = ((dataIsVideo) ? ("视频聊天已挂断") : ("通话已挂断"));
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            // The body text and the time layout's message both come from data, so they share the
            // 0xa mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataBodyTextViewtipMessage2);
            this.mboundView0.setData(data);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.body.setOnLongClickListener(mCallback520);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Runs the child's pending bindings now, so the time layout shows this pass's values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;

        boolean handlerShowRevokeMessageDataBodyTemViewInt0 = false;

        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // The message is read once into a local. With no handler the method returns false and the
        // long press is not consumed; otherwise the handler's result decides. sourceId is not
        // checked because this layout has a single long-click callback.
        handlerShowRevokeMessageDataBodyTemViewInt0 = (handler) != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
        return handlerShowRevokeMessageDataBodyTemViewInt0;
    }
}
