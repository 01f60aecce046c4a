/*
 * Binds a received referral message (a TextMsg) to its row: the selection checkbox, the referral
 * content text, the doctor name, title, hospital and avatar, an optional referral note, and three
 * included layouts for time, avatar and name. The setters for data, vh and adapter each store a
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings later takes those bits
 * and re-applies only the view groups whose inputs changed, then runs the included bindings.
 * Checkbox toggles flow back into the TextMsg through an inverse listener. A long click on the
 * message body goes through LongClickCallback to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements LongClickListener so that the callback created with source id 1 ends up in
 * _internalCallbackOnLongClick.
 */
public class MsgReceiveReferralBindingImpl extends MsgReceiveReferralBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots in total, and the slot numbers below index the array
        // that mapBindings fills. The root (slot 0) holds include_msg_time at slot 14, and the
        // LinearLayout at slot 2 holds the avatar and name includes at slots 15 and 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {15, 16},
            new int[] {R.layout.include_your_avatar,
                R.layout.include_your_name});
        sViewsWithIds = new SparseIntArray();
        // duplex has an id but no binding expression, so it is mapped here to slot 17 only so that
        // it can be handed to the superclass field.
        sViewsWithIds.put(R.id.duplex, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Created once in the constructor and attached to msgContentView only when the 0x40 bit is
     * set.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback145;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox's checked state back into mData.userSelected; when no data is bound,
        // the change is dropped. executeBindings attaches this listener only under the full-rebind
        // bit 0x40.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            // com.elrivia.sun.entity.im.TextMsg mData
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceiveReferralBindingImpl.this.mData;
            // checkbox
            android.widget.CheckBox checkbox = MsgReceiveReferralBindingImpl.this.checkbox;
            // data.userSelected = callbackArg_0
            boolean mDataUserSelected = checkbox.isChecked();

            // is data.userSelected = callbackArg_0
            if (mData != null) {
                // read data.userSelected = callbackArg_0
                mData.setUserSelected(mDataUserSelected);
            }
        }
    };

    /**
     * Bit layout: 0x1 tvName, 0x2 ivAvatar and 0x4 tvMsgTime mark included bindings that changed;
     * 0x8 is data, 0x10 is vh, 0x20 is adapter and 0x40 is a full rebind. The field starts at -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 18-slot array described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgReceiveReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields: the three included bindings, whose ids 0 to
        // 2 are dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[15]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[16]
            );
        // Each bound view's tag is reset to null after mapping, because the tag only carried the
        // marker used to locate the view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg1.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback145 = new LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x40 alone is enough, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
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
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Stores the value before marking 0x8, so the rebind reads the new value. Only the views
        // gated by mask 0x48 are refreshed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x10 feeds masks 0x70 and 0x50, which cover the visibility of mboundView1 and the vh
        // of the time include.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x20 feeds masks 0x60 and 0x70, which cover the adapter and avatar string of the
        // includes and the time visibility.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so that they all observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object change (BR._all) counts. It sets 0x1 so that hasPendingBindings
        // reports pending work.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterGetYourAvatar = null;
        boolean androidViewViewGONEAdapterTimeVisibleVh = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        android.text.SpannableString dataGetHandlerGetReferralContentDataRootGetContext = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean notDataIsMultipleSelection = false;
        boolean dataGetReferral_msgIsEmpty = false;
        android.view.View.OnClickListener dataGetHandlerReferralClickData = null;
        java.lang.String dataAttachmentDataDoctorName = null;
        boolean dataIsMultipleSelection = false;
        boolean adapterTimeVisibleVh = false;
        boolean dataGetReferral_msgIsEmpty_1 = false;
        java.lang.String dataGetReferral_msg = null;
        java.lang.String dataAttachmentDataDoctorAvatar = null;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String dataGetHospitalNameOrSpecialty = null;
        java.lang.String dataGetDoctorTitleOrCertificate = null;
        boolean dataIsUserSelected = false;

        // Runs when data changed (0x8) or on a full rebind (0x40). With null data, the handler
        // calls still receive null, while every field read keeps its default: booleans false,
        // strings null. For example, null data leaves isMultipleSelection false, so
        // notDataIsMultipleSelection becomes true.
        if ((dirtyFlags & 0x48L) != 0) {

                // read TextMsg.handler.getReferralContent(data, root.context)
                dataGetHandlerGetReferralContentDataRootGetContext = com.elrivia.sun.entity.im.TextMsg.handler.getReferralContent(data, getRoot().getContext());
                // read TextMsg.handler.referralClick(data)
                dataGetHandlerReferralClickData = com.elrivia.sun.entity.im.TextMsg.handler.referralClick(data);
                if (data != null) {
                        // read data.isMultipleSelection()
                        dataIsMultipleSelection = data.isMultipleSelection();
                        // read data.attachmentData("doctor_name")
                        dataAttachmentDataDoctorName = data.attachmentData("doctor_name");
                        // read data.hospitalNameOrSpecialty
                        dataGetHospitalNameOrSpecialty = data.getHospitalNameOrSpecialty();
                        // read data.getReferral_msg()
                        dataGetReferral_msg = data.getReferral_msg();
                        // read data.doctorTitleOrCertificate
                        dataGetDoctorTitleOrCertificate = data.getDoctorTitleOrCertificate();
                        // read data.attachmentData("doctor_avatar")
                        dataAttachmentDataDoctorAvatar = data.attachmentData("doctor_avatar");
                        // read data.attachmentData("title")
                        dataAttachmentDataTitle = data.attachmentData("title");
                        // read data.isUserSelected
                        dataIsUserSelected = data.isUserSelected();
                }

                // read !data.isMultipleSelection()
                notDataIsMultipleSelection = !dataIsMultipleSelection;
                // read TextUtils.isEmpty(data.getReferral_msg())
                dataGetReferral_msgIsEmpty = android.text.TextUtils.isEmpty(dataGetReferral_msg);
                // read !(TextUtils.isEmpty(data.getReferral_msg()))
                dataGetReferral_msgIsEmpty_1 = !(dataGetReferral_msgIsEmpty);
        }
        // The avatar string comes from the adapter. It is recomputed on an adapter change or a
        // full rebind and stays null when there is no adapter.
        if ((dirtyFlags & 0x60L) != 0) {


                if (adapter != null) {
                        // read adapter.getYourAvatar()
                        adapterGetYourAvatar = adapter.getYourAvatar();
                }
        }
        // Time visibility depends on both adapter and vh, so it reruns for 0x10, 0x20 or 0x40.
        // With no adapter, adapterTimeVisibleVh stays false and its negation is true. Example:
        // setVh alone gives 0x10; 0x10 & 0x70 is nonzero while 0x10 & 0x48 is zero, so only this
        // block and the vh blocks below run.
        if ((dirtyFlags & 0x70L) != 0) {


                if (adapter != null) {
                        // read adapter.timeVisible(vh)
                        adapterTimeVisibleVh = adapter.timeVisible(vh);
                }

                // read !adapter.timeVisible(vh)
                androidViewViewGONEAdapterTimeVisibleVh = !adapterTimeVisibleVh;
        }
        // Applies every data-derived value computed above. This mask must match the one that
        // computed them, or the views would receive the defaults instead.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataGetHandlerGetReferralContentDataRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataAttachmentDataTitle);
            this.ivAvatar.setHandler(data);
            android.graphics.drawable.Drawable ivHeadDefaultDrawable = null;
            // The fallback drawable is resolved from a fixed resource id each time this block
            // runs. It is passed to loadImage together with the doctor_avatar string.
            ivHeadDefaultDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231783);
            ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataAttachmentDataDoctorAvatar, ivHeadDefaultDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataGetReferral_msg);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataGetReferral_msgIsEmpty_1);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, notDataIsMultipleSelection);
            // The listener returned by referralClick is wrapped with
            // DotOnclickListener.getDotOnclickListener before being set on the row at slot 6.
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataGetHandlerReferralClickData));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg1, dataAttachmentDataDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, dataGetDoctorTitleOrCertificate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataGetHospitalNameOrSpecialty);
            // data is also pushed into the included time and name bindings, just as ivAvatar
            // received it above.
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        // Fixed wiring, set only on a full rebind: the inverse checkbox listener, the shared
        // handler on the avatar and name includes, and the long-click callback.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener) checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback145);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            // tvName receives the same adapterGetYourAvatar string that ivAvatar does.
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, androidViewViewGONEAdapterTimeVisibleVh);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // vh reaches the time include on a vh change or a full rebind.
            this.tvMsgTime.setVh(vh);
        }
        // The included bindings run after the parent has pushed new values into them, so they
        // render this pass's values.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.elrivia.sun.entity.im.TextMsg mData
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // read TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // read TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = (textMsgHandler) != (null);
        // read TextMsg.handler != null ? TextMsg.handler.showRevokeMessage(root.context, data, msgContentView) : false
        boolean textMsgHandlerShowRevokeMessage = ((textMsgHandlerJavaLangObjectNull) ? (textMsgHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView)) : (false));
        // Returns false when no handler is set, so the long click is not consumed. Otherwise
        // showRevokeMessage decides, using the data read at the start.
        return textMsgHandlerShowRevokeMessage;
    }
}
