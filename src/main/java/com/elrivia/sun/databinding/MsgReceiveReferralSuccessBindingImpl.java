/*
 * Binds a received referral-success chat message to its row layout. A TextMsg, the row's view
 * holder and the MessageAdapter are stored by their setters, and each setter sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later applies only the view updates whose
 * bits are set. Three included layouts (message time, avatar, name) are tracked as observed child
 * bindings and get data, adapter, handler and view holder before their own pending bindings run.
 * The checkbox writes the user's selection back into the TextMsg, and a long press on the message
 * body goes to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;

/**
 * Implements LongClickListener so the LongClickCallback built in the constructor can call back
 * into _internalCallbackOnLongClick.
 */
public class MsgReceiveReferralSuccessBindingImpl extends MsgReceiveReferralSuccessBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots, 0 to 16; index 1 hosts the time include at slot 13,
        // and index 3 hosts the avatar and name includes at slots 14 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {14, 15},
                new int[]{R.layout.include_your_avatar, R.layout.include_your_name});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status view has an id but no expression, so it is only looked up, placed in slot 16
        // and passed to the superclass.
        sViewsWithIds.put(R.id.status, 16);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Long-click listener for msgContentView, created once in the constructor and attached only on
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback146;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into data.userSelected, the
        // reverse of the setChecked call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data is not null
            boolean dataNotNull = (data) != (null);
            // With no TextMsg bound, the toggle is dropped rather than stored anywhere.
            if (dataNotNull) {
                data.setUserSelected(dataUserSelected);
            }
        }
    };
    // End Inverse Binding Event Handlers

    // 0x1 tvName, 0x2 ivAvatar, 0x4 tvMsgTime, 0x8 data, 0x10 vh, 0x20 adapter, 0x40 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 17-slot array using sIncludes and
     * sViewsWithIds before the private constructor casts each slot.
     */
    public MsgReceiveReferralSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgReceiveReferralSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: tvName, ivAvatar and tvMsgTime, numbered 0,
        // 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback146 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x48, 0x70, 0x60, 0x50, 0x40), so a
                // full rebind runs every block; plain assignment drops the narrower bits it
                // already covers.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated too.
        tvMsgTime.invalidateAll();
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
        // Pending work in any included binding counts as pending for this row.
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
        // Ids 24, 133 and 3 are the same ids the setters pass to notifyPropertyChanged for data,
        // vh and adapter; any other id returns false so the caller knows the variable is not part
        // of this layout.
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
        // Stores the message, marks bit 0x8 and schedules a rebind; views change only when
        // executeBindings runs, not inside this call.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x10 only affects the time include's view holder and the visibility of mboundView2.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x20 refreshes the avatar value and adapter given to all three includes, plus the
        // time-visibility check.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Includes are separate bindings, so each is handed the owner here.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the superclass (0 tvName, 1 ivAvatar, 2
        // tvMsgTime); an unknown id returns false and sets no flag.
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
        // Only a whole-object change (BR._all) marks the bit, and a single-field change returns
        // false. These bits make hasPendingBindings true, while the include's own views are
        // refreshed by executeBindingsOn.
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataMessage = null;
        java.lang.String dataPatientName = null;
        java.lang.String dataContent = null;
        java.lang.String dataRecordName = null;
        java.lang.String dataMessageTitle = null;
        java.lang.String dataPatientAvatar = null;
        android.view.View.OnClickListener recordDetailListener = null;
        boolean dataMultipleSelection = false;
        boolean dataUserSelected = false;
        boolean notMultipleSelection = false;
        boolean messageNotEmpty = false;
        boolean contentNotEmpty = false;
        java.lang.String AdapterYourAvatar = null;
        boolean timeHidden = false;

        // 0x48 means data or full rebind. With data null, every string stays null and both flags
        // stay false, so the checkbox gets setChecked(false) and visibility(false) while
        // mboundView12 gets visibility(true).
        if ((dirtyFlags & 0x48L) != 0) {
            if (data != null) {
                // The message and message_title keys go through attachmentEquiteData, while the
                // other four keys use attachmentData.
                dataMessage = data.attachmentEquiteData("message");
                dataMultipleSelection = data.isMultipleSelection();
                dataPatientName = data.attachmentData("patient_name");
                dataRecordName = data.attachmentData("record_name");
                dataContent = data.attachmentData("content");
                dataPatientAvatar = data.attachmentData("patient_avatar");
                dataMessageTitle = data.attachmentEquiteData("message_title");
                dataUserSelected = data.isUserSelected();
            }
            // The record-detail listener is built on every data change, even with data null, from
            // the shared static handler and this row's context.
            recordDetailListener = com.elrivia.sun.entity.im.TextMsg.handler.showRecordDetail(getRoot().getContext(), data);
            // TextUtils.isEmpty is true for null and for "", so a missing or empty message gives
            // both mboundView7 and mboundView8 visibility(false).
            messageNotEmpty = !android.text.TextUtils.isEmpty(dataMessage);
            notMultipleSelection = !dataMultipleSelection;
            contentNotEmpty = !android.text.TextUtils.isEmpty(dataContent);
        }
        // 0x70 means vh, adapter or full rebind, the inputs of timeVisible(vh). Example: after
        // only setVh, dirtyFlags is 0x10, so the 0x48 and 0x60 blocks are skipped and only this
        // block, tvMsgTime.setVh and mboundView2's visibility run.
        if ((dirtyFlags & 0x70L) != 0) {
            // The avatar value is read only when the adapter or a full rebind is dirty; when only
            // vh changed it stays null, and it is applied only in the 0x60 block, which is skipped
            // then too.
            if ((dirtyFlags & 0x60L) != 0 && adapter != null) {
                // read adapter.yourAvatar
                AdapterYourAvatar = adapter.getYourAvatar();
            }
            boolean AdapterTimeVisibleVh = false;
            // Without an adapter the time counts as not visible, so timeHidden is true and
            // mboundView2 gets visibility(true).
            if (adapter != null) {
                AdapterTimeVisibleVh = adapter.timeVisible(vh);
            }
            // mboundView2 is shown only while the message time is hidden
            timeHidden = !AdapterTimeVisibleVh;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox and mboundView12 take opposite visibility values from
            // isMultipleSelection.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContent);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.contentMsg, contentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataRecordName);
                this.ivAvatar.setHandler(data);
            // The patient avatar URL is loaded with a drawable from a fixed resource id as the
            // fallback image.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataPatientAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231783));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, notMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataMessage);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, messageNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataMessageTitle);
            // The title view's visibility follows the message text, not the title, so a title with
            // an empty message gets visibility(false).
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, messageNotEmpty);
            // The listener from showRecordDetail is wrapped before it is set, so a click on the
            // body goes to the listener built for the current data.
            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(recordDetailListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataPatientName);
                // Includes get the raw TextMsg; their own views update when executeBindingsOn runs
                // at the end.
                this.tvMsgTime.setData(data);
                this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the static handler depend on no variable, so they are set only on a
            // full rebind: the inverse listener reports checkbox toggles, and the long-click
            // callback routes to _internalCallbackOnLongClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
                this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback146);
                this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.ivAvatar.setAdapter(adapter);
                // The same adapter avatar value goes to both the avatar include and the name
                // include.
                this.ivAvatar.setData(AdapterYourAvatar);
                this.tvMsgTime.setAdapter(adapter);
                this.tvName.setAdapter(adapter);
                this.tvName.setData(AdapterYourAvatar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, timeHidden);
        }
        // Runs each include's pending bindings now, after it received its new values above, so the
        // includes are current within the same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.handler
        MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data.handler != null
        boolean dataHandlerNotNull = (dataHandler) != (null);
        // sourceId is not checked because this row has one long-click callback (id 1). The
        // handler's result decides whether the long press is consumed; with no handler, false is
        // returned and the press is not consumed.
        if (dataHandlerNotNull) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return false;
    }
}
