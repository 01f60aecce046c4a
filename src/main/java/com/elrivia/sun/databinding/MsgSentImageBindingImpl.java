/*
 * Binds one sent image message row to a TextMsg, a MessageAdapter and a BaseViewHolder, plus two
 * included layouts for the time header and the sender avatar. Each setter stores its value, sets
 * one dirty bit and requests a rebind. Later, executeBindings takes and clears those bits under
 * the object lock, updates only the views whose inputs changed, and then runs the included
 * bindings. Bit 0x8 means everything is stale, and it is what invalidateAll sets. The checkbox
 * writes its checked state back into the message, and clicks on the failure icon and long clicks
 * on the body are routed through TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both listener interfaces so the ClickCallback and LongClickCallback objects built in
 * the constructor can call back into this instance with their source id.
 */
public class MsgSentImageBindingImpl extends MsgSentImageBinding  implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; the view in slot 0 hosts
        // include_msg_time, bound into slot 9, and the view in slot 3 hosts include_my_avatar,
        // bound into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3,
            new String[] {"include_my_avatar"},
            new int[] {10},
            new int[] {R.layout.include_my_avatar});
        // The content view has no binding expression, so it is found by its id and stored in slot
        // 11, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 11);
    }
    int _talking_data_codeless_plugin_modified;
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
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback135;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into data.userSelected so
        // the model follows the user's tap; with no message bound the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setUserSelected(userSelected)
            com.elrivia.sun.entity.im.TextMsg data = mData;
            dataJavaLangObjectNull = (data != null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(userSelected);
            }
        }
    };

    public MsgSentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array indexed by the same
        // slots used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgSentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers this as the containing binding, so rebind requests from the included layout go
        // through this one.
        setContainedBinding(this.mboundView0);;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[10];
        setContainedBinding(this.mboundView31);;
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Source ids 1 and 2 are handed back to the _internalCallback methods; mCallback134 goes
        // on the failure icon and mCallback135 on the body, both attached during the first full
        // binding.
        mCallback135 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Marks everything stale so the first executeBindings sets every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x8 alone matches every mask in
                // executeBindings (0xd, 0x9, 0xc, 0xa), so this one bit forces a full rebind and
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with no dirty bits of its own can still have pending work in an included layout.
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
        // 24, 133 and 3 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false without touching any state, and a value of the wrong type fails at the
        // cast.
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
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // value; requestRebind schedules that pass rather than running it here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2 only matches the 0xa block, so a new view holder just reaches the time
            // header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 drives the name, avatar and preview-click work in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings are given the same owner as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable fields are
        // registered and there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean dataMultipleSelection = false;
        boolean dataSending = false;
        String dataMessageStatusTextResult = null;
        String dataShowingMyName = null;
        String dataMyAvatar = null;
        View.OnClickListener adapterPreviewImageDataTrue = null;
        boolean notDataMultipleSelection = false;
        String dataMediaImage = null;
        boolean dataUserSelected = false;
        boolean dataFailed = false;
        boolean hasShowingMyName = false;

        // Bits are 0x1 data, 0x2 vh, 0x4 adapter and 0x8 all. 0xd means data, adapter or full; 0x9
        // means data or full; 0xc means adapter or full; 0xa means vh or full. For example, after
        // setAdapter alone the flags are 0x4, so the 0xd and 0xc blocks run and the 0x9 message
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                String dataMessageStatus = null;
                // With no message every flag stays false and the image and status stay null, so
                // the row is bound as not selecting, not sending and not failed.
                if (data != null) {
                    dataMultipleSelection = data.isMultipleSelection();
                    dataSending = data.isSending();
                    dataMessageStatus = data.getMessageStatus();
                    dataMediaImage = data.getMediaImage();
                    dataUserSelected = data.isUserSelected();
                    dataFailed = data.isFailed();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataSending) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !data.multipleSelection
                notDataMultipleSelection = !dataMultipleSelection;
                // read TextMsg.handler.statusText(data.messageStatus)
                dataMessageStatusTextResult = TextMsg.handler.statusText(dataMessageStatus);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    // read adapter.showingMyName
                    dataShowingMyName = adapter.getShowingMyName();
                    // read adapter.myAvatar
                    dataMyAvatar = adapter.getMyAvatar();
                }
                // read !TextUtils.isEmpty(adapter.showingMyName)
                hasShowingMyName = !TextUtils.isEmpty(dataShowingMyName);
            }
            // The preview listener depends on both data and adapter, so it is rebuilt when either
            // changes; with no adapter, the wrapped listener passed to body is built from null.
            if (adapter != null) {
                // read adapter.previewImage(data, true)
                adapterPreviewImageDataTrue = adapter.previewImage(data, true);
            }
        }
        // read (data.sending) || (data.failed)
        boolean dataSendingDataFailed = (dirtyFlags & 0x9L) != 0 ? (dataSending ? true : dataFailed) : false;
        if ((dirtyFlags & 0xdL) != 0) {
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapterPreviewImageDataTrue));
        }
        // These listeners and the handler never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback135);
            // Only the inverse listener is installed, so checkbox toggles reach data.userSelected
            // without a separate change listener.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(TextMsg.handler);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback134));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox gets the multiple-selection flag and mboundView2 gets its negation, so
            // exactly one of them is passed true.
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.mboundView0.setData(data);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, notDataMultipleSelection);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataFailed);
            // The media image is loaded into mboundView7, with a fixed drawable also passed,
            // fetched through AppCompatResources for the view's context.
            ViewUtils.ViewBindingAdapters.loadImage(this.mboundView7, dataMediaImage, AppCompatResources.getDrawable(mboundView7.getContext(), 2131232588));
            TextViewBindingAdapter.setText(this.mboundView8, dataMessageStatusTextResult);
            ViewUtils.ViewBindingAdapters.visibility2(this.mboundView8, dataSendingDataFailed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setAdapter(adapter);
            // The avatar binding receives the adapter's avatar string as its data.
            this.mboundView31.setData(dataMyAvatar);
            TextViewBindingAdapter.setText(this.tvName, dataShowingMyName);
            ViewUtils.ViewBindingAdapters.visibility(this.tvName, hasShowingMyName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // The included bindings run after their variables are set above, so they bind in the same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;


        // Fired from the failure icon. sourceId is not checked because this is the only click
        // callback here. Nothing happens unless both a message and TextMsg.handler are present,
        // and the resend request carries the message id.
        dataJavaLangObjectNull = (data != null);
        if (dataJavaLangObjectNull) {


            // data.msgId
            java.lang.String dataMsgId = null;
            // data.msgId
            dataMsgId = data.getMsgId();
            // com.elrivia.sun.entity.im.TextMsg.handler != null
            boolean comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = false;
            // com.elrivia.sun.entity.im.TextMsg.handler
            com.elrivia.sun.entity.im.MsgHandler comDoctorSunEntityImTextMsgHandler = null;


            comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
            if (comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull) {


                // com.elrivia.sun.entity.im.TextMsg.handler
                comDoctorSunEntityImTextMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // com.elrivia.sun.entity.im.TextMsg.handler.onResendClick(getRoot().getContext(), data.msgId)
                comDoctorSunEntityImTextMsgHandler.onResendClick(getRoot().getContext(), dataMsgId);
            }
        }
    }
    /**
     * A long click on the body asks TextMsg.handler to show the revoke option for the message, and
     * data is passed on even if it is null. The returned boolean marks the event as consumed, so
     * with no handler the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;


        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = false;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler comDoctorSunEntityImTextMsgHandler = null;
        // com.elrivia.sun.entity.im.TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean comDoctorSunEntityImTextMsgHandlerShowRevokeMessageGetRootGetContextDataBody = false;

        comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull) {


            // com.elrivia.sun.entity.im.TextMsg.handler
            comDoctorSunEntityImTextMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
            // com.elrivia.sun.entity.im.TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body)
            comDoctorSunEntityImTextMsgHandlerShowRevokeMessageGetRootGetContextDataBody = comDoctorSunEntityImTextMsgHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return comDoctorSunEntityImTextMsgHandlerShowRevokeMessageGetRootGetContextDataBody;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
