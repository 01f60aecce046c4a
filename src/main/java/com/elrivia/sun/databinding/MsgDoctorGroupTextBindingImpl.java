/*
 * Implements the text-message row binding. The setters record which of vh, adapter and data
 * changed as bits in mDirtyFlags, and executeBindings later pushes only the affected values into
 * the views and into the included include_msg_time binding. The text in tvContent comes from the
 * adapter's getWebLinkStyle for that view and the message, so it is rebuilt when either the
 * adapter or the message changes. No observable field is registered, so only the setters and
 * invalidateAll cause a rebind. The body's click listener is built from a ClickCallback with id 1,
 * and the click path passes the current message to TextMsg.handler.chat.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgDoctorGroupTextBindingImpl extends MsgDoctorGroupTextBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: 0 the root, 1 body, 2 contentMsg, 3 tvContent, and 4 the included
        // include_msg_time binding under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {4},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mboundView0androidViewViewOnClickListener;

    public MsgDoctorGroupTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgDoctorGroupTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.body.setTag(null);
        this.contentMsg.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[4];
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidViewViewOnClickListener = new ClickCallback(this, 1);
        // Leaves only 0x8 set, and every mask in executeBindings contains it, so the first pass
        // binds everything and installs the click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 and invalidates the included binding too, so both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 133, 3 and 24 go to setVh, setAdapter and setData; any other id returns false and sets
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, since this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits: vh 0x1, adapter 0x2, data 0x4. Bit 0x8 means full invalidation.
     */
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared under the lock, so a setter called during the pass triggers
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.CharSequence adapterWebLinkStyleTvContentData = null;
        java.lang.String datacontent = null;
        int visibilityDataContent = 0;
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // Mask 0xe is adapter, data or full. For example, setData alone leaves 0x4, which passes
        // both 0xe and 0xc, so the styled text and the content string are rebuilt. setVh alone
        // leaves 0x1, which passes neither and only updates the included binding's vh.
        if ((dirtyFlags & 0xeL) != 0) {
                // With a null adapter the styled text stays null, and tvContent is set to null
                // below.
                if (adapter != null) {
                    // read adapter.getWebLinkStyle(tvContent, data)
                    adapterWebLinkStyleTvContentData = adapter.getWebLinkStyle(tvContent, data);
                }
            // Mask 0xc is data or full. With a null message the content string stays null before
            // TextVisible computes its visibility.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.attachmentData("content")
                    datacontent = data.attachmentData("content");
                }
                // read TextMsg.handler.TextVisible(datacontent)
                visibilityDataContent = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(datacontent);
            }
        }
        // Installed only on full invalidation, because the callback reads mData when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(mboundView0androidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, datacontent);
            this.contentMsg.setVisibility(visibilityDataContent);
            // The included binding receives the message here and applies it in executeBindingsOn
            // below.
            this.mboundView0.setData(data);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterWebLinkStyleTvContentData);
        }
        // Runs the included binding after its setters so it uses this pass's values.
        executeBindingsOn(mboundView0);
    }

    /**
     * sourceId is ignored because only callback 1 exists. The handler is read once into a local.
     * If it is null nothing happens; otherwise it receives the root's context and the current
     * message, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.chat(getRoot().getContext(), data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
