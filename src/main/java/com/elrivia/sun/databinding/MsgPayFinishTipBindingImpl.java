/*
 * Binds a chat message row whose text is the message's "content" attachment and whose inner layout
 * reacts to clicks by passing the current message to TextMsg.handler.showDoctorAdvice. The
 * adapter, data and vh variables are also forwarded into an included message-time binding. Each
 * setter sets one dirty bit (0x1 adapter, 0x2 data, 0x4 vh), and 0x8 marks a full refresh.
 * executeBindings takes and clears those bits under the lock, applies only the parts whose masks
 * match, and then runs the included binding in the same pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.tendcloud.dot.DotOnclickListener;

public class MsgPayFinishTipBindingImpl extends MsgPayFinishTipBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Only binding slot 0, the root, has an include: layout include_msg_time, whose binding goes
     * into slot 3 of the four-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {3},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        // No view needs an id mapping because every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Despite its name, this holds the included time binding from slot 3, while mboundView01 holds
     * the root layout from slot 0.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MsgPayFinishTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots: 0 root layout, 1 clickable
        // inner layout, 2 content text, 3 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgPayFinishTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[3];
        // Marks the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views while mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback282 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pushes all values and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone matches every mask in
                // executeBindings (0x9, 0xa, 0xc, 0x8) and so forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding also counts, so this returns true even when this
        // object's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map 3 to adapter, 24 to data and 133 to vh. Any other id returns false so the caller
        // knows it was not handled here.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so field changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataAttachmentDataContent = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // The mask 0xa means data or full refresh. After only setData, 0x2 & 0xa = 2, so the
        // content is re-read; after only setAdapter, 0x1 & 0xa = 0, so the text is left alone.
        long dirtyFlagsAndDataNotNull = dirtyFlags & 0xaL;
        if (dirtyFlagsAndDataNotNull != 0) {
            if (data != null) {
                // If data is null, the content stays null and the TextView is given null text.
                dataAttachmentDataContent = data.attachmentData("content");
            }
        }

        // The mask 0x9 means adapter or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAttachmentDataContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh (0x8), wrapped through
            // DotOnclickListener.getDotOnclickListener.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback282));
        }
        // This runs after the included binding's variables are pushed, so it applies them in this
        // same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read at click time, so the message passed is the current one. The static
        // handler may be null, in which case the click does nothing; sourceId is ignored because
        // there is only one callback.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            handler.showDoctorAdvice(this.getRoot().getContext(), data);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
