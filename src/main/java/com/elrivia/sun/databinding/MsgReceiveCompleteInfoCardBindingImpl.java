/*
 * Binds a chat message layout to a TextMsg, a MessageAdapter and a BaseViewHolder. It fills a
 * title, a text, an action label and a selection checkbox, and passes these values on to three
 * included bindings for time, avatar and name. Each setter sets a dirty bit under a lock and
 * requests a rebind. executeBindings later copies and clears the bits, updates only the views
 * whose inputs changed, and then runs the included bindings. Checkbox toggles flow back into the
 * message through an inverse listener, and a long press on the body goes to the static TextMsg
 * handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements LongClickCallback.LongClickListener so that the single long-press callback built in
 * the constructor (source id 1) calls back into _internalCallbackOnLongClick.
 */
public class MsgReceiveCompleteInfoCardBindingImpl extends MsgReceiveCompleteInfoCardBinding  implements LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The layout at index 0 includes the time row into slot 9,
        // the one at index 1 includes the avatar into slot 10, and the one at index 3 includes the
        // name into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No views are looked up by resource id, so mapBindings finds every bound view through its
        // binding tag.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnLongClickListener mCallback253;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked back into data.userSelected,
        // so the next bind shows the same state. With no message bound, the change is dropped.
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
                data.setUserSelected((dataUserSelected));
            }
        }
    };

    public MsgReceiveCompleteInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 12-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgReceiveCompleteInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is tvName and slot 1 is ivAvatar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        // The time row binding is kept privately and registered as a contained child binding.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new LongClickCallback(this, 1);
        // Starts with every view pending, so the first executeBindings fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it replaces any partial bits because every
                // block in executeBindings tests it. The other bits are 0x1 tvName, 0x2 ivAvatar,
                // 0x4 data, 0x8 vh and 0x10 adapter.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, since each keeps its own dirty state.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; otherwise, pending work in any of the
            // three included bindings also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // An unknown variable id leaves every field untouched and returns false, so the caller can
        // tell that this layout has no such variable.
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
        // Bit 0x4 makes executeBindings re-read every value taken from the message, including
        // those that also use the adapter.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x8 only feeds the time row's view holder, through the 0x28 block.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x10 re-reads the avatar and the adapter-dependent action state, and pushes the
        // adapter into all three included bindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included name and avatar bindings are observed; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataAttachmentRoleCustomDataText = null;
        java.lang.String dataAttachmentDataTitle = null;
        android.view.View.OnClickListener dataPatientCompleteInfo = null;
        boolean dataPatientRecordVerifyVisibility = false;
        TextMsg data = mData;
        java.lang.String dataPatientRecordVerifyAdapter = null;
        boolean dataUserSelected = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean adapterIsSystemAssistantData = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterGetYourAvatar = null;
        float androidViewViewAlphaAdapterIsSystemAssistantData = 0;
        boolean dataPatientRecordVerifyEnableAdapter = false;
        boolean dataMultipleSelection = false;
        boolean dataMultipleSelectionNeg = false;
        java.lang.String attachmentDataRecordId = null;

        // 0x34 covers data, adapter and full refresh. For example, after setData alone dirtyFlags
        // is 0x4, so this block and the 0x24 block run, but the 0x30 avatar read below is skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                // With no message, the strings stay null and the flags stay false.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentRoleCustomData("text")
                    dataAttachmentRoleCustomDataText = data.attachmentRoleCustomData("text");
                    // read data.patientRecordVerifyVisibility()
                    dataPatientRecordVerifyVisibility = data.patientRecordVerifyVisibility();
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }

                // View 8's visibility is driven by the opposite of the multiple-selection flag
                // that drives the checkbox.
                dataMultipleSelectionNeg = !dataMultipleSelection;
            }

            // These reads depend on both the message and the adapter, so they sit outside the 0x24
            // test and run again when only the adapter changes.
            if (data != null) {
                // read data.attachmentData("record_id")
                attachmentDataRecordId = data.attachmentData("record_id");
                // read data.patientRecordVerifyEnable(adapter)
                dataPatientRecordVerifyEnableAdapter = data.patientRecordVerifyEnable(adapter);
                // read data.patientRecordVerify(adapter)
                dataPatientRecordVerifyAdapter = data.patientRecordVerify(adapter);
            }

            // With a null adapter the message counts as not from the system assistant, which gives
            // an alpha of 1.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The click listener is built from the record id read above, so this step must come
            // after that read; with no message the listener stays null.
            if (data != null) {
                // read data.patientCompleteInfo(root.context, attachmentData("record_id"), data, adapter)
                dataPatientCompleteInfo = data.patientCompleteInfo(getRoot().getContext(), attachmentDataRecordId, data, adapter);
            }

            // system assistant messages are shown dimmed
            androidViewViewAlphaAdapterIsSystemAssistantData = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));

            // The avatar depends only on the adapter, so a data-only change (0x4) skips this read.
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                // read adapter.getYourAvatar()
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners and the static handler are attached only on a full refresh (0x20),
            // since none of them depends on the bound variables.
            this.body.setOnLongClickListener(mCallback253);
            // No user change listener is set; the inverse listener is what writes the checked
            // state back into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // View.setAlpha is available only from API level 11.
            if(getBuildSdkInt() >= 11) {
                this.body.setAlpha(androidViewViewAlphaAdapterIsSystemAssistantData);
            }
            // The action view's click goes through DotOnclickListener wrapping the message's
            // listener. Its enabled state and label come from the checks that also take the
            // adapter.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener( dataPatientCompleteInfo));
            this.mboundView7.setEnabled(dataPatientRecordVerifyEnableAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataPatientRecordVerifyAdapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataAttachmentRoleCustomDataText);
            ViewBindingAdapters.visibility(this.mboundView7, dataPatientRecordVerifyVisibility);
            ViewBindingAdapters.visibility(this.mboundView8, dataMultipleSelectionNeg);
            this.tvName.setHandler(data);
        }
        // The avatar and name rows both receive adapter.getYourAvatar() as their data, plus the
        // adapter itself.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The included bindings run after their inputs are set, so they show the new values in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because this binding creates only one callback.
        boolean result = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        MsgHandler handler = TextMsg.handler;
        // data
        TextMsg data = mData;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The handler's result is returned to the long-click listener to tell Android whether
            // the press was consumed. With no static handler, the result stays false.
            result = handler.showRevokeMessage(getRoot().getContext(), data, this.body);
        }
        return result;
    }
    // variable values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
