/*
 * Binds one sent text message row to a TextMsg, a MessageAdapter and a BaseViewHolder. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, updates only the views whose inputs changed, and then runs the two
 * included bindings for the message time and the avatar. The checkbox writes its checked state
 * back into the message, while click and long-click on the row are routed to the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Implementing both callback interfaces lets the listeners built in the constructor call back into
 * this object with a source id. Each callback method below serves a single view, so the id is not
 * consulted.
 */
public class MsgSentProvideTimeBindingImpl extends MsgSentProvideTimeBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots hold every tagged view and include that mapBindings fills. Slot 0 (the
        // root) hosts the time include, whose binding lands in slot 16; slot 2 (the message body)
        // hosts the avatar include in slot 17. The constructor casts views out by these same
        // indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {17},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // Null means no extra views are collected by plain id; every view used here is reached
        // through its binding tag.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView tvContentTitle;
    @NonNull
    private final android.widget.TextView tvMsgLine2;
    @NonNull
    private final android.widget.TextView tvMsgLine3;
    @NonNull
    private final android.widget.TextView tvMsgLine4;
    @NonNull
    private final android.widget.TextView tvMsgLine5;
    @NonNull
    private final android.widget.LinearLayout llMsgBody;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding myAvatarBinding;
    @NonNull
    private final android.view.View viewBottom;
    @NonNull
    private final android.widget.LinearLayout llClickArea;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                // The nested ternaries only box the boolean, so a checked box stores Boolean.TRUE
                // and an unchecked one stores Boolean.FALSE.
                data.setUserSelected((((dataUserSelected) ? (true) : (false))) ? Boolean.TRUE : Boolean.FALSE);
            }
        }
    };

    /**
     * Bits are 0x1 for a time-include change, 0x2 for data, 0x4 for adapter, 0x8 for vh and 0x10
     * for a full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates all 18 slots from the root's layout tags, then hands the filled array to the private
     * constructor.
     */
    public MsgSentProvideTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgSentProvideTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed child, the time include, which
        // onFieldChange knows as local id 0. The casts pick views by slot index, so renumbering
        // slots means changing these indices together with the assignments below.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each view's binding tag after mapping leaves the tags free, so the view is not
        // matched again as a bound view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.viewDivider = (android.view.View) bindings[1];
        this.viewDivider.setTag(null);
        this.tvContentTitle = (android.widget.TextView) bindings[10];
        this.tvContentTitle.setTag(null);
        this.tvMsgLine2 = (android.widget.TextView) bindings[12];
        this.tvMsgLine2.setTag(null);
        this.tvMsgLine3 = (android.widget.TextView) bindings[13];
        this.tvMsgLine3.setTag(null);
        this.tvMsgLine4 = (android.widget.TextView) bindings[14];
        this.tvMsgLine4.setTag(null);
        this.tvMsgLine5 = (android.widget.TextView) bindings[15];
        this.tvMsgLine5.setTag(null);
        this.llMsgBody = (android.widget.LinearLayout) bindings[2];
        this.llMsgBody.setTag(null);
        this.myAvatarBinding = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[17];
        // Registering the avatar include as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.myAvatarBinding);
        this.viewBottom = (android.view.View) bindings[4];
        this.viewBottom.setTag(null);
        this.llClickArea = (android.widget.LinearLayout) bindings[8];
        this.llClickArea.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it.
        setRootTag(root);
        // listeners
        longClickListener = new LongClickCallback(this, 1);
        clickListener = new ClickCallback(this, 2);
        // Ends construction with 0x10 set, so the first executeBindings runs every block,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block mask in executeBindings contains
                // 0x10, so all blocks run anyway.
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        myAvatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has dirty bits or if either include still has its
        // own.
        synchronized(this) {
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
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TextMsg) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (BR.vh == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // The field is written before the bit is set, so the pass that sees bit 0x2 reads the new
        // message.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 only reaches blocks masked with 0x12, which are the message-driven texts,
            // visibilities and checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reaches the 0x1c divider block and the 0x14 avatar, name and time-adapter
            // block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 reaches the 0x1c divider block and the 0x18 block that hands vh to the time
            // include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so any lifecycle-bound values in them follow the
        // same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        myAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the time include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a whole-binding change (BR._all) marks 0x1. No block tests 0x1 alone, so the pass
        // it triggers just re-executes the includes.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataC1StartTime = null;
        int dataShowDrug1OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = 0;
        java.lang.String dataC2StartTime = null;
        java.lang.String dataC0StartTime = null;
        java.lang.String dataContentString = null;
        boolean dataMultipleSelection = false;
        boolean dataUserSelected = false;
        int dataShowDrug2OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = 0;
        java.lang.String dataString3C23C2 = null;
        java.lang.String dataString4C34C3 = null;
        boolean adapterTimeVisibleVhJavaLangObjectNullJavaLangObjectNull = false;
        int dataContentStringViewVISIBLEGONE = 0;
        TextMsg data = mData;
        java.lang.String dataTitle = null;
        java.lang.String adapterShowingMyName = null;
        int dataQuestionMsgIconJavaLangObjectNull = 0;
        boolean adapterTimeVisible = false;
        int dataShowDrug4OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = 0;
        boolean adapterMyAvatarJavaLangObjectNullJavaLangObjectNull = false;
        MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String adapterMyAvatar = null;
        boolean viewViewVISIBLEGONE = false;
        int dataShowDrug3OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = 0;
        java.lang.String dataC3StartTime = null;

        // Runs on a new message or a full refresh. When data is null the defaults above stay: null
        // strings, false booleans and 0 ints, and 0 is View.VISIBLE when used as a visibility. The
        // handler calls after the null check still receive the possibly null message.
        if ((dirtyFlags & 0x12L) != 0) {
            // Note the pairing by name as it stands: "1. " plus 0startTime goes to tvMsgLine2, and
            // so on up to "4. " plus 3startTime on tvMsgLine5. dataC1StartTime first holds
            // attachment_type and is then replaced by getStringOnClick's result. For example, a
            // 1startTime of "09:00" shows "2. 09:00" on tvMsgLine3.
            if (data != null) {
                // read data.multipleSelection
                dataMultipleSelection = data.isMultipleSelection();
                // read data.showDrug(3)
                dataShowDrug3OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = data.isShowDrug(3);
                // read data.attachmentData("2startTime")
                dataC2StartTime = data.attachmentData("2startTime");
                // read data.attachmentData("content")
                dataContentString = data.attachmentData("content");
                // read data.showDrug(2)
                dataShowDrug2OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = data.isShowDrug(2);
                // read data.attachmentData("title")
                dataTitle = data.attachmentData("title");
                // read data.showDrug(4)
                dataShowDrug4OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = data.isShowDrug(4);
                // read data.userSelected
                dataUserSelected = data.isUserSelected();
                // read data.attachmentData("0startTime")
                dataC0StartTime = data.attachmentData("0startTime");
                // read data.attachmentData("attachment_type")
                dataC1StartTime = data.attachmentData("attachment_type");
                // read data.attachmentData("1startTime")
                dataC3StartTime = data.attachmentData("1startTime");
                // read data.attachmentData("3startTime")
                dataString4C34C3 = data.attachmentData("3startTime");
                // read data.showDrug(1)
                dataShowDrug1OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE = data.isShowDrug(1);
            }
            // read handler.getQuestionMsgIcon(data)
            dataQuestionMsgIconJavaLangObjectNull = TextMsg.handler.getQuestionMsgIcon(data);


            // read ("3. ") + (2startTime)
            dataString3C23C2 = "3. " + dataC2StartTime;
            // read ("4. ") + (3startTime)
            dataString4C34C3 = "4. " + dataString4C34C3;


            // read handler.TextVisible(content)
            dataContentStringViewVISIBLEGONE = TextMsg.handler.TextVisible(dataContentString);
            // read ("1. ") + (0startTime)
            dataC0StartTime = "1. " + dataC0StartTime;
            // read handler.getStringOnClick(attachment_type, data)
            dataC1StartTime = TextMsg.handler.getStringOnClick(dataC1StartTime, data);
            // read ("2. ") + (1startTime)
            dataC3StartTime = "2. " + dataC3StartTime;
            // read !multipleSelection
            viewViewVISIBLEGONE = !dataMultipleSelection;
        }
        // Runs on adapter, vh or full refresh. A null adapter makes timeVisible false, which sets
        // the divider flag to true.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read adapter.timeVisible(vh)
                adapterTimeVisible = adapter != null && adapter.timeVisible(vh);


            // read !adapter.timeVisible(vh)
                adapterTimeVisibleVhJavaLangObjectNullJavaLangObjectNull = !adapterTimeVisible;
        }
        // Runs on adapter or full refresh. A null or empty showingMyName turns the name-visibility
        // flag false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read adapter != null ? adapter.showingMyName : null
                adapterShowingMyName = adapter != null ? adapter.getShowingMyName() : null;
                // read !TextUtils.isEmpty(adapter != null ? adapter.showingMyName : null)
                adapterMyAvatarJavaLangObjectNullJavaLangObjectNull = !android.text.TextUtils.isEmpty(adapterShowingMyName);
                // read adapter != null ? adapter.myAvatar : null
                adapterMyAvatar = adapter != null ? adapter.getMyAvatar() : null;
        }

        // Applies the values read above. A null part is concatenated as the text "null", so a null
        // 0startTime makes tvMsgLine2 read "1. null".
        if ((dirtyFlags & 0x12L) != 0) {

            // The checkbox follows userSelected and is shown only in multiple selection, while
            // viewBottom takes the opposite flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContentString);
            // TextVisible returns an int that is applied directly as the content view's
            // visibility.
            this.contentMsg.setVisibility(dataContentStringViewVISIBLEGONE);
            ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataQuestionMsgIconJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgLine2, dataC0StartTime);
            // Each numbered line's visibility comes from isShowDrug(n), with n from 1 to 4 for
            // tvMsgLine2 to tvMsgLine5.
            this.tvMsgLine2.setVisibility(dataShowDrug1OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgLine3, dataC3StartTime);
            this.tvMsgLine3.setVisibility(dataShowDrug2OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgLine4, dataString3C23C2);
            this.tvMsgLine4.setVisibility(dataShowDrug3OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgLine5, dataString4C34C3);
            this.tvMsgLine5.setVisibility(dataShowDrug4OptionsApiDoctorDoctorservermodulesModelsVisitTemplatesTemplateValuesYVISIBLEINVISIBLE);
            ViewUtils.ViewBindingAdapters.visibility(this.viewBottom, viewViewVISIBLEGONE);
            // tvClick shows the text that getStringOnClick derived from attachment_type and the
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, dataC1StartTime);
            // The time include receives the message here, but its own bindings run only at the end
            // of this method.
            this.tvMsgTime.setData(data);
        }
        // Only a full refresh runs this block, so listeners and the avatar handler are attached
        // once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain change listener is set; only the inverse listener is attached, so user
            // toggles flow back into data.userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.myAvatarBinding.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click area's listener is passed through a static wrapper factory before it is
            // set. The callback behind it is _internalCallbackOnClick.
            this.llClickArea.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener((this.clickListener)));
            // A long press on the message body ends in _internalCallbackOnLongClick.
            this.msgContentView.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The divider is shown with the negation of adapter.timeVisible(vh), so it appears
            // when the time is hidden.
            ViewUtils.ViewBindingAdapters.visibility(this.viewDivider, adapterTimeVisibleVhJavaLangObjectNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar include gets the adapter's myAvatar string and the adapter itself, and
            // the time include gets the same adapter.
            this.myAvatarBinding.setData(adapterMyAvatar);
            this.myAvatarBinding.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            // tvName is shown only when showingMyName is non-empty.
            ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterMyAvatarJavaLangObjectNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the view holder to the time include.
            this.tvMsgTime.setVh(vh);
        }
        // The includes run last so they see the values set above within the same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(myAvatarBinding);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false
        boolean dataJavaLangObjectNullComDoctorSunEntityImTextMsgHandlerShowRevokeMessageDataMsgContentViewFalse = false;
        // data
        TextMsg data = mData;
        // handler.showRevokeMessage(getRoot().getContext(), data, msgContentView)
        boolean handlerJavaLangObjectNullHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewFalse = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;



        // Returns the result of showRevokeMessage, which may be passed a null message. With no
        // static handler it returns false, so the long press is reported as not consumed.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // read handler.showRevokeMessage(getRoot().getContext(), data, msgContentView)
            handlerJavaLangObjectNullHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewFalse = handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
            // read handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false
            dataJavaLangObjectNullComDoctorSunEntityImTextMsgHandlerShowRevokeMessageDataMsgContentViewFalse = handlerJavaLangObjectNullHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewFalse;
        }
        return dataJavaLangObjectNullComDoctorSunEntityImTextMsgHandlerShowRevokeMessageDataMsgContentViewFalse;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.attachmentData("appointmentId")
        java.lang.String dataAppointmentId = null;
        // data
        TextMsg data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;



        // Acts only when both the static handler and a bound message exist; otherwise the click
        // does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (handlerJavaLangObjectNull && dataJavaLangObjectNull) {


            // read data.attachmentData("appointmentId")
            dataAppointmentId = data.attachmentData("appointmentId");
            // Passes the message's appointmentId attachment, with the root view's context, to the
            // handler.
            handler.VisitingTimeClick(getRoot().getContext(), dataAppointmentId);
        }
    }
}
