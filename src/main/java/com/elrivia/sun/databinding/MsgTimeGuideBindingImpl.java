/*
 * Fills the msg_time_guide layout from a TextMsg, a MessageAdapter and a view holder, and drives
 * three included bindings for the time header, avatar and name. executeBindings reads the title,
 * URL, appointment type, contact tip and selection state from the message, and builds click
 * listeners through the static TextMsg.handler. The appointment type decides which block is
 * visible: with a type, the body with its tips and save-contact row; without one, mboundView9. The
 * checkbox binds both ways, so user toggles are written back to the message. Child bindings are
 * invalidated, given the lifecycle owner and executed together with this binding, and their own
 * changes set bits 0x1 and 0x2.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;

public class MsgTimeGuideBindingImpl extends MsgTimeGuideBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots. Root view 0 includes include_msg_time at slot 13, and view 2
        // includes the avatar and name layouts at slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {14, 15},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar,
                com.elrivia.sun.R.layout.include_your_name});
        // Every bound view is found through its tag, so no id-only views are registered.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * These long-click callbacks carry source ids 1 and 2, and both are routed into
     * _internalCallbackOnLongClick.
     */
    @Nullable
    private final View.OnLongClickListener mCallback37;
    @Nullable
    private final View.OnLongClickListener mCallback38;
        int _talking_data_codeless_plugin_modified;
    /**
     * executeBindings attaches this listener to the checkbox. On each change it copies the checked
     * state into data.userSelected, and if data is null the change is dropped.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checkboxCheckedBoolean = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg Data = mData;
            if (Data != null) {
                Data.setUserSelected(checkboxCheckedBoolean);
            }
        }
    };

    public MsgTimeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgTimeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the observed tvName and ivAvatar child bindings, which are
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        // The time-header include uses slot 13 and is registered as contained, like the other two
        // includes.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 tell the shared callback which view was long-pressed.
        mCallback37 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback38 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The children are invalidated too, so a full
                // pass also rebuilds them completely.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending as well.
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
        // 24, 133 and 3 are the ids for data, vh and adapter. Any other id returns false and
        // changes nothing.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The 0x8 bit only affects mboundView0.setVh, through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tvName and 1 is ivAvatar, matching the flag mapping at the end.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty, and any other field id returns false. No
            // mask in executeBindings includes 0x1 or 0x2, so these bits only cause a pass whose
            // effect comes from the executeBindingsOn calls.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataAddToContactTip = null;
        java.lang.String dataAttachmentDataUrl = null;
        boolean dataIsMultipleSelection = false;
        boolean dataUserSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataAttachmentData = null;
        java.lang.String dataAttachmentDataAppointmentType = null;
        java.lang.String contactTipTitle = null;
        boolean notMultipleSelection = false;
        boolean appointmentTypeEmpty = false;
        boolean appointmentTypeVideo = false;
        android.view.View.OnClickListener saveAddressBookListener = null;
        android.view.View.OnClickListener clickGuideListener = null;
        int titleVisibility = 0;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterYourAvatar = null;

        // 0x24 means data changed or everything was invalidated. Every value that depends on the
        // message is computed here.
        if ((dirtyFlags & 0x24L) != 0) {
                // With null data the locals keep their defaults: no multiple selection, null
                // strings and not selected.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("appointment_type")
                    dataAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                    // read data.getAddToContactTip()
                    dataAddToContactTip = data.getAddToContactTip();
                    // read data.attachmentData("url")
                    dataAttachmentDataUrl = data.attachmentData("url");
                    // read data.attachmentData("title")
                    dataAttachmentData = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                }

                // read !data.isMultipleSelection()
                notMultipleSelection = !dataIsMultipleSelection;
                // read TextUtils.isEmpty(data.attachmentData("appointment_type"))
                appointmentTypeEmpty = android.text.TextUtils.isEmpty(dataAttachmentDataAppointmentType);
                // read "VIDEO".equals(data.attachmentData("appointment_type"))
                appointmentTypeVideo = ("VIDEO").equals(dataAttachmentDataAppointmentType);
                // read TextMsg.handler.saveAddressBook(data.attachmentData("url"), data.attachmentData("appointment_type"))
                saveAddressBookListener = TextMsg.handler.saveAddressBook(dataAttachmentDataUrl, dataAttachmentDataAppointmentType);
                // read TextMsg.handler.TextVisible(data.attachmentData("title"))
                titleVisibility = TextMsg.handler.TextVisible(dataAttachmentData);
                // read TextMsg.handler.clickGuide(data.attachmentData("url"), data.attachmentData("title"))
                clickGuideListener = TextMsg.handler.clickGuide(dataAttachmentDataUrl, dataAttachmentData);

                if(appointmentTypeVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // "VIDEO" selects the first fixed title, and any other type, including null,
                // selects the second.
                contactTipTitle = appointmentTypeVideo ? ("2. 避免错过医生视频") : ("2. 避免错过医生电话");
        }

        // 0x30 means adapter changed or everything was invalidated. yourAvatar is later passed to
        // both the avatar and name children.
        if ((dirtyFlags & 0x30L) != 0) {
            if(adapter != null) {
                // read adapter.yourAvatar
                adapterYourAvatar = adapter.getYourAvatar();
            }
        }

        // These bindings do not depend on any variable, so they are set only on full invalidation.
        // The callbacks read mData when the event happens, not when they are attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback37);
            // The first listener is null, so only the inverse listener is attached and the
            // checkbox writes back to data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.mboundView9.setOnLongClickListener(mCallback38);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // body shows only when the appointment type is non-empty, and mboundView9 shows in the
            // opposite case, so exactly one of them is visible.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.body, !appointmentTypeEmpty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The title fills both contentMsg and mboundView10, and both take the same visibility
            // from TextVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentData);
            this.contentMsg.setVisibility(titleVisibility);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataAttachmentData);
            this.mboundView10.setVisibility(titleVisibility);
            // mboundView11 and mboundView5 share the guide-click listener, while mboundView8 gets
            // the save-contact listener.
            this.mboundView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(clickGuideListener));
            // mboundView12 is shown only outside multiple selection, the opposite of the checkbox.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, notMultipleSelection);
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(clickGuideListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contactTipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAddToContactTip);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(saveAddressBookListener));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, appointmentTypeEmpty);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // 0x28 means vh changed or everything was invalidated, and only the time header uses the
        // view holder.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVh(vh);
        }
        // The children run at the end of every pass, including passes triggered only by bits 0x1
        // or 0x2.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elrivia.sun.entity.im.TextMsg data = mData;
                MsgHandler handler = TextMsg.handler;
                // read TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body)
                return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
            }
            case 2: {
                com.elrivia.sun.entity.im.TextMsg data = mData;
                MsgHandler handler = TextMsg.handler;
                // read TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body)
                return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
            }
        }
        return false;
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll then replaces that
     * with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): data
        flag 3 (0x8L): vh
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
