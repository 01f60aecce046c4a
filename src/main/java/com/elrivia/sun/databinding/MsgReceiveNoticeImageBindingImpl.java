/*
 * Binds a received notice-image message row. A TextMsg supplies the checkbox state, the selection
 * booleans and the image URL, and a MessageAdapter supplies the avatar string and the image click
 * listener. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * reads the bits once, pushes only the affected values into the views and the three included
 * bindings, then runs those included bindings. Checkbox toggles flow back into the message through
 * an inverse listener, and long clicks on the image go to the shared TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;

public class MsgReceiveNoticeImageBindingImpl extends MsgReceiveNoticeImageBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, as the constructor casts them: root 0, checkbox 1, the RelativeLayout 2,
        // image 3, plain view 4, and the included time, avatar and name bindings at 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The time header is included directly under the root layout (slot 0) and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        // The avatar and name layouts sit inside the RelativeLayout in slot 2 and fill slots 6 and
        // 7 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {6, 7},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar, com.elrivia.sun.R.layout.include_your_name});
        // With no id table, every view this class touches is reached through the numbered slots
        // above.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback323;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes checkbox.checked back into data.userSelected
            boolean checkboxChecked = checkbox.isChecked();
            // mData is read when the toggle happens, so a toggle while no message is set changes
            // nothing instead of failing.
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(checkboxChecked);
            }
        }
    };

    public MsgReceiveNoticeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree using sIncludes, and the private
        // constructor then takes each view or binding by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgReceiveNoticeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two observed local fields, tvName (id 0) and ivAvatar (id 1),
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[7]
            );
        // Each captured view's tag is cleared.
        this.checkbox.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        // Registers the time header as a child binding of this row.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback323 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Schedules the first bind with flag 0x20, which is what attaches the listeners and the
        // shared handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone passes every mask in executeBindings (0x38,
                // 0x30, 0x28, 0x24 and 0x20), so the next pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own full binds run when this one calls
        // executeBindingsOn.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three children counts as pending.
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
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

    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 only passes mask 0x24, so a new Vh just reaches the time header's setVh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 passes masks 0x38 and 0x28: the avatar string and the click listener are
            // recomputed, and the adapter is handed to all three includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 passes masks 0x38 and 0x30: message fields, checkbox and click listener are
            // refreshed, but the avatar string is not reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each included binding, so the children follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is tvName and 1 is ivAvatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-object change sets a bit. Since no mask in executeBindings tests 0x1 or
        // 0x2, the resulting pass only reruns the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a setter that runs during this bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterYourAvatar = null;
        java.lang.String dataAttachmentDataUrl = null;
        boolean dataMultipleSelection = false;
        boolean dataUserSelected = false;
        boolean dataMultipleSelectionBoolean = false;
        android.view.View.OnClickListener adapterPreviewImageDataBoolean = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // Mask 0x38 is adapter, data or full rebind, the inputs to the avatar string and the click
        // listener.
        if ((dirtyFlags & 0x38L) != 0) {


                if ((dirtyFlags & 0x28L) != 0) {
                    if (adapter != null) {
                        // read adapter.yourAvatar
                        adapterYourAvatar = adapter.getYourAvatar();
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                    // When data is null the defaults stay: unchecked, no URL, multiple selection
                    // false, so its negation, used for the slot-4 view, is true.
                    if (data != null) {
                        // read data.multipleSelection
                        dataMultipleSelection = data.isMultipleSelection();
                        // read data.attachmentData("url")
                        dataAttachmentDataUrl = data.attachmentData("url");
                        // read data.userSelected
                        dataUserSelected = data.isUserSelected();
                    }


                    // read !data.multipleSelection
                    dataMultipleSelectionBoolean = !dataMultipleSelection;
                }


                // Rebuilt when either the adapter or the message changes, since the listener is
                // made from both; data may still be null here.
                if (adapter != null) {
                    // read adapter.previewImage(data, false)
                    adapterPreviewImageDataBoolean = adapter.previewImage(data, false);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The checkbox and the slot-4 view get opposite booleans: with multiple selection on,
            // the checkbox gets true and the view gets false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.iv, dataAttachmentDataUrl);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataMultipleSelectionBoolean);
            this.tvName.setHandler(data);
        }
        // These bindings depend on no variable, so they run only on a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            // No plain change listener is set, only the inverse one, so user toggles are written
            // into the message's userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.iv.setOnLongClickListener(mCallback323);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter's listener passes through DotOnclickListener.getDotOnclickListener
            // before being set; a null adapter gives a null listener here.
            this.iv.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(adapterPreviewImageDataBoolean));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // The avatar and name includes both receive the same adapter.getYourAvatar() string as
            // their data.
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Mask 0x24: a new Vh or a full rebind.
            this.mboundView0.setVh(vh);
        }
        // The children run last, so they bind with the values just pushed into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The static handler is read at click time; if it is null the method returns false and the
        // long click is not consumed.
        MsgHandler handler = TextMsg.handler;
        boolean dataHandlerShowRevokeMessageIvInt2 = false;
        // TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, iv)
        boolean dataHandlerShowRevokeMessageIvInt = false;



        dataHandlerJavaLangObjectNull = (handler != (null));
        if (dataHandlerJavaLangObjectNull) {


                // The result of showRevokeMessage becomes the long-click return value.
                dataHandlerShowRevokeMessageIvInt = handler.showRevokeMessage(getRoot().getContext(), data, iv);
                dataHandlerShowRevokeMessageIvInt2 = dataHandlerShowRevokeMessageIvInt;
        }
        return dataHandlerShowRevokeMessageIvInt2;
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
    flag mapping end*/
}
