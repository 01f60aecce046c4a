/*
 * Binds a sent text-message row to a TextMsg, a MessageAdapter and a BaseViewHolder. Each setter
 * records a dirty bit (data 0x1, vh 0x2, adapter 0x4), and invalidateAll records 0x8.
 * executeBindings then pushes only the affected values into the views and into two included
 * bindings: the time header and the avatar. Ticking the checkbox writes the new state back into
 * the message. A click on the failure icon and a long click on the body are routed to the shared
 * static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgSentTextBindingImpl extends MsgSentTextBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the root (0) hosts the time include in slot 8, and the
        // RelativeLayout (3) hosts the avatar include in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {8},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {9},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.content is not bound to any variable and is only handed to the superclass from slot
        // 10.
        sViewsWithIds.put(R.id.content, 10);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback349;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            final com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.userSelected = userSelected
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(userSelected);
            }
        }
    };
    /**
     * Starts with all bits set so that nothing is treated as clean before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills the 11-slot array that the private
     * constructor casts into typed fields.
     */
    public MsgSentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgSentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags keeps the binding markers in the layout from being treated as real
        // view tags.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        // Registering the included bindings ties their lifecycle owner and rebinds to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback348 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback349 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Forces a first full pass, which also installs the click listeners that only the 0x8 bit
        // wires up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x8 already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then the two includes. Any pending work in
            // either include counts as pending for the whole row.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The ids match the ones each setter passes to notifyPropertyChanged: 24 for data, 133 for
        // vh and 3 for adapter. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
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
            // Only the bit is set here; views change on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.elrivia.sun.entity.im.TextMsg data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // field com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // field com.elrivia.sun.ui.adapter.MessageAdapter adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataMultipleSelection = false;
        java.lang.String dataHandlerStatusDataMessageStatus = null;
        boolean dataSending = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = false;
        boolean dataFailed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvNameGetTextTvNameGetText = false;
        boolean trueTvName = false;
        java.lang.CharSequence adapterGetWebLinkStyleBodyDataAndroidStringObjectDataAndroidSpannedSpanned = null;
        java.lang.String adapterGetShowingMyName = null;
        java.lang.String adapterGetMyAvatar = null;
        boolean dataSendingBooleanTrueDataFailed = false;

        // 0xd covers data, adapter or a full invalidate; vh-only changes skip all of this reading.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                // With a null message, every flag stays false and the status stays null. The
                // checkbox is then unchecked and hidden, the failure icon is hidden, and
                // statusText receives null.
                if (data != null) {
                    // read data.multipleSelection
                    dataMultipleSelection = data.isMultipleSelection();
                    // read data.sending
                    dataSending = data.isSending();
                    // read data.messageStatus
                    dataHandlerStatusDataMessageStatus = data.getMessageStatus();
                    // read data.userSelected
                    androidxDatabindingViewDataBindingSafeUnboxDataUserSelected = data.isUserSelected();
                    // read data.failed
                    dataFailed = data.isFailed();
                }
                // The 0x10 and 0x20 bits are added only to this local copy of the flags.
                if(dataSending) {
                        // read data.sending ? true : false
                        dirtyFlags |= 0x20L;
                }
                else {
                        // read data.sending ? true : false
                        dirtyFlags |= 0x10L;
                }
                    // read !data.multipleSelection
                    androidxDatabindingViewDataBindingSafeUnboxTvNameGetTextTvNameGetText = (dataMultipleSelection) ? false : true;
                // read com.elrivia.sun.entity.im.TextMsg.handler.statusText(dataHandlerStatusDataMessageStatus)
                dataHandlerStatusDataMessageStatus = com.elrivia.sun.entity.im.TextMsg.handler.statusText(dataHandlerStatusDataMessageStatus);
            }
                // The body text depends on both the adapter and the message, so it is recomputed
                // when either one changes. With no adapter, the body is set to null.
                if (adapter != null) {
                    // read adapter.getWebLinkStyle(body, data)
                    adapterGetWebLinkStyleBodyDataAndroidStringObjectDataAndroidSpannedSpanned = adapter.getWebLinkStyle(body, data);
                }
            // 0xc means the adapter changed or everything was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (adapter != null) {
                        // read adapter.showingMyName
                        adapterGetShowingMyName = adapter.getShowingMyName();
                        // read adapter.myAvatar
                        adapterGetMyAvatar = adapter.getMyAvatar();
                    }
                // read !TextUtils.isEmpty(adapter.showingMyName)
                if (!TextUtils.isEmpty(adapterGetShowingMyName)) {
                  trueTvName = true;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read data.sending ? true : data.failed
            dataSendingBooleanTrueDataFailed = (dataSending) ? true : dataFailed;
        }
        // Listeners are installed only on a full invalidate, because they never depend on the
        // bound variables.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback349);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            mboundView31.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener before it is attached to the
            // failure icon.
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback348));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.body, adapterGetWebLinkStyleBodyDataAndroidStringObjectDataAndroidSpannedSpanned);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxDataUserSelected);
            // The checkbox appears only in multiple-selection mode, and mboundView2 takes the
            // opposite visibility.
            ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxTvNameGetTextTvNameGetText);
            TextViewBindingAdapter.setText(this.mboundView5, dataHandlerStatusDataMessageStatus);
            ViewBindingAdapters.visibility2(this.mboundView5, dataSendingBooleanTrueDataFailed);
            // The failure icon is visible only for failed messages, which makes it the only way
            // into the resend click.
            ViewBindingAdapters.visibility(this.mboundView6, dataFailed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both includes receive the adapter. Only the avatar include gets the adapter's avatar
            // as its data.
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setAdapter(adapter);
            this.mboundView31.setData(adapterGetMyAvatar);
            TextViewBindingAdapter.setText(this.tvName, adapterGetShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, trueTvName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // The includes run their own pending work after the values were pushed into them above, so
        // they bind in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.msgId
        java.lang.String dataMsgId = null;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean comDoctorSunEntityImTextMsgHandlerNull = false;
        // data != null
        boolean dataJavaLangObjectNull_1 = false;

        dataJavaLangObjectNull_1 = (data) != (null);
        // Resending needs a message id, so nothing happens when no message is bound or when the
        // static handler is null.
        if (dataJavaLangObjectNull_1) {
            // read data.msgId
            dataMsgId = data.getMsgId();

            comDoctorSunEntityImTextMsgHandlerNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
            if (comDoctorSunEntityImTextMsgHandlerNull) {
                com.elrivia.sun.entity.im.TextMsg.handler.onResendClick(getRoot().getContext(), dataMsgId);
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler is read once so that the null check and the call use the same reference.
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        if (handler != null) {
            // The handler's return value is the long-click result. It receives the message, which
            // may be null, and the body view.
            return handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
}
