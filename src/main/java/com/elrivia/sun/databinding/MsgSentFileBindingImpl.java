/*
 * Binds one sent-file chat message row. Setters for data, adapter and view holder mark bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads those bits to refresh only the
 * affected views. Message values (attachment body, size, extension, status, selection) feed the
 * file icon, texts, checkbox and visibilities, and adapter values feed the sender name and the
 * avatar include. Formatting and actions come from the static TextMsg.handler, and checkbox
 * toggles are written back into the message. The time and avatar includes are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both callback listener interfaces so the click and long-click callbacks created in
 * the constructor call back into this object.
 */
public class MsgSentFileBindingImpl extends MsgSentFileBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: the root in slot 0 holds the time include in slot 11, and the
        // view in slot 3 holds the avatar include in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {12},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // content has an id but no bound expressions, so it is found by id and placed in slot 13.
        sViewsWithIds.put(R.id.content, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final IncludeMyAvatarBinding mboundView31;
    /**
     * mboundView5 is visible only for failed messages and carries the resend click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback424;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected((boolean) value)
            boolean userSelected = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // With no message bound, the toggle is not recorded anywhere.
            if (data != null) {
                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.sending is false
        flag 5 (0x20L): data.sending is true
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The callback id is not consulted; a resend of the message id happens only when both the
        // static handler and the message are present.
        if (com.elrivia.sun.entity.im.TextMsg.handler != null && data != null) {
            String msgId = data.getMsgId();
            com.elrivia.sun.entity.im.TextMsg.handler.onResendClick(this.getRoot().getContext(), msgId);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // Reads the static handler once into a local so the null check and the call see the same
        // object.
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            // The handler's result decides whether the long click is consumed; without a handler
            // this returns false and the event is not consumed.
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }

    public MsgSentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array using the include table
        // and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgSentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers tie each view to its place in the layout: slot 6 is body, 1 is checkbox, 13
        // is content, 7 is ivIcon and 4 is tvName.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views have been taken from the array, so each bound view's tag
        // starts empty.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[12];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback423 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Both callbacks forward to this object; the ids 1 and 2 they carry are not read by the
        // handler methods above.
        mCallback424 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Starts with a full invalidate so the first executeBindings fills every view and attaches
        // the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already satisfies every mask tested in
                // executeBindings (0x9, 0xc, 0x8, 0xa).
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same ones each setter passes to notifyPropertyChanged: 24 for
        // data, 133 for vh, 3 for adapter; any other id returns false and changes nothing.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so both includes observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding marks a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data.userSelected
        boolean dataUserSelected = false;
        // field data.multipleSelection
        boolean dataMultipleSelection = false;
        // !data.multipleSelection
        boolean dataMultipleSelectionNot = false;
        // field data.extension
        java.lang.String dataExtension = null;
        // field data.fileSize
        java.lang.Long dataFileSize = null;
        int drawableForFileType = 0;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.sending
        boolean dataSending = false;
        // data.getMessageStatus()
        java.lang.String dataMessageStatus = null;
        // data.attachmentData("body")
        java.lang.String attachmentBody = null;
        // data.isFailed()
        boolean dataFailed = false;
        // data.sending || data.isFailed()
        boolean statusVisible = false;
        java.lang.String size = null;
        java.lang.String statusText = null;
        // vh
        BaseViewHolder vh = mVh;
        // adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        android.view.View.OnClickListener fileDetail = null;
        // adapter.getMyAvatar()
        java.lang.String adapterMyAvatar = null;
        // adapter.getShowingMyName()
        java.lang.String adapterShowingMyName = null;
        // !TextUtils.isEmpty(adapter.getShowingMyName())
        boolean adapterShowingMyNameNotEmpty = false;

        // 0x9 covers a data change or a full invalidate; after setData alone, dirtyFlags is 0x1,
        // so 0x1 & 0x9 is nonzero and this block runs, while 0x1 & 0xc is zero and the adapter
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.attachmentData("body")
                    attachmentBody = data.attachmentData("body");
                    // read data.multipleSelection
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.extension
                    dataExtension = data.attachmentData("extension");
                    // read data.sending
                    dataSending = data.isSending();
                    // read data.getMessageStatus()
                    dataMessageStatus = data.getMessageStatus();
                    // read data.fileSize
                    dataFileSize = data.attachmentLong("fileSize");
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                    // read data.isFailed()
                    dataFailed = data.isFailed();
                }
            dirtyFlags |= dataSending ? 0x20L : 0x10L;

            // The static handler turns message values into the click listener, icon resource,
            // status text and size string; with no message bound it receives null data, a null
            // extension and a null status.
            fileDetail = TextMsg.handler.fileDetail(data);
            drawableForFileType = TextMsg.handler.drawableForFileType(dataExtension);
            statusText = TextMsg.handler.statusText(dataMessageStatus);
            // safeUnbox turns a missing file size into 0, so fileSize is called with 0 rather than
            // with null.
            size = TextMsg.handler.fileSize(ViewDataBinding.safeUnbox(dataFileSize));
            dataMultipleSelectionNot = !dataMultipleSelection;
            // The status text shows while sending or after failure: sending false and failed true
            // gives visible, and both false hides it.
            statusVisible = dataSending || dataFailed;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
            // isEmpty treats null and an empty string alike, so a missing adapter or name hides
            // tvName.
            adapterShowingMyNameNotEmpty = !TextUtils.isEmpty(adapterShowingMyName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The body click listener is replaced on every data change because it is derived from
            // the message.
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(fileDetail));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            ViewUtils.ViewBindingAdapters.loadImage(this.ivIcon, drawableForFileType);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statusText);
            ViewUtils.ViewBindingAdapters.visibility2(this.mboundView10, statusVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataMultipleSelectionNot);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, attachmentBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, size);
        }
        // 0x8 is set only by invalidateAll, so these fixed listeners and the handler are attached
        // once per full invalidate, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback424);
            // Installs only the inverse listener, which copies checkbox changes back into the
            // message's userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback423));
        }
        // Adapter-dependent values go to both includes and to tvName when the adapter changes
        // (0x4) or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
            this.mboundView31.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameNotEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The view holder is passed on only to the time include.
            this.mboundView0.setVh(vh);
        }
        // The includes bind in the same pass, so their rows never lag behind this binding's views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView31);
    }
}
