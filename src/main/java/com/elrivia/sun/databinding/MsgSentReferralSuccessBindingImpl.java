/*
 * Binds a sent referral-success chat message row. It copies fields of a TextMsg, a MessageAdapter
 * and a BaseViewHolder into the row's views and into two included sub-layouts, one for the message
 * time and one for the sender's avatar. Each setter stores its value, raises one dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the view groups whose mask overlaps them. Checking the checkbox writes back into
 * the message's selection flag, and a long click on the content view asks the shared TextMsg
 * handler whether it handles the click.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgSentReferralSuccessBindingImpl extends MsgSentReferralSuccessBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots are mapped from the layout. The view in slot 0 contains
        // include_msg_time, whose binding lands in slot 13, and the view in slot 2 contains
        // include_my_avatar, whose binding lands in slot 14; these match the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMsg2 is located by its id rather than by a binding tag, and is placed in the last
        // slot, 15.
        sViewsWithIds.put(com.elrivia.sun.R.id.tvMsg2, 15);
    }
    int _talking_data_codeless_plugin_modified;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback187;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, and copies the new state into the
        // current message. It does nothing while no message is set. The listener is attached only
        // in the 0x10 block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = ((android.widget.CheckBox) checkbox)
                    .isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;


            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    /**
     * Maps the 16 slots from the inflated root, then hands the array to the private constructor.
     */
    public MsgSentReferralSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgSentReferralSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only tvMsgTime, local field 0, is observed (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its lookup tag cleared once it is held in a field.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the avatar include as a child binding of this one, just as the base class does
        // for tvMsgTime.
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvName.setTag(null);
        // Tags the root so this binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback187 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // invalidateAll replaces the all-ones initial flags with just 0x10. Every mask in
        // executeBindings contains 0x10, so the first pass runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated as well, so they also rebind every value on the next pass.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include has any dirty flag. The own flags are
     * read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * while a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message, marks bit 0x2 and schedules a rebind. The views change only when
     * executeBindings runs, not here.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only masks 0x1c and 0x14 match. So only the slot 1 visibility and the
     * time include's holder are refreshed.
     */
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which masks 0x1c and 0x18 match. For example, flags 0x8 skip the data block
     * (0x8 & 0x12 = 0) but re-read timeVisible, the shown name and the avatar.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the time include, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. That bit matches none of the view masks
     * in executeBindings, so the resulting pass only runs executeBindingsOn for the includes at
     * the end.
     */
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter called during binding therefore
        // raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. With null data every string stays null and every
        // boolean stays false.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean booleanDataAndUserSelected = false;
        boolean dataAttachmentEquiteDataNotEmpty = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean adapterTimeVisibleVh = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataAttachmentData = null;
        java.lang.String dataAttachmentEquiteData = null;
        java.lang.String dataAttachmentEquiteData1 = null;
        boolean booleanDataIsMultipleSelection = false;
        java.lang.String tvName = null;
        java.lang.String adapterMyAvatar = null;
        android.view.View.OnClickListener dataShowRecordDetail = null;
        java.lang.String dataAttachmentData1 = null;
        boolean notAdapterTimeVisibleVh = false;
        boolean adapterShowingMyNameNotEmpty = false;
        boolean dataAttachmentData2NotEmpty = false;
        java.lang.String dataAttachmentData2 = null;
        java.lang.String dataAttachmentData3 = null;

        // Mask 0x12 means data changed or this is the first pass. The record-detail listener is
        // fetched from the static handler whenever this block runs, even when data is null.
        if ((dirtyFlags & 0x12L) != 0) {



                // Each read is guarded separately. With null data the strings stay null,
                // TextUtils.isEmpty returns true for them, and both non-empty flags end false.
                if (data != null) {
                    // read data.isMultipleSelection()
                    booleanDataIsMultipleSelection = data.isMultipleSelection();
                }


                if (data != null) {
                    // read data.attachmentEquiteData("message")
                    dataAttachmentEquiteData = data.attachmentEquiteData("message");
                }


                if (data != null) {
                    // read data.attachmentData("patient_name")
                    dataAttachmentData = data.attachmentData("patient_name");
                }
                if (data != null) {
                    // read data.attachmentData("record_name")
                    dataAttachmentData1 = data.attachmentData("record_name");
                }
                if (data != null) {
                    // read data.attachmentData("content")
                    dataAttachmentData2 = data.attachmentData("content");
                }
                if (data != null) {
                    // read data.attachmentData("patient_avatar")
                    dataAttachmentData3 = data.attachmentData("patient_avatar");
                }


                if (data != null) {
                    // read data.attachmentEquiteData("message_title")
                    dataAttachmentEquiteData1 = data.attachmentEquiteData("message_title");
                }


                if (data != null) {
                    // read data.isUserSelected()
                    booleanDataAndUserSelected = data.isUserSelected();
                }


            // read com.elrivia.sun.entity.im.TextMsg.handler.showRecordDetail(context, data)
            dataShowRecordDetail = com.elrivia.sun.entity.im.TextMsg.handler.showRecordDetail(getRoot().getContext(), data);
            // read !android.text.TextUtils.isEmpty(dataAttachmentEquiteData)
            dataAttachmentEquiteDataNotEmpty = !android.text.TextUtils.isEmpty(dataAttachmentEquiteData);
            // read !android.text.TextUtils.isEmpty(dataAttachmentData2)
            dataAttachmentData2NotEmpty = !android.text.TextUtils.isEmpty(dataAttachmentData2);
        }
        // Mask 0x1c means vh, adapter or first pass. A null adapter leaves timeVisible false, so
        // the inverted flag becomes true.
        if ((dirtyFlags & 0x1cL) != 0) {





                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVh = adapter.timeVisible(vh);
                }


            // read !adapterTimeVisibleVh
            notAdapterTimeVisibleVh = !adapterTimeVisibleVh;
        }
        // Mask 0x18 means adapter or first pass. The shown name is held in a local named tvName,
        // separate from the tvName view field.
        if ((dirtyFlags & 0x18L) != 0) {

                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    tvName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }


                // read !android.text.TextUtils.isEmpty(tvName)
                adapterShowingMyNameNotEmpty = !android.text.TextUtils.isEmpty(tvName);

        }

        // On the first pass this block sets the checked state before the 0x10 block attaches the
        // inverse listener, so the initial value is not written back into the message.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, booleanDataAndUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, booleanDataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentData2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.contentMsg, dataAttachmentData2NotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataAttachmentData1);
            // Loads the patient_avatar value into the head image, with a fallback drawable
            // resolved from a fixed resource id.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataAttachmentData3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231783));
            // The slot 4 view takes the opposite of the flag used for the checkbox's visibility.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, !booleanDataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentEquiteData);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataAttachmentEquiteDataNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAttachmentEquiteData1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataAttachmentEquiteDataNotEmpty);
            // The record-detail listener is passed through a wrapper before it is set on the
            // content view.
            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataShowRecordDetail));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataAttachmentData);
            // The time include receives the same message object; its views update when
            // executeBindingsOn runs below.
            this.tvMsgTime.setData(data);
        }
        // Bit 0x10 is set only by invalidateAll. Listeners and the avatar handler are therefore
        // attached on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches only the inverse listener, so checkbox changes flow back through onChange
            // into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            // The avatar include gets the static handler on TextMsg, not a value from the current
            // message.
            this.mboundView21.setHandler(((com.elrivia.sun.entity.im.MsgHandler) com.elrivia.sun.entity.im.TextMsg.handler));
            // mCallback187 routes long clicks to _internalCallbackOnLongClick with source id 1.
            this.msgContentView.setOnLongClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The slot 1 view's visibility follows the inverse of adapter.timeVisible(vh).
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, notAdapterTimeVisibleVh);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar include gets the adapter's own avatar value, not the patient_avatar used
            // for ivHead.
            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameNotEmpty);
        }
        // Mask 0x14 means vh or first pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        // The includes run their pending bindings after this pass has set their inputs, so they
        // see this pass's values.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;


            // data::handler
            com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;


            // The long click reads the static handler, not anything on the message. When the
            // handler is null the click is reported as not consumed.
            if ((dataHandler) != null) {
                // data.handler::showRevokeMessage
                boolean dataHandlerShowRevokeMessageDataMsgView = (false);
                android.view.View boundViewMsgView = msgContentView;

                // The handler's answer is returned as-is, so it decides whether the long click is
                // consumed. data may be null here.
                dataHandlerShowRevokeMessageDataMsgView = dataHandler.showRevokeMessage(getRoot().getContext(), data, boundViewMsgView);

                return dataHandlerShowRevokeMessageDataMsgView;
            }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
