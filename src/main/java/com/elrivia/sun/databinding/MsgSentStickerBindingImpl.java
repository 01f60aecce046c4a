/*
 * Binds a sent-sticker row to a TextMsg, a BaseViewHolder and a MessageAdapter. Setters set bits
 * in mDirtyFlags (0x1 data, 0x2 vh, 0x4 adapter, and 0x8 for a full refresh) and request a rebind.
 * executeBindings takes and clears those bits, loads the sticker from the "data" attachment, shows
 * the resend icon when the message failed, and feeds the message, adapter and view holder into the
 * included time header and avatar. A click on the resend icon passes the message id to
 * TextMsg.handler.onResendClick, and a long press on the body asks the handler for the revoke
 * menu. Checkbox toggles are written back into the message.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public class MsgSentStickerBindingImpl extends MsgSentStickerBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root (index 0) includes the time header in slot 8, and the RelativeLayout
        // at index 3 includes the avatar in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {9},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback319;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into mData.userSelected; if no message is bound, the toggle is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of mData.userSelected
            boolean userSelected = checkbox.isChecked();
            // mData
            TextMsg mData = MsgSentStickerBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            if (mData != null) {
                mDataJavaLangObjectNull = true;
            }
            if (mDataJavaLangObjectNull) {
                mData.setUserSelected(userSelected);
            }
        }
    };

    //-------------------------------------------------------------------------------
    // the constructor
    public MsgSentStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgSentStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no included binding is observed, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.imageView2.setTag(null);
        // Here mboundView0 is the included time header, while the root LinearLayout is
        // mboundView01.
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback318 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback319 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is present in every mask tested in executeBindings (0x9, 0xc, 0x8, 0xa),
                // so the first pass runs all blocks and installs the listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the select-time row; any other id returns false.
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit order differs from the select-time row: the adapter is 0x4 here, not 0x8, so
            // masks can't be copied between the two files. 0x4 feeds mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x1 feeds mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The vh bit 0x2 feeds only mask 0xa, which forwards the view holder to the time
            // header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterGetShowingMyName = null;
        java.lang.String dataDataAttachment = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        java.lang.String adapterGetMyAvatar = null;
        boolean dataUserSelected = false;
        boolean InTextUtilsIsEmptyAdapterGetShowingMyName = false;
        boolean dataIsMultipleSelection = false;
        boolean notDataIsMultipleSelection = false;
        boolean dataSendError = false;

        // Runs for a new message or a full refresh. With data null, the image source stays null,
        // the failure and selection flags stay false, and the negated selection flag becomes true.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.attachmentData("data")
                    dataDataAttachment = data.attachmentData("data");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isFailed()
                    dataSendError = data.isFailed();
                }


                // read !data.isMultipleSelection()
                notDataIsMultipleSelection = !dataIsMultipleSelection;
            }
        // Runs when the adapter changes or on a full refresh. A null adapter leaves name and
        // avatar null, so the name-visible flag is false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterGetShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterGetMyAvatar = adapter.getMyAvatar();
                }


                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                InTextUtilsIsEmptyAdapterGetShowingMyName = !(android.text.TextUtils.isEmpty(adapterGetShowingMyName));
            }

        // Listeners are installed only on a full refresh and read mData when the event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback319);

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            mboundView31.setHandler(TextMsg.handler);
            // The resend icon's click goes through DotOnclickListener's wrapper to mCallback318.
            this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback318));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The sticker image is loaded from the message's "data" attachment.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.imageView2, dataDataAttachment);
            {
                mboundView0.setData(data);
            }
            // mboundView2 receives the opposite boolean from the one the checkbox receives.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, notDataIsMultipleSelection);
            // The resend icon's visibility follows isFailed.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataSendError);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            {
                // The adapter is also handed to the time header, alongside the avatar's value and
                // adapter below.
                mboundView0.setAdapter(adapter);
            }
            this.mboundView31.setData(adapterGetMyAvatar);
            this.mboundView31.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetShowingMyName);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, InTextUtilsIsEmptyAdapterGetShowingMyName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the time header takes the view holder.
            mboundView0.setVh(vh);
        }
        // Runs the children's pending bindings after their inputs were set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getMsgId()
        java.lang.String dataMsgId = null;
        // TextMsg.handler
        MsgHandler dataUiHandler = null;



        // The handler is read at click time. Nothing happens if it or the message is null;
        // otherwise onResendClick gets the root context and the message id.
        dataUiHandler = TextMsg.handler;

        boolean dataUiHandlerJavaLangObjectNull = false;
        dataUiHandlerJavaLangObjectNull = (dataUiHandler) != (null);
        if (dataUiHandlerJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataMsgId = data.getMsgId();

                dataUiHandler.onResendClick(getRoot().getContext(), dataMsgId);
            }
        }
    }
    /**
     * Returns whether the long press was consumed: false without a handler, otherwise
     * showRevokeMessage's result. The body view is passed to it along with the message.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataUiHandler = TextMsg.handler;
        // TextMsg.handler != null ? TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, body) : false
        return dataUiHandler != null ? dataUiHandler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // Instance Methods
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both the time header and the avatar binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
