/*
 * Binds a TextMsg, a MessageAdapter and a BaseViewHolder onto the supplemental record row and
 * tracks what changed in the bits of mDirtyFlags. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, updates only
 * the views whose masks match, and then runs the two included bindings. Checkbox changes flow back
 * into the message through an inverse listener, and clicks on the content view go to the static
 * TextMsg handler. The full-rebind bit set by invalidateAll is the only path that installs the
 * listeners and the doctor-dependent visibilities.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class MsgSentSupplementalRecordInfoBindingImpl extends MsgSentSupplementalRecordInfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 15 binding slots. The include at slot 12 sits under view slot 0 and the one at
        // slot 13 under slot 2, so mapBindings places both included bindings into the array that
        // the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {13},
            new int[] {R.layout.include_my_avatar});
        // recordHead is located by its id and stored in slot 14, not found by a binding tag.
        sViewsWithIds = new SparseIntArray();
        // id of recordHead
        sViewsWithIds.put(R.id.recordHead, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View spacerLeft;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding myAvatarBinding;
    @NonNull
    private final android.view.View spacerRight;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = MsgSentSupplementalRecordInfoBindingImpl.this.mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    int _talking_data_codeless_plugin_modified;


    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public MsgSentSupplementalRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 15-slot array, and the private constructor casts
        // each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgSentSupplementalRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0, which onFieldChange maps to
        // tvMsgTime.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerLeft = (android.view.View) bindings[1];
        this.spacerLeft.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[10];
        this.ivStatus.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // The avatar include is held only here, not in the base class. This class alone forwards
        // invalidation, lifecycle and pending state to it.
        this.myAvatarBinding = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[13];
        setContainedBinding(this.myAvatarBinding);
        this.spacerRight = (android.view.View) bindings[4];
        this.spacerRight.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Queues the first full binding pass, which sets the listeners and all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone matches every mask in
                // executeBindings (0x12, 0x1c, 0x10, 0x18, 0x14), so this one flag stands for a
                // full rebind.
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        myAvatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in either included binding also counts, so the row reports itself
            // as dirty until both children have run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (myAvatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 133 and 3 select data, vh and adapter. Any other id changes nothing and returns
        // false.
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x1c and 0x18 but not in 0x12 or 0x14. An adapter change
            // therefore refreshes the left spacer, name and avatar, but not the message texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12. A new message therefore refreshes the checkbox, the
            // three texts and the time include without reinstalling the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 matches masks 0x1c and 0x14. The left spacer is recomputed because
            // timeVisible takes vh, and the time include receives the new holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tvMsgTime.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings.
        this.myAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tvMsgTime, registered by the base constructor. Any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a whole-binding notification is acted on. Bit 0x1 matches none of the masks in
        // executeBindings, so its only effect is a pass that ends by running the included
        // bindings.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsMultipleSelection = false;
        java.lang.String dataAttachmentDataPatientName = null;
        java.lang.String dataAttachmentDataRecordName = null;
        java.lang.String dataAttachmentDataTitle = null;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = this.mData;
        boolean adapterTimeVisibleVh = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = this.mVh;
        boolean dataIsMultipleSelectionNot = false;
        boolean adapterTimeVisibleVhNot = false;
        java.lang.String userAvatar = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = this.mAdapter;
        java.lang.String adapterShowingMyName = null;
        boolean textUtilsIsEmptyAdapterShowingMyName = false;

        // Mask 0x12 means the data changed or a full rebind is due.
        if ((dirtyFlags & 0x12L) != 0) {



                // With no data, the attachment strings stay null and both booleans stay false. The
                // checkbox is then hidden and unchecked, and the right spacer is shown.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("patient_name")
                    dataAttachmentDataPatientName = data.attachmentData("patient_name");
                    // read data.attachmentData("record_name")
                    dataAttachmentDataRecordName = data.attachmentData("record_name");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
            // read !data.isMultipleSelection()
            dataIsMultipleSelectionNot = !dataIsMultipleSelection;
        }

        // Mask 0x1c covers vh, adapter and full rebind because timeVisible depends on both adapter
        // and vh. For example, setVh alone sets 0x4, which matches here but not the nested 0x18
        // check.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVh = adapter.timeVisible(vh);
                }


                // read !adapter.timeVisible(vh)
                adapterTimeVisibleVhNot = !adapterTimeVisibleVh;

            // The name flag is computed and then negated, so it ends true only for a non-empty
            // name. For a name that is null or "", tvName is hidden.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null adapter leaves the name and avatar null, which also hides tvName.
                    if (adapter != null) {
                        // read adapter.getShowingMyName()
                        adapterShowingMyName = adapter.getShowingMyName();
                        // read adapter.getMyAvatar()
                        userAvatar = adapter.getMyAvatar();
                    }


                    // read TextUtils.isEmpty(adapter.getShowingMyName())
                    textUtilsIsEmptyAdapterShowingMyName = TextUtils.isEmpty(adapterShowingMyName);
                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                textUtilsIsEmptyAdapterShowingMyName = !textUtilsIsEmptyAdapterShowingMyName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The checkbox gets the value read above, and the inverse listener installed on a full
            // rebind writes later user changes back to the same property.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataAttachmentDataRecordName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.spacerRight, dataIsMultipleSelectionNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataAttachmentDataPatientName);

            // The time include receives the same message object. Its own pass runs at the end
            // through executeBindingsOn.
            this.tvMsgTime.setData(data);
        }
        // The listeners and these visibilities are set only on a full rebind. A later change in
        // UserSession.isDoctor() therefore appears only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedListener);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivStatus, !com.elrivia.sun.UserSession.isDoctor());
            this.myAvatarBinding.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // A click passes through the wrapper returned by getDotOnclickListener before it
            // reaches mCallback1. A long click goes to mCallback2 directly.
            this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback1));
            this.msgContentView.setOnLongClickListener(mCallback2);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvClick, !com.elrivia.sun.UserSession.isDoctor());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The left spacer shows when the adapter reports that the time is not visible for this
            // holder.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.spacerLeft, adapterTimeVisibleVhNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.myAvatarBinding.setData(userAvatar);
            this.myAvatarBinding.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, textUtilsIsEmptyAdapterShowingMyName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        // The included bindings run last, after every value they read has been pushed in above.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(myAvatarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = this.mData;
        // data.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;



        // The handler is a static field of TextMsg, not read from data. If it is null, the click
        // does nothing; if it is set, the current data is passed even when that is null.
        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {




            dataHandler.toAppointmentDetail(msgContentView, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_1) {
        // localize variables for thread safety
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // data.handler.showRevokeMessage(getRoot().getContext(), data, this.msgContentView)
        boolean dataHandlerShowRevokeMessageThisMsgContentViewGetRootGetContextDataMsgContentView = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = this.mData;
        // data.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;


        // With no handler this returns false, so the long click is not consumed. Otherwise the
        // result of showRevokeMessage decides it.
        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {



            dataHandlerShowRevokeMessageThisMsgContentViewGetRootGetContextDataMsgContentView = dataHandler.showRevokeMessage(MsgSentSupplementalRecordInfoBindingImpl.this.getRoot().getContext(), data, msgContentView);
        }
        return dataHandlerShowRevokeMessageThisMsgContentViewGetRootGetContextDataMsgContentView;
    }

    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
      flag mapping end*/
}
