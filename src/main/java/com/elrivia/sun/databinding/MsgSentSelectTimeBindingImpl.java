/*
 * Binds a sent-message row that carries a selectable appointment-time card to a TextMsg, a
 * BaseViewHolder and a MessageAdapter. Each setter records its input as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads message attachments
 * and adapter values for the blocks whose bits are set, and pushes them into the views and into
 * the two included bindings: a message-time header and an avatar. The checkbox writes back into
 * the message's selection flag. A click on the card forwards its "appointmentId" attachment to the
 * shared TextMsg.handler, and a long click on the content view asks that handler for the revoke
 * menu.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

/**
 * Implements both callback listener interfaces, so the ClickCallback and LongClickCallback built
 * in the constructor call back into _internalCallbackOnClick and _internalCallbackOnLongClick on
 * this object.
 */
public class MsgSentSelectTimeBindingImpl extends MsgSentSelectTimeBinding  implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 15 matches the array size passed to mapBindings. The root (index 0)
        // includes the time header, stored in slot 13, and the LinearLayout at index 2 includes
        // the avatar, stored in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {14},
            new int[] {R.layout.include_my_avatar});
        // Null means no views are looked up by id, so every bound view comes from the tagged slots
        // that mapBindings fills.
        sViewsWithIds = null;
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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into mData.userSelected; if
        // no message is bound, the toggle is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            boolean userSelected = checkbox.isChecked();
            // mData
            TextMsg mData = MsgSentSelectTimeBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            if (mData != null) {
                mDataJavaLangObjectNull = true;
            }
            if (mDataJavaLangObjectNull) {
                mData.setUserSelected(userSelected);
            }
        }
    };

    //-------------------------------------------------------------------------------
    // the constructor
    public MsgSentSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and includes and returns the 15-slot array
        // that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgSentSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included time header, which
        // onFieldChange handles as localFieldId 0. Slots 3, 7, 9, 6, 11, 13 and 5 become the
        // superclass's public view fields.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view, now that direct
        // references are held.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[14];
        // Registers the avatar include as a contained child binding of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback111 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Starts with the full-refresh bit set, so the first executeBindings installs listeners as
        // well as data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough because every mask tested
                // in executeBindings (0x12, 0x1c, 0x18, 0x10, 0x14) contains it, so every block
                // runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding's own bits are set or one of the two included
            // bindings still has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the three known variable ids to their setters. Any other id returns false so
        // the caller can tell the variable doesn't belong to this layout. A value of the wrong
        // type throws ClassCastException at the cast.
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // The field is written before the bit is set; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the message-driven blocks, which test mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x1c (the time-divider visibility) and mask 0x14 (the header's
            // view holder).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x1c and mask 0x18 (name, avatar and the adapter handed to both
            // includes).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included time header, local field 0, is the only observed field; changes from
        // anything else are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1 and returns true so a rebind is scheduled. No mask in executeBindings
            // tests 0x1, so such a pass only reaches executeBindingsOn for the children.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataTime = null;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String adapterGetMyAvatar = null;
        java.lang.String dataAttachmentDataContent = null;
        boolean dataIsMultipleSelection = false;
        boolean dataUserSelected = false;
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        boolean AdapterTimeVisibleVhBooleanFalseAdapterTimeVisibleVh = false;
        int dataUiDataGetQuestionMsgIconData = 0;
        java.lang.String dataAttachmentData = null;
        boolean dataUserSelectedDataIsMultipleSelectionBooleanTrueDataIsMultipleSelection = false;
        java.lang.String adapterShowingMyName = null;
        int dataUiDataTextVisibleDataAttachmentDataContentNullable = 0;
        boolean AdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyNameBooleanFalseAdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyName = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataUiDataGetStringOnClickDataAttachmentData = null;

        // Runs for a new message or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {



                // Attachment keys are read only when a message is bound. The handler-derived icon,
                // label and visibility below are still computed, with data and the attachment
                // strings passed as null. With data null, isMultipleSelection stays false, so its
                // negation is true.
                if (data != null) {
                    // read data.attachmentData("time")
                    dataAttachmentDataTime = data.attachmentData("time");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.attachmentData("content")
                    dataAttachmentDataContent = data.attachmentData("content");
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("attachment_type")
                    dataAttachmentData = data.attachmentData("attachment_type");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                }


                // read TextMsg.handler.getQuestionMsgIcon(data)
                dataUiDataGetQuestionMsgIconData = TextMsg.handler.getQuestionMsgIcon(data);
                // read TextMsg.handler.getStringOnClick(dataAttachmentData, data)
                dataUiDataGetStringOnClickDataAttachmentData = TextMsg.handler.getStringOnClick(dataAttachmentData, data);
                // read TextMsg.handler.TextVisible(dataAttachmentDataContent)
                dataUiDataTextVisibleDataAttachmentDataContentNullable = TextMsg.handler.TextVisible(dataAttachmentDataContent);
                // read !data.isMultipleSelection()
                dataUserSelectedDataIsMultipleSelectionBooleanTrueDataIsMultipleSelection = !dataIsMultipleSelection;
            }
        // Runs when vh, adapter or the full-refresh bit changed, because timeVisible depends on
        // both the adapter and the view holder.
        if ((dirtyFlags & 0x1cL) != 0) {



                // With no adapter, timeVisible stays false.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    AdapterTimeVisibleVhBooleanFalseAdapterTimeVisibleVh = adapter.timeVisible(vh);
                }
            // The divider view mboundView1 receives the negation. For example, timeVisible(vh)
            // true gives false, and a null adapter gives true.
            AdapterTimeVisibleVhBooleanFalseAdapterTimeVisibleVh = !AdapterTimeVisibleVhBooleanFalseAdapterTimeVisibleVh;
            // Name and avatar depend only on the adapter, so a change to vh alone (bit 0x4) skips
            // re-reading them.
            if((dirtyFlags & 0x18L) != 0) {
                    // A null adapter leaves the name null, so TextUtils.isEmpty is true and the
                    // name-visible flag becomes false.
                    if (adapter != null) {
                        // read adapter.getShowingMyName()
                        adapterShowingMyName = adapter.getShowingMyName();
                        // read adapter.getMyAvatar()
                        adapterGetMyAvatar = adapter.getMyAvatar();
                    }


                    // read !TextUtils.isEmpty(adapter.getShowingMyName())
                    AdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyNameBooleanFalseAdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyName = !(android.text.TextUtils.isEmpty(adapterShowingMyName));
                }
            }

        // Pushes the message-derived values read above into the views.
        if ((dirtyFlags & 0x12L) != 0) {

            // The checked state is set here, while the inverse listener installed on the
            // full-refresh pass carries user toggles back into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            // The handler's TextVisible result goes straight into setVisibility, so it has to be
            // one of View's visibility constants.
            this.contentMsg.setVisibility(dataUiDataTextVisibleDataAttachmentDataContentNullable);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataUiDataGetQuestionMsgIconData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataAttachmentDataTime);
            // mboundView4 receives the opposite boolean from the one the checkbox receives.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataUserSelectedDataIsMultipleSelectionBooleanTrueDataIsMultipleSelection);
            // The card's click label comes from the handler, computed from the attachment_type
            // value and the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, dataUiDataGetStringOnClickDataAttachmentData);
            {
                // The time header gets the same message so it can render the time from it.
                tvMsgTime.setData(data);
            }
        }
        // Listeners are installed only on a full refresh. They read mData when the event fires, so
        // later data changes need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            // With a null OnCheckedChangeListener, checkbox changes flow only into the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // The avatar include receives the static TextMsg.handler, the same handler the click
            // callbacks use.
            mboundView21.setHandler(TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener before being set, so the wrapper
            // sits between the card layout and mCallback112.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback112));

            // A long press on the message content goes through mCallback111 to
            // _internalCallbackOnLongClick.
            this.msgContentView.setOnLongClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the negated timeVisible value computed under the same mask.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, AdapterTimeVisibleVhBooleanFalseAdapterTimeVisibleVh);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter's avatar value and the adapter itself go to the avatar include, and the
            // adapter also goes to the time header.
            this.mboundView21.setData(adapterGetMyAvatar);
            this.mboundView21.setAdapter(adapter);
            tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            // The name view is shown only when the adapter's name is non-empty.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, AdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyNameBooleanFalseAdapterShowingMyNameInTextUtilsIsEmptyAdapterShowingMyName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The view holder is only forwarded to the time header; nothing else in this row uses
            // it directly.
            tvMsgTime.setVh(vh);
        }
        // Runs the children's pending bindings now, after their inputs were set above, so header
        // and avatar update in the same pass as this row.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // TextMsg.handler
        MsgHandler dataUiHandler = null;



        // TextMsg.handler is read at click time. Nothing happens if the handler or the message is
        // null; otherwise VisitingTimeClick receives the root context and the "appointmentId"
        // attachment.
        dataUiHandler = TextMsg.handler;

        boolean dataUiHandlerJavaLangObjectNull = false;
        dataUiHandlerJavaLangObjectNull = (dataUiHandler) != (null);
        if (dataUiHandlerJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataUiHandler.VisitingTimeClick(getRoot().getContext(), data.attachmentData("appointmentId"));
            }
        }
    }
    /**
     * The return value tells the view whether the long click was consumed: false when no handler
     * is set, otherwise whatever showRevokeMessage returns. The message is passed as is, even when
     * null.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataUiHandler = TextMsg.handler;
        // TextMsg.handler != null ? TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false
        return dataUiHandler != null ? dataUiHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
    // Instance Methods
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings so they follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
