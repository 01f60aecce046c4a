/*
 * Binds a received chat message (a TextMsg) to a row layout made of plain views plus three
 * included bindings for time, avatar and name. Setting data, adapter or view holder stores the
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, then pushes only the values whose bits are set. Text, icons and visibilities come
 * from the message's attachment fields and the static TextMsg.handler, while the adapter supplies
 * avatar, nickname and time visibility. Clicks and a long click route through numbered callbacks
 * back into the same handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements both listener interfaces so that the three callback objects built in the constructor
 * can call back into this binding, passing their source id.
 */
public class MsgReceiveRecordBindingImpl extends MsgReceiveRecordBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table of 23 entries. Each include below names its tag, the slot its binding lands
        // in (20, 21 or 22) and its layout, and attaches under the view in slot 0, 2 or 4
        // respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {20},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {21},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {22},
            new int[] {R.layout.include_your_name});
        // No views are looked up by id; every bound view comes from a slot in the mapped array.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAuthClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener mRevokeLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mAdviceClickCallback;
    /**
     * Bits of pending work: 0x1, 0x2 and 0x4 mark changes reported by the name, avatar and time
     * includes; 0x8 marks data, 0x10 adapter, 0x20 view holder and 0x40 a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's checked state back into the message's userSelected flag when it
        // toggles; with no message bound the change is dropped. It is attached only in the 0x40
        // block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checked = checkbox.isChecked();
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(checked);
            }
        }
    };

    public MsgReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array whose indices match the casts and slot reads in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MsgReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three ids (0, 1, 2) handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[20]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Each mapped view has its tag cleared; setRootTag then records this binding on the root
        // view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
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
        this.tvMsg1.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvMsg3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mAuthClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mRevokeLongClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mAdviceClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Starts with a full rebind, so the first pass also installs the listeners that only the
        // 0x40 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x40, which every mask tested
                // in executeBindings includes, so every value is pushed.
                mDirtyFlags = 0x40L;
        }
        // The includes hold their own dirty state, so they are invalidated separately.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if any of the three includes still has
            // bindings to run.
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
        // Ids 24, 3 and 133 are the same ids the matching setters pass to notifyPropertyChanged;
        // an unknown id changes nothing and returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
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
            // Example: setData followed by setAdapter before the next pass leaves mDirtyFlags at
            // 0x18, so a single executeBindings runs the data blocks (0x48) and the adapter blocks
            // (0x50, 0x58, 0x70) together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // A view-holder-only change (0x20) reaches only the time-visibility step and
            // tvMsgTime.setVh, through masks 0x70 and 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that they observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding reported a change; any other id is ignored.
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
        // Only a change of the whole include (fieldId 0) records bit 0x1 and returns true, which
        // makes the library request a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Same rule as for the name include, recording bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Same rule again, recording bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that setters running during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that the whole pass works on one set of values.
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        String dataAttachmentDataRecordName = null;
        String dataAttachmentDataContent = null;
        String dataAttachmentDataUpdatedAt = null;
        String dataAttachmentDataTitle = null;
        String dataAttachmentDataData = null;
        String dataAttachmentDataDoctorName = null;
        String dataAttachmentDataAttachmentType = null;
        String dataAttachmentDataPatientBottomContent = null;
        boolean iconDoubleSelectedDataMultipleSelection = false;
        boolean iconSelectedDataUserSelected = false;
        int dataHandlerQuestionMsgIconData = 0;
        int dataHandlerQuestionMsgTitleIconData = 0;
        boolean notMultipleSelection = false;
        String recordNameText = null;
        int constantsHandlerTextVisibleDataAttachmentDataContent = 0;
        String tvMsg2ConstantsHandlerShowCreatedTimeDataAttachmentDataUpdatedAt = null;
        String questionnaireTitle = null;
        String tvClickConstantsHandlerGetStringOnClickDataAttachmentDataAttachmentTypeData = null;
        boolean patientBottomContentVisible = false;
        String adapterGetYourAvatar = null;
        String adapterGetCustomYourNickNameData = null;
        boolean TvNameTvNameShow = false;
        boolean timeVisible = false;
        boolean timeInvisible = false;

        // Data-derived values are computed only when data changed or on a full rebind. With null
        // data every attachment string stays null and both flags stay false, but the handler calls
        // below still run and receive null.
        if ((dirtyFlags & 0x48L) != 0) {
            if (data != null) {
                iconDoubleSelectedDataMultipleSelection = data.isMultipleSelection();
                dataAttachmentDataRecordName = data.attachmentData("record_name");
                dataAttachmentDataContent = data.attachmentData("content");
                dataAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                dataAttachmentDataTitle = data.attachmentData("title");
                dataAttachmentDataData = data.attachmentData("data");
                iconSelectedDataUserSelected = data.isUserSelected();
                dataAttachmentDataDoctorName = data.attachmentData("doctor_name");
                dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                dataAttachmentDataPatientBottomContent = data.attachmentData("patient_bottom_content");
            }
            // TextMsg.handler is static and shared by every row; it turns the message into two
            // icon resource ids here and, below, into a visibility value, a time string, a title
            // and an action label.
            dataHandlerQuestionMsgIconData = TextMsg.handler.getQuestionMsgIcon(data);
            dataHandlerQuestionMsgTitleIconData = TextMsg.handler.getQuestionMsgTitleIcon(data);
            notMultipleSelection = !iconDoubleSelectedDataMultipleSelection;
            // A fixed prefix is joined to the record name; a null name gives the prefix followed
            // by the text "null".
            recordNameText = "\u75c5\u5386\uff1a" + dataAttachmentDataRecordName;
            constantsHandlerTextVisibleDataAttachmentDataContent = TextMsg.handler.TextVisible(dataAttachmentDataContent);
            tvMsg2ConstantsHandlerShowCreatedTimeDataAttachmentDataUpdatedAt = TextMsg.handler.showCreatedTime(dataAttachmentDataUpdatedAt);
            questionnaireTitle = TextMsg.handler.getQuestionnaireTitle(dataAttachmentDataData, dataAttachmentDataTitle);
            tvClickConstantsHandlerGetStringOnClickDataAttachmentDataAttachmentTypeData = TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);
            // Null or empty patient_bottom_content sets the footer flag false.
            patientBottomContentVisible = !TextUtils.isEmpty(dataAttachmentDataPatientBottomContent);
        }

        // The outer mask 0x78 covers every input of the two adapter-derived values; each inner
        // mask narrows to that value's own inputs.
        if ((dirtyFlags & 0x78L) != 0) {
            // The avatar depends only on the adapter, so a data-only change (0x8) skips it.
            if ((dirtyFlags & 0x50L) != 0 && adapter != null) {
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
            // The nickname depends on both adapter and data; with no adapter it stays null, so the
            // name flag is false.
            if ((dirtyFlags & 0x58L) != 0) {
                if (adapter != null) {
                    adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
                }
                TvNameTvNameShow = !TextUtils.isEmpty(adapterGetCustomYourNickNameData);
            }
        }

        // Time visibility depends on adapter and view holder; with no adapter timeVisible stays
        // false, which makes timeInvisible true.
        if ((dirtyFlags & 0x70L) != 0) {
            if (adapter != null) {
                timeVisible = adapter.timeVisible(vh);
            }
            timeInvisible = !timeVisible;
        }

        // Pushes every data-derived value; the includes given data here run their own bindings in
        // the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x48L) != 0) {
            // On the first pass the checked state is set before the 0x40 block attaches
            // checkboxCheckedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, iconSelectedDataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, iconDoubleSelectedDataMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            this.contentMsg.setVisibility(constantsHandlerTextVisibleDataAttachmentDataContent);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataHandlerQuestionMsgIconData);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, patientBottomContentVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, patientBottomContentVisible);
            TextViewBindingAdapter.setText(this.mboundView17, dataAttachmentDataPatientBottomContent);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView17, patientBottomContentVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView18, patientBottomContentVisible);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView19, notMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView6, dataHandlerQuestionMsgTitleIconData);
            TextViewBindingAdapter.setText(this.tvClick, tvClickConstantsHandlerGetStringOnClickDataAttachmentDataAttachmentTypeData);
            TextViewBindingAdapter.setText(this.tvMsg1, recordNameText);
            TextViewBindingAdapter.setText(this.tvMsg2, tvMsg2ConstantsHandlerShowCreatedTimeDataAttachmentDataUpdatedAt);
            TextViewBindingAdapter.setText(this.tvMsg3, dataAttachmentDataDoctorName);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            TextViewBindingAdapter.setText(this.tvTitle, questionnaireTitle);
        }
        // Listeners and the static handler are wired only on a full rebind, because the callback
        // fields are final and the handler is static.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // The auth and advice clicks are wrapped through
            // DotOnclickListener.getDotOnclickListener, while the long click on msgContentView is
            // set directly.
            this.mboundView18.setOnClickListener(DotOnclickListener.getDotOnclickListener(mAuthClickCallback));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mAdviceClickCallback));
            this.msgContentView.setOnLongClickListener(mRevokeLongClickCallback);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // Pushes the adapter and the avatar string from adapter.getYourAvatar() into the includes.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, timeInvisible);
        }
        // Only tvMsgTime takes the view holder.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Shows or hides the entire included name layout through its root, based on whether a
            // custom nickname was found.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), TvNameTvNameShow);
        }
        // Runs each include's pending bindings in this same pass, after their variables were set
        // above.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // sourceId is not checked; only mRevokeLongClickCallback reaches this method. mData is
        // read at click time, so a rebound row acts on its current message, anchored on
        // msgContentView, and the handler's result decides whether the click is consumed.
        TextMsg data = mData;
        MsgHandler dataHandler = TextMsg.handler;
        if (dataHandler != null) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Case 2 comes from the advice view mboundView8 and case 3 from the auth view
        // mboundView18, matching the ids given in the constructor; other ids do nothing, and each
        // case reads mData at click time.
        switch(sourceId) {
            case 2: {
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if (dataHandler != null) {
                    dataHandler.showDoctorAdvice(getRoot().getContext(), data);
                }
                break;
            }
            case 3: {
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if (dataHandler != null) {
                    dataHandler.showAuthDialog(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
}
