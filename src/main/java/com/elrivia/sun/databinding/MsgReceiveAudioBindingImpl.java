/*
 * Binds a received audio-message row to a TextMsg, a MessageAdapter and a BaseViewHolder, and
 * pushes their values into the row's views and its three included layouts (time header, avatar,
 * name). Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, refreshes only the views that depend on them,
 * and then runs the included bindings. A click or long press on the row is routed through a
 * numbered callback to the static TextMsg.handler, and toggling the checkbox writes the selection
 * back into the message.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements the click and long-click callback interfaces so the two listener objects built in the
 * constructor can call back into this binding, which reads the current mData and mAdapter only at
 * the moment of the event.
 */
public class MsgReceiveAudioBindingImpl extends MsgReceiveAudioBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in all. Each include entry maps a parent slot to the
        // slot that holds the included binding: root slot 0 holds the time header in slot 10, slot
        // 1 holds the avatar in slot 11, and slot 3 holds the name in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // The audio icon is the only view given an id without a binding expression; it lands in
        // slot 13 and reaches the superclass as a plain ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.messageItemAudio, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.view.View mboundView9;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback280;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((checkbox.isChecked()))
            boolean userSelected = checkbox.isChecked();
            // mData is read once into a local so a concurrent setData cannot swap it between the
            // null check and the write; with no message bound, the checkbox state is dropped.
            final com.elrivia.sun.entity.im.TextMsg dataObj = mData;
            boolean dataIsUserSelectedJavaLangObjectNull = false;
            dataIsUserSelectedJavaLangObjectNull = (dataObj) != (null);
            if (dataIsUserSelectedJavaLangObjectNull) {



                dataObj.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    // bits: 0x1 tvName, 0x2 ivAvatar, 0x4 data, 0x8 vh, 0x10 adapter, 0x20 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array with the views and included bindings
     * described by sIncludes and sViewsWithIds; the private constructor then assigns those slots
     * to fields.
     */
    public MsgReceiveAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: tvName is field 0 and ivAvatar is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.checkbox.setTag(null);
        this.ivCount.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        // Registers the time header as a child binding so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.messageItemAudioContainer.setTag(null);
        this.messageItemAudioDuration.setTag(null);
        this.tvConversionControl.setTag(null);
        this.tvTextConversionContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback281 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Source id 1 is the long press on the audio bubble, and the click callback above uses id
        // 2 for the conversion control. Both listener objects last as long as this binding and are
        // attached once in executeBindings.
        mCallback280 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all bit. Every mask tested in executeBindings (0x34, 0x24,
                // 0x20, 0x30, 0x28) includes it, so setting it refreshes each group of views.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending changes are checked first under the lock; the included
            // bindings are asked afterwards, outside it.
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
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 133 and 3 stand for data, vh and adapter. Any other id changes nothing and
        // returns false, so the caller can tell that this binding does not know the variable.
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
            // 0x4 feeds masks 0x24 and 0x34. It refreshes the message-only views and also the
            // values that need both message and adapter, such as the unread marker and the audio
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x8 is tested only by mask 0x28, which passes the view holder to the time header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 feeds masks 0x30 and 0x34. It refreshes the adapter given to the avatar, name
            // and header, and also the unread marker and the audio click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a full change (BR._all) on the included name or avatar marks this binding dirty;
        // any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg Data = mData;
        BaseViewHolder Vh = mVh;
        MessageAdapter Adapter = mAdapter;
        // 0x34 covers data, adapter or rebind-all; the values computed under it depend on the
        // message, the adapter, or both.
        long dataOrAdapterDirty = 0x34L & dirtyFlags;
        boolean dataIsMultipleSelection;
        int audioMsgWidth;
        String durationText;
        boolean showConversionText;
        View.OnClickListener audioClickListener;
        String AdapterYourAvatar;
        String dataLocalTextConversionText;
        boolean dataIsUserSelected;
        boolean showAudioConversionLine;
        boolean AdapterVisibleAudioUnreadData;

        if (dataOrAdapterDirty != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                Long dataAttachmentLongDuration;
                if (Data != null) {
                    dataIsMultipleSelection = Data.isMultipleSelection();
                    dataAttachmentLongDuration = Data.attachmentLong("duration");
                    dataLocalTextConversionText = Data.getLocalTextConversionText();
                    dataIsUserSelected = Data.isUserSelected();
                }
                else {
                    dataIsMultipleSelection = false;
                    dataAttachmentLongDuration = null;
                    dataLocalTextConversionText = null;
                    dataIsUserSelected = false;
                }
                showAudioConversionLine = !dataIsMultipleSelection;
                // safeUnbox turns a missing duration into 0 for the width calculation, while the
                // text is built from the boxed value. For example, a duration of 5 gives a left
                // padding of msgWidth(5) and the text 5 followed by a double quote.
                long duration = ViewDataBinding.safeUnbox(dataAttachmentLongDuration);
                String durationValue = "" + dataAttachmentLongDuration;
                boolean conversionTextEmpty = TextUtils.isEmpty(dataLocalTextConversionText);
                audioMsgWidth = TextMsg.handler.msgWidth(duration);
                durationText = durationValue + "\"";
                showConversionText = !conversionTextEmpty;
            }
            else {
                // Only the adapter changed, so the message-derived values get defaults here; they
                // are never written to views, because the 0x24 block below is skipped.
                dataIsMultipleSelection = false;
                durationText = null;
                showConversionText = false;
                audioMsgWidth = 0;
                dataLocalTextConversionText = null;
                dataIsUserSelected = false;
                showAudioConversionLine = false;
            }
            if ((dirtyFlags & 0x30L) != 0 && Adapter != null) {
                AdapterYourAvatar = Adapter.getYourAvatar();
            }
            else {
                AdapterYourAvatar = null;
            }
            // The click listener and the unread flag need both the message and the adapter, so
            // they are recomputed when either one changes; either may be null at this point.
            audioClickListener = TextMsg.handler.onAudioClick(Data, Adapter, llContainer);
            if (Adapter != null) {
                AdapterVisibleAudioUnreadData = Adapter.visibleAudioUnread(Data);
            }
            else {
                AdapterVisibleAudioUnreadData = false;
            }
        }
        else {
            // Nothing fed by the message or adapter changed; these defaults are never applied,
            // because every block that uses them is guarded by a mask that is now clear.
            dataIsMultipleSelection = false;
            durationText = null;
            audioClickListener = null;
            showAudioConversionLine = false;
            showConversionText = false;
            audioMsgWidth = 0;
            dataIsUserSelected = false;
            AdapterYourAvatar = null;
            AdapterVisibleAudioUnreadData = false;
            dataLocalTextConversionText = null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Message views: checkbox state and visibility, the message passed to all three
            // included bindings, the conversion line hidden during multiple selection, the
            // duration text with its width-based left padding, and the conversion text shown only
            // when it is non-empty.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(Data);
            this.mboundView0.setData(Data);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, showAudioConversionLine);
            EmoticonUtils.setEmoticonText(this.messageItemAudioDuration, durationText);
            ViewUtils.ViewBindingAdapters.paddingLeft(this.messageItemAudioDuration, audioMsgWidth);
            this.tvName.setHandler(Data);
            TextViewBindingAdapter.setText(this.tvTextConversionContent, dataLocalTextConversionText);
            ViewUtils.ViewBindingAdapters.visibility(this.tvTextConversionContent, showConversionText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; the checkbox's inverse listener copies
            // user toggles back into the message.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.messageItemAudioContainer.setOnLongClickListener(mCallback280);
            // The conversion control's click goes through DotOnclickListener.getDotOnclickListener
            // wrapping mCallback281, which ends in voiceToText.
            this.tvConversionControl.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback281));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The avatar and the name both receive the adapter's getYourAvatar value as their
            // data.
            this.ivAvatar.setData(AdapterYourAvatar);
            this.ivAvatar.setAdapter(Adapter);
            this.mboundView0.setAdapter(Adapter);
            this.tvName.setAdapter(Adapter);
            this.tvName.setData(AdapterYourAvatar);
        }
        if (dataOrAdapterDirty != 0) {
            // The unread marker and the conversion control share one visibility flag taken from
            // visibleAudioUnread.
            ViewUtils.ViewBindingAdapters.visibility(this.ivCount, AdapterVisibleAudioUnreadData);
            this.messageItemAudioContainer.setOnClickListener(DotOnclickListener.getDotOnclickListener(audioClickListener));
            ViewUtils.ViewBindingAdapters.visibility(this.tvConversionControl, AdapterVisibleAudioUnreadData);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVh(Vh);
        }
        // The included bindings run last so the variables just set on them are applied in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessageAdapter Adapter = mAdapter;
        // The fields are read into locals once; the handler is the static one shared through
        // TextMsg.
        TextMsg Data = mData;
        MsgHandler dataHandler = TextMsg.handler;
        // Returning false when there is no handler leaves the long press unconsumed.
        return dataHandler != null
                ? dataHandler.showRevokeMessage(getRoot().getContext(), Data, Adapter, messageItemAudioContainer) : false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessageAdapter Adapter = mAdapter;
        TextMsg Data = mData;
        MsgHandler dataHandler = TextMsg.handler;
        // Without a handler the click does nothing.
        if (dataHandler != null) {
            dataHandler.voiceToText(Data, Adapter);
        }
    }
}
