/*
 * Binds a chat message row that shows a doctor card from one TextMsg, plus the sender's own name,
 * avatar and a message time. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those bits and refreshes only the views whose
 * inputs changed. Two included layouts, the message time and the own avatar, follow this binding
 * through invalidation, pending checks, lifecycle and execution. The checkbox writes its checked
 * state back into the message, and a long press on the content view is passed to the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

/**
 * Implements the long-click listener interface so that mCallback528 can route presses on
 * msgContentView back into _internalCallbackOnLongClick.
 */
public class MsgSentReferralSuccessPBindingImpl extends MsgSentReferralSuccessPBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    /**
     * Bits: 0x1 means the time include changed, 0x2 data, 0x4 vh, 0x8 adapter, and 0x10 a full
     * refresh. The constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback528;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;


            // With no message bound, the checkbox toggle is dropped rather than stored. This
            // listener is attached only on a full refresh (bit 0x10) in executeBindings.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setUserSelected(((boolean) (dataUserSelected)));
            }
        }
    };
    // OnLongClickListener methods
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg mData = this.mData;
        // data.handler
        com.elrivia.sun.entity.im.MsgHandler tendDataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data.handler != null
        boolean tendDataHandlerJavaLangObjectNull = (tendDataHandler) != (null);
        // TextMsg.handler is static, so every row shares the same handler. Its showRevokeMessage
        // result becomes the consumed flag of the long press, and sourceId is not consulted.
        if (tendDataHandlerJavaLangObjectNull) {
            return tendDataHandler.showRevokeMessage(
            getRoot().getContext() ,
            mData , msgContentView);
        }
        // Returning false leaves the long press unconsumed when no handler is set.
        return false;
    }

    static {
        // Reserves 15 slots, indices 0 to 14, which the constructor reads back. Slots 12 and 13
        // hold the two included bindings, nested under views 0 and 2, and slot 14 is the view with
        // id tvClick.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClick, 14);
    }
    
    public MsgSentReferralSuccessPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array from the inflated view tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgSentReferralSuccessPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers tvMsgTime, observed as field 0; onFieldChange handles
        // that index.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[13];
        // Registering the avatar include as contained ties it to this binding, as the time include
        // is registered by the superclass.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.msgContentView.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback528 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Sets bit 0x10 so that the first executeBindings runs every block, including the one-time
        // listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // includes 0x10, so a full refresh covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since their rebinds run from this binding's
        // executeBindings.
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
        // The ids match the values each setter passes to notifyPropertyChanged. An unknown id
        // stores nothing and returns false.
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
            // For example, setData alone leaves dirty bits 0x2. In executeBindings only the 0x12
            // test passes, so the doctor card views are rebound while the name and time visibility
            // are untouched.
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
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the time include, is observed; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests bit 0x1 alone. The change only marks
                        // this binding pending, and the include itself is refreshed by
                        // executeBindingsOn at the end.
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
            // Copying and clearing the bits under the lock means a setter called during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterMyAvatar = null;
        java.lang.String dataHospitalName = null;
        java.lang.String adapterShowingMyName = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataDoctorName = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataContent = null;
        boolean adapterShowingMyNameNotEmpty = false;
        java.lang.String dataDoctorAvatar = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataDoctorTitle = null;
        boolean adapterTimeVisibleVh = false;
        boolean dataMultipleSelection = false;
        boolean dataMultipleSelectionNot = false;
        boolean dataContentNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = false;
        android.view.View.OnClickListener handlerChatDoctorData = null;

        // Runs when the message changed (0x2) or on a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null message, every string stays null and both booleans stay false, so
                // the card texts are cleared. The click listener is still requested from the
                // handler, with null.
                if (data != null) {
                    // read data.multipleSelection
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("doctor_name")
                    dataDoctorName = data.attachmentData("doctor_name");
                    // read data.attachmentData("content")
                    dataContent = data.attachmentData("content");
                    // read data.attachmentData("doctor_title")
                    dataDoctorTitle = data.attachmentData("doctor_title");
                    // read data.attachmentData("doctor_avatar")
                    dataDoctorAvatar = data.attachmentData("doctor_avatar");
                    // read data.attachmentData("hospital_name")
                    dataHospitalName = data.attachmentData("hospital_name");
                    // read data.isUserSelected()
                    androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = data.isUserSelected();
                }
            // read TextMsg.handler.chatDoctor(data)
            handlerChatDoctorData = com.elrivia.sun.entity.im.TextMsg.handler.chatDoctor(data);
            // read !TextUtils.isEmpty(data.content)
            dataContentNotEmpty = !android.text.TextUtils.isEmpty(dataContent);
            // read !data.multipleSelection
            dataMultipleSelectionNot = !dataMultipleSelection;
        }
        // Runs when vh, the adapter or a full refresh is flagged. For example, setVh alone (0x4)
        // recomputes time visibility but passes neither 0x18 test, so the name and avatar are not
        // read.
        if ((dirtyFlags & 0x1cL) != 0) {

                // With a null adapter, timeVisible is never called, so the value stays false and
                // its negation below gives true for mboundView1.
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVh = adapter.timeVisible(vh);
                    if ((dirtyFlags & 0x18L) != 0) {

                            // read adapter.showingMyName
                            adapterShowingMyName = adapter.getShowingMyName();
                            // read adapter.myAvatar
                            adapterMyAvatar = adapter.getMyAvatar();
                    }
                }


                // read !(adapter.timeVisible(vh))
                adapterTimeVisibleVh = !(adapterTimeVisibleVh);
                if ((dirtyFlags & 0x18L) != 0) {

                        // read !TextUtils.isEmpty(adapter.showingMyName)
                        adapterShowingMyNameNotEmpty = !android.text.TextUtils.isEmpty(adapterShowingMyName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // These views depend only on the message, so they are applied under the same 0x12 mask
            // that gathered their values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContent);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.contentMsg, dataContentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataDoctorName);
            // The third argument is a drawable resolved from a fixed resource id in the image
            // view's context, passed alongside the avatar string.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataDoctorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231783));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataMultipleSelectionNot);
            // The chat-doctor listener is wrapped by DotOnclickListener before it is set, and it
            // is replaced whenever the message changes.
            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(handlerChatDoctorData));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, dataDoctorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataHospitalName);
            // The time include receives the same message so that its own binding shows the time
            // for this row.
            this.tvMsgTime.setData(data);
        }
        // The adapter-derived name and avatar are rebound only when the adapter changed or on a
        // full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setAdapter(adapter);
            this.mboundView21.setData(adapterMyAvatar);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameNotEmpty);
        }
        // One-time wiring. The checkbox gets no change listener of its own, only the inverse
        // listener that writes into the message, and the long-click callback is attached here.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback528);
        }
        // The view holder reaches the time include only when vh changed or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleVh);
        }
        // Both includes execute their own pending bindings after this row's views, on every pass
        // regardless of which bits were set.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
}
