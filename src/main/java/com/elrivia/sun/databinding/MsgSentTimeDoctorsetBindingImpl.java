/*
 * Binds a sent-message row to a TextMsg, a view holder and a MessageAdapter, and nests two
 * included bindings: a message-time binding and an avatar binding fed from adapter.getMyAvatar().
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, refreshes only the views whose inputs changed, and then
 * flushes both nested bindings. Texts, icons and visibilities come from the shared static
 * TextMsg.handler and from the adapter. The checkbox writes its checked state back into the
 * message; a long press on the content view and a click on one row section are handed to the same
 * handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class MsgSentTimeDoctorsetBindingImpl extends MsgSentTimeDoctorsetBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: the root (slot 0) hosts the message-time include at slot 14, and
        // the view at slot 2 hosts the avatar include at slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // No views are looked up by id, so every slot is filled from layout tags or from the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback465;
    @Nullable
    private final android.view.View.OnClickListener mCallback466;
    /**
     * Two-way half of the checkbox binding: when the checked state changes it copies the state
     * into mData.setUserSelected, and drops the change when no message is bound. It is attached in
     * executeBindings only on a full rebind.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isUserSelected
            //         is mData.setUserSelected((isChecked))
            boolean tmpIsUserSelected1 = checkbox.isChecked();
            // mData != null
            boolean dataJavaLangObjectNull = false;
            // mData
            com.elrivia.sun.entity.im.TextMsg tmpData = mData;
            dataJavaLangObjectNull = (tmpData) != (null);
            if (dataJavaLangObjectNull) {
                tmpData.setUserSelected(tmpIsUserSelected1);
            }
        }
    };

    int _talking_data_codeless_plugin_modified;

    /**
     * Dirty bits are 0x1 for a change reported by the time include, 0x2 for data, 0x4 for vh, 0x8
     * for adapter and 0x10 for a full rebind. The initial all-ones value is replaced with 0x10 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MsgSentTimeDoctorsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array of views and include bindings, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgSentTimeDoctorsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0, which is the message-time include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[15];
        // Registers the avatar include as a child binding of this one.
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
        setRootTag(root);
        // listeners
        mCallback465 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback466 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending partial bits are superseded by the
                // full-rebind bit, which every mask tested in executeBindings contains.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too; otherwise their own views would keep stale
        // values after a full rebind.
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
        // A pending change in either include also counts, so the whole row is reported as
        // unsettled.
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
        // Returns false for a variable id this layout does not declare, and leaves all state
        // untouched.
        boolean variableSet = true;
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Bit 0x2 makes executeBindings re-read every message-derived value and hand the message
        // to the time include.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x4 affects only the time-row visibility and the vh passed to the time include.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x8 affects the time-row visibility, the name, the avatar and the adapter given to
        // both includes.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they run under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a whole-object change (BR._all) of the include marks bit 0x1; returning true
        // reports that a rebind is needed, though no view block below tests 0x1 alone.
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
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataMultipleSelection = false;
        java.lang.String dataAttachmentDataAttachmentType = null;
        boolean adapterTimeVisible = false;
        boolean dataUserSelected = false;
        java.lang.String dataAttachmentDataUpdatedAt = null;
        // Fields are copied to locals once, so every view in this pass sees the same objects.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int questionnaireScaleTitleVisibility = 0;
        java.lang.String questionnaireScaleName = null;
        int questionMsgIcon = 0;
        java.lang.String questionnaireContent = null;
        java.lang.String stringOnClick = null;
        java.lang.String createdTime = null;
        int questionnaireContentVisibility = 0;
        boolean questionnaireScaleNameVisible = false;
        boolean notMultipleSelection = false;
        java.lang.String showingMyName = null;
        java.lang.String myAvatar = null;
        boolean showingMyNameVisible = false;

        // 0x12 means the message changed or a full rebind. With a null message the four reads keep
        // their false or null defaults, but the handler methods below are still called with null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (data != null) {
                // read data.isMultipleSelection()
                dataMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("attachment_type")
                dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                // read data.attachmentData("updated_at")
                dataAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                // read data.isUserSelected()
                dataUserSelected = data.isUserSelected();
            }

            questionnaireScaleTitleVisibility = TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
            questionnaireScaleName = TextMsg.handler.getQuestionnaireScaleName(data);
            questionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = TextMsg.handler.getQuestionnaireContent(data);
            stringOnClick = TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);
            createdTime = TextMsg.handler.showCreatedTime(dataAttachmentDataUpdatedAt);
            boolean questionnaireScaleNameEmpty = TextUtils.isEmpty(questionnaireScaleName);
            questionnaireContentVisibility = TextMsg.handler.TextVisible(questionnaireContent);
            questionnaireScaleNameVisible = !questionnaireScaleNameEmpty;
            // Example: a message in multiple-selection mode gives the checkbox visibility input
            // true and the mboundView4 input false.
            notMultipleSelection = !dataMultipleSelection;
        }
        // 0x1c means vh, adapter or a full rebind. The time-row input is the negation of
        // adapter.timeVisible(vh), so with no adapter it becomes true.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read adapter.timeVisible(vh)
            adapterTimeVisible = !(adapter != null ? adapter.timeVisible(vh) : false);
            // 0x18 means adapter or a full rebind. With no adapter the name stays null and its
            // visibility input is false.
            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    showingMyName = adapter.getShowingMyName();
                    myAvatar = adapter.getMyAvatar();
                }
                showingMyNameVisible = !TextUtils.isEmpty(showingMyName);
            }
        }
        // Writes the message-derived values computed above; the time include receives the same
        // message.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
            this.contentMsg.setVisibility(questionnaireContentVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, questionnaireScaleName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, questionnaireScaleNameVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, notMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            this.tvMsgTime.setData(data);
            this.tvTitle.setVisibility(questionnaireScaleTitleVisibility);
        }
        // Listeners are attached only on a full rebind, because they read mData and
        // TextMsg.handler when fired rather than capturing values now.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback466));
            this.msgContentView.setOnLongClickListener(mCallback465);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setData(myAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, showingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, showingMyNameVisible);

        }
        // 0x14 means a vh change or a full rebind, and only then does the time include get the new
        // vh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        // The includes are flushed last so they bind with the variables just handed to them.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler is read at event time. The long press counts as consumed only when
        // showRevokeMessage returns true, and as not consumed when the handler is null.
        MsgHandler handler = TextMsg.handler;
        // handler.showRevokeMessage(getRoot().getContext(), data, msgContentView)
        boolean dataShowRevokeMessageGetRootGetContextDataMsgContentView = false;
        if (handler != null) {
            dataShowRevokeMessageGetRootGetContextDataMsgContentView = handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return dataShowRevokeMessageGetRootGetContextDataMsgContentView;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The message is passed on even when null; sourceId and the clicked view are not used.
        MsgHandler handler = TextMsg.handler;

        // handler.showDoctorAdviceScale(getRoot().getContext(), data)
        if (handler != null) {
            handler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
}
