/*
 * Binds a received-message row to a TextMsg, a view holder and a MessageAdapter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * reads those bits to update only the views that depend on what changed. The two included layouts
 * (message time and avatar) get the same data and adapter, and they are invalidated, queried and
 * executed together with this binding. Checkbox toggles flow back into the message through an
 * inverse listener, while long presses on body and clicks on tvMore go to the static
 * TextMsg.handler. Dirty bits: 0x1 avatar include, 0x2 data, 0x4 view holder, 0x8 adapter, 0x10
 * everything.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both callback listener interfaces so that the two callback objects built in the
 * constructor (ids 1 and 2) call back into _internalCallbackOnLongClick and
 * _internalCallbackOnClick.
 */
public class MsgReceiveAgentPostListBindingImpl extends MsgReceiveAgentPostListBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots: the view at index 0 (llFirst) hosts the time
        // include in slot 9, and the view at index 1 (llSecond) hosts the avatar include in slot
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {R.layout.include_your_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding includeMsgTime;
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvMore;
    @NonNull
    private final android.view.View vMask;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Starting at -1 sets every bit, so every dirty check passes until a pass clears them; the
     * constructor then narrows this to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inverse binding for the checkbox: when the user toggles it, the new checked state is written
     * back into the current message.
     */
    private androidx.databinding.InverseBindingListener checkboxCheckedChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checkbox.checked
            boolean dataUserSelected = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // checkbox.checked
            dataUserSelected = checkbox.isChecked();


            // If no message is bound, the toggle is dropped instead of throwing.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((dataUserSelected) ? (true) : (false)));
            }
        }
    };

    public MsgReceiveAgentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only slot 0, the avatar include, is observed (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.includeMsgTime = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Links the time include to this binding so its rebinds go along with this one.
        setContainedBinding(this.includeMsgTime);
        this.llFirst = (android.widget.LinearLayout) bindings[0];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[1];
        this.llSecond.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[7];
        this.tvMore.setTag(null);
        this.vMask = (android.view.View) bindings[8];
        this.vMask.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty so the first pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        includeMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here if this binding or either include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMsgTime.hasPendingBindings()) {
            return true;
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: 24 is data, 133 is vh and 3 is adapter. An unknown id
        // stores nothing and returns false; a value of the wrong type fails on the cast.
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

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // The field is assigned outside the lock; only the dirty bit is set under it, so a pass
        // that is already running sees the new bit on its next run.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the avatar include) is observed; any other field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // A change reported with field id 0 marks bit 0x1 and returns true, which requests a
        // rebind.
        if (fieldId == 0) {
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
            // Takes the flags and clears them under the lock, so setters called during this pass
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataTitle = null;
        boolean adapterIsSystemAssistantData = false;
        int dataAddDrugSendPostkDrugInfoLlAddAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean dataMultipleSelection = false;
        int tvMoreAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean dataUserSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean viewMaskDataNotMultipleSelection = false;
        java.lang.String ivAvatarYourAvatar = null;
        String tvNameCustomYourNickName = null;
        float bodyAndroidAlphaAdapterIsSystemAssistantFloat06FloatEtcFloat10F = 0;

        // 0x1a covers data, adapter or a full refresh. For example, setData alone gives 0x2: the
        // data values, alpha and name are recomputed, but the avatar URL branch (0x18) is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With null data the defaults apply: the checkbox is unchecked and hidden, the
                // mask is shown, the title is null, and lladd and tvMore get 0, which is
                // View.VISIBLE.
                if (data != null) {
                    // read data.multipleSelection
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.addDrugSendPostkDrugInfo(llAdd)
                    dataAddDrugSendPostkDrugInfoLlAddAndroidViewViewGONEAndroidViewViewVISIBLE = data.addDrugSendPostkDrugInfo(lladd);
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.addDrugSendPostkDrugInfoMoreBtn()
                    tvMoreAndroidViewViewGONEAndroidViewViewVISIBLE = data.addDrugSendPostkDrugInfoMoreBtn();
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
                // read !data.multipleSelection
                viewMaskDataNotMultipleSelection = !dataMultipleSelection;
            }
            if (((dirtyFlags & 0x18L) != 0)) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    ivAvatarYourAvatar = adapter.getYourAvatar();
                }
            }

                // Both reads depend on the data and the adapter, so they run when either changes.
                // With a null adapter the body stays fully opaque (1f) and the name is null.
                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                    // read adapter.getCustomYourNickName(data)
                    tvNameCustomYourNickName = adapter.getCustomYourNickName(data);
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read adapter.isSystemAssistant(data) ? 0.6f : 1f
                bodyAndroidAlphaAdapterIsSystemAssistantFloat06FloatEtcFloat10F = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
        }

        // Listeners and the static handler are attached only on a full refresh, because they never
        // depend on the bound values.
        if (((dirtyFlags & 0x10L) != 0)) {
                this.body.setOnLongClickListener(mLongClickCallback);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxCheckedChanged);
                this.ivAvatar.setMsgHandler(((com.elrivia.sun.entity.im.MsgHandler)(com.elrivia.sun.entity.im.TextMsg.handler)));
                this.tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(mClickCallback));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The checked state is pushed before the visibility changes; if the user later
                // toggles the checkbox, the inverse listener writes the value back into the same
                // message.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
                // data.multipleSelection ? View.VISIBLE : View.GONE
                ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
                this.ivAvatar.setHandler(data);
                this.lladd.setVisibility(dataAddDrugSendPostkDrugInfoLlAddAndroidViewViewGONEAndroidViewViewVISIBLE);
                this.includeMsgTime.setData(data);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
                this.tvMore.setVisibility(tvMoreAndroidViewViewGONEAndroidViewViewVISIBLE);
                ViewBindingAdapters.visibility(this.vMask, viewMaskDataNotMultipleSelection);
        }
        // The avatar URL and the adapter go to the includes only when the adapter changes or on a
        // full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
                this.ivAvatar.setData(ivAvatarYourAvatar);
                this.ivAvatar.setAdapter(((com.elrivia.sun.ui.adapter.MessageAdapter)(adapter)));
                this.includeMsgTime.setAdapter(((com.elrivia.sun.ui.adapter.MessageAdapter)(adapter)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.includeMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // api target 11

                if (getBuildSdkInt() >= 11) {
                    this.body.setAlpha(bodyAndroidAlphaAdapterIsSystemAssistantFloat06FloatEtcFloat10F);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameCustomYourNickName);
        }
        // The includes run after their inputs for this pass have been set, so they bind the
        // current values.
        executeBindingsOn(includeMsgTime);
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data, handler, body
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean dataJavaLangObjectNullHandlerJavaLangObjectNull = false;


        // A null handler leaves the result false, so the long press is not consumed; otherwise the
        // handler's result decides whether it is.
        dataJavaLangObjectNullHandlerJavaLangObjectNull = (handler) != (null);
        if (dataJavaLangObjectNullHandlerJavaLangObjectNull) {


                // handler.showRevokeMessage(getRoot().getContext(), data, body)
                dataJavaLangObjectNullHandlerJavaLangObjectNull = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return dataJavaLangObjectNullHandlerJavaLangObjectNull;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data, handler
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        boolean dataJavaLangObjectNullHandlerJavaLangObjectNull = false;


        dataJavaLangObjectNullHandlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a tap on tvMore does nothing.
        if (dataJavaLangObjectNullHandlerJavaLangObjectNull) {


                // handler.aiReplylogisticsOrderListDialog(getRoot().getContext(), data)
                handler.aiReplylogisticsOrderListDialog(getRoot().getContext(), data);
        }
    }
}
