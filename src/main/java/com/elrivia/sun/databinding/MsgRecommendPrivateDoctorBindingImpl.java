/*
 * Binds a recommend-private-doctor message row to a TextMsg, its BaseViewHolder and the
 * MessageAdapter. It fills the title, content, tips, a record image, the sender's name and two
 * included layouts for time and the user's own avatar. Setters record bits in mDirtyFlags (0x1
 * message, 0x2 holder, 0x4 adapter) and request a rebind; invalidateAll sets 0x8, which every mask
 * contains. executeBindings clears the bits under the lock and derives values from the message,
 * the adapter and the static TextMsg.handler. It updates only the view groups whose masks match,
 * then runs both includes; checkbox changes go back into the message, and long clicks on the body
 * go to the handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;

/**
 * The super call passes 0 observed fields, so changes inside the includes never set a bit here.
 */
public class MsgRecommendPrivateDoctorBindingImpl extends MsgRecommendPrivateDoctorBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes the time layout at index 9, and the RelativeLayout at slot 2
        // includes the own-avatar layout at index 10, giving an 11-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_msg_time"}, new int[] {9}, new int[] { R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[] {"include_my_avatar"}, new int[] {10}, new int[] { R.layout.include_my_avatar});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private final IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback525;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MsgRecommendPrivateDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgRecommendPrivateDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index order is 4 body, 1 checkbox, 5 content, 6 record image, 3 name and 7 title; index
        // 8 is the tips text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback525 = new LongClickCallback(this, 1);
        // Called last so the first pass, with bit 0x8, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x8, which each mask below (0x9, 0xc, 0x8,
                // 0xa) contains.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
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
            // 0x1 matches only the 0x9 mask, so a new message refreshes message-derived views and
            // leaves adapter-fed ones alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 matches 0xc: the name, the own avatar and the adapter of both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set by setters during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataIsMultipleSelection = false;
        java.lang.String attachmentDataTipsData = null;
        int contentMsgVisibility = 0;
        java.lang.String attachmentDataContentData = null;
        java.lang.String dataGetAvatar = null;
        int textMsgHandlerGetQuestionMsgIconData = 0;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataAttachmentDataTitleData = null;
        java.lang.String adapterGetMyAvatar = null;
        java.lang.String adapterGetShowingMyName = null;
        boolean adapterGetShowingMyNameIsNotEmpty = false;

        // Example: after setData alone dirtyFlags is 0x1, so this block runs while 0x1 & 0xc is 0
        // and skips the adapter reads. The handler's icon and visibility methods are called here
        // even when data is null.
        if ((dirtyFlags & 0x9L) != 0) {
                // if variable data
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData(tips)
                    attachmentDataTipsData = data.attachmentData("tips");
                    // read data.attachmentData(content)
                    attachmentDataContentData = data.attachmentData("content");
                    // read data.getAvatar()
                    dataGetAvatar = data.getAvatar();
                    // read data.attachmentData(title)
                    dataAttachmentDataTitleData = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read TextMsg.handler.getQuestionMsgIcon(data)
                textMsgHandlerGetQuestionMsgIconData = com.elrivia.sun.entity.im.TextMsg.handler.getQuestionMsgIcon(data);
                // read TextMsg.handler.TextVisible(data.attachmentData(content))
                contentMsgVisibility = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(attachmentDataContentData);
        }
        // A null adapter leaves the name null, and TextUtils.isEmpty treats null and "" alike, so
        // either hides the name; for example, "" gives isEmpty true and visibility false.
        if ((dirtyFlags & 0xcL) != 0) {
                // if variable adapter
                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterGetShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterGetMyAvatar = adapter.getMyAvatar();
                }
                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                adapterGetShowingMyNameIsNotEmpty = !TextUtils.isEmpty(adapterGetShowingMyName);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.body.setOnLongClickListener(mCallback525);
            // The checkbox gets no direct change listener, only the inverse listener that writes
            // its state back to the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // The static handler reaches the avatar include only on full refresh.
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, attachmentDataContentData);
            // The visibility is whatever TextVisible returns for the content string, so it must be
            // a View visibility constant.
            this.contentMsg.setVisibility(contentMsgVisibility);
            // The record image's background is the resource id from getQuestionMsgIcon, while its
            // image is loaded from the message's avatar string.
            ViewUtils.ViewBindingAdapters.background(this.ivRecord, textMsgHandlerGetQuestionMsgIconData);
            ImageBindingAdapters.setImageResource(this.ivRecord, dataGetAvatar, null, 1, 0, 0);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, attachmentDataTipsData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitleData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setAdapter(adapter);
            this.mboundView21.setAdapter(adapter);
            // The own-avatar include receives adapter.getMyAvatar(), not the message's avatar.
            this.mboundView21.setData(adapterGetMyAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetShowingMyName);
            ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterGetShowingMyNameIsNotEmpty);
        }
        // Bits 0x2 or 0x8: only the time include needs the view holder.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // The includes run last on every pass, after receiving their new values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // With no message bound the checkbox change is dropped; otherwise the checked state is
            // copied into the message.
            if (data != null) {
                data.setUserSelected(callbackArg_0);
            }
        }
    };
    // callback impls
        @Override
        public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            MsgHandler handler = TextMsg.handler;
            // With no static handler the long click returns false and is not consumed; otherwise
            // the handler receives the root's context, the message and the body view.
            return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
        }

}
