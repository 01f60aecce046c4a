/*
 * Binds one sent-message row to a TextMsg, a BaseViewHolder and a MessageAdapter, plus two
 * included layouts for the message time and the sender avatar. Setters record which input changed
 * as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, computes values only for the groups whose bits are set, and pushes them
 * into the views and included bindings. The checkbox writes its checked state back into the
 * message. Click and long-click events are routed to the static TextMsg.handler along with the
 * current message.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;

public class MsgSentGeneRecommendBindingImpl extends MsgSentGeneRecommendBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: the root (index 0) holds include_msg_time, stored in slot 14, and
        // the view at index 2 holds include_my_avatar, stored in slot 15. The constructor reads
        // those two slots as the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback276;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into mData
        // through setUserSelected, the reverse of the checkbox binding in executeBindings. If no
        // message is bound, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public MsgSentGeneRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array from the view tree using sIncludes, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgSentGeneRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is tvMsgTime, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each mapped view carried so mapBindings could find it.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 15 is the avatar include. setContainedBinding makes this binding its parent, so
        // rebind requests from it go through this binding.
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[15];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be
        // retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback277 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // The ids 2 and 1 come back as sourceId in the callback methods below, which do not branch
        // on them.
        mCallback276 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Sets only bit 0x10, replacing the all-ones initial value of mDirtyFlags. Because every
        // mask in executeBindings includes 0x10, the first pass runs every branch.
        invalidateAll();
    }

    /**
     * Marks the full-refresh bit, cascades invalidation into both included bindings, then
     * schedules one rebind. The included bindings are executed from executeBindings via
     * executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding has
     * pending bindings of its own.
     */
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 24, 133 and 3 route to setData, setVh and setAdapter. Any other id leaves state
     * unchanged and returns false. A value of the wrong type for a matched id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Each setter stores its value, sets its own dirty bit (data 0x2, vh 0x4, adapter 0x8),
     * notifies observers of that property id and requests a rebind. The bit is set under the lock
     * that executeBindings uses to read and clear the flags, so no change is lost between passes.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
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

    /**
     * Only local field 0, the included time binding, is observed; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 so this binding reports pending work, and returning
     * true asks for a rebind. Other field ids return false.
     */
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The owner is passed on to both included bindings so lifecycle-aware values in them follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Works in two phases over one snapshot of the flags: first it computes values, then it writes
     * them to views. Each group is gated by a mask of the inputs it reads plus 0x10: 0x12 for
     * message-derived values, 0x1c for the time divider (vh and adapter), 0x18 for adapter name
     * and avatar, and 0x14 for passing vh to the time include. For example, setAdapter alone sets
     * 0x8, which passes the 0x1c and 0x18 checks but fails 0x12 and 0x14, so the message views
     * keep their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-bind set
        // fresh bits and trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsMultipleSelection = false;
        boolean adapterTimeVisibleAndroidViewViewNullTrueFalse = false;
        boolean dataUserSelected = false;
        boolean VhAdapterTimeVisibleVhFalseTrue = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValue = null;
        int handlerQuestionMsgIcon = 0;
        java.lang.String dataAttachmentDatadescStringStringValueOfKStringdescNullValue = null;
        java.lang.String Adaptershowingmyname = null;
        int handlerTextVisibleInttrue0false8 = 0;
        boolean dataAttachmentDatadescBooleanNotEmpty = false;
        boolean dataIsMultipleSelectionBooleanNot = false;
        java.lang.String handlerGetQuestionnaireContentData = null;
        java.lang.String handlerShowCreatedTimeDataAttachmentDatatime = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh = mVh;
        java.lang.String dataAttachmentDatatimeStringStringValueOfKStringtimeNullValue = null;
        java.lang.String Adaptermyavatar = null;
        java.lang.String handlerGetStringOnClickDataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValueDatatxt = null;
        com.elrivia.sun.ui.adapter.MessageAdapter Adapter = mAdapter;
        boolean AdaptershowingMyNameBooleanNotNullViewvis = false;
        int handlerGetQuestionnaireScaleTitleTvTitleDataInvisibleVISIBLE = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                // Attachment fields and selection flags are read only when a message is bound.
                // With null data they keep their defaults (null strings, false), and the handler
                // calls below still run with those values.
                if (data != null) {
                    // read data.attachmentData("attachment_type")
                    dataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValue = data.attachmentData(String.valueOf("attachment_type"));
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.attachmentData("desc")
                    dataAttachmentDatadescStringStringValueOfKStringdescNullValue = data.attachmentData(String.valueOf("desc"));
                    // read data.attachmentData("time")
                    dataAttachmentDatatimeStringStringValueOfKStringtimeNullValue = data.attachmentData(String.valueOf("time"));
                }
                // read handler.getQuestionnaireScaleTitle(tvTitle, data)
                handlerGetQuestionnaireScaleTitleTvTitleDataInvisibleVISIBLE = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
                // read handler.getQuestionMsgIcon(data)
                handlerQuestionMsgIcon = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
                // read !TextUtils.isEmpty(data.attachmentData("desc"))
                dataAttachmentDatadescBooleanNotEmpty = !android.text.TextUtils.isEmpty(dataAttachmentDatadescStringStringValueOfKStringdescNullValue);
                // read handler.getStringOnClick(data.attachmentData("attachment_type"), data)
                handlerGetStringOnClickDataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValueDatatxt = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValue, data);
                // read handler.showCreatedTime(data.attachmentData("time"))
                handlerShowCreatedTimeDataAttachmentDatatime = com.elrivia.sun.entity.im.TextMsg.handler.showCreatedTime(dataAttachmentDatatimeStringStringValueOfKStringtimeNullValue);
                // read handler.getQuestionnaireContent(data)
                handlerGetQuestionnaireContentData = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireContent(data);
                // read handler.TextVisible(handler.getQuestionnaireContent(data))
                handlerTextVisibleInttrue0false8 = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(handlerGetQuestionnaireContentData);
                // read !data.isMultipleSelection()
                dataIsMultipleSelectionBooleanNot = !dataIsMultipleSelection;
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // With no adapter, timeVisible stays false and the inverted value is true. If
                // adapter.timeVisible(vh) returns true, mboundView1 gets false.
                if (Adapter != null) {
                    // read Adapter.timeVisible(Vh)
                    adapterTimeVisibleAndroidViewViewNullTrueFalse = Adapter.timeVisible(Vh);
                }
            // read !Adapter.timeVisible(Vh)
            VhAdapterTimeVisibleVhFalseTrue = adapterTimeVisibleAndroidViewViewNullTrueFalse ? false : true;
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // Without an adapter, the name and avatar stay null, which makes the name-visible
                // flag false.
                if (Adapter != null) {
                    // read Adapter.getShowingMyName()
                    Adaptershowingmyname = Adapter.getShowingMyName();
                    // read Adapter.getMyAvatar()
                    Adaptermyavatar = Adapter.getMyAvatar();
                }


                // read !TextUtils.isEmpty(Adapter.getShowingMyName())
                AdaptershowingMyNameBooleanNotNullViewvis = !android.text.TextUtils.isEmpty(Adaptershowingmyname);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // checkbox and mboundView4 get opposite booleans derived from isMultipleSelection.
            // contentMsg takes a raw visibility int from handler.TextVisible rather than a
            // boolean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, handlerGetQuestionnaireContentData);
            this.contentMsg.setVisibility(handlerTextVisibleInttrue0false8);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, handlerQuestionMsgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataAttachmentDatadescStringStringValueOfKStringdescNullValue);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataAttachmentDatadescBooleanNotEmpty);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataIsMultipleSelectionBooleanNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, handlerGetStringOnClickDataAttachmentDataAttachment_typeStringStringValueOfKStringAttachment_typeNullValueDatatxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, handlerShowCreatedTimeDataAttachmentDatatime);
            // The time include receives the message itself and updates its own views when
            // executeBindingsOn runs at the end.
            this.tvMsgTime.setData(data);
            this.tvTitle.setVisibility(handlerGetQuestionnaireScaleTitleTvTitleDataInvisibleVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x10), not on each data change,
            // because the callbacks read mData and the static handler when the event fires. The
            // checked-change listener slot is null; only the inverse listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click listener is wrapped by DotOnclickListener.getDotOnclickListener before
            // being set, while the long-click listener is set directly.
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback277));
            this.msgContentView.setOnLongClickListener(mCallback276);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, VhAdapterTimeVisibleVhFalseTrue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setData(Adaptermyavatar);
            this.mboundView21.setAdapter(Adapter);
            this.tvMsgTime.setAdapter(Adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Adaptershowingmyname);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, AdaptershowingMyNameBooleanNotNullViewvis);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(Vh);
        }
        // Included bindings run synchronously after receiving their new values, so the time and
        // avatar views are current when this method returns.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mData and the static handler at click time. With no handler the click does
        // nothing; otherwise the handler gets the root view's context and the message, which may
        // be null.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
    /**
     * Returns the handler's result, which tells the view whether the long click was consumed. With
     * no handler it returns false, so the event is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler.showRevokeMessage(getRoot().getContext() , data , msgContentView)
        boolean handlerShowRevokeMessageGetRootGetContextDataMsgContentViewReturnFalseTrue = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerShowRevokeMessageGetRootGetContextDataMsgContentViewReturnFalseTrue = handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
            return handlerShowRevokeMessageGetRootGetContextDataMsgContentViewReturnFalseTrue;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
