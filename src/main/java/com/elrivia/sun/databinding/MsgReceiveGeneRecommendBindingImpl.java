/*
 * Binds one received message row to its views. A TextMsg, a BaseViewHolder and a MessageAdapter
 * come in through the setters or setVariable. Each setter sets one bit in mDirtyFlags and asks for
 * a rebind. Later, executeBindings reads the flags, recomputes only the values whose inputs
 * changed, and writes them to the views and to three included layouts (time, avatar, name). Bits
 * 0x8, 0x10 and 0x20 stand for data, vh and adapter, 0x40 for a full refresh, and 0x1 to 0x4 for
 * changes reported by the includes. The checkbox writes its state back into the TextMsg, and click
 * and long-click events are sent to TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the ClickCallback and LongClickCallback built in the
 * constructor can route events back into _internalCallbackOnClick and
 * _internalCallbackOnLongClick.
 */
public class MsgReceiveGeneRecommendBindingImpl extends MsgReceiveGeneRecommendBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots match the 17 passed to mapBindings; the includes take slots 14, 15 and
        // 16 under the views in slots 0, 2 and 4, which is why the constructor casts bindings[14]
        // to bindings[16] to include binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"include_msg_time"}, new int[]{14}, new int[]{com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[]{"include_your_avatar"}, new int[]{15}, new int[]{com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, new String[]{"include_your_name"}, new int[]{16}, new int[]{com.elrivia.sun.R.layout.include_your_name});
        // Null means no slot is filled from an id lookup alone; every slot comes from a tagged
        // view or an include.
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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback406;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes (the listener is attached in
        // executeBindings under bit 0x40) and copies that state into the current TextMsg; with no
        // TextMsg set the change is dropped, and no dirty bit is set by this write.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(dataUserSelected);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 17-entry array with the tagged views and include
     * bindings, which the private constructor then unpacks by slot.
     */
    public MsgReceiveGeneRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MsgReceiveGeneRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes handled in
        // onFieldChange as ids 0, 1 and 2; each cast must match what the layout put in that slot
        // or it throws ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
                , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[16]
                , (android.widget.TextView) bindings[9]
        );
        // Each mapped view's tag is reset to null once its reference is stored; only the root
        // keeps a tag, set by setRootTag below.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback407 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Source ids 2 and 1 are handed back as sourceId, but each callback method here ignores
        // it; invalidateAll then schedules the first full bind, which attaches these callbacks to
        // the views.
        mCallback406 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone passes every mask in executeBindings (0x48,
            // 0x78, 0x60, 0x70, 0x50, 0x68), so all outputs are recomputed; it also replaces the
            // all-ones value the field starts with.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own flags, so each is invalidated separately.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three includes has unapplied changes; the own flags are
     * read under the lock, then each include is asked in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids 24, 133 and 3 to setData, setVh and setAdapter, the same ids those
        // setters pass to notifyPropertyChanged; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        } else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Example: setData alone leaves bit 0x8, which passes 0x48, 0x78 and 0x68 but not 0x60,
        // 0x70 or 0x50, so the avatar string, time visibility and tvMsgTime.setVh are left as they
        // were.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x10 reaches only the 0x70 and 0x50 blocks, so a new holder recomputes time
        // visibility through adapter.timeVisible(vh) and is passed to tvMsgTime.
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x20 passes 0x60, 0x70 and 0x68, so the avatar string, time visibility and nickname
        // check are read again and the adapter is handed to all three includes.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the three includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are tvName, ivAvatar and tvMsgTime; returning true reports that
        // the change needs a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1:
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2:
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object BR._all notification sets a bit; a single-property change returns
     * false. Bits 0x1, 0x2 and 0x4 are not tested by the masks in executeBindings, which flushes
     * the includes at its end either way.
     */
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter called while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean dataIsMultipleSelection = false;
        java.lang.String dataAttachmentDataDesc = null;
        java.lang.String dataAttachmentDataAttachmentType = null;
        java.lang.String dataAttachmentDataTime = null;
        java.lang.String adapterYourAvatar = null;
        boolean adapterCustomYourNickNameNotEmpty = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean adapterTimeHidden = false;
        java.lang.String createdTime = null;
        int questionnaireScaleTitleVisibility = 0;
        java.lang.String questionnaireContent = null;
        boolean dataAttachmentDataDescNotEmpty = false;
        int questionnaireContentVisibility = 0;
        boolean notMultipleSelection = false;
        java.lang.String stringOnClick = null;
        int questionMsgIcon = 0;

        // Values that depend on data (bit 0x8) or a full refresh. With data null the locals keep
        // their defaults: desc stays null, so dataAttachmentDataDescNotEmpty is false and
        // notMultipleSelection is true, while the handler methods are still called with null.
        if ((dirtyFlags & 0x48L) != 0) {
            if (data != null) {
                // read data.attachmentData("desc")
                dataAttachmentDataDesc = data.attachmentData("desc");
                // read data.isMultipleSelection()
                dataIsMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("attachment_type")
                dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                // read data.attachmentData("time")
                dataAttachmentDataTime = data.attachmentData("time");
                // read data.userSelected
                dataIsUserSelected = data.isUserSelected();
            }
            // TextMsg.handler decides tvTitle's visibility from the view and data; the returned
            // int is later applied unchanged with setVisibility.
            questionnaireScaleTitleVisibility = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
            questionMsgIcon = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireContent(data);
            boolean dataAttachmentDataDescEmpty = android.text.TextUtils.isEmpty(dataAttachmentDataDesc);
            stringOnClick = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);
            createdTime = com.elrivia.sun.entity.im.TextMsg.handler.showCreatedTime(dataAttachmentDataTime);
            // contentMsg's visibility is derived from the questionnaire text computed just above,
            // so this call must stay after getQuestionnaireContent.
            questionnaireContentVisibility = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(questionnaireContent);
            dataAttachmentDataDescNotEmpty = !dataAttachmentDataDescEmpty;
            notMultipleSelection = !dataIsMultipleSelection;
        }
        // The outer 0x78 test is the union of the three inner masks (0x60 | 0x70 | 0x68); each
        // inner value is recomputed only when one of its own inputs changed.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x60L) != 0 && adapter != null) {
                // read adapter.yourAvatar
                adapterYourAvatar = adapter.getYourAvatar();
            }
            // With no adapter the inner expression is false, so adapterTimeHidden becomes true.
            if ((dirtyFlags & 0x70L) != 0) {
                // read !adapter.timeVisible(vh)
                adapterTimeHidden = !(adapter != null ? adapter.timeVisible(vh) : false);
            }
            // A null adapter gives isEmpty(null), which is true, so
            // adapterCustomYourNickNameNotEmpty is false; the value drives visibility of tvName's
            // root below.
            if ((dirtyFlags & 0x68L) != 0) {
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                adapterCustomYourNickNameNotEmpty = !android.text.TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            }
        }
        // Writes the data-derived values; ivAvatar, tvMsgTime and tvName receive the TextMsg
        // object itself.
        if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
                this.contentMsg.setVisibility(questionnaireContentVisibility);
            this.ivAvatar.setHandler(data);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentDataDesc);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataAttachmentDataDescNotEmpty);
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView13, notMultipleSelection);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
                this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
                this.tvTitle.setVisibility(questionnaireScaleTitleVisibility);
        }
        // Listeners and the shared handler do not depend on any variable, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // Clicks on mboundView7 reach mCallback407 through the wrapper returned by
            // getDotOnclickListener, and from there _internalCallbackOnClick.
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback407));
            // The view receives the long-click result from _internalCallbackOnLongClick: false
            // when TextMsg.handler is null, otherwise what showRevokeMessage returns.
            this.msgContentView.setOnLongClickListener(mCallback406);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // ivAvatar and tvName both get adapter.getYourAvatar() as their data string; it stays null
        // when the adapter is null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeHidden);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterCustomYourNickNameNotEmpty);
        }
        // The included bindings are flushed last, so they run with the values just set on them.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // read handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // read handler.showRevokeMessage(context, data, msgContentView)
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
    /**
     * Runs for clicks on mboundView7. It does nothing when TextMsg.handler is null; otherwise it
     * passes the current mData, which may be null, with the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // read handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            // read handler.showDoctorAdviceScale(context, data)
            handler.showDoctorAdviceScale(getRoot().getContext() , data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
