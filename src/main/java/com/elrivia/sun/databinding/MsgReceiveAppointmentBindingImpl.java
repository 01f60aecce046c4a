/*
 * Fills the received-appointment row from a TextMsg, the MessageAdapter and a BaseViewHolder, and
 * wires the row's long-click, click and checkbox events. Each setter sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the instance lock
 * and computes only the values whose inputs changed. It pushes them into the views and the three
 * included bindings (time, avatar, name), then runs those children's own pending bindings.
 * Appointment text comes from data.attachmentData keys, checkbox ticks flow back into the message,
 * and clicks go through the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAppointmentBindingImpl extends MsgReceiveAppointmentBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. The root's include sits in slot 11, and the RelativeLayout in
        // slot 2 holds the avatar and name includes in slots 12 and 13. With no id map, every
        // other view is found through its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {12, 13},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar, com.elrivia.sun.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @Nullable
    private final View.OnLongClickListener mCallback483;
    @Nullable
    private final View.OnClickListener mCallback484;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Two-way path for the checkbox: when the user toggles it, the checked state is copied into
     * data.userSelected; with no message bound the change is dropped.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelectedGet = checkbox.isChecked();
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(userSelectedGet);
            }
        }
    };
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x20. Bits: 0x1
     * name include changed, 0x2 avatar include changed, 0x4 data, 0x8 vh, 0x10 adapter, 0x20 full
     * refresh; 0x40 and 0x80 record which system-assistant branch was taken.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

    public MsgReceiveAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches tvName and slot 1 watches ivAvatar, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[1]
            , (TextView) bindings[4]
            , (IncludeYourAvatarBinding) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (IncludeYourNameBinding) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMsg2.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback483 = new LongClickCallback(this, 1);
        mCallback484 = new ClickCallback(this, 2);
        // Schedules the first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x34, 0x24, 0x30, 0x28),
                // so the next pass recomputes and rewrites everything and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include, so the row counts as
            // pending if any part of it is still waiting.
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
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings instead of running it immediately, so several setter calls made close
        // together can share one pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass works from one set of values even if
        // a setter replaces a field meanwhile.
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean adapterIsSystemAssistantData = false;
        String strAttachmentDataDesc = null;
        boolean dataIsMultipleSelection = false;
        String strAttachmentDataName = null;
        String strAttachmentDataRemark = null;
        int appointmentIcon = 0;
        boolean dataIsNotMultipleSelection = false;
        int contentMsgVisibility = 0;
        String strAttachmentDataContent = null;
        float bodyAlpha = 0.0f;
        boolean dataIsUserSelected = false;
        boolean strAttachmentDataRemarkNotEmpty = false;
        String adapterYourAvatar = null;

        // Derived values depend on data, adapter or a full refresh (0x4 | 0x10 | 0x20 = 0x34).
        // Example: setData alone leaves dirtyFlags at 0x4, so this block and the data-only block
        // below run, while the avatar lookup guarded by 0x30 is skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                String strAttachmentDataAppointmentType = null;
                // With no message every string stays null and both flags stay false, so the
                // checkbox and the remark are given false visibility flags and view 10 is given
                // true.
                if (data != null) {
                    strAttachmentDataDesc = data.attachmentData("desc");
                    dataIsMultipleSelection = data.isMultipleSelection();
                    strAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                    strAttachmentDataContent = data.attachmentData("content");
                    strAttachmentDataName = data.attachmentData("name");
                    strAttachmentDataRemark = data.attachmentData("remark");
                    dataIsUserSelected = data.isUserSelected();
                }
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
                // These two helpers are called even when data is null, in which case they receive
                // null.
                appointmentIcon = MsgHandler.getAppointmentIcon(strAttachmentDataAppointmentType);
                contentMsgVisibility = TextMsg.handler.TextVisible(strAttachmentDataContent);
                // A null or empty remark gives tvMsg2 a false visibility flag.
                strAttachmentDataRemarkNotEmpty = !TextUtils.isEmpty(strAttachmentDataRemark);
            }
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                adapterYourAvatar = adapter.getYourAvatar();
            }
            // Runs whenever data or adapter changes, because the result depends on both. Without
            // an adapter the flag stays false and the body alpha is 1.
            if (adapter != null) {
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            dirtyFlags |= adapterIsSystemAssistantData ? 0x80L : 0x40L;
            // messages from the system assistant are shown dimmed
            bodyAlpha = adapterIsSystemAssistantData ? 0.6f : 1f;
        }
        // setAlpha exists only from API 11, hence the build check.
        if ((dirtyFlags & 0x34L) != 0 && getBuildSdkInt() >= 11) {
            this.body.setAlpha(bodyAlpha);
        }
        // Listeners and the static handler are attached only on a full refresh. The callbacks read
        // mData when they fire, so later data changes need no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback483);
            // The checked-change listener is null; only the inverse listener is attached, keeping
            // the message's selection in step with the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // The click listener for view 5 is wrapped by DotOnclickListener before it is
            // attached.
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback484));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            // The checkbox gets the multiple-selection flag, and view 10 below gets its negation.
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, strAttachmentDataContent);
            this.contentMsg.setVisibility(contentMsgVisibility);
            this.ivAvatar.setHandler(data);
            ViewBindingAdapters.background(this.ivRecord, appointmentIcon);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView10, dataIsNotMultipleSelection);
            TextViewBindingAdapter.setText(this.mboundView7, strAttachmentDataName);
            TextViewBindingAdapter.setText(this.mboundView8, strAttachmentDataDesc);
            TextViewBindingAdapter.setText(this.tvMsg2, strAttachmentDataRemark);
            ViewBindingAdapters.visibility(this.tvMsg2, strAttachmentDataRemarkNotEmpty);
            this.tvName.setHandler(data);
        }
        // The avatar and name includes both receive adapter.getYourAvatar(), which is recomputed
        // only when the adapter changes or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // Only the time include uses vh, so it is refreshed on 0x8 or 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Runs each include's pending work now, so the children finish in the same pass as this
        // row.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(ivAvatar);
        ViewDataBinding.executeBindingsOn(tvName);
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        TextMsg data = mData;
        MsgHandler msgHandler = TextMsg.handler;
        // Returns the handler's result, so true consumes the long press. With no handler it
        // returns false and the press is not consumed. The body view is passed along with the
        // current message.
        return msgHandler != null ? msgHandler.showRevokeMessage(this.getRoot().getContext(), data, body) : false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TextMsg data = mData;
        // Does nothing without a handler; otherwise it passes the current message, which is null
        // if none is bound, to showAppointmentType.
        MsgHandler msgHandler = TextMsg.handler;
        if (msgHandler != null) {
            msgHandler.showAppointmentType(getRoot().getContext(), data);
        }
    }
}
