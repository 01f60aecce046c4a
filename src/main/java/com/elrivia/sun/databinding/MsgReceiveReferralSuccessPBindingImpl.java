/*
 * Binds one received referral-success chat row: a TextMsg (data), a MessageAdapter (adapter) and a
 * BaseViewHolder (vh) are pushed into the row's checkbox, text views and doctor image, and into
 * three included bindings for time, avatar and name. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots the flags, updates only the views whose
 * inputs changed, then runs the included bindings. Two paths flow back: the checkbox writes its
 * checked state through data.setUserSelected, and a long click on msgContentView goes to
 * TextMsg.handler.showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements LongClickListener so the LongClickCallback built in the constructor can route long
 * clicks back to _internalCallbackOnLongClick.
 */
public class MsgReceiveReferralSuccessPBindingImpl extends MsgReceiveReferralSuccessPBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    static {
        // 17 slots cover binding indices 0 to 16 in the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view (index 0) includes the time layout, stored in slot 13. View index 2 holds
        // the avatar and name includes in slots 14 and 15.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {14, 15},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar, com.elrivia.sun.R.layout.include_your_name});
        // content has no binding expression but is looked up by id into slot 16, which the private
        // constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.content, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback136;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on the checkbox only during a full rebind (flag 0x40). It pushes the view's
        // new checked state into whichever data is bound at that moment.
        @Override
        public void onChange() {
            // Inverse binding: checkbox checked state -> data.setUserSelected(...)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no data bound the change is dropped, so the checked state then lives only in
            // the view.
            dataJavaLangObjectNull = (data) != (null);
            // data.setUserSelected(callbackArg_0)
            if (dataJavaLangObjectNull) {

                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit layout: 0x1 tvName, 0x2 ivAvatar and 0x4 tvMsgTime for include changes; 0x8 data, 0x10
     * adapter and 0x20 vh for the variables; 0x40 for a full rebind. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public MsgReceiveReferralSuccessPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects tagged views, includes and id-mapped views into a
        // 17-element array, indexed as described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgReceiveReferralSuccessPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the three included bindings, matching
        // onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        // Stores this binding on the root so a later bind(root) can find it.
        setRootTag(root);
        // listeners
        mCallback136 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Runs last, after mCallback136 exists, because the first full pass installs that callback
        // on msgContentView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 rather than OR-ing it in. Every mask in executeBindings includes
                // 0x40, so all blocks run and any earlier bits are covered.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then each include. Any pending
            // work anywhere gives true.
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
        // Dispatches on the BR id. A wrongly typed value throws ClassCastException from the cast,
        // and an unknown id returns false without changing anything.
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Stores the value, marks bit 0x8 under the lock, tells observers of BR.data, and
        // schedules executeBindings. Several setter calls before that pass therefore collapse into
        // one update.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x10 drives the avatar URL, the include adapters and the time-visibility check.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x20 drives only tvMsgTime.setVh and the time-visibility check.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three includes are observed. Any other id returns false, so no rebind is
        // requested.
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a BR._all change marks the bit. That bit selects no block in executeBindings, but
        // the trailing executeBindingsOn calls still refresh the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so setter calls made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.elrivia.sun.entity.im.TextMsg data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // field com.elrivia.sun.ui.adapter.MessageAdapter adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // field com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;

        // data.attachmentEquiteData("message")
        java.lang.String dataAttachmentEquiteDataMessage = null;
        // data.isMultipleSelection()
        boolean dataIsMultipleSelection = false;
        java.lang.String dataContent = null;
        java.lang.String dataDoctorTitle = null;
        java.lang.String dataDoctorAvatar = null;
        // data.attachmentEquiteData("message_title")
        java.lang.String dataAttachmentEquiteDataMessageTitle = null;
        // data.isUserSelected()
        boolean dataIsUserSelected = false;
        java.lang.String dataDoctorName = null;
        java.lang.String dataHospitalName = null;
        // TextMsg.handler.chatDoctor(data)
        android.view.View.OnClickListener dataHandlerChatDoctorData = null;
        // !data.isMultipleSelection()
        boolean dataNotMultipleSelection = false;
        boolean dataContentNotEmpty = false;
        boolean dataMessageNotEmpty = false;
        // adapter.getYourAvatar()
        java.lang.String adapterYourAvatar = null;
        // !adapter.timeVisible(vh)
        boolean adapterTimeHidden = false;

        // Example: after only setData, dirtyFlags is 0x8. Then 0x8 & 0x48 is nonzero, so this
        // block runs, while 0x8 & 0x70 is 0, so the adapter block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            // With null data, every string stays null and every boolean false. Views then get null
            // text, and the checkbox and the multiple-selection flags are false.
            if (data != null) {
                dataAttachmentEquiteDataMessage = data.attachmentEquiteData("message");
                dataIsMultipleSelection = data.isMultipleSelection();
                dataContent = data.attachmentData("content");
                dataDoctorTitle = data.attachmentData("doctor_title");
                dataDoctorAvatar = data.attachmentData("doctor_avatar");
                dataAttachmentEquiteDataMessageTitle = data.attachmentEquiteData("message_title");
                dataIsUserSelected = data.isUserSelected();
                dataDoctorName = data.attachmentData("doctor_name");
                dataHospitalName = data.attachmentData("hospital_name");
            }
            // Called even when data is null, with null as the argument.
            dataHandlerChatDoctorData = TextMsg.handler.chatDoctor(data);
            boolean dataMessageEmpty = TextUtils.isEmpty(dataAttachmentEquiteDataMessage);
            boolean dataContentEmpty = TextUtils.isEmpty(dataContent);
            dataNotMultipleSelection = !dataIsMultipleSelection;
            dataContentNotEmpty = !dataContentEmpty;
            dataMessageNotEmpty = !dataMessageEmpty;
        }
        // Runs for adapter, vh or a full rebind, since timeVisible depends on both adapter and vh.
        if ((dirtyFlags & 0x70L) != 0) {
            // Example: a vh-only change (0x20) skips this fetch and the 0x50 block, so the
            // includes keep the avatar they already have.
            if ((dirtyFlags & 0x50L) != 0 && adapter != null) {
                adapterYourAvatar = adapter.getYourAvatar();
            }
            // A null adapter counts as time not visible, which makes adapterTimeHidden true.
            adapterTimeHidden = !(adapter != null ? adapter.timeVisible(vh) : false);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(checkbox, dataIsMultipleSelection);
            TextViewBindingAdapter.setText(contentMsg, dataContent);
            ViewBindingAdapters.visibility(contentMsg, dataContentNotEmpty);
            TextViewBindingAdapter.setText(ctMsg1, dataDoctorName);
            // ivAvatar and tvName receive the TextMsg itself as their handler variable.
            ivAvatar.setHandler(data);
            ViewBindingAdapters.loadImage(ivHead, dataDoctorAvatar,
                    AppCompatResources.getDrawable(ivHead.getContext(), 2131231783));
            ViewBindingAdapters.visibility(mboundView12, dataNotMultipleSelection);
            TextViewBindingAdapter.setText(mboundView6, dataAttachmentEquiteDataMessage);
            // Both the message view and the title view take their visibility from whether the
            // message is non-empty. The title's own emptiness is not checked.
            ViewBindingAdapters.visibility(mboundView6, dataMessageNotEmpty);
            TextViewBindingAdapter.setText(mboundView7, dataAttachmentEquiteDataMessageTitle);
            ViewBindingAdapters.visibility(mboundView7, dataMessageNotEmpty);
            // The chatDoctor listener is wrapped by getDotOnclickListener before being set, and a
            // null result is passed through to that call.
            msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerChatDoctorData));
            TextViewBindingAdapter.setText(tvMsg2, dataDoctorTitle);
            TextViewBindingAdapter.setText(tvMsg3, dataHospitalName);
            tvMsgTime.setData(data);
            tvName.setHandler(data);
        }
        // These listeners depend on no variable, so they are set only on a full rebind.
        // TextMsg.handler is read statically each time.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkbox, null, checkboxandroidCheckedAttrChanged);
            ivAvatar.setMsgHandler(TextMsg.handler);
            msgContentView.setOnLongClickListener(mCallback136);
            tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ivAvatar.setAdapter(adapter);
            ivAvatar.setData(adapterYourAvatar);
            tvMsgTime.setAdapter(adapter);
            tvName.setAdapter(adapter);
            tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView1 receives adapterTimeHidden as its visibility flag.
            ViewBindingAdapters.visibility(mboundView1, adapterTimeHidden);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            tvMsgTime.setVh(vh);
        }
        // The includes run after this binding has set their variables, so they bind the new values
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvMsgTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ivAvatar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler and data are read at click time, and sourceId is ignored because only
        // callback id 1 exists. A null handler returns false, so the long click is not consumed.
        MsgHandler dataHandler = TextMsg.handler;
        return dataHandler != null ? dataHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
}
