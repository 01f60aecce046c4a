/*
 * Binds a received-message row that shows an add-service entry. Three bindable inputs (a TextMsg,
 * a MessageAdapter and a BaseViewHolder) and three included layouts (time, avatar and name) are
 * mapped onto views in executeBindings. Each setter stores its input, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears those bits and refreshes only
 * the views whose masks overlap them, using the static TextMsg.handler for derived text and
 * images. The checkbox writes its state back to the message, and taps and long presses on the
 * message area go to that handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAddServicesBindingImpl extends MsgReceiveAddServicesBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three included layouts sit in slot 0 (include_msg_time at index 15), slot 2
        // (include_your_avatar at 16) and slot 4 (include_your_name at 17), out of 18 binding
        // slots; mapBindings uses this to create the nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                18);
        sIncludes.setIncludes(0,
                new String[]{"include_msg_time"},
                new int[]{15},
                new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(2,
                new String[]{"include_your_avatar"},
                new int[]{16},
                new int[]{R.layout.include_your_avatar});
        sIncludes.setIncludes(4,
                new String[]{"include_your_name"},
                new int[]{17},
                new int[]{R.layout.include_your_name});
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;

    /**
     * This is the write-back half of the checkbox binding: after a toggle it copies isChecked into
     * TextMsg.setUserSelected, and with no message set the change is dropped. It is attached only
     * in the full-refresh pass (bit 0x40).
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean userSelected = checkbox.isChecked();

            com.elrivia.sun.entity.im.TextMsg data1 = mData;
            if (data1 != null) {
                data1.setUserSelected(userSelected);

            }

        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Both callbacks are built once in the constructor and route back to this object's
     * _internalCallback methods, with source ids 2 (long click) and 1 (click).
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Holds one dirty bit per input, as listed in the flag mapping at the end. It starts with
     * every bit set, and the constructor's invalidateAll replaces it with 0x40 before any pass.
     * Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveAddServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 18-slot array, including the three
        // nested bindings described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MsgReceiveAddServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the local field count, one per included binding watched through
        // onFieldChange. Slots 15 to 17 hold the included bindings, and the remaining typed views
        // are handed to the base class in the order its constructor takes them.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[13]
                , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[16], (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[10]
                , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15], (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[17]
        );
        // Tags are cleared after mapping so the views no longer carry the layout's binding tag,
        // and setRootTag then tags the root with this binding.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.ctMsg2.setTag(null);
        this.ctMsg3.setTag(null);
        this.ctState.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        mCallback22 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The constructor ends by forcing a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x40, so all views are refreshed. The nested bindings are invalidated too
            // before the rebind is requested.
            mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the three nested ones has dirty bits;
        // the checks stop at the first true result.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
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

    /**
     * Dispatch is by BR id. An id that is not listed returns false, telling the caller this layout
     * has no such variable, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        } else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        } else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized (this) {
            // For example, after setData alone the pass sees 0x8: 0x8&0x48 and 0x8&0x58 are
            // non-zero, while 0x8&0x50, 0x8&0x70 and 0x8&0x60 are zero, so the avatar,
            // time-visibility and view-holder steps are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x10 feeds the avatar, nickname and time-visibility steps (masks 0x50, 0x58 and
            // 0x70).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 0x20 only affects time visibility (mask 0x70) and the time binding's view holder
            // (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the three local fields: 0 is name, 1 is avatar and 2
        // is time. No executeBindings mask contains bits 0x1 to 0x4, so such a change only
        // triggers a pass in which the nested bindings run.
        switch (localFieldId) {
            case 0:
                return onChangeTvName(
                        (com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1:
                return onChangeIvAvatar(
                        (com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2:
                return onChangeTvMsgTime(
                        (com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvName(IncludeYourNameBinding TvName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to ask for a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvMsgTime(IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that fires during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once. The defaults below (false, null and 0) are what the
        // views receive when the message or adapter is null.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataIsMultipleSelection = false;
        boolean dataIsMultipleSelectionNot = false;
        boolean dataUserSelected = false;
        java.lang.String dataIncrementType = null;
        java.lang.String dataIncrementContentTop = null;
        java.lang.String dataAttachmentType = null;
        java.lang.String dataIncrementContentCentered = null;
        java.lang.String dataIncrementContentBottom = null;
        int handlerGetAddServiceTypeImg = 0;
        java.lang.String handlerGetStringOnClick = null;
        java.lang.String incrementContentCenteredTop = null;
        java.lang.String incrementContentCenteredCenter = null;
        java.lang.String incrementContentCenteredBottom = null;
        boolean contentTopNotEmpty = false;
        boolean contentBottomNotEmpty = false;
        java.lang.String adapterYourAvatar = null;
        boolean customYourNickNameNotEmpty = false;
        boolean timeNotVisible = false;

        // Message-derived values are recomputed when the message changed or on a full refresh.
        // With a null message every attachment string stays null, both content-empty checks give
        // false, and the handler methods are called with null arguments.
        if ((dirtyFlags & 0x48L) != 0) {

            if (data != null) {
                // read data.isMultipleSelection()
                dataIsMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("increment_type")
                dataIncrementType = data.attachmentData("increment_type");
                // read data.isUserSelected()
                dataUserSelected = data.isUserSelected();
                // read data.attachmentData("increment_content_top")
                dataIncrementContentTop = data.attachmentData("increment_content_top");
                // read data.attachmentData("attachment_type")
                dataAttachmentType = data.attachmentData("attachment_type");
                // read data.attachmentData("increment_content_centered")
                dataIncrementContentCentered = data.attachmentData("increment_content_centered");
                // read data.attachmentData("increment_content_bottom")
                dataIncrementContentBottom = data.attachmentData("increment_content_bottom");
            }


            // read !data.isMultipleSelection()
            dataIsMultipleSelectionNot = !dataIsMultipleSelection;
            // read handler.getAddServiceTypeImg(data.attachmentData("increment_type"))
            handlerGetAddServiceTypeImg = com.elrivia.sun.entity.im.TextMsg.handler.getAddServiceTypeImg(dataIncrementType);
            // read !TextUtils.isEmpty(data.attachmentData("increment_content_top"))
            contentTopNotEmpty = !android.text.TextUtils.isEmpty(dataIncrementContentTop);
            // read handler.getStringOnClick(data.attachmentData("attachment_type"), data)
            handlerGetStringOnClick = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataAttachmentType, data);
            // read handler.getIncrementContentCentered(data.attachmentData("increment_content_centered"), ...)
            incrementContentCenteredTop = com.elrivia.sun.entity.im.TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "top");
            incrementContentCenteredCenter = com.elrivia.sun.entity.im.TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "center");
            incrementContentCenteredBottom = com.elrivia.sun.entity.im.TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "bottom");
            // read !TextUtils.isEmpty(data.attachmentData("increment_content_bottom"))
            contentBottomNotEmpty = !android.text.TextUtils.isEmpty(dataIncrementContentBottom);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // The masks are nested: 0x50 reads the avatar only when the adapter changed, while
            // 0x58 recomputes the nickname check when either the adapter or the message changed.
            if ((dirtyFlags & 0x50L) != 0) {

                if (adapter != null) {
                    // read adapter.yourAvatar
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }
            // With no adapter the nickname counts as null, so the name view is given false.
            if ((dirtyFlags & 0x58L) != 0) {

                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                customYourNickNameNotEmpty = !android.text.TextUtils.isEmpty(((adapter != null) ? adapter.getCustomYourNickName(data) : null));
            }
        }
        // With no adapter, timeVisible counts as false and the result is true; the view holder is
        // passed through as it is, even when null.
        if ((dirtyFlags & 0x70L) != 0) {

            // read !adapter.timeVisible(vh)
            timeNotVisible = !((adapter != null) ? adapter.timeVisible(vh) : false);
        }

        // ctMsg1 takes the centered "top" part, ctMsg3 the "center" part, and both ctMsg2 and
        // ctState take the "bottom" part. The checkbox and the view at index 14 receive opposite
        // booleans derived from isMultipleSelection.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataIncrementContentTop);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.contentMsg, contentTopNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, incrementContentCenteredTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg2, incrementContentCenteredBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg3, incrementContentCenteredCenter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctState, incrementContentCenteredBottom);
            // The avatar and name bindings receive the message through setHandler, and the time
            // binding receives it through setData.
            this.ivAvatar.setHandler(data);
            // The handler chooses a resource id from the increment type, and that id is applied as
            // ivRecord's background.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, handlerGetAddServiceTypeImg);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView14, dataIsMultipleSelectionNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataIncrementContentBottom);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, contentBottomNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, handlerGetStringOnClick);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        // This block runs only on a full refresh, so the listeners and the static handler are
        // installed once rather than on each message change. The click listener is wrapped by
        // DotOnclickListener before it is attached; the long-click listener is attached directly.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback22));
            this.msgContentView.setOnLongClickListener(mCallback23);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // adapterYourAvatar, the adapter's getYourAvatar value or null without an adapter, is
        // given as data to both the avatar and the name bindings.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // The visibility of the view at index 1 follows the negated timeVisible result.
        if ((dirtyFlags & 0x70L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, timeNotVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Visibility is applied to the name binding's root view, not to a view of this layout.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), customYourNickNameNotEmpty);
        }
        // The nested bindings run their own pending work last, after receiving the values set
        // above.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // The handler and the message are read at the moment of the event, and with no handler the
        // long press returns false. sourceId is not checked because only one view uses this
        // callback.
        com.elrivia.sun.entity.im.MsgHandler messageHandlerINSTANCE = com.elrivia.sun.entity.im.TextMsg.handler;

        if (messageHandlerINSTANCE != null) {
            return messageHandlerINSTANCE.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // Without a handler the click does nothing; otherwise msgContentView and the current
        // message, which may be null, go to toAppointmentDetail.
        if (handler != null) {
            com.elrivia.sun.entity.im.TextMsg data = mData;
            handler.toAppointmentDetail(msgContentView, data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): adapter
        flag 5 (0x20L): vh
        flag 6 (0x40L): null
    flag mapping end*/
}
