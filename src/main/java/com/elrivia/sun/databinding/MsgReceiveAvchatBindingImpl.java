/*
 * Binds a received audio/video call message row to its layout: it sets the call icon, the call
 * text, the checkbox state, the row's alpha and three included sub-bindings (time, avatar, name)
 * from a TextMsg, a MessageAdapter and a view holder. Each setter stores its variable, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose inputs changed, pushes them to the views and finally runs
 * the included bindings. Checkbox changes flow back into the message through an inverse listener,
 * and long-clicking the body is routed to the shared message handler.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgReceiveAvchatBindingImpl extends MsgReceiveAvchatBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: seven views from the root layout and three included layouts that fill
        // slots 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Each setIncludes call tells mapBindings which parent view slot (0, 1 or 3) holds which
        // include and which slot receives its binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {8},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No extra id-only views are needed, so mapBindings discovers views through tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Created once in the constructor with source id 1 and attached to the body only on a full
     * rebind (the 0x20 bit).
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback344;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the checkbox and writes its new state into the bound message.
        // If no message is bound, the toggle is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data
            TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(userSelected);
            }
        }
    };

    @Nullable
    private final IncludeMsgTimeBinding mboundView0;

    /**
     * Bit layout: 0x1 name include changed, 0x2 avatar include changed, 0x4 data, 0x8 vh, 0x10
     * adapter, 0x20 full rebind. Bits 0x40 and 0x80 are only set on the local copy inside
     * executeBindings. The initial value of -1 marks everything dirty until invalidateAll resets
     * it.
     */
    private long mDirtyFlags = -1L;


    public MsgReceiveAvchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the ten-element array by slot index, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }
    private MsgReceiveAvchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the local field count. Those are the two observed included bindings that
        // onFieldChange dispatches on (0 name, 1 avatar).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            );
        // Tags are cleared so the binding-index tags used by mapBindings do not stay on the live
        // views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registering the time include lets this binding drive its lifecycle and its
        // pending-binding checks.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback344 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Forces the first executeBindings to set every view, including the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit. Because 0x20 is
                // part of every mask tested in executeBindings, every block still runs.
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
            // Own dirty bits are checked first. Each include is then asked in turn, so pending
            // work in any child keeps this binding pending.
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
        // Routes a generic variable id to the typed setter whose notifyPropertyChanged uses the
        // same id. Unknown ids return false and nothing is stored.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((TextMsg) variable);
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
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new value. The other setters follow the same order with their own bits.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include as well, so their own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the name include and 1 is the avatar include, matching the
        // registration order. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 of the include marks this binding dirty, with bit 0x1. No view-update
        // block here tests that bit alone.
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
        synchronized(this) {
            // The flags are snapshotted and cleared atomically, so a setter running during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAttachmentDataFrom = null;
        String dataAttachmentDataTime = null;
        String dataAttachmentDataCallType = null;
        String dataAttachmentDataEventType = null;
        String msgHandlerGetAVChatText = null;
        String adapterGetYourAvatar = null;
        boolean dataMultipleSelection = false;
        boolean dataMultipleSelectionNot = false;
        boolean dataUserSelected = false;
        boolean adapterIsSystemAssistantData = false;
        Drawable msgHandlerGetAVChatMsgIcon = null;
        float adapterIsSystemAssistantDataFloat6F1F = 0;
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;

        // 0x34 covers data, adapter and full rebind, which are the inputs to the alpha value. For
        // example, setAdapter alone gives 0x10, which enters here but skips the data block, since
        // 0x10 & 0x24 == 0.
        if ((dirtyFlags & 0x34L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {

                // With a null message every string stays null and both booleans stay false. The
                // handler calls below still run with those null values.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("from")
                    dataAttachmentDataFrom = data.attachmentData("from");
                    // read data.attachmentData("time")
                    dataAttachmentDataTime = data.attachmentData("time");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.attachmentData("callType")
                    dataAttachmentDataCallType = data.attachmentData("callType");
                    // read data.attachmentData("eventType")
                    dataAttachmentDataEventType = data.attachmentData("eventType");
                }

                // read !data.multipleSelection
                dataMultipleSelectionNot = !dataMultipleSelection;
                // read msgHandler.getAVChatMsgIcon(getRoot().getContext(), data.attachmentData("callType"), false)
                msgHandlerGetAVChatMsgIcon = TextMsg.handler.getAVChatMsgIcon(getRoot().getContext(), dataAttachmentDataCallType, false);
                // read msgHandler.getAVChatText(data.attachmentData("eventType"), data.attachmentData("time"), data.attachmentData("from"))
                msgHandlerGetAVChatText = TextMsg.handler.getAVChatText(dataAttachmentDataEventType, dataAttachmentDataTime, dataAttachmentDataFrom);
            }
            // The avatar string is reread only when the adapter or a full rebind is involved
            // (0x30), not when only the message changed.
            if ((dirtyFlags & 0x30L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
            }

            // This is evaluated whenever data or adapter changes, because its result depends on
            // both. A null adapter leaves it false, which gives alpha 1.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (adapterIsSystemAssistantData) {
                        // These bits only mark the local snapshot after it was read. None of the
                        // masks tested below includes 0x40 or 0x80.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read (adapter.isSystemAssistant(data)) ? (0.6f) : (1)
            adapterIsSystemAssistantDataFloat6F1F = (adapterIsSystemAssistantData) ? (0.6f) : (1);
        }
        // batch finished

        if ((dirtyFlags & 0x34L) != 0) {

            // View.setAlpha exists only from API 11, so the call is guarded by the build level.
            if (getBuildSdkInt() >= 11) {

                this.body.setAlpha(adapterIsSystemAssistantDataFloat6F1F);
            }
        }
        // Listeners and the static message handler are wired only on a full rebind, because they
        // never change after that.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback344);
            // No direct change listener is given. Only the inverse listener is attached, so
            // checkbox toggles feed back into the message.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox shows only in multiple-selection mode, while mboundView6 uses the
            // negated flag, so exactly one of the two is shown for a bound message.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // Icon and text both come from the shared TextMsg.handler, using attachment fields
            // read above; the icon call passes false as its last argument.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView5, msgHandlerGetAVChatMsgIcon);
            TextViewBindingAdapter.setText(this.mboundView5, msgHandlerGetAVChatText);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataMultipleSelectionNot);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter's avatar string is passed as data to both the avatar and the name
            // includes.
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        // 0x28 is vh or a full rebind. Only the time include consumes the view holder.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Included bindings are executed after their variables are pushed, so they render the
        // values set in this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // data
        TextMsg data = mData;
        // msgHandler
        MsgHandler dataHandler = TextMsg.handler;
        // msgHandler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean dataHandlerShowRevokeMessageBodyContextDataBody = false;


        // With no handler the long click returns false, so the event is not consumed.
        if (dataHandler != null) {


            // The handler's boolean becomes the long-click result, and true marks the event as
            // consumed. The message may be null here if none has been bound.
            dataHandlerShowRevokeMessageBodyContextDataBody = dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
            return dataHandlerShowRevokeMessageBodyContextDataBody;
    }
}
