/*
 * Binds one sent audio/video call message row. A TextMsg, a view holder and a MessageAdapter come
 * in through setters that set dirty bits and schedule a rebind, and executeBindings then refreshes
 * only the affected views. The call text and its right-hand icon are built by TextMsg.handler from
 * four attachment fields of the message, while the name and avatar come from the adapter. The
 * message-time and own-avatar includes get their variables and run in the same pass. The checkbox
 * writes selection back to the message, and a long press on the body passes the message and body
 * to handler.showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public class MsgSentAvchatBindingImpl extends MsgSentAvchatBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 6 hold the tagged views and 7 and 8 the includes. No view is looked up
        // by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The time include sits in the root at index 0 and lands in slot 7; the avatar include
        // sits in the RelativeLayout at index 3 and lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {8},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback192;

    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into the bound message whenever it changes, and does nothing
        // while no message is bound.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            TextMsg data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public MsgSentAvchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MsgSentAvchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the content TextView, found by tag rather than id, which is why its tag is
        // cleared below as well. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding tag mapBindings used to locate the view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registers the include as a contained child; its pending work is reported and run from
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The all-ones initialiser has already run, so invalidateAll narrows the flags to 0x8, and
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind; every mask in executeBindings includes it.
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
        // Pending work in either include counts too, since both run from this binding's
        // executeBindings.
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
        // Ids 24, 133 and 3 route to data, vh and adapter; any other id returns false.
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
            // Bit 0x1 marks data. OR under the lock keeps bits set by other setters before the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2: only the time include's vh reads it, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4: in this layout only the name and avatar depend on the adapter, through mask
            // 0xc.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        // !data.isMultipleSelection()
        boolean dataIsNotMultipleSelection = false;
        String dataAttachmentDataFrom = null;
        String dataAttachmentDataTime = null;
        String dataAttachmentDataCallType = null;
        String dataAttachmentDataEventType = null;
        Drawable comDoctorSunEntityImTextMsgHandlerGetAVChatMsgIconGetRootGetContextDataAttachmentDataCallTypeTrue = null;
        String comDoctorSunEntityImTextMsgHandlerGetAVChatTextDataAttachmentDataEventTypeDataAttachmentDataTimeDataAttachmentDataFrom = null;
        String adapterShowingMyName = null;
        String adapterMyAvatar = null;
        boolean androidTextTextUtilsIsEmptyAdapterShowingMyName = false;

        // Mask 0x9 is data or full rebind. Example: setAdapter alone gives 0x4, which skips this
        // block, so the call text and icon are not rebuilt; setData gives 0x1, which rebuilds
        // both.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                // Attachment values are read by key. With no message, all four stay null and are
                // still passed to the handler below.
                dataAttachmentDataFrom = data.attachmentData("from");
                dataAttachmentDataTime = data.attachmentData("time");
                dataIsUserSelected = data.isUserSelected();
                dataAttachmentDataCallType = data.attachmentData("callType");
                dataAttachmentDataEventType = data.attachmentData("eventType");
            }
            dataIsNotMultipleSelection = !dataIsMultipleSelection;
            // The icon depends only on callType, with true as the third argument, and it ends up
            // on the content view's right side.
            comDoctorSunEntityImTextMsgHandlerGetAVChatMsgIconGetRootGetContextDataAttachmentDataCallTypeTrue = TextMsg.handler.getAVChatMsgIcon(getRoot().getContext(), dataAttachmentDataCallType, true);
            // The call text is built from eventType, time and from, passed in that order.
            comDoctorSunEntityImTextMsgHandlerGetAVChatTextDataAttachmentDataEventTypeDataAttachmentDataTimeDataAttachmentDataFrom = TextMsg.handler.getAVChatText(dataAttachmentDataEventType, dataAttachmentDataTime, dataAttachmentDataFrom);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    adapterShowingMyName = adapter.getShowingMyName();
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // The name view is shown only for a non-empty name; a null name from a missing
                // adapter counts as empty.
                androidTextTextUtilsIsEmptyAdapterShowingMyName = !TextUtils.isEmpty(adapterShowingMyName);
        }
        // The listeners and the avatar handler depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback192);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The icon and the text are both written under the same mask, so a new message
            // replaces them together.
            TextViewBindingAdapter.setDrawableRight(this.content, comDoctorSunEntityImTextMsgHandlerGetAVChatMsgIconGetRootGetContextDataAttachmentDataCallTypeTrue);
            TextViewBindingAdapter.setText(this.content, comDoctorSunEntityImTextMsgHandlerGetAVChatTextDataAttachmentDataEventTypeDataAttachmentDataTimeDataAttachmentDataFrom);
            this.mboundView0.setData(data);
            // The view at index 2 receives the negation of the flag that drives the checkbox's
            // visibility.
            ViewBindingAdapters.visibility(this.mboundView2, dataIsNotMultipleSelection);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
            this.mboundView31.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, androidTextTextUtilsIsEmptyAdapterShowingMyName);
        }
        // Only the time include takes vh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVh(vh);
        }
        // The includes execute after receiving their variables above, so those values apply in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData at click time, so the message bound most recently is the one used.
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        // Only callback id 1 exists, so sourceId is ignored. With no handler it returns false and
        // the long click isn't consumed.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
