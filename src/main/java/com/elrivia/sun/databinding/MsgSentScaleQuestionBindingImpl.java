/*
 * Binds a sent scale-questionnaire chat row from three inputs: a TextMsg, a MessageAdapter and a
 * BaseViewHolder. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the static TextMsg.handler and the adapter to compute texts, icons
 * and visibilities, writes them into the views and passes values to the time and avatar includes.
 * The checkbox writes its checked state back into the data, and long-click and click are forwarded
 * to the handler. Dirty bits are 0x1 (time include changed), 0x2 (data), 0x4 (vh), 0x8 (adapter)
 * and 0x10 (full invalidation).
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both listener interfaces so one object receives the long click (source 1) and the
 * click (source 2) through the _internalCallbackOn methods.
 */
public class MsgSentScaleQuestionBindingImpl extends MsgSentScaleQuestionBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots, the same count passed to mapBindings; slot 0 hosts the time include in
        // slot 16, and slot 2 hosts the avatar include in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_msg_time"}, new int[]{16}, new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[]{"include_my_avatar"}, new int[]{17}, new int[]{R.layout.include_my_avatar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Avatar include from slot 17; its invalidation, pending state and lifecycle owner are handled
     * alongside tvMsgTime throughout this class.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked into data.userSelected; the
        // change is dropped when no data is bound. The listener is attached only on a
        // full-invalidation pass.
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




                data.setUserSelected(((boolean) (dataUserSelected)));
            }
        }
    };
    int _talking_data_codeless_plugin_modified;
    /**
     * Minus one marks every bit dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MsgSentScaleQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-element array in which the includes
        // sit at indices 16 and 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MsgSentScaleQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means the only observed local field is tvMsgTime, id 0 in
        // onFieldChange. The array indices cast here must match the positions mapBindings filled.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[17];
        // Registers the avatar include as a child binding so it follows this binding's rebinding
        // and lifecycle.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Ids 1 and 2 come back as sourceId, but the callback methods ignore it because each
        // listener type has a single source.
        mCallback107 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Sets the full-invalidation bit so the first executeBindings both installs the listeners
        // and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings, which makes any other bit redundant.
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, since part of their input is pushed from this
        // binding.
        tvMsgTime.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the lock; a pending include also counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24, 133 and 3 are data, vh and adapter, the same ids passed to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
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
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 drives the data-dependent block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 0x4 feeds mask 0x1c (the time divider) and mask 0x14 (the time include's vh).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 feeds masks 0x1c and 0x18, so a new adapter recomputes the divider, the name
            // and the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the time include, the single field declared through the
                // constructor's count.
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime, int fieldId) {
        // Only a BR._all change sets bit 0x1, and returning true lets the base class schedule a
        // rebind. No block in executeBindings tests 0x1, so such a pass only re-executes the
        // includes at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterGetMyAvatar = null;
        java.lang.String adapterGetShowingMyName = null;
        boolean adapterGetShowingMyNameNotEmpty = false;
        boolean adapterTimeHidden = false;
        boolean dataMultipleSelection = false;
        boolean dataNotMultipleSelection = false;
        boolean dataUserSelected = false;
        java.lang.String dataGetAttachmentDataAttachmentType = null;
        java.lang.String dataGetAttachmentDataUpdatedAt = null;
        int questionnaireScaleTitleVisibility = 0;
        java.lang.String questionnaireScaleName = null;
        boolean questionnaireScaleNameNotEmpty = false;
        int questionMsgTitleIcon = 0;
        int questionMsgIcon = 0;
        java.lang.String questionnaireContent = null;
        int questionnaireContentVisibility = 0;
        int linkTitleRightIconStatus = 0;
        java.lang.String stringOnClick = null;
        java.lang.String createdTime = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        // Mask 0x12 covers a data change or a full invalidation. With null data the flags stay
        // false and the attachment strings stay null, but the handler getters are still called
        // with null.
        if ((dirtyFlags & 0x12L) != 0) {


            if (data != null) {
                // read data.multipleSelection
                dataMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("attachment_type")
                dataGetAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                // read data.attachmentData("updated_at")
                dataGetAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                // read data.userSelected
                dataUserSelected = data.isUserSelected();
            }


            // the handler is read without a null check
            questionnaireScaleTitleVisibility = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleTitle(tvTitle, data);
            questionnaireScaleName = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireScaleName(data);
            questionMsgTitleIcon = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgTitleIcon(data);
            questionMsgIcon = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
            questionnaireContent = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionnaireContent(data);
            linkTitleRightIconStatus = com.elrivia.sun.entity.im.TextMsg.handler.getLinkTitleRightIconStatus(dataGetAttachmentDataAttachmentType, data);
            stringOnClick = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataGetAttachmentDataAttachmentType, data);
            createdTime = com.elrivia.sun.entity.im.TextMsg.handler.showCreatedTime(dataGetAttachmentDataUpdatedAt);
            // read !TextUtils.isEmpty(questionnaireScaleName)
            questionnaireScaleNameNotEmpty = !TextUtils.isEmpty(questionnaireScaleName);
            // The content's visibility is derived by the handler from the computed content string,
            // not from data directly.
            questionnaireContentVisibility = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(questionnaireContent);
            // read !data.multipleSelection
            dataNotMultipleSelection = !dataMultipleSelection;
        }
        // Mask 0x1c covers vh, adapter or a full invalidation. With a null adapter, timeVisible is
        // never called and the flag starts false, so negation yields true. If timeVisible(vh)
        // returns true, the result is false.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (adapter != null) {
                // read adapter.timeVisible(vh)
                adapterTimeHidden = adapter.timeVisible(vh);
            }


            // read !adapter.timeVisible(vh)
            adapterTimeHidden = !adapterTimeHidden;
        }
        // Mask 0x18 covers adapter or a full invalidation. A null adapter leaves name and avatar
        // null, so the name-not-empty flag is false.
        if ((dirtyFlags & 0x18L) != 0) {


            if (adapter != null) {
                // read adapter.getShowingMyName()
                adapterGetShowingMyName = adapter.getShowingMyName();
                // read adapter.getMyAvatar()
                adapterGetMyAvatar = adapter.getMyAvatar();
            }


            // read !TextUtils.isEmpty(adapterGetShowingMyName)
            adapterGetShowingMyNameNotEmpty = !TextUtils.isEmpty(adapterGetShowingMyName);
        }

        // View writes happen only after every value is computed. Setting the checkbox from data
        // can also fire the inverse listener, which writes back that same value.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, questionnaireContent);
            this.contentMsg.setVisibility(questionnaireContentVisibility);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, questionMsgIcon);
            this.mboundView13.setVisibility(linkTitleRightIconStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, questionnaireScaleName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, questionnaireScaleNameNotEmpty);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataNotMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView7, questionMsgTitleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, createdTime);
            // The time include gets the same TextMsg; its own bindings run later through
            // executeBindingsOn.
            this.tvMsgTime.setData(data);
            this.tvTitle.setVisibility(questionnaireScaleTitleVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Under mask 0x10 alone, the listeners and the avatar handler are installed once per
            // full invalidation, not on every data change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click callback is wrapped through getDotOnclickListener before it is attached to
            // mboundView9, while the long-click callback goes directly on msgContentView.
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback107));
            this.msgContentView.setOnLongClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives true when no adapter is set or when timeVisible(vh) returns false.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, (boolean) adapterTimeHidden);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Adapter-derived values reach both includes before they execute at the end of this
            // pass.
            this.mboundView21.setData(adapterGetMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetShowingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterGetShowingMyNameNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers vh or a full invalidation; besides the divider, only the time
            // include consumes vh.
            this.tvMsgTime.setVh(vh);
        }
        // The includes run last, time first and then avatar, so they see the inputs set earlier in
        // this pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // adapter.showRevokeMessage(data, msgContentView)
        boolean adapterShowRevokeMessageDataMsgContentView = false;
        // adapter
        com.elrivia.sun.entity.im.MsgHandler adapter = com.elrivia.sun.entity.im.TextMsg.handler;


        // null checks
        if (adapter != null) {
            // read adapter.showRevokeMessage(data, msgContentView)
            adapterShowRevokeMessageDataMsgContentView = adapter.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        // Returns false when the static handler is null, so the long click is reported as not
        // consumed.
        return adapterShowRevokeMessageDataMsgContentView;
    }
    /**
     * Clicking mboundView9 asks the handler to show the scale for the current data, which may be
     * null; nothing happens if the handler is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // adapter
        com.elrivia.sun.entity.im.MsgHandler adapter = com.elrivia.sun.entity.im.TextMsg.handler;


        // null checks
        if (adapter != null) {
            // read adapter.showDoctorAdviceScale(data)
            adapter.showDoctorAdviceScale(getRoot().getContext(), data);
        }
    }
}
