/*
 * Binds one received-message row to a TextMsg, a MessageAdapter and a view holder. The row has
 * three included sub-bindings (time, avatar, name), a selection checkbox, several text views and a
 * click target. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, pushes only the affected values into the
 * views, then flushes the included bindings. The checkbox writes back into the message through an
 * inverse listener. The body's long click and one text view's click reach the static
 * TextMsg.handler through numbered callbacks.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.R;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can route
 * long clicks and clicks back into _internalCallbackOnLongClick and _internalCallbackOnClick,
 * tagged with their source id.
 */
public class MsgReceiveGeneBindingImpl extends MsgReceiveGeneBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the size handed to mapBindings. Each setIncludes call maps a parent
        // index (0, 1, 3) to the included layout's slot (11, 12, 13), and the constructor reads
        // those slots back as sub-bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {12},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {13},
            new int[] {R.layout.include_your_name});
        // No view is looked up by id; every view this binding uses comes from a position in the
        // mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Time-header sub-binding from slot 11; executeBindings feeds it data, adapter and vh
     * separately, each under its own dirty mask.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    /**
     * Inverse binding for the checkbox: when the user toggles it, the new checked state is copied
     * into the current message's userSelected flag. With no message bound the change is dropped.
     * It is attached only on a full rebind (bit 0x20).
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(callbackArg_0)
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
    int _talking_data_codeless_plugin_modified;

    public MsgReceiveGeneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 14 slots, using the include table, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveGeneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is tvName and 1 is ivAvatar, matching
        // onFieldChange. Slots 4, 2, 12 and 13 become the body, the checkbox and the avatar and
        // name includes held by the base class.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[13]
            );
        // Each captured view has its tag cleared once it has been located during mapping.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Source ids 1 and 2 identify the long-click and click callbacks; neither handler reads
        // the id, since each kind has a single source.
        mCallback250 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Forces the first executeBindings to apply everything, including the one-time listener
        // setup guarded by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is part of every mask
                // executeBindings tests (0x34, 0x24, 0x20, 0x30, 0x28), so any pending
                // per-variable work is covered.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated as well.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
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
        // Ids 24, 133 and 3 are the ones the data, vh and adapter setters notify with. Any other
        // id is left unset and reported as false.
        if (24 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes through and
            // clears the variable.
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
            // Bit 0x4 selects the message-driven bindings and also the alpha block in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 only reaches the time include's setVh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 refreshes the adapter-fed includes and the body alpha, since alpha depends
            // on adapter.isSystemAssistant.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so the included bindings observe under the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tvName and 1 is ivAvatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Field id 0 means the included binding itself changed. Bit 0x1 is not in any mask
        // executeBindings tests, so it only marks the row as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Same pattern as onChangeTvName, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running concurrently
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.attachmentData("msg")
        java.lang.String dataAttachmentDataMsg = null;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.isMultipleSelection()
        boolean dataIsMultipleSelection = false;
        // !data.isMultipleSelection()
        boolean dataUnarymultipleSelectionBoolean = false;
        // vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // body.alpha
        float bodyAlpha = 0f;
        // data.attachmentData("record_name")
        java.lang.String dataAttachmentDataRecordName = null;
        // data.attachmentData("status_display")
        java.lang.String dataAttachmentDataStatusDisplay = null;
        // data.attachmentData("updated_at")
        java.lang.String dataAttachmentDataUpdatedAt = null;
        // data.isUserSelected()
        boolean dataIsUserSelected = false;
        // adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        // "病历："+data.attachmentData("record_name")
        java.lang.String stringBinTextViewAndroidX6StringPatientNumberDataAttachmentDataRecordName = null;
        // data.isUpdate()
        boolean dataIsUpdate = false;
        // adapter.isSystemAssistant(data)
        boolean adapterIsSystemAssistantData = false;
        // adapter.yourAvatar
        java.lang.String adapterYourAvatar = null;

        // 0x34 combines data (0x4), adapter (0x10) and a full rebind (0x20). Example: after only
        // setVh, dirtyFlags is 0x8, this whole block is skipped and only mboundView0.setVh runs
        // below.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With data null, every extracted value keeps its default: null strings and false
                // flags.
                if (data != null) {
                    dataAttachmentDataMsg = data.attachmentData("msg");
                    dataIsMultipleSelection = data.isMultipleSelection();
                    dataAttachmentDataRecordName = data.attachmentData("record_name");
                    dataAttachmentDataStatusDisplay = data.attachmentData("status_display");
                    dataAttachmentDataUpdatedAt = data.attachmentData("updated_at");
                    dataIsUserSelected = data.isUserSelected();
                    dataIsUpdate = data.isUpdate();
                }
                dataUnarymultipleSelectionBoolean = !dataIsMultipleSelection;
                // Java string concatenation turns a null record name into the label followed by
                // the text null, not an empty suffix.
                stringBinTextViewAndroidX6StringPatientNumberDataAttachmentDataRecordName = ("病历："+ dataAttachmentDataRecordName);
            }
            // The avatar source is read only when the adapter or a full rebind is pending; it is
            // applied under the same 0x30 mask.
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                adapterYourAvatar = adapter.getYourAvatar();
            }
            // data is passed as-is, possibly null; a null adapter leaves the flag false, so the
            // alpha stays 1.0.
            if (adapter != null) {
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            // record which branch of the alpha expression was taken
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= adapterIsSystemAssistantData ? 0x80L : 0x40L;
            }
            // system assistant messages are drawn semi-transparent
            bodyAlpha = adapterIsSystemAssistantData ? 0.6f : 1.0f;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // View.setAlpha exists from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAlpha);
            }
        }
        // Full-rebind-only work: the listeners and the static handler don't depend on any
        // variable, so they are set once, not per message.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback249);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            // The click callback is wrapped by an external listener factory before it goes onto
            // mboundView8.
            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback250));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Checkbox visibility follows multiple-selection mode, and mboundView10 gets the
            // opposite value.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, dataUnarymultipleSelectionBoolean);
            // If the checked state actually changes, the inverse listener fires and writes the
            // same value back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringBinTextViewAndroidX6StringPatientNumberDataAttachmentDataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAttachmentDataUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataAttachmentDataStatusDisplay);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView9, dataIsUpdate);
            this.tvName.setHandler(data);
        }
        // The avatar and name includes both receive adapter.getYourAvatar() as their data.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Included bindings are flushed last, after this pass has handed them their new variables.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = TextMsg.handler;

        // Clicks are ignored while no static handler is installed; data is passed even if it is
        // null.
        if (textMsgHandler != null) {
            textMsgHandler.jumpMini(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler textMsgHandler = TextMsg.handler;

        // Without a handler it returns false, so the long click is not consumed; otherwise it
        // returns whatever showRevokeMessage reports, with the body view passed along.
        return textMsgHandler != null ? textMsgHandler.showRevokeMessage(getRoot().getContext(), data, this.body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
