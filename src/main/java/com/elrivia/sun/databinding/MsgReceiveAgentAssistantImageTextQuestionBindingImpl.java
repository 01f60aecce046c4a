/*
 * Binds a received agent-assistant image-text question message to its row views. A TextMsg, a
 * BaseViewHolder and a MessageAdapter are stored by the setters; each setter marks a dirty bit and
 * requests a rebind, and executeBindings later copies the dirty bits and pushes only the affected
 * values into the views. Two included layouts, a message-time row and an avatar, are driven as
 * child bindings: they receive data, adapter and view holder and are executed after this binding.
 * Clicks on two text views and a long press on the body are routed through numbered callbacks to
 * the static TextMsg.handler, and checkbox toggles are written back into the message's selected
 * state.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgReceiveAgentAssistantImageTextQuestionBindingImpl extends MsgReceiveAgentAssistantImageTextQuestionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 12 bound views. The view at index 0 hosts include_msg_time as bound slot 10,
        // and the view at index 1 hosts include_your_avatar as bound slot 11, which is how
        // mapBindings creates the two child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        // Null here means mapBindings collects only the tagged views and the includes listed
        // above.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isUserSelected()
            //         is mData.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // mData
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceiveAgentAssistantImageTextQuestionBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            // The checkbox state is read first and written back only when a message is bound; with
            // mData null the new state is not stored anywhere.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 12 slots indexed as sIncludes and the layout
     * tags describe, and the private constructor then casts each slot to its view type.
     */
    public MsgReceiveAgentAssistantImageTextQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantImageTextQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only ivAvatar is observed, as field 0, so its changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared so the layout's binding-tag strings do not stay on the views as
        // ordinary tags.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Together with the callback created just above, the source ids 2 and 3 (clicks on
        // mboundView7 and mboundView8) and 1 (long press on body) pick the branch taken in
        // _internalCallbackOnClick and _internalCallbackOnLongClick.
        mCallback28 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback26 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks every binding as pending, so the first executeBindings sets the listeners and all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1a, 0x12, 0x18, 0x14),
                // so this single bit forces a full rebind; the children are invalidated too
                // because they are executed at the end of this binding's pass.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any own dirty bit is set, or if either child binding
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match the ones each setter passes to notifyPropertyChanged: 24 for data,
        // 133 for vh and 3 for adapter. Any other id returns false, so the caller knows the value
        // was not applied.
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
            // Bit 0x2 reruns the data-dependent blocks, and requestRebind schedules
            // executeBindings rather than running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 reaches only the block that hands the view holder to the message-time child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 reruns the avatar URL, the adapter hand-off to both children, the alpha and
            // the nickname.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (ivAvatar) is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // fieldId 0 means the whole child changed. The method sets bit 0x1 and returns true, and
        // on that result the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Dirty bits are taken and cleared under the lock, so a setter called during binding marks
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mData
        com.elrivia.sun.entity.im.TextMsg mData = this.mData;
        // mVh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh = this.mVh;
        // mAdapter
        com.elrivia.sun.ui.adapter.MessageAdapter mAdapter = this.mAdapter;
        // mData.isMultipleSelection()
        boolean dataIsMultipleSelection = false;
        // mData.isUserSelected()
        boolean dataIsUserSelected = false;
        // androidEqual(mData.isMultipleSelection(),false)
        boolean dataIsMultipleSelectionJavaLangObjectNull = false;
        // mAdapter.getYourAvatar()
        java.lang.String adapterYourAvatar = null;
        // mAdapter.getCustomYourNickName(data)
        java.lang.String adapterCustomYourNickNameData = null;
        // mAdapter.isSystemAssistant(data)?0.6f:1.0f
        float dataIsSystemAssistant10f = 0f;
        // mData.attachmentData("content")
        java.lang.String dataAttachmentDataContent = null;
        // mAdapter.isSystemAssistant(data)
        boolean adapterIsSystemAssistantData = false;

        // 0x1a covers a full rebind, data and adapter, which are the inputs of every value
        // computed below; when only vh or ivAvatar is dirty, nothing is read here.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With mData null the defaults stay in place: the checkbox is unchecked, multiple
                // selection is off, the title is null, and the negated flag for mboundView9
                // becomes true.
                if (mData != null) {
                    // read mData.isMultipleSelection()
                    dataIsMultipleSelection = mData.isMultipleSelection();
                    // read mData.attachmentData("content")
                    dataAttachmentDataContent = mData.attachmentData("content");
                    // read mData.isUserSelected()
                    dataIsUserSelected = mData.isUserSelected();
                }

                // read androidEqual(mData.isMultipleSelection(),false)
                dataIsMultipleSelectionJavaLangObjectNull = !dataIsMultipleSelection;
            }
            // The avatar URL depends on the adapter alone, so it is read only when bit 0x10 or 0x8
            // is set.
            if ((dirtyFlags & 0x18L) != 0) {

                if (mAdapter != null) {
                    // read mAdapter.getYourAvatar()
                    adapterYourAvatar = mAdapter.getYourAvatar();
                }
            }

            // The nickname and the system-assistant test depend on both adapter and data, so they
            // run whenever the outer 0x1a block does; mData may be null here and is passed on as
            // it is.
            if (mAdapter != null) {
                // read mAdapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = mAdapter.isSystemAssistant(mData);
                // read mAdapter.getCustomYourNickName(data)
                adapterCustomYourNickNameData = mAdapter.getCustomYourNickName(mData);
            }
            // Example: if the adapter reports a system assistant, mboundView5 gets alpha 0.6;
            // otherwise, or when mAdapter is null, it gets 1.0.
            if((dirtyFlags & 0x1aL) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read mAdapter.isSystemAssistant(data)?0.6f:1.0f
            dataIsSystemAssistant10f = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full rebind (0x10) because they never depend on the
            // data. The checkbox gets the inverse-binding listener so that toggles reach mData.
            this.body.setOnLongClickListener(mCallback26);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // Both click listeners are wrapped by DotOnclickListener.getDotOnclickListener before
            // being set, and their source ids 2 and 3 decide the answer index 0 or 1 passed to the
            // handler.
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback27));
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback28));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The checkbox and mboundView9 get opposite visibility flags: with multiple selection
            // on, the checkbox gets true and mboundView9 gets false, and the reverse when it is
            // off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(mData);
            this.mboundView0.setData(mData);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataIsMultipleSelectionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The avatar binding gets both the URL and the adapter, and the message-time child
                // also gets the adapter, each time the adapter changes.
                this.ivAvatar.setData(adapterYourAvatar);
                this.ivAvatar.setAdapter(mAdapter);
                this.mboundView0.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The view holder reaches only the message-time child.
                this.mboundView0.setVh(mVh);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setAlpha needs API 11

            if(getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(dataIsSystemAssistant10f);
            }
            // With no adapter the nickname is null, which clears the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterCustomYourNickNameData);
        }
        // batch finished
        executeBindingsOn(mboundView0);
        // The children are executed last so they see the values set above in the same pass.
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click ids call the same handler method and differ only in the last argument: 0 for
        // mboundView7 and 1 for mboundView8. A null static handler makes the click do nothing,
        // while a null mData is still passed through.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // mData
                com.elrivia.sun.entity.im.TextMsg mData = this.mData;
                // com.elrivia.sun.entity.im.TextMsg.handler
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // com.elrivia.sun.entity.im.TextMsg.handler != null

                if ((dataHandler) != (null)) {
                    dataHandler.toAppointmentImageTextQuestionAnswer(com.elrivia.sun.databinding.MsgReceiveAgentAssistantImageTextQuestionBindingImpl.this.getRoot().getContext(), mData, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mData
                com.elrivia.sun.entity.im.TextMsg mData = this.mData;
                // com.elrivia.sun.entity.im.TextMsg.handler
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // com.elrivia.sun.entity.im.TextMsg.handler != null

                if ((dataHandler) != (null)) {
                    dataHandler.toAppointmentImageTextQuestionAnswer(com.elrivia.sun.databinding.MsgReceiveAgentAssistantImageTextQuestionBindingImpl.this.getRoot().getContext(), mData, 1);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mData
        com.elrivia.sun.entity.im.TextMsg mData = this.mData;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;

        // The handler's result tells the platform whether the long press was consumed; with no
        // handler the method returns false so normal handling continues.
        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {

            return dataHandler.showRevokeMessage(getRoot().getContext(), mData, body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ivAvatar
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): adapter.isSystemAssistant(data)?0.6f:1.0f
        flag 6 (0x40L): adapter.isSystemAssistant(data)?0.6f:1.0f
      flag mapping end*/
}
