/*
 * Binds one sent referral message row. It pushes a TextMsg, the row's view holder and the
 * MessageAdapter into the row's views and into two included bindings: the message-time block and
 * the sender avatar block. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The checkbox writes its checked state back into the TextMsg, and a long
 * click on the message body is routed to the shared static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgSentReferralBindingImpl extends MsgSentReferralBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots. Slot 0 (the root) includes the time layout, whose
        // binding lands in slot 15, and slot 2 includes the avatar layout, whose binding lands in
        // slot 16; the constructor casts these same slot numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // Holds views that have an id but no binding expression. tvClick sits at slot 17 so it
        // reaches the base class without being bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClick, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;
    /**
     * Handles the checkbox's two-way binding. When the user toggles it, the new checked value is
     * copied into data.setUserSelected; with no TextMsg bound, the change is dropped and only the
     * checkbox itself holds it.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Uses one bit per input: 0x1 means the included time binding changed, 0x2 data, 0x4 vh, 0x8
     * adapter and 0x10 a full refresh. It starts with every bit set, so work is reported as
     * pending until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public MsgSentReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found, indexed by slot. The 1 passed up is the number of
     * observed local fields, and id 0 is the time binding handled in onFieldChange.
     */
    private MsgSentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the marker tag the layout used to flag bound views, so the tags
        // are free afterwards.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[16];
        // Registers the avatar binding as a child of this one, as the base constructor does for
        // tvMsgTime.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg1.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new LongClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and also installs
        // the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates both included bindings too, so they also rebind fully.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has some.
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
        // Lets generic code set a variable by numeric id, using the same ids each setter passes to
        // notifyPropertyChanged. It returns false for any other id, so the caller can tell the
        // value was not used.
        boolean variableSet = true;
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
        // Writes the field outside the lock; only the dirty bit is guarded, and executeBindings
        // reads the field again when it runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed time binding; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Marks bit 0x1 only for a change of all properties (BR._all). A single-property change
        // returns false and requests nothing here.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and zeroes them under the lock. A setter running during this
        // pass then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // vh
        BaseViewHolder vh = mVh;
        // Null strings and false flags are the values kept when data or adapter is null. With no
        // data, the checkbox is unchecked and its visibility flag is false, while mboundView4
        // receives true.
        java.lang.String dataAttachmentDataTitle = null;
        boolean dataUserSelected = false;
        // adapter
        MessageAdapter adapter = mAdapter;
        boolean dataMultipleSelection = false;
        java.lang.String adapterShowingMyName = null;
        java.lang.String dataReferralMsg = null;
        boolean adapterShowingMyNameNotEmpty = false;
        java.lang.String adapterMyAvatar = null;
        SpannableString textMsgHandlerGetReferralContentDataGetContext = null;
        java.lang.String dataDoctorTitleOrCertificate = null;
        android.view.View.OnClickListener textMsgHandlerReferralClickData = null;
        java.lang.String dataAttachmentDataDoctorName = null;
        boolean dataReferralMsgNotEmpty = false;
        boolean dataNotMultipleSelection = false;
        java.lang.String dataAttachmentDataDoctorAvatar = null;
        java.lang.String dataHospitalNameOrSpecialty = null;
        boolean adapterTimeVisibleVhNot = false;

        // 0x12 means data changed (0x2) or a full refresh (0x10). The two handler calls run even
        // when data is null and receive that null.
        if ((dirtyFlags & 0x12L) != 0) {
                // read TextMsg.handler.getReferralContent(data, getContext())
                textMsgHandlerGetReferralContentDataGetContext = TextMsg.handler.getReferralContent(data, getRoot().getContext());
                // read TextMsg.handler.referralClick(data)
                textMsgHandlerReferralClickData = TextMsg.handler.referralClick(data);

                if (data != null) {
                    // read data.isMultipleSelection()
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("doctor_name")
                    dataAttachmentDataDoctorName = data.attachmentData("doctor_name");
                    // read data.getHospitalNameOrSpecialty()
                    dataHospitalNameOrSpecialty = data.getHospitalNameOrSpecialty();
                    // read data.getDoctorTitleOrCertificate()
                    dataDoctorTitleOrCertificate = data.getDoctorTitleOrCertificate();
                    // read data.attachmentData("doctor_avatar")
                    dataAttachmentDataDoctorAvatar = data.attachmentData("doctor_avatar");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.getReferral_msg()
                    dataReferralMsg = data.getReferral_msg();
                }
                // read !data.isMultipleSelection()
                dataNotMultipleSelection = !dataMultipleSelection;
                // read !TextUtils.isEmpty(data.getReferral_msg())
                dataReferralMsgNotEmpty = !TextUtils.isEmpty(dataReferralMsg);
        }
        // 0x1c covers vh, adapter or a full refresh, because timeVisible depends on both adapter
        // and vh.
        if ((dirtyFlags & 0x1cL) != 0) {

                // With no adapter the value stays false, and the negation below makes it true.
                // When timeVisible(vh) returns true, mboundView1 receives false.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVhNot = adapter.timeVisible(vh);
                }
                // read !adapter.timeVisible(vh)
                adapterTimeVisibleVhNot = !adapterTimeVisibleVhNot;
            // 0x18 covers only adapter or a full refresh, because the name and avatar do not
            // depend on vh.
            if ((dirtyFlags & 0x18L) != 0) {

                        // The same boolean first holds isEmpty and is then negated, so it is true
                        // only for a non-empty name. A null adapter leaves the name null and the
                        // flag false.
                        if (adapter != null) {
                            // read adapter.getShowingMyName()
                            adapterShowingMyName = adapter.getShowingMyName();
                            // read adapter.getMyAvatar()
                            adapterMyAvatar = adapter.getMyAvatar();
                        }
                        // read TextUtils.isEmpty(adapter.getShowingMyName())
                        adapterShowingMyNameNotEmpty = TextUtils.isEmpty(adapterShowingMyName);
                        // read !TextUtils.isEmpty(adapter.getShowingMyName())
                        adapterShowingMyNameNotEmpty = !adapterShowingMyNameNotEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Applies every data-derived value together. The time block receives the same TextMsg
            // as this row.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, textMsgHandlerGetReferralContentDataGetContext);
            TextViewBindingAdapter.setText(this.ctMsg1, dataAttachmentDataTitle);
            ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataAttachmentDataDoctorAvatar, AppCompatResources.getDrawable(this.ivHead.getContext(), com.elrivia.sun.R.drawable.icon_avatar));
            TextViewBindingAdapter.setText(this.mboundView14, dataReferralMsg);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataReferralMsgNotEmpty);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataNotMultipleSelection);
            // The referral-click listener is rebuilt from the handler on every data change, so
            // each row's listener is built from its own message.
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(textMsgHandlerReferralClickData));
            TextViewBindingAdapter.setText(this.tvMsg1, dataAttachmentDataDoctorName);
            TextViewBindingAdapter.setText(this.tvMsg2, dataDoctorTitleOrCertificate);
            TextViewBindingAdapter.setText(this.tvMsg3, dataHospitalNameOrSpecialty);
            this.tvMsgTime.setData(data);
        }
        // Runs only on a full refresh, because these listeners and the handler depend on no
        // variable. The checkbox gets no plain listener (null), only the inverse listener that
        // writes back into data.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleVhNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The avatar block takes its image string from the adapter, not from data, and both
            // included bindings receive the adapter.
            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameNotEmpty);
        }
        // 0x14 means only vh or a full refresh updates the time block's view holder.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // Runs any pending work in both included bindings within this same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler comDoctorSunEntityImTextMsgHandler = TextMsg.handler;
        // TextMsg.handler != null
        boolean comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = false;

        // Reads the static handler once into a local. When it is null, the method returns false,
        // so the long click is not consumed. Otherwise the handler's result decides, and it
        // receives the root's context, the bound TextMsg (possibly null) and the message body
        // view.
        comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull = (comDoctorSunEntityImTextMsgHandler) != (null);
        if (comDoctorSunEntityImTextMsgHandlerJavaLangObjectNull) {
            // read TextMsg.handler.showRevokeMessage(getContext(), data, msgContentView)
            return comDoctorSunEntityImTextMsgHandler.showRevokeMessage(getRoot().getContext(), data, this.msgContentView);
        }
        return false;
    }
}
