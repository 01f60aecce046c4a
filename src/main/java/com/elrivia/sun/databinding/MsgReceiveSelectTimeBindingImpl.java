/*
 * Binds one received message row to a TextMsg, the BaseViewHolder that holds it and the
 * MessageAdapter, and pushes values into this layout's own views and into three included
 * sub-bindings (message time, avatar, name). Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. The checkbox writes its checked state back into
 * the message. A long click on the content and a click on one row route through TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveSelectTimeBindingImpl extends MsgReceiveSelectTimeBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Maps each host view index to the included layout it holds: slot 0 holds the time layout as
     * binding 13, slot 2 the avatar as 14, and slot 4 the name as 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // The 16 matches the binding slot count passed to mapBindings, so indices 0 to 15 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback164;
    /**
     * Both listeners are created once in the constructor with ids 1 and 2, and they forward to the
     * two _internalCallback methods below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into data.userSelected.
        // With no message bound, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            java.lang.Object dataJavaLangObjectNull = null;

            com.elrivia.sun.entity.im.TextMsg dataJavaLangObject = mData;
            // data != null
            boolean dataJavaLangObjectJavaLangObjectNull = false;

            dataJavaLangObjectJavaLangObjectNull = (dataJavaLangObject) != (dataJavaLangObjectNull);
            if (dataJavaLangObjectJavaLangObjectNull) {
                // data.setUserSelected(userSelected)
                dataJavaLangObject.setUserSelected(userSelected);
            }
        }
    };
    /**
     * Bit meanings: 0x1 name include, 0x2 avatar include, 0x4 time include, 0x8 data, 0x10 vh,
     * 0x20 adapter, 0x40 full invalidate. It starts as -1 (every bit set) until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array by binding index; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgReceiveSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields observed, one for each included binding; these are
        // the ids 0 to 2 that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            );
        // Clearing the tags removes the binding markers left in the layout so they are not
        // mistaken for user tags.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback165 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Sets the 0x40 bit so the first executeBindings refreshes everything and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40, not OR-ing it, replaces any pending bits, because 0x40 on its
                // own already passes every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the three included bindings still has
            // unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any variable id this layout does not declare, so the caller can
            // tell the variable was not accepted.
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

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value. The views themselves only change later, inside executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three included bindings are observed. A change of any other kind, or to an
        // unknown field, returns false and does not trigger a rebind.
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
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only an all-properties change on the include marks it dirty; a change to a single named
        // property is ignored.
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // binding then sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataAttachmentType = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataMultipleSelection = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataJavaLangObjectUserSelected = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int dataIconInt = 0;
        java.lang.String dataAttachmentDataContentInt = null;
        java.lang.String dataAttachmentDataContent = null;
        int dataJavaLangObjectContentStringContentvisible = 0;
        boolean dataMultipleSelectionNot = false;
        boolean timeVisible = false;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String adapterGetYourAvatarAdapterGetYourAvatar = null;
        java.lang.String dataAttachmentDataTimeDataTitleInt = null;
        boolean adapterTimeVisibleAdapterTimeVisible = false;
        boolean adapterJavaLangObjectDifferentDataContentJavaLangObjectDatetimeTextString = false;
        java.lang.String adapterGetCustomYourNickNameDataEmptyAdapterGetCustomYourNickNameData = null;

        // The 0x68 test (data, adapter or full) wraps the 0x48 test, so the message fields are
        // read only when data changed or everything is being refreshed.
        if ((dirtyFlags & 0x68L) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                if (data != null) {
                    // read data.multipleSelection
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData
                    dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                    // read data.attachmentData
                    dataAttachmentDataContent = data.attachmentData("content");
                    // read data.attachmentData
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.attachmentData
                    dataAttachmentDataTimeDataTitleInt = data.attachmentData("time");
                    // read data.userSelected
                    dataJavaLangObjectUserSelected = data.isUserSelected();
                }
                // read com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data)
                dataIconInt = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
                // read !data.multipleSelection
                dataMultipleSelectionNot = !dataMultipleSelection;
                // read TextMsg.handler.getStringOnClick(data.attachmentData("attachment_type"), data)
                dataAttachmentDataContentInt = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);

                // read com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(data.attachmentData("content"))
                dataJavaLangObjectContentStringContentvisible = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataAttachmentDataContent);
            }
        }
        // Mask 0x70 is vh, adapter or full, and 0x78 also adds data. Inside it, each value is
        // recomputed only under its own narrower mask.
        if (((dirtyFlags & 0x70L) != 0) || ((dirtyFlags & 0x78L) != 0)) {

                if (((dirtyFlags & 0x60L) != 0)) {

                        if (adapter != null) {
                            // read adapter.getYourAvatar()
                            adapterGetYourAvatarAdapterGetYourAvatar = adapter.getYourAvatar();
                        }
                }
                if (((dirtyFlags & 0x70L) != 0)) {

                        // With no adapter, timeVisible stays false and its negation makes
                        // timeVisible true. For example, adapter null or timeVisible(vh) false
                        // both give mboundView1 the value true.
                        if (adapter != null) {
                            // read adapter.timeVisible(vh)
                            adapterTimeVisibleAdapterTimeVisible = adapter.timeVisible(vh);
                        }


                        // read !adapter.timeVisible(vh)
                        timeVisible = !adapterTimeVisibleAdapterTimeVisible;
                }
                if (((dirtyFlags & 0x68L) != 0)) {

                        // With no adapter, or an empty nickname, the flag comes out false. For
                        // example, the nickname "" gives TextUtils.isEmpty true, so the name
                        // include's root is given false.
                        if (adapter != null) {
                            // read adapter.getCustomYourNickName(data)
                            adapterGetCustomYourNickNameDataEmptyAdapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
                        }

                        // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                        adapterJavaLangObjectDifferentDataContentJavaLangObjectDatetimeTextString = !android.text.TextUtils.isEmpty(adapterGetCustomYourNickNameDataEmptyAdapterGetCustomYourNickNameData);
                }
        }
        // Data-driven updates. The checkbox gets multipleSelection and mboundView12 gets its
        // negation, so exactly one of the two receives true.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataJavaLangObjectUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            this.contentMsg.setVisibility(dataJavaLangObjectContentStringContentvisible);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataIconInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentDataTimeDataTitleInt);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataMultipleSelectionNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, dataAttachmentDataContentInt);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        // The listeners are attached only when the 0x40 bit is set, which only invalidateAll sets,
        // so ordinary data changes do not re-register them.
        if ((dirtyFlags & 0x40L) != 0) {

            // A null first listener is passed and the inverse listener is the second, so checkbox
            // changes only write back into data.userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (null), checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click listener is passed through DotOnclickListener.getDotOnclickListener before
            // being set, whereas the long-click listener is set directly.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback165));
            this.msgContentView.setOnLongClickListener(mCallback164);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // The same adapter avatar string is passed as data to both the avatar include and the
            // name include.
            this.ivAvatar.setData(adapterGetYourAvatarAdapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatarAdapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, timeVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This uses the 0x68 mask because the flag depends on both the adapter and data,
            // through getCustomYourNickName(data).
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterJavaLangObjectDifferentDataContentJavaLangObjectDatetimeTextString);
        }
        // The included bindings are flushed last, after this pass has pushed their new adapter,
        // data and vh into them.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.showRevokeMessage(getRoot(). getContext(), data, msgContentView)
        boolean handlerShowRevokeMessageRootGetContextDataMsgContentViewInt = false;
        // getRoot()
        android.view.View root = getRoot();
        // getRoot(). getContext()
        android.content.Context rootGetContext = root.getContext();



        // Returns whatever showRevokeMessage returns, so the long click counts as handled only
        // when that returns true. With no handler it returns false and the long click is not
        // consumed. sourceId is not read, as only one long-click listener exists.
        handlerJavaLangObjectNull = (textMsgHandler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerShowRevokeMessageRootGetContextDataMsgContentViewInt = textMsgHandler.showRevokeMessage(rootGetContext, data, msgContentView);
            return handlerShowRevokeMessageRootGetContextDataMsgContentViewInt;
        }
        else {
            return false;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data.attachmentData("appointmentId")
        java.lang.String dataAttachmentDataAppointmentId = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // getRoot(). getContext()
        android.content.Context rootGetContext = null;
        // getRoot()
        android.view.View root = getRoot();

        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // Both data and TextMsg.handler must be non-null; otherwise the click does nothing. The
        // context is fetched only after both checks pass.
        if (dataJavaLangObjectNull) {

            handlerJavaLangObjectNull = (textMsgHandler) != (null);
            if (handlerJavaLangObjectNull) {

                // read data.attachmentData("appointmentId")
                dataAttachmentDataAppointmentId = data.attachmentData("appointmentId");

                // read getRoot(). getContext()
                rootGetContext = root.getContext();

                // Passes the message's appointmentId attachment, which may itself be null,
                // together with the root view's context.
                textMsgHandler.VisitingTimeClick(rootGetContext, dataAttachmentDataAppointmentId);
            }
        }
    }
}
