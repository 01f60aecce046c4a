/*
 * Binds a received scale-questionnaire chat message to its row layout. The inputs are three
 * variables (a TextMsg, a view holder and a MessageAdapter) and three included layouts for time,
 * avatar and name. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and recomputes only the view values whose inputs changed,
 * pulling most of them from the static TextMsg.handler. A checkbox writes its checked state back
 * into the message, while a click and a long click are routed through numbered callbacks to the
 * same handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.TextMsg;

/**
 * Implements both callback listener interfaces so the two callback objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class MsgReceiveScaleQuestionBindingImpl extends MsgReceiveScaleQuestionBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Describes which slots hold included layouts; shared by every instance and built once in the
     * static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indices 0 to 17, matching the count given to mapBindings. Each
        // setIncludes call names the view that holds an include and the slot its binding fills;
        // for example, include_msg_time sits inside view 0 and its binding lands in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {17},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No view is looked up by id alone; every bound view is reached through the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views kept privately by slot index, used only to receive the values set in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on the checkbox in executeBindings and run when its checked state changes,
        // copying the new state into the bound message.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            // With no message bound, there is nothing to update and the tap is not recorded.
            if (dataJavaLangObjectNull) {





                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    // OnLongClickListener
    @Nullable
    private final android.view.View.OnLongClickListener mCallback278;

    /**
     * Maps root's 18-slot view tree into an array and hands it to the private constructor.
     */
    public MsgReceiveScaleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgReceiveScaleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three include bindings numbered 0 to 2
        // in onFieldChange; slots are cast to the types the base class expects.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already located the views through their tags, so the tags are cleared.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback279 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Source ids 2 and 1 are passed back to the callback methods; each method serves only one
        // listener, so neither reads the id.
        mCallback278 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone makes every block run.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty flags, so it is invalidated separately before the
        // rebind is scheduled.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of the three includes reports
            // pending work; read under the same lock the setters use.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so all four bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable ids 24, 133 and 3, the ids each setter passes to
        // notifyPropertyChanged. An object of the wrong type throws ClassCastException at the
        // cast; an unknown id returns false, telling the caller this layout has no such variable.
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
        // Stores the message, sets bit 0x8, notifies observers and schedules a rebind; views
        // change only when executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Same pattern with bit 0x10; only the time include and the time-visibility check read the
        // view holder.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Same pattern with bit 0x20; the adapter feeds the avatar, the name include and both
        // visibility checks.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the three includes; returning true asks for a rebind, and any
        // other id returns false.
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
        // Only a BR._all change, meaning the whole include changed, sets bit 0x4; single-property
        // changes are left to the include.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Same rule as for the time include, with bit 0x2.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Same rule again, with bit 0x1.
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
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.elrivia.sun.entity.im.TextMsg data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // field com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // field com.elrivia.sun.ui.adapter.MessageAdapter adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // Defaults used when a block below is skipped; each value is applied to views only under
        // the same mask that computes it.
        int androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerTextVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionMsgIcon = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireContent = null;
        boolean dataIsUserSelected = false;
        boolean data_androidxDatabindingViewDataBindingSafeUnboxdataIsMultipleSelection = false;
        int dataTextMsgHandlerGetQuestionnaireScaleTitleTvTitle = 0;
        int dataTextMsgHandlerGetQuestionMsgTitleIcon = 0;
        java.lang.String dataAttachmentDataAttachmentType = null;
        java.lang.String dataAttachmentDataUpdatedAt = null;
        java.lang.String TextMsgHandlerGetStringOnClickDataAttachmentDataAttachmentType = null;
        java.lang.String TextMsgHandlerGetQuestionnaireScaleNameData = null;
        boolean TextMsgHandlerGetQuestionnaireScaleNameDataBoolean = false;
        boolean dataIsMultipleSelection = false;
        java.lang.String TextMsgHandlerShowCreatedTimeData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireScaleNameDataDataBoolean = false;
        boolean adapterTimeVisibleVh = false;
        boolean notAdapterTimeVisibleVh = false;
        boolean hasCustomYourNickName = false;
        java.lang.String dataYourAvatar = null;

        // Mask 0x68 is data, adapter or full refresh. The inner 0x48 narrows it to data or full
        // refresh; for example, after setData alone dirtyFlags is 0x8, and 0x8 & 0x48 is nonzero,
        // so every message value is recomputed.
        if ((dirtyFlags & 0x68L) != 0) {


            if((dirtyFlags & 0x48L) != 0) {
                // With a null message the four direct reads keep their defaults, but the handler
                // calls below still run and receive null.
                if (data != null) {
                    // read data.userSelected
                    dataIsUserSelected = data.isUserSelected();
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("attachment_type")
                    dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                    // read data.attachmentData("updated_at")
                    dataAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                }
                // read TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data)
                dataTextMsgHandlerGetQuestionnaireScaleTitleTvTitle = TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
                // read TextMsg.handler.getQuestionnaireScaleName(data)
                TextMsgHandlerGetQuestionnaireScaleNameData = TextMsg.handler.getQuestionnaireScaleName(data);
                // read TextMsg.handler.getQuestionMsgTitleIcon(data)
                dataTextMsgHandlerGetQuestionMsgTitleIcon = TextMsg.handler.getQuestionMsgTitleIcon(data);
                // read TextMsg.handler.getQuestionMsgIcon(data)
                androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
                // read TextMsg.handler.getQuestionnaireContent(data)
                androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireContent = TextMsg.handler.getQuestionnaireContent(data);
                // read TextMsg.handler.getStringOnClick(data.attachmentData("attachment_type"), data)
                TextMsgHandlerGetStringOnClickDataAttachmentDataAttachmentType = TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);
                // read TextMsg.handler.showCreatedTime(data.attachmentData("updated_at"))
                TextMsgHandlerShowCreatedTimeData = TextMsg.handler.showCreatedTime(dataAttachmentDataUpdatedAt);
                // read TextUtils.isEmpty(TextMsg.handler.getQuestionnaireScaleName(data))
                TextMsgHandlerGetQuestionnaireScaleNameDataBoolean = android.text.TextUtils.isEmpty(TextMsgHandlerGetQuestionnaireScaleNameData);
                // read TextMsg.handler.TextVisible(TextMsg.handler.getQuestionnaireContent(data))
                androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerTextVisible = TextMsg.handler.TextVisible(androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireContent);
                // read !data.isMultipleSelection()
                data_androidxDatabindingViewDataBindingSafeUnboxdataIsMultipleSelection = !dataIsMultipleSelection;
                // read !TextUtils.isEmpty(TextMsg.handler.getQuestionnaireScaleName(data))
                androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireScaleNameDataDataBoolean = !TextMsgHandlerGetQuestionnaireScaleNameDataBoolean;
            }
        }
        // Mask 0x78 covers data, vh, adapter or full refresh, the inputs of the adapter-derived
        // values below.
        if ((dirtyFlags & 0x78L) != 0) {
            // The avatar data depends only on the adapter, hence 0x60.
            if((dirtyFlags & 0x60L) != 0) {
                if(adapter != null) {
                    // read adapter.getYourAvatar()
                    dataYourAvatar = adapter.getYourAvatar();
                }
            }
            // If the adapter is null, timeVisible stays false and its negation, true, is what
            // reaches mboundView1.
            if ((dirtyFlags & 0x70L) != 0) {
                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVh = adapter.timeVisible(vh);
                }
                // read !adapter.timeVisible(vh)
                notAdapterTimeVisibleVh = !adapterTimeVisibleVh;
            }
            // Nickname visibility depends on both message and adapter, hence 0x68. A null adapter
            // yields null, which isEmpty treats as empty, so the value is false.
            if ((dirtyFlags & 0x68L) != 0) {
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                hasCustomYourNickName = !android.text.TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            }
        }
        // Applies every message-derived value. The includes receive the message too, and their own
        // bindings apply it in executeBindingsOn below.
        if ((dirtyFlags & 0x48L) != 0) {

            // setChecked leaves the box untouched when it already shows this value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireContent);
            // TextVisible returns an int that is passed straight to setVisibility, unlike the
            // boolean visibility adapter used elsewhere.
            this.contentMsg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerTextVisible);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionMsgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, TextMsgHandlerGetQuestionnaireScaleNameData);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxDataTextMsgHandlerGetQuestionnaireScaleNameDataDataBoolean);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, data_androidxDatabindingViewDataBindingSafeUnboxdataIsMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView6, dataTextMsgHandlerGetQuestionMsgTitleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, TextMsgHandlerGetStringOnClickDataAttachmentDataAttachmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, TextMsgHandlerShowCreatedTimeData);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            // The title's visibility is likewise an int computed by the handler from the view and
            // the message.
            this.tvTitle.setVisibility(dataTextMsgHandlerGetQuestionnaireScaleTitleTvTitle);
        }
        // Listeners and the static handler are attached only when 0x40 is set, after construction
        // or another invalidateAll. They need no rebinding because the callbacks read mData at
        // event time.
        if ((dirtyFlags & 0x40L) != 0) {

            // A null change listener plus the inverse listener means a toggle only writes back to
            // the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // The click callback goes through a static wrapper before being attached; the
            // long-click callback is attached directly.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback279));
            this.msgContentView.setOnLongClickListener(mCallback278);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // Mask 0x60 is adapter or full refresh; the same avatar string goes to both the avatar and
        // name includes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(dataYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(dataYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, notAdapterTimeVisibleVh);
        }
        // The time include needs the view holder, so it is refreshed on vh or full refresh (0x50).
        if ((dirtyFlags & 0x50L) != 0) {

                this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The value goes to the name include's root view, not to a view inside it.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), hasCustomYourNickName);
        }
        // Runs each include's pending bindings now, after this pass has handed them their values,
        // so parent and includes update in the same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler TextMsgHandler = TextMsg.handler;
        // TextMsg.handler != null
        boolean TextMsgHandlerJavaLangObjectNull = false;



        // The static handler is read once into a local; if it is null the click does nothing.
        TextMsgHandlerJavaLangObjectNull = (TextMsgHandler) != (null);
        if (TextMsgHandlerJavaLangObjectNull) {




            // Uses the root view's context and the message bound at click time, which may be null.
            TextMsgHandler.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Stays false when no handler exists, so the long press is reported as unhandled.
        boolean handled = false;
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler TextMsgHandler = TextMsg.handler;
        // TextMsg.handler!= null
        boolean TextMsgHandlerJavaLangObjectNull = false;



        TextMsgHandlerJavaLangObjectNull = (TextMsgHandler) != (null);
        if (TextMsgHandlerJavaLangObjectNull) {





            // Returns whatever the handler reports, passing the content view along with the
            // message.
            handled = TextMsgHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return handled;
    }
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): vh
        flag 5 (0x20L): adapter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
