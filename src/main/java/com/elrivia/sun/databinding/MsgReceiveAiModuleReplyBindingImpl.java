/*
 * Binds one received AI reply row to a TextMsg, a MessageAdapter and a BaseViewHolder, and
 * forwards them to three included layouts for time, avatar and name. Each setter records a dirty
 * bit and requests a rebind. executeBindings copies and clears those bits under a lock and reads
 * the message and adapter only for the groups that changed. It then pushes the values into the
 * views and includes, and runs their pending bindings last. Clicks, a long click and checkbox
 * toggles either go to the static TextMsg.handler or write back into the message.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAiModuleReplyBindingImpl extends MsgReceiveAiModuleReplyBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots: the root (slot 0) holds the time include at 15, view 1 holds the
        // avatar include at 16 and view 3 holds the name include at 17, matching the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {16},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {17},
            new int[] {R.layout.include_your_name});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final IncludeMsgTimeBinding includeMsgTime;
    @NonNull
    private final LinearLayout linearLayoutHeader;
    @NonNull
    private final LinearLayout linearLayout1;
    @NonNull
    private final ImageView imageView10;
    @NonNull
    private final ImageView imageView11;
    @NonNull
    private final View view14;
    @NonNull
    private final LinearLayout linearLayout3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnLongClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener checkboxCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // mData is read when the box is toggled, not when the listener is built, so a toggle
            // while no message is bound is dropped instead of stored.
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(callbackArg_0);
            }
        }
    };
    // flag bits: 0x1 tvName, 0x2 ivAvatar, 0x4 data, 0x8 vh, 0x10 adapter, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the 18 views and included bindings under root into an array, then passes that array
     * to the private constructor.
     */
    public MsgReceiveAiModuleReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAiModuleReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the name include (id 0) and the avatar
        // include (id 1), as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (CheckBox) bindings[2]
            , (IncludeYourAvatarBinding) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (IncludeYourNameBinding) bindings[17]
            , (TextView) bindings[7]
            );
        // Each bound view's tag is cleared once it has been mapped; setRootTag below then links
        // root to this binding.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.ivDislike.setTag(null);
        this.ivLike.setTag(null);
        this.includeMsgTime = (IncludeMsgTimeBinding) bindings[15];
        // The time include is not a superclass field, so it is kept here and registered as
        // contained so it follows this binding.
        setContainedBinding(this.includeMsgTime);
        this.linearLayoutHeader = (LinearLayout) bindings[0];
        this.linearLayoutHeader.setTag(null);
        this.linearLayout1 = (LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.imageView10 = (ImageView) bindings[10];
        this.imageView10.setTag(null);
        this.imageView11 = (ImageView) bindings[11];
        this.imageView11.setTag(null);
        this.view14 = (View) bindings[14];
        this.view14.setTag(null);
        this.linearLayout3 = (LinearLayout) bindings[3];
        this.linearLayout3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvStartRemindContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 5);
        mCallback5 = new LongClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 4);
        // Sets the flags to 0x20 so that the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x20 alone is enough,
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so they also rebind in full on the next pass.
        includeMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or any of the three includes still has work,
        // checking in that order and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMsgTime.hasPendingBindings()) {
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
        // 24, 133 and 3 are the variable ids for data, vh and adapter; any other id is ignored and
        // reported by returning false.
        boolean variableSet = true;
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
    public void setData(@Nullable TextMsg Data) {
        // The dirty bit 0x4 set below is what makes executeBindings re-read this field on the next
        // pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 24, then schedules a rebind; no view changes here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 only drives the time include's view holder in executeBindings.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 triggers re-reading the adapter's system-assistant flag, content visibility and
        // avatar value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and 1 is the avatar include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 marks the name bit; changes to other fields of the include are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Same rule as the name include, with bit 0x2.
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
        // Because the flags are copied and zeroed under the lock, setters called during this pass
        // set fresh bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAttachmentDataTitle = null;
        boolean dataMultipleSelection = false;
        int dataAiContentDislikeIcon = 0;
        String dataAttachmentDataContent = null;
        float bodyAlpha = 0f;
        TextMsg data = mData;
        boolean adapterIsSystemAssistantData = false;
        String adapterYourAvatar = null;
        int dataAiLoadingImage = 0;
        boolean dataIsCheckAndShowTvTitle = false;
        BaseViewHolder vh = mVh;
        int tvContentVisibility = 0;
        boolean dataInLocalAIReplyModelStart = false;
        MessageAdapter adapter = mAdapter;
        boolean notDataMultipleSelection = false;
        boolean dataUserSelected = false;
        int dataAiContentLikeIcon = 0;
        boolean dataIsShowAiAnswerControlLine = false;

        // 0x34 covers data, adapter and full invalidation, which are the inputs to the body alpha,
        // the content visibility and the avatar value.
        if ((dirtyFlags & 0x34L) != 0) {
            // Message fields are read only on a data change or full invalidation (0x24); on an
            // adapter-only change they stay at their defaults, but they are not applied either,
            // because the block that applies them uses the same mask.
            if ((dirtyFlags & 0x24L) != 0) {
                // With null data every derived value keeps its default (false, 0 or null), and
                // those defaults are what the views receive below.
                if (data != null) {
                    dataAiLoadingImage = data.getAiLoadingImage();
                    dataMultipleSelection = data.isMultipleSelection();
                    dataIsCheckAndShowTvTitle = data.isCheckAndShowTv("title");
                    dataInLocalAIReplyModelStart = data.isInLocalAIReplyModelStart();
                    dataIsShowAiAnswerControlLine = data.isShowAiAnswerControlLine();
                    dataAttachmentDataTitle = data.attachmentData("title");
                    dataUserSelected = data.isUserSelected();
                    // false returns the dislike icon and true returns the like icon; both ints are
                    // handed to loadImage below.
                    dataAiContentDislikeIcon = data.getAiContentLikeIcon(false);
                    dataAiContentLikeIcon = data.getAiContentLikeIcon(true);
                }
                // read !data.isMultipleSelection()
                notDataMultipleSelection = !dataMultipleSelection;
            }
            if (data != null) {
                // read data.attachmentData(content)
                dataAttachmentDataContent = data.attachmentData("content");
            }
            // isSystemAssistant is called even when data is null; with no adapter the flag stays
            // false.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read adapter != null ? adapter.isShowAiMarkDownTv(tvContent, data, dataAttachmentDataContent) : 0
            tvContentVisibility = ((adapter != null) ? (adapter.isShowAiMarkDownTv(tvContent, data, dataAttachmentDataContent)) : (0));
            // read adapterIsSystemAssistantData ? 0.6f : 1f
            bodyAlpha = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
            // The avatar value depends only on the adapter, so it is read on an adapter change or
            // full invalidation (0x30), not on a data change.
            if ((dirtyFlags & 0x30L) != 0) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // setAlpha exists only from API 11 on, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAlpha);
            }
            this.tvContent.setVisibility(tvContentVisibility);
        }
        // Listeners and message handlers are attached only on full invalidation; later passes keep
        // the ones already set.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedListener);
            // The static TextMsg.handler is passed to the includes only here, so a handler
            // assigned later reaches them only after invalidateAll; the click callbacks, by
            // contrast, read it at event time.
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // Each click callback is wrapped by DotOnclickListener.getDotOnclickListener before it
            // is set on its view.
            this.ivDislike.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
            this.ivLike.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback3));
            this.imageView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback2));
            this.imageView11.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback4));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The adapter changes the box only when its state differs; the resulting change event
            // runs checkboxCheckedListener, which writes the same value back to data.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.ivAvatar.setHandler(data);
            ViewBindingAdapters.loadImage(this.ivDislike, dataAiContentDislikeIcon);
            ViewBindingAdapters.loadImage(this.ivLike, dataAiContentLikeIcon);
            this.includeMsgTime.setData(data);
            // The divider view14 is shown in the opposite case to the checkbox: in multiple
            // selection the checkbox receives true and view14 receives false.
            ViewBindingAdapters.visibility(this.view14, notDataMultipleSelection);
            // The loading image and tvStartRemindContent both follow isInLocalAIReplyModelStart,
            // so they appear and disappear together.
            ViewBindingAdapters.visibility(this.mboundView5, dataInLocalAIReplyModelStart);
            ImageBindingAdapters.setImageResource(this.mboundView5, dataAiLoadingImage, null, 0, 0, 0);
                TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentDataTitle);
            ViewBindingAdapters.visibility(this.mboundView8, dataIsCheckAndShowTvTitle);
            ViewBindingAdapters.visibility(this.mboundView9, dataIsShowAiAnswerControlLine);
            this.tvName.setHandler(data);
            ViewBindingAdapters.visibility(this.tvStartRemindContent, dataInLocalAIReplyModelStart);
        }
        // The adapter goes to all three includes, and the adapter's avatar string is used as the
        // data of both the avatar and name includes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivAvatar.setData(adapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.includeMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // Only the time include takes the view holder, on a vh change (0x8) or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeMsgTime.setVh(vh);
        }
        // The includes' pending work runs last, after their inputs are set, on every pass
        // regardless of which bits were dirty.
        executeBindingsOn(includeMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TextMsg data = mData;
        // The handler and message are read at event time; with no handler the long click returns
        // false, so it is not consumed.
        MsgHandler dataHandler = TextMsg.handler;
        if ((dataHandler)!=(null)) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The ids come from the callbacks built in the constructor; any id outside 2 to 5 does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if ((dataHandler)!=(null)) {
                    dataHandler.copyAIContent(getRoot().getContext(), tvStartRemindContent, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if ((dataHandler)!=(null)) {
                    dataHandler.aiReloadRefresh(getRoot().getContext(), data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if ((dataHandler)!=(null)) {
                    // true marks a like and case 5 passes false for a dislike; both calls pass the
                    // like and dislike views together.
                    dataHandler.aiContentLike(getRoot().getContext(), data, ivLike, ivDislike, true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TextMsg data = mData;
                MsgHandler dataHandler = TextMsg.handler;
                if ((dataHandler)!=(null)) {
                    dataHandler.aiContentLike(getRoot().getContext(), data, ivLike, ivDislike, false);
                }
                break;
            }
        }
    }
}
