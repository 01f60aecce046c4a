/*
 * Binds a received system-reply message layout to a TextMsg, a MessageAdapter and a
 * BaseViewHolder. Each setter stores its value, marks one dirty bit and requests a rebind, and
 * executeBindings later reads those bits so it refreshes only the views tied to what changed. The
 * message text, the icon URL and a visibility value all come from the TextMsg. The adapter and
 * view holder are only forwarded to the included message-time binding. That included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one, so the two stay in step.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class MsgReceiveAiNewSystemReplyBindingImpl extends MsgReceiveAiNewSystemReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array; the include_msg_time layout sits inside the root
        // (index 0), and its binding lands in slot 6, which the constructor casts to
        // IncludeMsgTimeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {6},
            new int[] {R.layout.include_msg_time});
        // No view is looked up by id, so every bound view reaches the bindings array through its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MsgReceiveAiNewSystemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array from view tags and
        // sIncludes; the private constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAiNewSystemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used leaves each view's tag free for other code once
        // the binding is wired.
        this.ivTopIcon.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[6];
        // Marks the included time binding as contained in this one, which is why invalidateAll,
        // hasPendingBindings and executeBindings also reach into it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAnswerTip.setTag(null);
        this.tvCenterRemind.setTag(null);
        this.tvTopTip.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 vh, 0x2 adapter, 0x4 data and 0x8 full refresh; only 0x8 is set
                // here, but every mask in executeBindings includes it, so all blocks run. The
                // field also starts at -1L, so the first pass is full as well.
                mDirtyFlags = 0x8L;
        }
        // The included binding is marked too; without this its own views would keep old values
        // after a full refresh.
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
        // Pending work inside the included time layout counts as well, since executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids make this return false so the caller can tell the layout lacks that
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock that executeBindings also
     * takes, notifies observers of that property and schedules a rebind; calling it twice before
     * the rebind simply sets the same bit again.
     */
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnswerTipGetDataAttachmentDataSrvMessageBIZTITLE = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataTopTipGetAIAutoMsgTitleChange = null;
        java.lang.String dataTopIconGetAvatarUrl = null;
        java.lang.String dataAnswerTip = null;
        int dataTopTipAiAutoMsglladdInt0x8 = 0;
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // Each mask pairs one variable's bit with the 0x8 full-refresh bit; for example, after
        // only setData the flags are 0x4, so 0xc is nonzero while 0x9 and 0xa are zero, and only
        // the data-driven views are touched.
        long dirtyFlagsVhAndax9 = dirtyFlags & 0x9L;
        long dirtyFlagsAdapterAndax10 = dirtyFlags & 0xaL;
        long dirtyFlagsDataAndxc = dirtyFlags & 0xcL;

        if (dirtyFlagsDataAndxc != 0) {
            // With a null message every string stays null and the visibility value stays 0, which
            // is View.VISIBLE, so the views are written with empty values rather than skipped.
            if (data != null) {
                // read data.getAIAutoMsgTitleChange()
                dataTopTipGetAIAutoMsgTitleChange = data.getAIAutoMsgTitleChange();
                // read data.attachmentData("body")
                dataAnswerTipGetDataAttachmentDataSrvMessageBIZTITLE = data.attachmentData("body");
                // read data.attachmentData("avatar_url")
                dataTopIconGetAvatarUrl = data.attachmentData("avatar_url");
                // read data.attachmentData("topic_title")
                dataAnswerTip = data.attachmentData("topic_title");
                // read data.aiAutoMsg(lladd)
                dataTopTipAiAutoMsglladdInt0x8 = data.aiAutoMsg(lladd);
            }
        }
        if ((dirtyFlagsDataAndxc) != 0) {
            // The avatar URL, possibly null, goes to the project's image adapter, with null and
            // zeros for its remaining arguments.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.ivTopIcon, dataTopIconGetAvatarUrl, null, 0, 0, 0);
            // The visibility integer comes from data.aiAutoMsg, which is handed the lladd view
            // itself.
            this.lladd.setVisibility(dataTopTipAiAutoMsglladdInt0x8);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerTip, dataAnswerTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterRemind, dataAnswerTipGetDataAttachmentDataSrvMessageBIZTITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTip, dataTopTipGetAIAutoMsgTitleChange);
        }
        if (dirtyFlagsAdapterAndax10 != 0) {
            this.mboundView0.setAdapter(adapter);
        }
        if (dirtyFlagsVhAndax9 != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs the included time binding's pending work now, after it has received its new values
        // above.
        executeBindingsOn(mboundView0);
    }
}
