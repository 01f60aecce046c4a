/*
 * Binds a received auto-reply message to a 14-slot view tree that holds three included layouts for
 * time, avatar and name, and fills text views from the message's "name", "title" and
 * "hospital_name" attachment fields. Setting data, vh or adapter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, reads values from the
 * TextMsg and MessageAdapter, and applies only the view updates the set bits select before running
 * the included bindings. A long click on the body goes through the static TextMsg.handler, and
 * toggling the checkbox writes the selection back into the message.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgReceiveAutoReplyDoctorDetailBindingImpl extends MsgReceiveAutoReplyDoctorDetailBinding implements LongClickCallback.LongClickListener {

    /**
     * Slot 0 hosts the time layout bound at index 11, slot 1 the avatar at index 12, and slot 3
     * the name at index 13, out of 14 binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No views need mapping by id alone, so this table is null.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback191;

    public MsgReceiveAutoReplyDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 14 entries, using sIncludes to
        // create the included bindings at indices 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAutoReplyDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 (tvName) and 1 (ivAvatar) in
        // onFieldChange. Index 4 is the body and index 2 the checkbox.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[13]
            );
        // mapBindings used these tags to locate the views, and clearing them leaves the tag slot
        // free once mapping is done.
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
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds this instance.
        setRootTag(root);
        // listeners
        mCallback191 = new LongClickCallback(this, 1);
        // Sets the 0x20 bit so the first executeBindings also installs the listeners and the
        // static message handler, which are applied only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value with
                // 0x20, and every branch mask in executeBindings includes that bit, so a full
                // refresh runs all of them.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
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
        // Ids 24, 133 and 3 are the same ids the matching setters pass to notifyPropertyChanged.
        // Any other id leaves everything unchanged and returns false.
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
        // Only marks bit 0x4. The views change on the next executeBindings, not here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Only field id 0 (BR._all) from
        // either include sets a bit, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // 0 is BR._all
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
        // The bits are copied and cleared under the lock, so setter calls made during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isF1 = false;
        java.lang.String hospitalNameF6 = null;
        java.lang.String attachmentDataF2 = null;
        java.lang.String avatarAttachmentF8 = null;
        boolean userSelectedF9 = false;
        android.view.View.OnClickListener showDoctorDetailF0 = null;
        java.lang.String nameF11 = null;
        com.elrivia.sun.entity.im.TextMsg dataF3 = mData;
        boolean isSystemAssistantF12 = false;
        float isSystemAssistantF12Alpha = 0f;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vhF5 = mVh;
        boolean isMultipleSelectionF10 = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapterF4 = mAdapter;
        boolean isFromChatAgentF7 = false;
        java.lang.String avatarF13 = null;
        java.lang.String yourAvatarF14 = null;

        // Mask 0x34 covers data, adapter and the 0x20 full-refresh bit. Example: only setAdapter
        // was called, so the flags are 0x10. This block runs, but the 0x24 data reads below are
        // skipped, so the checkbox and text views keep their old values.
        if ((dirtyFlags & 0x34L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                // With null data these keep their defaults: texts and click listener null,
                // userSelected and isMultipleSelection false. isF1 then becomes true.
                if(dataF3!=null) {
                    // read data.isMultipleSelection()
                    isMultipleSelectionF10 = dataF3.isMultipleSelection();
                    // read data.showDoctorDetail("id")
                    showDoctorDetailF0 = dataF3.showDoctorDetail("id");
                    // read data.attachmentData("name")
                    nameF11 = dataF3.attachmentData("name");
                    // read data.attachmentData("title")
                    attachmentDataF2 = dataF3.attachmentData("title");
                    // read data.attachmentData("hospital_name")
                    hospitalNameF6 = dataF3.attachmentData("hospital_name");
                    // read data.isUserSelected()
                    userSelectedF9 = dataF3.isUserSelected();
                }
                // read !data.isMultipleSelection()
                isF1 = !isMultipleSelectionF10;
            }
            // The avatar attachment is read whenever data or adapter changed, because the final
            // avatar also depends on adapter.isFromChatAgent().
            if (dataF3 != null) {
                // read data.attachmentData("avatar")
                avatarAttachmentF8 = dataF3.attachmentData("avatar");
            }
            // isSystemAssistant receives dataF3 even when it is null. With a null adapter, both
            // flags stay false.
            if(adapterF4!=null) {
                // read adapter.isFromChatAgent()
                isFromChatAgentF7 = adapterF4.isFromChatAgent();
                // read adapter.isSystemAssistant(data)
                isSystemAssistantF12 = adapterF4.isSystemAssistant(dataF3);
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(isSystemAssistantF12) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(dataF3!=null) {
                // read data.getAvatar(data.attachmentData("avatar"), adapter.isFromChatAgent())
                avatarF13 = dataF3.getAvatar(avatarAttachmentF8, isFromChatAgentF7);
            }
            // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
            isSystemAssistantF12Alpha = isSystemAssistantF12 ? 0.6f : 1.0f;
            // getYourAvatar depends only on the adapter, so it is read only when the adapter or
            // full-refresh bit is set.
            if((dirtyFlags & 0x30L) != 0) {
                if(adapterF4!=null) {
                    // read adapter.getYourAvatar()
                    yourAvatarF14 = adapterF4.getYourAvatar();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // The androidx setChecked compares with the current state before changing it, so an
            // unchanged value does not re-fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelectedF9);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, isMultipleSelectionF10);
            this.ivAvatar.setHandler(dataF3);
            this.mboundView0.setData(dataF3);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, isF1);
            this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(showDoctorDetailF0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nameF11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hospitalNameF6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, attachmentDataF2);
            this.tvName.setHandler(dataF3);
        }
        // Runs only on a full refresh. It sets the long-click callback, the inverse listener on
        // the checkbox with no extra OnCheckedChangeListener, and the static TextMsg.handler for
        // the name include.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback191);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setAdapter(adapterF4);
            this.ivAvatar.setData(yourAvatarF14);
            this.mboundView0.setAdapter(adapterF4);
            this.tvName.setAdapter(adapterF4);
            this.tvName.setData(yourAvatarF14);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) { body.setAlpha(isSystemAssistantF12Alpha);}
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView6, avatarF13);
        }
        // Mask 0x28 covers vh or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVh(vhF5);
        }
        // The included bindings run after the values above are handed to them, so they see this
        // pass's data.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg dataF3 = mData;
        // TextMsg.handler
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // sourceId is not checked because id 1 is the only one created. mData and the handler are
        // copied into locals first. Without a handler it returns false, which leaves the long
        // click unconsumed.
        if (handler != null) {
            // read TextMsg.handler.showRevokeMessage(root.context, data, body)
            return handler.showRevokeMessage(getRoot().getContext(), dataF3, body);
        }
        return false;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(callbackArg_0)
            // checkbox.isChecked()
            boolean checkboxIsChecked = false;
            // data
            com.elrivia.sun.entity.im.TextMsg dataF3 = mData;

            // data != null
            boolean dataJavaLangObjectNull = false;



            checkboxIsChecked = checkbox.isChecked();
            dataJavaLangObjectNull = (dataF3) != (null);
            if (dataJavaLangObjectNull) {


                dataF3.setUserSelected(((boolean) (checkboxIsChecked)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): data
        flag 3 (0x8L): vh
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.isSystemAssistant(data) ? 0.6f : 1.0f
        flag 7 (0x80L): adapter.isSystemAssistant(data) ? 0.6f : 1.0f
    flag mapping end*/
}
