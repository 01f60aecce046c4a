/*
 * Binds one received text message row, keeping a dirty bitmask so that each rebind recomputes only
 * the view properties whose inputs changed. Setters for the view holder, adapter and message
 * record a bit and request a rebind. Changes inside the included time, avatar and name bindings
 * also mark bits through onFieldChange. executeBindings snapshots and clears the mask, reads
 * values from the adapter and message, and pushes them into the checkbox, content text, divider
 * and included bindings, then runs the includes. The checkbox writes its checked state back into
 * the message, and a long press on the content text goes to the shared message handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;

public class MsgReceiveTextBindingImpl extends MsgReceiveTextBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Maps parent slots to included layouts: slots 0, 1 and 3 hold the time, avatar and name
     * layouts, which go into slots 6, 7 and 8 of the 9-slot bindings array.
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
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {7},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {8},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout avatarLayout;
    @NonNull
    private final android.widget.LinearLayout nameLayout;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding msgTimeBinding;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    /**
     * Inverse binding for the checkbox: each user toggle copies the new checked state into the
     * current message's userSelected, and with no message bound the change is dropped.
     */
    private InverseBindingListener checkboxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checkboxCheckedAttrChangedIsChecked = checkbox.isChecked();
            // data
            TextMsg data = mData;
            // data.userSelected
            if (data != null) {
                data.setUserSelected(checkboxCheckedAttrChangedIsChecked);
            }




        }
    };

    /**
     * Dirty bits are 0x1 for a name include change, 0x2 for an avatar include change, 0x4 for the
     * holder, 0x8 for the adapter, 0x10 for the message and 0x20 for a full rebind. The field
     * starts with all bits set, and the constructor's invalidateAll then replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    public MsgReceiveTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgReceiveTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the name include (id 0) and the avatar
        // include (id 1), both handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[8]
            );
        this.checkbox.setTag(null);
        this.msgTimeBinding = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[6];
        // Registers the time include as a child of this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.msgTimeBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.avatarLayout = (android.widget.LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[3];
        this.nameLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        longClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone passes every mask test in
                // executeBindings: 0x38, 0x28, 0x30, 0x24 and 0x20 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        msgTimeBinding.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; pending work in any one include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgTimeBinding.hasPendingBindings()) {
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
        // Dispatches on the variable id; an id this layout does not use returns false, telling the
        // caller nothing was set.
        if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The holder bit 0x4 reaches only the time include's vh, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x8 feeds the content text and color, the avatar string, and the
            // adapter of all three includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // The message bit 0x10 feeds the content text, the checkbox state and visibility, the
            // divider, and the handlers of the includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that every include observes with the same owner as this binding.
        msgTimeBinding.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count given to the base constructor: 0 is the name
        // include and 1 the avatar include, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-binding change (BR._all) marks this row dirty; a single property change is
        // left to the include itself.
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
            // The snapshot and reset happen under the lock, so a setter running during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvContentColorVal = 0;
        java.lang.CharSequence adapterGetWebLinkStyleTvContentData = null;
        boolean dataIsSystemAssistant = false;
        String adapterGetYourAvatar = null;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelectionNot = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // Mask 0x38 covers an adapter, message or full change. For example, after only setData the
        // snapshot is 0x10, and 0x10 & 0x38 is nonzero, so the text and color are recomputed
        // because both depend on the message.
        if ((dirtyFlags & 0x38L) != 0) {



                // Without an adapter the row counts as not a system assistant and gets null text,
                // so the second color is chosen.
                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    dataIsSystemAssistant = adapter.isSystemAssistant(data);
                    // read adapter.getWebLinkStyle(tvContent, data)
                    adapterGetWebLinkStyleTvContentData = adapter.getWebLinkStyle(tvContent, data);
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(dataIsSystemAssistant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // system assistant messages get their own text color
                tvContentColorVal = dataIsSystemAssistant ? getColorFromResource(tvContent, 2131099658) : getColorFromResource(tvContent, 2131100280);
        }
        // Mask 0x28 is used because the avatar string depends only on the adapter; after setData
        // alone (0x10) this block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
        }
        // Mask 0x30 is used because selection state depends on the message. A null message leaves
        // both flags false, which makes the divider's flag true.
        if ((dirtyFlags & 0x30L) != 0) {



                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }


                // read !data.isMultipleSelection()
                dataIsMultipleSelectionNot = !dataIsMultipleSelection;
        }

        // The apply blocks reuse the compute masks, so each view is written only when its inputs
        // changed.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.msgTimeBinding.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.dividerView, dataIsMultipleSelectionNot);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and the static handler depend on no variable, so they are set only on a
            // full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvContent.setOnLongClickListener(longClickCallback);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter's avatar string goes to both the avatar include and the name include as
            // their data.
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.msgTimeBinding.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.msgTimeBinding.setVh(vh);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterGetWebLinkStyleTvContentData);
            this.tvContent.setTextColor(tvContentColorVal);
       }
        // The includes run after their variables were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(msgTimeBinding);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // With no shared handler the method returns false, so the long press is not consumed;
        // otherwise the handler's result decides.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, tvContent) : false;
    }
}
