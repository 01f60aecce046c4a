/*
 * Binds one received text message row to its views: the body text, a selection checkbox, an add
 * area, and three included bindings for time, avatar and name. The setters for data, vh and
 * adapter each set a dirty bit and request a rebind. executeBindings later copies and clears those
 * bits under a lock, then pushes onto views and included bindings only the values whose bits are
 * set. Checkbox changes flow back into the message through an inverse listener, and a long click
 * on the body goes to the shared TextMsg.handler. Bit 0x20 marks the first full bind and is set
 * from the constructor.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class MsgReceiveSmartreplyBindingImpl extends MsgReceiveSmartreplyBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; slots 8, 9 and 10 hold the included time, avatar and name
        // layouts, placed under the views in slots 0, 1 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No views are looked up by id; every bound view comes from a mapBindings slot.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // long-click callback for body
    @Nullable
    private final android.view.View.OnLongClickListener mCallback305;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the bound message's
        // userSelected flag; with no message bound the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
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

    public MsgReceiveSmartreplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree to fill the 11 slots, using sIncludes to place
        // the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveSmartreplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: tvName as field 0 and ivAvatar as field 1,
        // as onFieldChange maps them. Slots 4, 2, 9, 6 and 10 supply body, checkbox, avatar, lladd
        // and name.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[10]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        // Registers the included time binding as a child of this binding, as the base constructor
        // does for the avatar and name bindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback305 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Must follow the creation of mCallback305, because the first executeBindings, driven by
        // the 0x20 bit set here, installs that callback on the body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x20 remains. That bit alone passes every mask
                // that executeBindings tests (0x34, 0x24, 0x30, 0x28), so everything is rebound.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so they also rebind fully alongside this one.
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
        boolean variableSet = true;
        // Ids 24, 133 and 3 select data, vh and adapter, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing; a value of the
        // wrong type throws ClassCastException on the cast.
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
            // 0x4 tells executeBindings to rerun everything under mask 0x24 and to recompute the
            // alpha under 0x34.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x8 only affects the time binding's setVh, tested with mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 triggers the avatar and name updates under mask 0x30 and the alpha recompute
            // under 0x34.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is tvName and field 1 is ivAvatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        // Bits 0x1 and 0x2 fall outside every mask executeBindings tests, so they
                        // only make hasPendingBindings true. Returning true asks for a rebind, and
                        // executeBindingsOn then refreshes the included bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing inside one lock means a setter that runs during binding sets
            // fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataBody = null;
        float ivYourAvatarGetRootAndroidViewViewAlpha = 0.0f;
        int dataIsAddMsg = 0;
        java.lang.String adapterYourAvatar = null;
        boolean adapterIsSystemAssistantData = false;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        boolean dataJavaLangObjectNullKotlinJvmInternalRefPropertyReferenceDataIsMultipleSelection = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        // Mask 0x24 means data or first bind, 0x30 means adapter or first bind, and 0x34 means
        // either. For example, after setAdapter alone dirtyFlags is 0x10: the data reads are
        // skipped, while the avatar is reread and the alpha recomputed.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With null data the defaults stay: text null, checkbox unchecked with a false
                // visibility flag, lladd visibility 0, and mboundView7 getting true from !false.
                if (data != null) {
                    // read data.attachmentData("body")
                    dataAttachmentDataBody = data.attachmentData("body");
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // addMsg receives lladd itself and returns the int that is applied below as
                    // lladd's visibility.
                    dataIsAddMsg = data.addMsg(this.lladd);
                    dataIsUserSelected = data.isUserSelected();
                }
                dataJavaLangObjectNullKotlinJvmInternalRefPropertyReferenceDataIsMultipleSelection = !dataIsMultipleSelection;
            }
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                adapterYourAvatar = adapter.getYourAvatar();
            }
            if (adapter != null) {
                // Called whenever adapter is non-null, even if data is null or only data changed;
                // with a null adapter the flag stays false and alpha becomes 1.0.
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // remember which alpha branch was taken
                if (adapterIsSystemAssistantData) {
                    // These bits mark only the local copy with the alpha branch taken; mDirtyFlags
                    // never receives them.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // system assistant messages are shown dimmed
            ivYourAvatarGetRootAndroidViewViewAlpha = adapterIsSystemAssistantData ? 0.6f : 1.0f;
        }

        // Only the first bind installs the long-click callback, the checkbox listener and the
        // static message handler on the included bindings; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback305);
            // A null plain listener with the inverse listener routes every checked change to
            // checkboxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }

        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.lladd.setVisibility((dataIsAddMsg));
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataBody);
            // mboundView7 gets the negation of the flag the checkbox gets, so the two take
            // opposite visibility flags.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataJavaLangObjectNullKotlinJvmInternalRefPropertyReferenceDataIsMultipleSelection);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The avatar and name bindings both receive the adapter's getYourAvatar value as
                // their data, or null if there is no adapter.
                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.ivAvatar.setData(adapterYourAvatar);
                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.ivAvatar.setAdapter(adapter);
                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.mboundView0.setAdapter(adapter);
                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.tvName.setAdapter(adapter);
                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setAlpha is applied only on SDK 11 and up, and it dims the whole body: a system
            // assistant message gets 0.6, any other gets 1.0.
            if(getBuildSdkInt() >= 11) {

                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.body.setAlpha(ivYourAvatarGetRootAndroidViewViewAlpha);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.mboundView0.setVh(vh);
        }
        // The included bindings run their own pending work after this pass has pushed new values
        // into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = (dataHandler) != (null);

        if (dataHandlerJavaLangObjectNull) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, com.elrivia.sun.databinding.MsgReceiveSmartreplyBindingImpl.this.body);
        }
        return false;
    }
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
