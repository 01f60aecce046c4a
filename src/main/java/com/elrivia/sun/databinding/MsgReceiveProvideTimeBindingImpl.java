/*
 * Binds one received chat message that shows a numbered list of up to four start times to its row
 * views, including three nested bindings for the time header, the avatar and the sender name.
 * Setting the adapter, message data or view holder records a dirty bit and requests a rebind. On
 * each pass, executeBindings reads the message through TextMsg.handler and the adapter, pushes
 * values only to views whose inputs changed, and then runs the nested bindings. The checkbox
 * writes its checked state back into the message. A click and a long click on the content are
 * routed back to TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgReceiveProvideTimeBindingImpl extends MsgReceiveProvideTimeBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Maps the three include layouts to their parent views and to slots in the bindings array; it
     * is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 19 binding slots: 0 to 15 hold plain views, and 16 to 18 hold the nested
        // include bindings registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Includes the message-time layout inside the root view (slot 0) and stores its binding at
        // slot 16, which the constructor reads as tvMsgTime.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {16},
            new int[] {R.layout.include_msg_time});
        // The avatar include sits inside the LinearLayout at slot 2, and its binding lands at slot
        // 17 as ivAvatar.
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {17},
            new int[] {R.layout.include_your_avatar});
        // The name include sits inside the LinearLayout at slot 4, and its binding lands at slot
        // 18 as tvName.
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {18},
            new int[] {R.layout.include_your_name});
        // Null means no views are looked up by id alone; every bound view comes from a tagged
        // slot.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback435;
    @Nullable
    private final View.OnLongClickListener mCallback434;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into mData.setUserSelected,
        // so selection lives on the message rather than on the recycled view. With no message
        // bound, the change is dropped. It is attached only on the full pass in executeBindings
        // (bit 0x40).
        @Override
        public void onChange() {
            // Inverted Binding Adapter: checkbox.setChecked
            //         is checkbox.isChecked()
            // checkbox.isChecked()
            boolean checkboxIsCheckedJavaLangObjectNull = false;
            // checkbox.isChecked()
            checkboxIsCheckedJavaLangObjectNull = checkbox.isChecked();
            // mData
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceiveProvideTimeBindingImpl.this.mData;
            if (mData != null) {
                mData.setUserSelected(checkboxIsCheckedJavaLangObjectNull);
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated root and fill the 19-slot array that the private
     * constructor then unpacks.
     */
    public MsgReceiveProvideTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MsgReceiveProvideTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the count of observed local fields: the three include bindings, matching
        // cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[17]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[16]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[18]
            );
        // Each bound view's tag is cleared once it has been captured, and setRootTag then marks
        // the root as belonging to this binding.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback435 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // The ids 2 and 1 are passed back as sourceId to the callback methods at the bottom, which
        // ignore them because each has only one source.
        mCallback434 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces a first full pass, so listeners, handlers and all bound values get set before the
        // row is shown.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so the next pass
     * recomputes everything. It also invalidates the three nested bindings, because their own
     * flags are separate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three nested ones still has unapplied changes. The own
     * flags are read under the same lock that the setters use.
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
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 3, 24 and 133 are the same ids passed to notifyPropertyChanged by setAdapter,
     * setData and setVh. Any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets bit 0x10, so the masks 0x50, 0x58, 0x70 and 0x78 in executeBindings re-read the
     * adapter-dependent values.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives every value read from the message (masks 0x48 and 0x58).
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which affects only the time-header visibility (0x70) and the view holder
     * passed to the time include (0x60).
     */
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested bindings, so that any lifecycle-aware values inside them
     * observe the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId follows the order of the observed nested bindings: 0 is the name, 1 is the
     * avatar and 2 is the time header. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a change to the whole nested binding, sets bit 0x4 and
     * requests a rebind. Bits 0x1 to 0x4 appear in no mask in executeBindings, so they schedule a
     * pass without recomputing any value here.
     */
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsMultipleSelection = false;
        boolean dataIsMultipleSelectionNot = false;
        int dataIsShowDrug1 = 0;
        int dataIsShowDrug3 = 0;
        java.lang.String dataAttachmentData2StartTime = null;
        java.lang.String dataAttachmentDataContent = null;
        int msgHandlerTextVisibleDataAttachmentDataContent = 0;
        java.lang.String dataGetStringOnClick = null;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String dataAttachmentData0StartTime = null;
        java.lang.String dataAttachmentDataAttachmentType = null;
        java.lang.String dataAttachmentData1StartTime = null;
        int dataIsShowDrug2 = 0;
        boolean viewUtilsEmptyViewDataAdapterGetCustomYourNickNameDataInDataNot = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        int dataGetQuestionMsgIconIntDataGetRootEmptyViewGone = 0;
        boolean viewUtilsEmptyViewDataAdapterTimeVisibleVhViewInVisibleGone = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterGetYourAvatar = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        java.lang.String stringFormatFarmatAdapter1StartTime = null;
        int dataIsShowDrug4Int = 0;
        java.lang.String stringFormatFarmatAdapter3StartTime = null;
        java.lang.String stringFormatFarmatAdapter2StartTime = null;
        java.lang.String stringFormatFarmatAdapter4StartTime = null;
        boolean dataIsUserSelected = false;

        // Bits are 0x8 for data, 0x10 for adapter, 0x20 for view holder and 0x40 for the full
        // pass. The mask 0x58 is data, adapter or full, and the nested 0x48 block runs only when
        // the data changed or on a full pass.
        if ((dirtyFlags & 0x58L) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                // With null data, every attachment string stays null and every visibility int
                // stays 0, but the handler calls below still run and receive the null.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isShowDrug(3)
                    dataIsShowDrug3 = data.isShowDrug(3);
                    // read data.attachmentData("2startTime")
                    dataAttachmentData2StartTime = data.attachmentData("2startTime");
                    // read data.attachmentData("content")
                    dataAttachmentDataContent = data.attachmentData("content");
                    // read data.isShowDrug(2)
                    dataIsShowDrug2 = data.isShowDrug(2);
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isShowDrug(4)
                    dataIsShowDrug4Int = data.isShowDrug(4);
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                    // read data.attachmentData("0startTime")
                    dataAttachmentData0StartTime = data.attachmentData("0startTime");
                    // read data.attachmentData("attachment_type")
                    dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                    // read data.attachmentData("1startTime")
                    dataAttachmentData1StartTime = data.attachmentData("1startTime");
                    // read data.attachmentData("3startTime")
                    stringFormatFarmatAdapter4StartTime = data.attachmentData("3startTime");
                    // read data.isShowDrug(1)
                    dataIsShowDrug1 = data.isShowDrug(1);
                }

                // read TextMsg.handler
                com.elrivia.sun.entity.im.MsgHandler msgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // read TextMsg.handler.getQuestionMsgIcon(data)
                dataGetQuestionMsgIconIntDataGetRootEmptyViewGone = msgHandler.getQuestionMsgIcon(data);
                // read !dataIsMultipleSelection
                dataIsMultipleSelectionNot = !dataIsMultipleSelection;
                // read (3) + (". ") + (dataAttachmentData2StartTime)
                stringFormatFarmatAdapter3StartTime = (3) + (". ") + (dataAttachmentData2StartTime);
                // read TextMsg.handler.TextVisible(dataAttachmentDataContent)
                msgHandlerTextVisibleDataAttachmentDataContent = msgHandler.TextVisible(dataAttachmentDataContent);
                // read (1) + (". ") + (dataAttachmentData0StartTime)
                stringFormatFarmatAdapter1StartTime = (1) + (". ") + (dataAttachmentData0StartTime);
                // read TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data)
                dataGetStringOnClick = msgHandler.getStringOnClick(dataAttachmentDataAttachmentType, data);
                // read (2) + (". ") + (dataAttachmentData1StartTime)
                stringFormatFarmatAdapter2StartTime = (2) + (". ") + (dataAttachmentData1StartTime);
                // read (4) + (". ") + (3startTime)
                stringFormatFarmatAdapter4StartTime = (4) + (". ") + (stringFormatFarmatAdapter4StartTime);
            }
        }
        // The mask 0x78 covers data, adapter, vh and full. The nickname check sits under 0x58
        // because it depends on both the adapter and the message.
        if ((dirtyFlags & 0x78L) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {

                if (adapter != null) {
                    // read adapter.yourAvatar
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                viewUtilsEmptyViewDataAdapterGetCustomYourNickNameDataInDataNot = !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            }
        }
        // With no adapter, timeVisible is treated as false, and negating it passes true to the
        // visibility adapter for mboundView1.
        if ((dirtyFlags & 0x70L) != 0) {
            // read !adapter.timeVisible(vh)
            viewUtilsEmptyViewDataAdapterTimeVisibleVhViewInVisibleGone = !(adapter != null ? adapter.timeVisible(vh) : false);
        }
        // Applies the data-driven values. The four time rows each take their text and their
        // visibility int from isShowDrug(1) to isShowDrug(4), so a row with a missing time can
        // still be hidden by the handler.
        if ((dirtyFlags & 0x48L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            this.contentMsg.setVisibility(msgHandlerTextVisibleDataAttachmentDataContent);
            // read include_your_avatar.setHandler(data)
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataGetQuestionMsgIconIntDataGetRootEmptyViewGone);
            TextViewBindingAdapter.setText(this.mboundView11, stringFormatFarmatAdapter1StartTime);
            this.mboundView11.setVisibility(dataIsShowDrug1);
            TextViewBindingAdapter.setText(this.mboundView12, stringFormatFarmatAdapter2StartTime);
            this.mboundView12.setVisibility(dataIsShowDrug2);
            TextViewBindingAdapter.setText(this.mboundView13, stringFormatFarmatAdapter3StartTime);
            this.mboundView13.setVisibility(dataIsShowDrug3);
            TextViewBindingAdapter.setText(this.mboundView14, stringFormatFarmatAdapter4StartTime);
            this.mboundView14.setVisibility(dataIsShowDrug4Int);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, dataIsMultipleSelectionNot);
            // read text_view_binding_adapter.setText(this.mboundView9, data.attachmentData("title"))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAttachmentDataTitle);
            TextViewBindingAdapter.setText(this.tvClick, dataGetStringOnClick);
            // read include_msg_time.setData(data)
            this.tvMsgTime.setData(data);
            // read include_your_name.setHandler(data)
            this.tvName.setHandler(data);
        }
        // These are set only on full passes (invalidateAll), since the inverse checkbox listener,
        // the static handler and the two callbacks do not change with the bound variables.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // read include_your_avatar.setMsgHandler(TextMsg.handler)
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click goes to the container at slot 7 and is passed through
            // DotOnclickListener.getDotOnclickListener before being attached. The long click goes
            // directly to msgContentView.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback435));
            this.msgContentView.setOnLongClickListener(mCallback434);
            // read include_your_name.setMsgHandler(TextMsg.handler)
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // The avatar string from the adapter is given as data to both the avatar and the name
        // includes.
        if ((dirtyFlags & 0x50L) != 0) {

                // read include_your_avatar.setAdapter(adapter)
                this.ivAvatar.setAdapter(adapter);
                // read include_your_avatar.setData(adapter.getYourAvatar())
                this.ivAvatar.setData(adapterGetYourAvatar);
                // read include_your_name.setAdapter(adapter)
                this.tvName.setAdapter(adapter);
                // read include_msg_time.setAdapter(adapter)
                this.tvMsgTime.setAdapter(adapter);
                // read include_your_name.setData(adapter.getYourAvatar())
                this.tvName.setData(adapterGetYourAvatar);
        }
        // This block writes the time-header visibility computed under the same 0x70 mask.
        if ((dirtyFlags & 0x70L) != 0) {

                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, viewUtilsEmptyViewDataAdapterTimeVisibleVhViewInVisibleGone);
        }
        // The view holder reaches only the time include, which presumably uses it to decide per
        // position.
        if ((dirtyFlags & 0x60L) != 0) {

                // read include_msg_time.setVh(vh)
                this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The name include's root view is shown or hidden here, not a view inside it, so the
            // whole name block collapses together.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), viewUtilsEmptyViewDataAdapterGetCustomYourNickNameDataInDataNot);
        }
        // The nested bindings run after this binding has pushed its inputs into them, so they see
        // the values from this pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.attachmentData("appointmentId")
        java.lang.String dataAttachmentDataAppointmentId = null;



        // The click does nothing unless both the shared handler and a bound message exist. It then
        // opens the appointment from the message's "appointmentId" attachment, using the root
        // view's context.
        dataJavaLangObjectNull = (data) != (null);
        if (TextMsg.handler != null && dataJavaLangObjectNull) {


            // read TextMsg.handler
            com.elrivia.sun.entity.im.MsgHandler msgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
            // read data.attachmentData("appointmentId")
            dataAttachmentDataAppointmentId = data.attachmentData("appointmentId");
            // read getRoot().getContext()
            android.content.Context messageViewHolderGetRootContext = getRoot().getContext();
            msgHandler.VisitingTimeClick(messageViewHolderGetRootContext, dataAttachmentDataAppointmentId);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // This result stays false when the handler is null, so the long click is reported as
        // unhandled.
        boolean viewUtilsEmptyViewDataMsgHandlerHandlerHandlerShowRevokeMessageMessageViewHolderGetRootContextDataMsgContentViewInTrue = false;

        // read TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler msgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (msgHandler != null) {


            // read getRoot().getContext()
            android.content.Context messageViewHolderGetRootContext = getRoot().getContext();
            // read TextMsg.handler.showRevokeMessage(messageViewHolderGetRootContext, data, msgContentView)
            viewUtilsEmptyViewDataMsgHandlerHandlerHandlerShowRevokeMessageMessageViewHolderGetRootContextDataMsgContentViewInTrue = msgHandler.showRevokeMessage(messageViewHolderGetRootContext, data, msgContentView);
        }
        return viewUtilsEmptyViewDataMsgHandlerHandlerHandlerShowRevokeMessageMessageViewHolderGetRootContextDataMsgContentViewInTrue;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
