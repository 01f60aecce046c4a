/*
 * Binds a received chat message that recommends consultants to its row views. The message (data),
 * its MessageAdapter and the view holder are stored through setters, and each setter raises its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits and pushes
 * only the affected values into the checkbox, title, name, body alpha and the two included
 * layouts. A checkbox toggle flows back into the message through the inverse listener, while
 * long-click on the body and click on the copy view go to the shared TextMsg.handler. The setters
 * and executeBindings read and write mDirtyFlags only while holding the object's lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Receives its long-click and click events through the two callback interfaces, so the listener
 * objects made in the constructor call back into the _internalCallback methods below.
 */
public class MsgReceiveAgentAssistantRecommendConsultantsBindingImpl extends MsgReceiveAgentAssistantRecommendConsultantsBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots are mapped from the layout: at index 0 the time row is included
        // into slot 9, and at index 1 the avatar row is included into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        // Null, so mapBindings finds no view by its id alone.
        sViewsWithIds = null;
    }
    // marker field of the TalkingData codeless plugin
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final View.OnClickListener mClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected
            boolean dataIsUserSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (dataIsUserSelected)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    public MsgReceiveAgentAssistantRecommendConsultantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 to 7 of the bindings array line up with the views named in the layout, and slots 9
     * and 10 hold the included bindings; the 1 passed to super is the count of observed local
     * fields, which is the avatar include handled in onFieldChange.
     */
    private MsgReceiveAgentAssistantRecommendConsultantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The ids 1 and 2 go back to the callbacks as callbackArg_0; each handler ignores them
        // because each interface has only one source.
        mClickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first executeBindings also installs the listeners,
        // which are set only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything: each mask checked in executeBindings includes it, so
                // every branch runs.
                mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated too, so their own bindings are redone and not only the
        // values this class pushes into them.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This row counts as pending if its own flags are set or if either included layout
            // still has work.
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
        boolean variableSet = true;
        // Returns false for any id it does not know, so the caller can tell that the variable was
        // not applied here.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the message as changed; each setter uses the same id in
            // notifyPropertyChanged that setVariable maps to it.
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
        // Forwards the owner to both includes so that their LiveData or observable bindings follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar include; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records bit 0x1 and returns true, which tells the framework to schedule
                        // a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a setter called during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetAttachmentDatatitle = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String adapterGetYourAvatar = null;
        java.lang.String adapterGetCustomYourNickNameData = null;
        float bodyAlpha = 0f;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        boolean ivAvatarAdapterIsSystemAssistantData = false;
        boolean dataIsNotMultipleSelection = false;
        int dataLladdAddRecommendConsultantInfoLladdInt0 = 0;

        // Mask 0x1a covers data (0x2), adapter (0x8) and a full rebind (0x10). For example,
        // setData alone leaves 0x2: this block and the 0x12 block run, but the 0x18 block does
        // not, so the avatar's adapter and image are left as they were.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (data != null) {
                    // read data.isMultipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.addRecommendConsultantInfo(lladd)
                    dataLladdAddRecommendConsultantInfoLladdInt0 = data.addRecommendConsultantInfo(lladd);
                    // read data.attachmentData("title")
                    dataGetAttachmentDatatitle = data.attachmentData("title");
                    // read data.isUserSelected
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
            }
            if ((dirtyFlags & 0x18L) != 0 && adapter != null) {
                // read adapter.getYourAvatar()
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
            // Both adapter reads take the message, so they run whenever data or adapter changed;
            // with a null adapter the nickname stays null and the body stays fully opaque.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                ivAvatarAdapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                // read adapter.getCustomYourNickName(data)
                adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ivAvatarAdapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // system assistant messages are drawn faded
            bodyAlpha = ivAvatarAdapterIsSystemAssistantData ? 0.6f : 1.0f;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // setAlpha exists only from API 11 on, so older devices keep the default alpha.
                if (getBuildSdkInt() >= 11) {
                    this.body.setAlpha(bodyAlpha);
                }
                TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickNameData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.body.setOnLongClickListener(mLongClickCallback);
                // Only the inverse listener is installed; no plain checked-change listener is set,
                // so user toggles reach the message only through
                // checkboxandroidCheckedAttrChanged.
                CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
                this.ivAvatar.setMsgHandler(TextMsg.handler);
                this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mClickCallback));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
                // The checkbox shows only in multiple-selection mode, and mboundView8 shows only
                // outside it, so the two are never visible together.
                ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
                this.ivAvatar.setHandler(data);
                this.lladd.setVisibility(dataLladdAddRecommendConsultantInfoLladdInt0);
                this.mboundView0.setData(data);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsNotMultipleSelection);
                TextViewBindingAdapter.setText(this.tvTitle, dataGetAttachmentDatatitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.ivAvatar.setAdapter(adapter);
                this.ivAvatar.setData(adapterGetYourAvatar);
                this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView0.setVh(vh);
        }
        // The included bindings are run last so that the values set on them above take effect in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int callbackArg_0, android.view.View callbackArg_1) {
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataGetHandler = TextMsg.handler;
        if (dataGetHandler != null) {
            // The long-click is consumed only if the handler says so; with no handler it returns
            // false and the event passes on.
            return dataGetHandler.showRevokeMessage(this.getRoot().getContext(), data, body);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataGetHandler = TextMsg.handler;
        if (dataGetHandler != null) {
            // Copies the title text of this message when the copy view is tapped; with no handler
            // the tap does nothing.
            dataGetHandler.copyAIText(this.getRoot().getContext(), tvTitle, data);
        }
    }
}
