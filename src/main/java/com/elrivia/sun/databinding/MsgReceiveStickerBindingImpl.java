/*
 * Binds a received sticker row to a TextMsg, a MessageAdapter and a BaseViewHolder; the body shows
 * an image loaded from the message's "data" attachment. Setters mark dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits, recomputes only the affected values and
 * then runs the time, avatar and name includes. Checking the checkbox writes the selection back
 * into the bound TextMsg, and long-pressing the body calls the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.R;

public class MsgReceiveStickerBindingImpl extends MsgReceiveStickerBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Nine slots: the root (slot 0) hosts the time include at slot 6, and layout 1 holds both the
     * avatar and name includes at slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {6},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {7, 8},
            new int[] {R.layout.include_your_avatar, R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback119;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    public MsgReceiveStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgReceiveStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the name include and 1 the avatar include. Slots 3, 2, 7
        // and 8 supply body, checkbox and the two includes.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[7]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[8]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView4 is the ImageView that receives the sticker image, and mboundView5 is shown
        // opposite to the checkbox.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested in executeBindings (0x38, 0x30, 0x28, 0x24,
                // 0x20), so setting just this bit forces a full rewrite.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has unread flags or if any of its three
            // includes still has work.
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
        // Dispatches by variable id: 133 goes to setVh, 3 to setAdapter and 24 to setData. Unknown
        // ids return false, and a wrong value type throws ClassCastException.
        boolean variableSet = true;
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x8 falls inside masks 0x38 (alpha) and 0x28 (avatar string and adapter
            // forwarding).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x10 falls inside masks 0x38 and 0x30, so the alpha, selection, visibility
            // and sticker image are all redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Example: setVh alone leaves dirtyFlags at 0x4. Masks 0x38, 0x30 and 0x28 all fail,
            // so only mboundView0.setVh runs before the includes execute.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and field 1 is the avatar include; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 counts as a change and marks the include dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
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
        // Copy and clear under the lock, so any bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String adapterGetYourAvatar = null;
        java.lang.String dataAttachmentDataData = null;
        boolean dataIsMultipleSelectionBooleanFalseBooleanTrue = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean adapterIsSystemAssistantData = false;
        float bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink = 0;

        // The avatar string depends only on the adapter, so it is read when the adapter changes or
        // on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            if (adapter != null) {
                // read adapter.getYourAvatar()
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
        }
        // Mask 0x38 covers the adapter, data and a full refresh, because isSystemAssistant takes
        // both. A system assistant gives alpha 0.6; a false result or no adapter leaves it at 1.0.
        if ((dirtyFlags & 0x38L) != 0) {





            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (adapter.isSystemAssistant(data)) ? (0.6f) : (1f)
            bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
        }
        // With data null the image string is null and selection is false, while the negated
        // multiple-selection flag becomes true.
        if (((dirtyFlags & 0x30L) != 0)) {
            if (data != null) {
                // read data.isUserSelected()
                dataIsUserSelected = data.isUserSelected();
                // read data.attachmentData("data")
                dataAttachmentDataData = data.attachmentData("data");
                // read data.isMultipleSelection()
                dataIsMultipleSelection = data.isMultipleSelection();
            }


                // read (data.isMultipleSelection()) ? (false) : (true)
                dataIsMultipleSelectionBooleanFalseBooleanTrue = !dataIsMultipleSelection;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.body.setAlpha(bodyViewtintInvokeBodyJavaLangStringViewGetIdJavaLangClassDrawableViewGetIdHighLightJavaLangClassStringBodyViewGetContextColorBodyViewGetIdOnSystemLink);
            }
        }
        // Bit 0x20 comes only from invalidateAll, so the listeners and the static TextMsg.handler
        // are wired on full refreshes only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback119);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // loadImage receives the "data" attachment string, which is null when no message is
            // bound.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView4, dataAttachmentDataData);
            // mboundView5 gets the opposite boolean to the checkbox.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataIsMultipleSelectionBooleanFalseBooleanTrue);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            // Both the avatar and name includes receive adapter.getYourAvatar() as their data.
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The includes run last, so they bind the values that were just set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.handler
        MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;



        // With no static handler the long click is not consumed (false). Otherwise mData is passed
        // on as is, even when null, and the handler's result decides whether the click is
        // consumed.
        handlerJavaLangObjectNull = (dataHandler) != (null);
        if (handlerJavaLangObjectNull) {


            return dataHandler.showRevokeMessage(getRoot().getContext(), data, this.body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.isSystemAssistant(data) ? (0.6f) : (1f) == false
        flag 7 (0x80L): adapter.isSystemAssistant(data) ? (0.6f) : (1f) == true
    flag mapping end
    */
}
