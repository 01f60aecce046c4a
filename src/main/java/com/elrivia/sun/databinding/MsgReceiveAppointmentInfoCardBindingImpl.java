/*
 * Binds a received appointment-info chat card. A TextMsg's attachment fields become labelled
 * texts, its selection flags drive the checkbox and the divider, and a MessageAdapter supplies the
 * avatar, body alpha and text colours. Setters store a variable, set a dirty bit and request a
 * rebind; executeBindings later takes and clears the bits and reapplies only the view groups whose
 * mask matches, then runs the three included bindings (time, avatar, name). The bits are 0x1 name
 * include, 0x2 avatar include, 0x4 data, 0x8 adapter, 0x10 vh and 0x20 full refresh. The checkbox
 * writes back to data.userSelected, and a long click on the body is passed to the static
 * TextMsg.handler's showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

/**
 * Implements the long-click listener interface so the body's long-click callback arrives in
 * _internalCallbackOnLongClick.
 */
public class MsgReceiveAppointmentInfoCardBindingImpl extends MsgReceiveAppointmentInfoCardBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots: containers 0, 1 and 3 each hold one include, and those include
        // bindings land in slots 14, 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {15},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {16},
            new int[] {R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The time include from slot 14; invalidateAll, hasPendingBindings and executeBindings call it
     * without a null check, so the layout must supply it.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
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
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback147;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies that state into the bound
        // message; with no message bound, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected((checkbox.isChecked()))
            boolean sumData = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;

            if ((data) != (null)) {
                dataJavaLangObjectNull = true;
            }
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (sumData)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 17 slots using the include table, then hands the slot array to
     * the private constructor.
     */
    public MsgReceiveAppointmentInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAppointmentInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is tvName and id 1 is ivAvatar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[15]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[16]
            );
        // Each captured view has its tag cleared once the view has been taken from its slot.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14];
        // Registers the time include as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The long-click callback created next carries source id 1, which reaches
        // _internalCallbackOnLongClick as sourceId.
        setRootTag(root);
        // listeners
        mCallback147 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Must run after every field is assigned, because invalidateAll calls into the time
        // include and the two inherited includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings contains it.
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
            // Pending if any own bit is set or if any of the three includes still has pending
            // work.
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // No view changes here; requestRebind schedules executeBindings, where bit 0x4 refreshes
        // every data-dependent view.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 refreshes the avatar, the adapter passed to the includes, the alpha and the
            // colours.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x10 only reaches the time include's vh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their own observations follow it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two includes are observed; any other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-binding change counts; a change to a single property of the name include
        // returns false.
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
        // The flags are read and cleared under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once so the whole pass works on one consistent set.
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        boolean isSystemAssistant = false;
        boolean clinicAddressVisible;
        boolean clinicAddressHintVisible;
        boolean multipleSelection;
        boolean dividerVisible;
        int mboundView11TextColor;
        int mboundView9TextColor;
        String appointmentTypeText;
        String recordInfo;
        int mboundView6TextColor;
        int mboundView7TextColor;
        String title;
        String recordName;
        float bodyAlpha;
        boolean userSelected;
        int mboundView12TextColor;
        int mboundView10TextColor;
        int mboundView5TextColor;
        String clinicAddressText;
        String createTimeText;
        String yourAvatar;

        // Mask 0x2c means data, adapter or full refresh; the colours and alpha depend on both the
        // message and the adapter.
        if ((dirtyFlags & 0x2cL) != 0) {
            // Example: after only setAdapter, dirtyFlags is 0x8; 0x8 & 0x2c is nonzero but 0x8 &
            // 0x24 is zero, so the else branch sets the texts to null, and they stay unapplied
            // because the 0x24 block below is skipped.
            if ((dirtyFlags & 0x24L) != 0) {
                String createTime;
                String clinicAddress;
                String appointmentType;
                if (data != null) {
                    // read data.multipleSelection
                    multipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("record_name")
                    recordName = data.attachmentData("record_name");
                    // read data.attachmentData("create_time")
                    createTime = data.attachmentData("create_time");
                    // read data.attachmentData("title")
                    title = data.attachmentData("title");
                    // read data.attachmentData("record_info")
                    recordInfo = data.attachmentData("record_info");
                    // read data.userSelected
                    userSelected = data.isUserSelected();
                    // read data.attachmentData("clinic_address")
                    clinicAddress = data.attachmentData("clinic_address");
                    // read data.attachmentData("appointment_type")
                    appointmentType = data.attachmentData("appointment_type");
                } else {
                    // With no message, the texts are null, the checkbox is unchecked and hidden,
                    // and the divider counts as visible because multipleSelection is false.
                    clinicAddress = null;
                    appointmentType = null;
                    title = null;
                    recordInfo = null;
                    userSelected = false;
                    multipleSelection = false;
                    recordName = null;
                    createTime = null;
                }

                // read !data.multipleSelection
                dividerVisible = !multipleSelection;
                // read "预约时间：" + data.attachmentData("create_time")
                createTimeText = "预约时间：" + createTime;
                // read "面询地址：" + data.attachmentData("clinic_address")
                clinicAddressText = "面询地址：" + clinicAddress;
                // The labels above are joined even to a null value, which Java turns into the
                // label followed by "null". TextUtils.isEmpty treats null and "" alike, so the
                // address row hides in both cases.
                boolean clinicAddressEmpty = TextUtils.isEmpty(clinicAddress);
                // read "预约类型：" + data.attachmentData("appointment_type")
                appointmentTypeText = "预约类型：" + appointmentType;
                // read !android.text.TextUtils.isEmpty(data.attachmentData("clinic_address"))
                clinicAddressVisible = !clinicAddressEmpty;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (clinicAddressVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // shown only with a clinic address and only when the user is not a doctor
                clinicAddressHintVisible = clinicAddressVisible && !UserSession.isDoctor();
            } else {
                clinicAddressVisible = false;
                appointmentTypeText = null;
                title = null;
                clinicAddressHintVisible = false;
                recordInfo = null;
                userSelected = false;
                multipleSelection = false;
                recordName = null;
                createTimeText = null;
                clinicAddressText = null;
                dividerVisible = false;
            }

            // read adapter.getYourAvatar()
            yourAvatar = (dirtyFlags & 0x28L) != 0 && adapter != null ? adapter.getYourAvatar() : null;
            // Alpha and the system-assistant state are read on any data, adapter or full refresh,
            // since the adapter decides them per message; with no adapter, alpha is 0 and
            // isSystemAssistant stays false.
            if (adapter != null) {
                // read adapter.handleSystemAssistantMsgBodyAlpha(data)
                bodyAlpha = adapter.handleSystemAssistantMsgBodyAlpha(data);
                // read adapter.isSystemAssistant(data)
                isSystemAssistant = adapter.isSystemAssistant(data);
            } else {
                bodyAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (isSystemAssistant) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            // Each of the seven text views gets one of the same two colour resources, chosen only
            // by isSystemAssistant.
            mboundView11TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView11, 2131099658)
                    : getColorFromResource(this.mboundView11, 2131099655);
            mboundView6TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView6, 2131099658)
                    : getColorFromResource(this.mboundView6, 2131099655);
            mboundView12TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView12, 2131099658)
                    : getColorFromResource(this.mboundView12, 2131099655);
            mboundView9TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView9, 2131099658)
                    : getColorFromResource(this.mboundView9, 2131099655);
            mboundView10TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView10, 2131099658)
                    : getColorFromResource(this.mboundView10, 2131099655);
            mboundView5TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView5, 2131099658)
                    : getColorFromResource(this.mboundView5, 2131099655);
            mboundView7TextColor = isSystemAssistant
                    ? getColorFromResource(this.mboundView7, 2131099658)
                    : getColorFromResource(this.mboundView7, 2131099655);
        } else {
            // Nothing that feeds the views is dirty; these defaults are never applied, because
            // every view-writing block below except the vh one is skipped.
            multipleSelection = false;
            mboundView7TextColor = 0;
            mboundView5TextColor = 0;
            bodyAlpha = 0.0f;
            mboundView10TextColor = 0;
            mboundView11TextColor = 0;
            mboundView6TextColor = 0;
            mboundView12TextColor = 0;
            mboundView9TextColor = 0;
            userSelected = false;
            createTimeText = null;
            clinicAddressText = null;
            appointmentTypeText = null;
            recordInfo = null;
            recordName = null;
            title = null;
            clinicAddressVisible = false;
            clinicAddressHintVisible = false;
            dividerVisible = false;
            yourAvatar = null;
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // setAlpha needs API 11, so below that the body alpha is not touched.
            if (getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAlpha);
            }
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // The listeners and the name include's message handler depend on no variable, so they are
        // set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback147);
            // There is no plain checked listener; the inverse listener pushes each toggle back
            // into data.userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            // The checkbox is shown only while the message is in multiple-selection mode.
            ViewBindingAdapters.visibility(this.checkbox, multipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            TextViewBindingAdapter.setText(this.mboundView10, createTimeText);
            TextViewBindingAdapter.setText(this.mboundView11, clinicAddressText);
            ViewBindingAdapters.visibility(this.mboundView11, clinicAddressVisible);
            // The hint row is computed from both the address and UserSession, so it can stay
            // hidden while the address row shows.
            ViewBindingAdapters.visibility(this.mboundView12, clinicAddressHintVisible);
            ViewBindingAdapters.visibility(this.mboundView13, dividerVisible);
            TextViewBindingAdapter.setText(this.mboundView6, title);
            TextViewBindingAdapter.setText(this.mboundView7, recordName);
            TextViewBindingAdapter.setText(this.mboundView8, recordInfo);
            TextViewBindingAdapter.setText(this.mboundView9, appointmentTypeText);
            this.tvName.setHandler(data);
        }
        // The avatar string and the adapter are passed to every include that takes them; they are
        // refreshed on an adapter change or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        // Mask 0x30 means vh or full refresh; only the time include uses the view holder.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setVh(vh);
        }
        // The children rebind after their variables are set above, so they see this pass's values;
        // the 0x1 and 0x2 bits lead only to these calls.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // body
        android.widget.FrameLayout longClickCallbackBody = body;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean dataHandlerShowRevokeMessageLongClickCallbackBodyBody = false;

        // A null static handler leaves the result false, so the long click is not consumed;
        // sourceId is not checked, since the shown code creates only one callback.
        dataHandlerJavaLangObjectNull = dataHandler != null;
        if (dataHandlerJavaLangObjectNull) {
            dataHandlerShowRevokeMessageLongClickCallbackBodyBody = dataHandler.showRevokeMessage(getRoot().getContext(), data, longClickCallbackBody);
        }
        return dataHandlerShowRevokeMessageLongClickCallbackBodyBody;
    }
}
