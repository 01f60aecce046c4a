/*
 * Shows a titled notice: the "title" and "content" attachment values of a TextMsg fill two
 * TextViews, and the body's visibility follows UserSession.isDoctor(). The adapter, message and
 * view holder are also passed on to an included include_msg_time binding. Setters store a value,
 * set one bit of mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * touches only the views whose bit is set, with 0x8 meaning a full refresh. A long press on the
 * body is sent to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class MsgAssistantInterventionEndBindingImpl extends MsgAssistantInterventionEndBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title TextView, 2 the body and 3 the
        // included binding, which sits inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {3},
            new int[] {R.layout.include_msg_time});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback440;

    public MsgAssistantInterventionEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgAssistantInterventionEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback440 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Last on purpose: mDirtyFlags starts at all ones from its initializer and is narrowed
        // here to 0x8, which every mask in executeBindings contains, so the first pass still
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every block, since 0xc, 0x8, 0xa and 0x9 all include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 133, 3 and 24 go to setVh, setAdapter and setData; anything else returns false.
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // In this class adapter owns bit 0x2, vh 0x1 and data 0x4, as the flag map at the end
            // records.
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
        // Bits are copied and zeroed in one locked step, so a setter racing with this pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataattachmentDataTitle = null;
        java.lang.String dataattachmentDataContent = null;

        // 0xc is data (0x4) or a full refresh. Example: after setVh alone dirtyFlags is 0x1, so
        // neither attachment value is read and only the 0x9 block runs.
        if ((dirtyFlags & 0xcL) != 0) {


                // Null data leaves both title and content null, and they are passed on to the
                // views as null text.
                if (data != null) {
                    // read data.attachmentData(title)
                    dataattachmentDataTitle = data.attachmentData("title");
                    // read data.attachmentData(content)
                    dataattachmentDataContent = data.attachmentData("content");
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback440);
            // Visibility comes from UserSession.isDoctor() and is read only on a full pass, so a
            // change in that value appears only after invalidateAll.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.body, com.elrivia.sun.UserSession.isDoctor());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, dataattachmentDataContent);
            this.mboundView0.setData(data);
            // The title goes into mboundView1, the content into body.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataattachmentDataTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Executes the include after its adapter, data and holder are set above, so it rebinds
        // with the new values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.showRevokeMessage(body)
        boolean handlerShowRevokeMessageBody = false;



        // The press is consumed only if a handler exists and returns true; it receives the message
        // held at press time and the body view.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerShowRevokeMessageBody = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return handlerShowRevokeMessageBody;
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
