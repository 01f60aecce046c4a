/*
 * Renders one incoming chat message of the medical-record-apply kind from a TextMsg, a
 * MessageAdapter and a BaseViewHolder. It fills in title, record name, audit time and a
 * type-dependent action button, and keeps a checkbox in sync with the message's selection state.
 * It dims the body for system-assistant messages and sends long-presses to the static
 * TextMsg.handler. Each setter stores its variable, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then snapshots and clears those bits, refreshes only
 * the views whose bits are set, passes values into the three included layouts and executes them in
 * the same pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.generated.callback.LongClickCallback;

/**
 * Also serves as the long-click listener, so one LongClickCallback created in the constructor can
 * call back into _internalCallbackOnLongClick.
 */
public class MsgReceivePatientMedicalRecordApplyBindingImpl extends MsgReceivePatientMedicalRecordApplyBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots cover views 0 to 9 and three included bindings; each setIncludes call names
        // the parent view index and the slot its include fills, e.g. include_msg_time goes inside
        // view 0 and lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {11},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {12},
            new int[] {R.layout.include_your_name});
        // No view is found by id alone; every view is reached through the slots set up above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // include
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding msgTimeBinding;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback87;
    int _talking_data_codeless_plugin_modified;
    /**
     * Two-way path for the checkbox: when its checked state changes, the new value is written back
     * through mData.setUserSelected. If no message is bound yet, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isUserSelected()
            //         is mData.setUserSelected((checkbox.isChecked()))
            boolean callbackArg_0 = checkbox.isChecked();
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceivePatientMedicalRecordApplyBindingImpl.this.mData;



            // The message is read fresh on each change, so the write goes to whichever TextMsg is
            // bound at the moment of the click.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {



                mData.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public MsgReceivePatientMedicalRecordApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array indexed as in the
        // static block; the private constructor then picks its views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MsgReceivePatientMedicalRecordApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which onFieldChange later sees as id 0
        // (tvName) and id 1 (ivAvatar). Slot 4 is the message body, slot 2 the checkbox, and slots
        // 11 and 12 the avatar and name includes.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[12]
            );
        // Clears the tags mapBindings used to locate each view, so those tags no longer occupy the
        // views' tag slots.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.msgTimeBinding = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        // Registers the time include as a child binding so its pending state and lifecycle follow
        // this binding.
        setContainedBinding(this.msgTimeBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new LongClickCallback(this, 1);
        // Marks everything dirty so the first frame performs a full bind, including the one-time
        // listener setup guarded by bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone makes every block in executeBindings
                // run: each mask it tests (0x34, 0x24, 0x30, 0x28, 0x20) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        msgTimeBinding.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 24, 133 and 3 route to setData, setVh and setAdapter. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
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
            // Bit 0x4 drives the message-dependent block; e.g. only setData followed by a rebind
            // runs the 0x34 and 0x24 blocks but skips the 0x30 and 0x28 ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 only affects the vh passed to the time include, inside the 0x28 block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 re-reads the avatar string and the system-assistant test, and re-sends the
            // adapter to all three includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes get the same owner so any lifecycle-aware bindings inside them start and stop
        // with this one.
        msgTimeBinding.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two observed includes can report changes; an unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-object change marks bit 0x1. No block in executeBindings tests 0x1 or 0x2,
        // so these changes only cause the includes to be re-executed at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called on another thread while
        // binding runs then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auditTimeAttachmentDataAudit_time = null;
        java.lang.String recordNameAttachmentDataRecord_name = null;
        boolean mDataIsMultipleSelectionNot = false;
        com.elrivia.sun.entity.im.TextMsg mData = this.mData;
        boolean mDataIsUserSelected = false;
        boolean mAdapterIsSystemAssistantMData = false;
        float MAdapterIsSystemAssistantMDataJavaLangBooleanMAdapterIsSystemAssistantMDataJavaLangBooleanFalseFloat06fFloat1f = 0f;
        java.lang.String mDataAttachmentDataType = null;
        java.lang.String mDataPatientMedicalRecordApplyButtonTitleAttachmentDataType = null;
        boolean mDataIsMultipleSelection = false;
        android.view.View.OnClickListener mDataPatientMedicalRecordHandleAttachmentDataTypeDO = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh = this.mVh;
        java.lang.String titleAttachmentDataTitle = null;
        java.lang.String MAdapterYourAvatarMDataJavaLangStringMAdapterYourAvatarMDataJavaLangString = null;
        com.elrivia.sun.ui.adapter.MessageAdapter mAdapter = this.mAdapter;

        // 0x34 is data, adapter or full invalidation. Values that depend on either variable are
        // computed here, while views are updated only in the narrower blocks below.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With no message, every text, the selection flag and the button handler stay null
                // or false, so the views are cleared rather than left stale.
                if(mData != null) {
                    // read mData.isMultipleSelection()
                    mDataIsMultipleSelection = mData.isMultipleSelection();
                    // read mData.attachmentData("audit_time")
                    auditTimeAttachmentDataAudit_time = mData.attachmentData("audit_time");
                    // read mData.attachmentData("record_name")
                    recordNameAttachmentDataRecord_name = mData.attachmentData("record_name");
                    // read mData.attachmentData("title")
                    titleAttachmentDataTitle = mData.attachmentData("title");
                    // read mData.isUserSelected()
                    mDataIsUserSelected = mData.isUserSelected();
                    // read mData.attachmentData("type")
                    mDataAttachmentDataType = mData.attachmentData("type");
                }
                // read !mData.isMultipleSelection()
                mDataIsMultipleSelectionNot = !mDataIsMultipleSelection;
                // Button title and click handler both come from the message and depend on its
                // "type" attachment value.
                if(mData != null) {
                    // read mData.patientMedicalRecordApplyButtonTitle(mData.attachmentData("type"))
                    mDataPatientMedicalRecordApplyButtonTitleAttachmentDataType = mData.patientMedicalRecordApplyButtonTitle(mDataAttachmentDataType);
                    // read mData.patientMedicalRecordHandle(mData.attachmentData("type"))
                    mDataPatientMedicalRecordHandleAttachmentDataTypeDO = mData.patientMedicalRecordHandle(mDataAttachmentDataType);
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(mAdapter != null) {
                    // read adapter.getYourAvatar()
                    MAdapterYourAvatarMDataJavaLangStringMAdapterYourAvatarMDataJavaLangString = mAdapter.getYourAvatar();
                }
            }
            // Runs whenever data or adapter changed, because the result depends on both. With no
            // adapter the test stays false and alpha ends up at 1.
            if(mAdapter != null) {
                // read adapter.isSystemAssistant(data)
                mAdapterIsSystemAssistantMData = mAdapter.isSystemAssistant(mData);
            }
            if((dirtyFlags & 0x34L) != 0) {
                // Records which side of the alpha choice was taken in the local flag copy; the
                // chosen value is computed just below.
                if(mAdapterIsSystemAssistantMData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read adapter.isSystemAssistant(data)?@android:float/0.6f:@android:float/1f
            MAdapterIsSystemAssistantMDataJavaLangBooleanMAdapterIsSystemAssistantMDataJavaLangBooleanFalseFloat06fFloat1f = ((mAdapterIsSystemAssistantMData) ? (0.6f) : (1f));
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.body.setAlpha(MAdapterIsSystemAssistantMDataJavaLangBooleanMAdapterIsSystemAssistantMDataJavaLangBooleanFalseFloat06fFloat1f);
            }
        }
        // Done only on full invalidation, because the long-click callback, the inverse checkbox
        // listener and the static handler do not depend on any bound variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback87);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            // read TextMsg.handler
            com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

            this.tvName.setMsgHandler(handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Pushes the stored selection into the checkbox; the inverse listener registered above
            // writes user toggles back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, mDataIsUserSelected);
            // The checkbox and view 9 take opposite visibility inputs: the checkbox follows
            // isMultipleSelection and view 9 its negation.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, mDataIsMultipleSelection);
            this.ivAvatar.setHandler(mData);
            this.msgTimeBinding.setData(mData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recordNameAttachmentDataRecord_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, auditTimeAttachmentDataAudit_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mDataPatientMedicalRecordApplyButtonTitleAttachmentDataType);
            // The type-specific handler is wrapped before being set as the button's click
            // listener.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mDataPatientMedicalRecordHandleAttachmentDataTypeDO));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, mDataIsMultipleSelectionNot);
            this.tvName.setHandler(mData);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The avatar and name includes both get the adapter's getYourAvatar() string as data,
            // together with the adapter itself.
            this.ivAvatar.setData(MAdapterYourAvatarMDataJavaLangStringMAdapterYourAvatarMDataJavaLangString);
            this.ivAvatar.setAdapter(mAdapter);
            this.msgTimeBinding.setAdapter(mAdapter);
            this.tvName.setAdapter(mAdapter);
            this.tvName.setData(MAdapterYourAvatarMDataJavaLangStringMAdapterYourAvatarMDataJavaLangString);
        }
        // Bit 0x8 (vh) or full invalidation; only the time include needs the view holder.
        if ((dirtyFlags & 0x28L) != 0) {

            this.msgTimeBinding.setVh(mVh);
        }
        // Child bindings are executed after their variables are set, so they render the new values
        // in this same frame.
        executeBindingsOn(msgTimeBinding);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg mData = this.mData;
        // TextMsg.handler != null
        boolean TextMsgHandlerJavaLangObjectNull = false;
        // TextMsg.handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false
        boolean TextMsgHandlerJavaLangObjectNullHandlerShowRevokeMessageBodyGetContextDataBodyFalse = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler TextMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // getRoot().getContext()
        android.content.Context rootGetContext = null;
        // handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean handlerShowRevokeMessageBodyGetContextDataBody = false;



        // Without a static handler the press is reported as not consumed, and the view's default
        // long-press handling continues.
        TextMsgHandlerJavaLangObjectNull = (TextMsgHandler) != (null);
        if (TextMsgHandlerJavaLangObjectNull) {


            // read handler.showRevokeMessage(getRoot().getContext(), data, body)
            // read getRoot().getContext()
            rootGetContext = getRoot().getContext();
            // The handler gets the root view's context, the current message and the body view, and
            // its boolean result decides whether the long-press counts as consumed.
            handlerShowRevokeMessageBodyGetContextDataBody = TextMsgHandler.showRevokeMessage(rootGetContext, mData, this.body);
        }
        TextMsgHandlerJavaLangObjectNullHandlerShowRevokeMessageBodyGetContextDataBodyFalse = ((TextMsgHandlerJavaLangObjectNull) ? (handlerShowRevokeMessageBodyGetContextDataBody) : (false));
        return TextMsgHandlerJavaLangObjectNullHandlerShowRevokeMessageBodyGetContextDataBodyFalse;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): data
        flag 3 (0x8L): vh
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.isSystemAssistant(data) ? 0.6f : 1f == false
        flag 7 (0x80L): adapter.isSystemAssistant(data) ? 0.6f : 1f == true
    flag mapping end*/
}
