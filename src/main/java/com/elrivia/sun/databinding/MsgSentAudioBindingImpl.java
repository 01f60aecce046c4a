/*
 * Binds one sent audio message row to its views. Three setters store a TextMsg, a BaseViewHolder
 * and a MessageAdapter, set a bit in mDirtyFlags and request a rebind. executeBindings later reads
 * those bits and pushes only the affected values into the views: 0x1 is the message, 0x2 the view
 * holder, 0x4 the adapter and 0x8 a full refresh from invalidateAll. A time header and an avatar
 * are included child bindings; they are invalidated, given lifecycle owners and executed together
 * with this one. Clicks on the failure icon and long clicks on the body come back into this class
 * through numbered callback objects, and checkbox changes are written back into the message's
 * user-selected flag.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.R;

/**
 * Implements both callback listener interfaces so that the callback objects built in the
 * constructor can call _internalCallbackOnClick and _internalCallbackOnLongClick on this binding.
 */
public class MsgSentAudioBindingImpl extends MsgSentAudioBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen slots. Indices 0 through 9 are views in this layout, 10 and 11
        // hold the two included bindings, and 12 and 13 hold views that are found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The time header is included under the root view in slot 0, and its binding lands in slot
        // 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {R.layout.include_msg_time});
        // The avatar is included under the RelativeLayout in slot 3, and its binding lands in slot
        // 11.
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {11},
            new int[] {R.layout.include_my_avatar});
        // These two views have ids but no expressions, so mapBindings places them by id into slots
        // 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.message_item_audio_iv, 13);
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Two-way binding for the checkbox. When the checked state changes, the new value is copied
     * into data.setUserSelected. If no message is set, the change is dropped.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    int _talking_data_codeless_plugin_modified;

    /**
     * mapBindings walks the root view and fills a 14-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or binding type.
     */
    public MsgSentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgSentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        // Registers the included binding as a child of this one so that it is tracked with this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageItemAudioDuration.setTag(null);
        this.tvName.setTag(null);
        this.tvTextConversionContent.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        mCallback5 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Schedules the first full binding pass. Until then the views show whatever the layout
        // defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit alone. Every mask tested in
                // executeBindings (0xd, 0x9, 0x8, 0xc, 0xa) includes 0x8, so the next pass runs
                // every branch.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has dirty
        // bits.
        synchronized(this) {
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
        // An unknown id leaves variableSet false, which tells the caller that this layout has no
        // such variable.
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
        // The value is stored before bit 0x1 is set, so a rebind triggered by requestRebind reads
        // the new message.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x2 only affects forwarding the view holder to the time header.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x4 drives the name, avatar and body click branches.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any setter called during this pass
        // marks new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int dataMsgWidth = 0;
        boolean orMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean dataIsSending = false;
        java.lang.String adapterShowingMyName = null;
        java.lang.String dataMessageStatus = null;
        java.lang.String dataLocalTextConversionText = null;
        boolean dataIsFailed = false;
        java.lang.String adapterMyAvatar = null;
        // safeUnbox turns a missing duration into 0 before it is passed to msgWidth.
        long androidxDatabindingViewDataBindingSafeUnboxDataAttachmentLong1 = 0;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // VH
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // data == null ? null : data.attachmentLong("duration")
        java.lang.Long dataAttachmentLongDuration = null;
        // ("" + data.attachmentLong("duration")) + ("\"")
        java.lang.String dataAttachmentLongDurationText = null;
        // !data.isMultipleSelection()
        boolean dataIsMultipleSelectionNot = false;
        // data.isSending() ? true : data.isFailed()
        boolean dataIsSendingDataIsFailed = false;
        // Adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // Handler.statusText(data.getMessageStatus())
        java.lang.String handlerStatusTextDataMessageStatus = null;
        // Handler
        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // TextUtils.isEmpty(data.getLocalTextConversionText())
        boolean textUtilsIsEmptyDataLocalTextConversionText = false;
        // !TextUtils.isEmpty(data.getLocalTextConversionText())
        boolean textUtilsIsEmptyDataLocalTextConversionTextNot = false;
        // !TextUtils.isEmpty(adapterShowingMyName)
        boolean textUtilsIsEmptyAdapterShowingMyNameNotNot = false;
        // Handler.onAudioClick(data, adapter)
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerOnAudioClickDataAdapter = null;

        // 0xd combines message, adapter and full refresh, because the body click listener built
        // below depends on both the message and the adapter.
        if ((dirtyFlags & 0xdL) != 0) {


            // Example: a duration of 5 gives the text 5" and msgWidth(5). A missing duration gives
            // the text null", because "" + null is "null", and msgWidth(0).
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null message every value keeps its default of false or null. As a
                    // result the checkbox and failure icon are hidden and the transcription is
                    // empty.
                    if (data != null) {
                        // read data.isMultipleSelection()
                        orMultipleSelection = data.isMultipleSelection();
                        // read data.attachmentLong("duration")
                        dataAttachmentLongDuration = data.attachmentLong("duration");
                        // read data.getLocalTextConversionText()
                        dataLocalTextConversionText = data.getLocalTextConversionText();
                        // read data.isSending()
                        dataIsSending = data.isSending();
                        // read data.isFailed()
                        dataIsFailed = data.isFailed();
                        // read data.getMessageStatus()
                        dataMessageStatus = data.getMessageStatus();
                        // read data.isUserSelected()
                        dataIsUserSelected = data.isUserSelected();
                    }
                    // Bits 0x20 and 0x10 record whether the sending side or the failed side of the
                    // status-visibility choice applies. They sit above the four input bits.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(dataIsSending) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read !data.isMultipleSelection()
                    dataIsMultipleSelectionNot = !orMultipleSelection;
                    // read safeUnbox(data.attachmentLong("duration"))
                    androidxDatabindingViewDataBindingSafeUnboxDataAttachmentLong1 = androidx.databinding.ViewDataBinding.safeUnbox(dataAttachmentLongDuration);
                    // read Handler.statusText(data.getMessageStatus())
                    handlerStatusTextDataMessageStatus = com.elrivia.sun.entity.im.TextMsg.handler.statusText(dataMessageStatus);
                    // read Handler.msgWidth(data.attachmentLong("duration"))
                    dataMsgWidth = com.elrivia.sun.entity.im.TextMsg.handler.msgWidth(androidxDatabindingViewDataBindingSafeUnboxDataAttachmentLong1);
                    // read ("" + data.attachmentLong("duration"))
                    dataAttachmentLongDurationText = ("" + dataAttachmentLongDuration);
                    // read ("" + data.attachmentLong("duration")) + ("\"")
                    dataAttachmentLongDurationText = (dataAttachmentLongDurationText) + ("\"");
                    // read TextUtils.isEmpty(data.getLocalTextConversionText())
                    textUtilsIsEmptyDataLocalTextConversionText = android.text.TextUtils.isEmpty(dataLocalTextConversionText);
                    // read !TextUtils.isEmpty(data.getLocalTextConversionText())
                    textUtilsIsEmptyDataLocalTextConversionTextNot = !textUtilsIsEmptyDataLocalTextConversionText;
            }
            // Runs on an adapter change or a full refresh. The name shows only when the adapter's
            // showing name is non-empty.
            if ((dirtyFlags & 0xcL) != 0) {





                    // With a null adapter the name and avatar stay null, so tvName ends up hidden.
                    if (adapter != null) {
                        // read adapter.getShowingMyName()
                        adapterShowingMyName = adapter.getShowingMyName();
                        // read adapter.getMyAvatar()
                        adapterMyAvatar = adapter.getMyAvatar();
                    }

                // read TextUtils.isEmpty(adapter.getShowingMyName())
                textUtilsIsEmptyAdapterShowingMyNameNotNot = android.text.TextUtils.isEmpty(adapterShowingMyName);
                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                textUtilsIsEmptyAdapterShowingMyNameNotNot = !textUtilsIsEmptyAdapterShowingMyNameNotNot;
            }
            // read Handler.onAudioClick(data, adapter)
            androidViewViewOnClickListenerHandlerOnAudioClickDataAdapter = handler.onAudioClick(data, adapter);
        }
        // The status text shows while the message is sending. Otherwise it shows only if the
        // message failed. For example, sending false and failed true gives true.
        if ((dirtyFlags & 0x9L) != 0) {
                // read data.isSending() ? true : data.isFailed()
                dataIsSendingDataIsFailed = ((dataIsSending) ? (true) : (dataIsFailed));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebuilt whenever the message or adapter changes, because handler.onAudioClick
            // receives both.
            this.body.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(androidViewViewOnClickListenerHandlerOnAudioClickDataAdapter));
        }
        // Set only on a full refresh. The callbacks read mData and mAdapter at click time, so a
        // later data change does not require new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback6);
            // Only the inverse-binding listener is attached; no plain OnCheckedChangeListener is
            // given.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(handler);
            this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback5));
        }
        // The checkbox shows only in multiple-selection mode and view 2 only outside it. The
        // failure icon shows only when the message failed, and the transcription only when its
        // text is non-empty.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, orMultipleSelection);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView2, dataIsMultipleSelectionNot);
            ViewBindingAdapters.visibility(this.mboundView5, dataIsFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, handlerStatusTextDataMessageStatus);
            ViewBindingAdapters.visibility2(this.mboundView9, dataIsSendingDataIsFailed);
            com.elrivia.sun.emoticon.EmoticonUtils.setEmoticonText(this.messageItemAudioDuration, dataAttachmentLongDurationText);
            // The right padding of the duration text comes from handler.msgWidth of the duration.
            ViewBindingAdapters.paddingRight(this.messageItemAudioDuration, dataMsgWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextConversionContent, dataLocalTextConversionText);
            ViewBindingAdapters.visibility(this.tvTextConversionContent, textUtilsIsEmptyDataLocalTextConversionTextNot);
        }
        // The adapter goes to both includes, and its avatar value becomes the avatar binding's
        // data.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
            this.mboundView31.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, textUtilsIsEmptyAdapterShowingMyNameNotNot);
        }
        // The view holder is forwarded only to the time header.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The children run after this pass has handed them their new values, so they bind in the
        // same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // Adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // Handler != null
        boolean javaLangObjectNull = false;



        // With no handler the method returns false, so the long click is not consumed. The message
        // and adapter may still be null when they are passed on.
        javaLangObjectNull = (TextMsg.handler) != (null);
        if (javaLangObjectNull) {




            return TextMsg.handler.showRevokeMessage(getRoot().getContext(),data, adapter, body);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.getMsgId()
        java.lang.String dataMsgId = null;
        // Handler != null
        boolean javaLangObjectNull = false;



        // A click on the failure icon resends by message id. Nothing happens if either the handler
        // or the message is null.
        javaLangObjectNull = (TextMsg.handler) != (null);
        if (javaLangObjectNull) {



            if((data) != (null)) {



                    dataMsgId = data.getMsgId();


                TextMsg.handler.onResendClick(getRoot().getContext(), dataMsgId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
