/*
 * Binds a received assistant message layout to a TextMsg, a MessageAdapter and a BaseViewHolder,
 * with an included time header and an included avatar. The setters and the avatar change hook set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes only
 * the affected values into the views and the two included bindings. The checkbox is two-way: its
 * checked state follows data.userSelected, and user toggles are written back to it. The body long
 * click and two view clicks go through numbered callbacks to the static TextMsg.handler, and they
 * do nothing while that handler is null.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;

public class MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl extends MsgReceiveAgentAssistantQuickPrescriptionBinBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots. The root (index 0) holds include_msg_time as slot 9,
        // and view index 1 holds include_your_avatar as slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {R.layout.include_your_avatar});
        // Slot 11 is a view found only by its id and has no bound expressions. It is passed to the
        // base constructor as the fourth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_receive_agent_assistant_quick_prescription_bin_v11, 11);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Long-click callback with source id 1. It is attached only to body.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback502;
    /**
     * Click callback with source id 3, attached to mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback504;
    /**
     * Click callback with source id 2, attached to mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback503;
    /**
     * Included time header. This binding forwards its data, adapter and vh values to it.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox is toggled. With null data the new state is dropped, and the next
        // data rebind sets the checkbox back to unchecked.
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            //         is mData.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.elrivia.sun.entity.im.TextMsg mData = MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl.this.mData;
            // mData != null
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the avatar include changed, 0x2 data, 0x4 vh, 0x8 adapter and 0x10 a full
     * rebind. The field starts as all ones until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array from the include and id tables above.
        // The private constructor then picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantQuickPrescriptionBinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, which onFieldChange uses for ivAvatar as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // setTag(null) clears the marker tags that mapBindings used to find each bound view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the time include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback502 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback504 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback503 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Schedules the first full bind. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit re-applies all
                // values and the one-time listeners.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, because this binding does not reset their own flags.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // state.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which drives the checkbox, title, visibility, time header and avatar handler.
     * Together with the adapter, it also drives the name.
     */
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only forwards vh to the time header.
     */
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which re-reads the avatar value and passes the adapter to both includes.
     * Together with data, it also drives the name.
     */
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (ivAvatar) is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Only a change to all properties (BR._all) counts. Changes to specific field ids are
        // ignored.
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
        // Flags are read and cleared under the lock. A setter called while binding runs therefore
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataAttachmentKeyContentTitle = null;
        boolean dataIsMultipleSelection = false;
        boolean dataIsMultipleSelectionBoolean = false;
        boolean adapterIsSystemAssistantData = false;
        java.lang.String adapterYourAvatar = null;
        boolean dataUserSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        float tvNameAndroidAlphaAdapterIsSystemAssistantData06F10F = 0f;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adaptergetCustomYourNickName = null;

        // 0x12 means data changed or a full rebind. With null data the title stays null and both
        // selection values stay false, so the checkbox is unchecked and the non-selection flag is
        // true.
        if ((dirtyFlags & 0x12L) != 0) {

                if (data != null) {
                    // read data.attachmentData("content_title")
                    dataAttachmentDataAttachmentKeyContentTitle = data.attachmentData("content_title");
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection()
                dataIsMultipleSelectionBoolean = !dataIsMultipleSelection;
        }
        // 0x18 means the adapter changed or a full rebind. A null adapter leaves the avatar value
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
        }
        // 0x1a covers data, adapter or a full rebind, because the name depends on both. The
        // adapter is queried even when data is null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                    // read adapter.getCustomYourNickName(data)
                    adaptergetCustomYourNickName = adapter.getCustomYourNickName(data);
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (adapter.isSystemAssistant(data)) ? (0.6f) : (1f)
                tvNameAndroidAlphaAdapterIsSystemAssistantData06F10F = (adapterIsSystemAssistantData) ? (0.6f) : (1f);
        }

        if((dirtyFlags & 0x1aL) != 0) {

                // View.setAlpha exists only from API 11, so older runtimes keep the default alpha.
                if(getBuildSdkInt() >= 11) {

                        this.tvName.setAlpha(tvNameAndroidAlphaAdapterIsSystemAssistantData06F10F);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adaptergetCustomYourNickName);
        }
        // These listeners read mData and the handler only when fired, so they need attaching only
        // on a full rebind and react to no data bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.body.setOnLongClickListener(mCallback502);
            // No plain change listener is set here. The inverse listener is what feeds toggles
            // back into data.userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // Both click callbacks are wrapped by getDotOnclickListener before being set.
            this.mboundView6.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback503));
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback504));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox takes the multiple-selection flag and mboundView8 takes its negation,
            // so the two views switch together.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsMultipleSelectionBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataAttachmentKeyContentTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivAvatar.setData(adapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The included bindings run last, so they see the values just set on them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // view
        android.view.View view = body;
        // Returns false when no handler is set, so the long click is not consumed. Otherwise the
        // handler's result decides.
        boolean result = false;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {

            // Uses mData as it is when the press happens, not as it was at bind time.
            result = handler.showRevokeMessage(getRoot().getContext(), data, view);
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the ClickCallback instances: 2 for mboundView6 and 3
        // for mboundView7. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // handler.copyAIText(getRoot().getContext(), tvTitle, data)
                com.elrivia.sun.entity.im.TextMsg data = mData;
                com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
                if (handler != null) {
                    handler.copyAIText(getRoot().getContext(), this.tvTitle, data);
                }
                break;
            }
            case 3: {
                // handler.aiReplyUserHandle(getRoot().getContext(), data)
                com.elrivia.sun.entity.im.TextMsg data = mData;
                com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
                if (handler != null) {
                    handler.aiReplyUserHandle(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
}
