/*
 * Binds one received group message item of the appointment-link kind to a TextMsg, a
 * MessageAdapter and a BaseViewHolder. It fills the text, the icon, the visibility of several
 * views, an image list and three included sub-layouts (time, avatar and name). Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. The checkbox writes
 * its checked state back into the message, and taps on the message body go to the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.binding.RecyclerViewBindings;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MsgReceiveGroupAppointLinkBindingImpl extends MsgReceiveGroupAppointLinkBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen views are bound in total; the three included layouts sit inside the views at
        // indexes 0, 2 and 4 and take binding slots 15, 16 and 17, which the constructor casts to
        // the included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {17},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        // No view is looked up by id alone, so only tagged views and includes are mapped.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback317;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checked = checkbox.isChecked();
            // Runs when the user toggles the checkbox and pushes the new state into the current
            // message; it is attached only on the full pass of executeBindings, and when there is
            // no message the toggle is not stored.
            com.elrivia.sun.entity.im.TextMsg Data = mData;
            if (Data != null) {
                Data.setUserSelected(checked);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the 18 views of root first, then hands the array to the private constructor.
     */
    public MsgReceiveGroupAppointLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgReceiveGroupAppointLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count: slot 0 is the message's image list and slots 1 to 3
        // are the name, avatar and time includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used once each view has been captured in a
        // field.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.recyclerTag.setTag(null);
        this.tvClick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback316 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The callback methods below ignore their source ids 1 and 2, because each method handles
        // one gesture.
        mCallback317 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Sets bit 0x80 so the first executeBindings applies every expression and installs the
        // one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask that executeBindings tests includes 0x80, so
                // this bit alone forces a full pass.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because their variables are set during this binding's
        // pass.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first; otherwise any include with
            // pending work also counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the layout's variable id; an unknown id returns false so the caller knows
        // this binding has no such variable.
        boolean variableSet = true;
            if (24 == variableId) {
                setData((com.elrivia.sun.entity.im.TextMsg) variable);
            }
            else if (3 == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
            }
            else if (133 == variableId) {
                setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Each setter stores its value, sets its own bit (data 0x10, adapter 0x20, vh 0x40),
        // notifies observers of that id and schedules a rebind; no view changes until
        // executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's order; the include cases set bits 0x2, 0x4 and
        // 0x8, which no mask in executeBindings tests, so those bits only make hasPendingBindings
        // report work.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 2 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 3 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImages(androidx.databinding.ObservableArrayList<java.lang.String> DataImages, int fieldId) {
        // Only field id 0 counts as a change; bit 0x1 makes the next pass re-evaluate the image
        // list's visibility and its adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg Data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter Adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh = mVh;
        // data or data.images changed
        long dataFlags = dirtyFlags & 0xb1L;
        boolean DataUserSelected = false;
        boolean DataImagesNotEmpty = false;
        java.lang.String DataAttachmentDataName = null;
        androidx.databinding.ObservableArrayList<java.lang.String> DataImages = null;
        boolean DataAttachmentDataTxtNotNull = false;
        java.lang.String DataAttachmentDataContent = null;
        boolean NotDataMultipleSelection = false;
        RecyclerView.LayoutManager DataGetLayoutManagerRecyclerTag = null;
        boolean DataShowAppointmentType = false;
        java.lang.String AppointmentClickText = null;
        int ContentMsgVisibility = 0;
        boolean DataMultipleSelection = false;
        java.lang.String DataAttachmentDataDesc = null;
        java.lang.String DataAttachmentDataTxt = null;
        int AppointmentIcon = 0;
        ItemBinding DataGroupImageItemBinding = null;
        boolean TvNameVisible = false;
        java.lang.String AdapterYourAvatar = null;
        boolean NotTimeVisible = false;

        if (dataFlags != 0) {
            // Message fields are read only when the message changed or a full pass runs; with a
            // null Data every value keeps its default above, so multipleSelection reads false and
            // the txt presence flag stays false.
            if ((dirtyFlags & 0x90L) != 0) {
                java.lang.String DataAttachmentDataAppointmentType = null;
                if (Data != null) {
                    // read data.attachmentData("desc")
                    DataAttachmentDataDesc = Data.attachmentData("desc");
                    // read data.multipleSelection
                    DataMultipleSelection = Data.isMultipleSelection();
                    // read data.attachmentData("content")
                    DataAttachmentDataContent = Data.attachmentData("content");
                    // read data.attachmentData("name")
                    DataAttachmentDataName = Data.attachmentData("name");
                    // read data.getLayoutManager(recyclerTag)
                    DataGetLayoutManagerRecyclerTag = Data.getLayoutManager(recyclerTag);
                    // read data.userSelected
                    DataUserSelected = Data.isUserSelected();
                    // read data.showAppointmentType
                    DataShowAppointmentType = Data.isShowAppointmentType();
                    // read data.attachmentData("appointment_type")
                    DataAttachmentDataAppointmentType = Data.attachmentData("appointment_type");
                    // read data.attachmentData("txt")
                    DataAttachmentDataTxt = Data.attachmentData("txt");
                }
                // This is computed even when there is no message, so the view at index 14 always
                // gets the inverse of the checkbox's visibility input.
                NotDataMultipleSelection = !DataMultipleSelection;
                // read TextMsg.handler.TextVisible(data.attachmentData("content"))
                ContentMsgVisibility = TextMsg.handler.TextVisible(DataAttachmentDataContent);
                // read MsgHandler.getAppointmentClickText(data.attachmentData("appointment_type"))
                AppointmentClickText = MsgHandler.getAppointmentClickText(DataAttachmentDataAppointmentType);
                // read MsgHandler.getAppointmentIcon(data.attachmentData("appointment_type"))
                AppointmentIcon = MsgHandler.getAppointmentIcon(DataAttachmentDataAppointmentType);
                DataAttachmentDataTxtNotNull = DataAttachmentDataTxt != null;
            }
            if (Data != null) {
                // read data.images
                DataImages = Data.images;
            }
            // Registers local field 0 on the current list so that later changes to that list
            // arrive through onFieldChange as bit 0x1; this also runs when only the adapter
            // changed.
            updateRegistration(0, DataImages);
            if ((dirtyFlags & 0x91L) != 0) {
                // read data.images.size() > 0
                DataImagesNotEmpty = (DataImages != null ? DataImages.size() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // The avatar is read from the adapter only when the adapter changed or a full pass
            // runs; it stays null when no adapter is set.
            if ((dirtyFlags & 0xa0L) != 0 && Adapter != null) {
                // read adapter.getYourAvatar()
                AdapterYourAvatar = Adapter.getYourAvatar();
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                TvNameVisible = !TextUtils.isEmpty(Adapter != null ? Adapter.getCustomYourNickName(Data) : null);
            }
            // The image list's item binding is built from the adapter as well, so it is rebuilt
            // whenever dataFlags is nonzero, including a change to the adapter alone.
            if (dataFlags != 0 && Data != null) {
                // read data.getGroupImageItemBinding(adapter)
                DataGroupImageItemBinding = Data.getGroupImageItemBinding(Adapter);
            }
        }
        // timeFlags covers adapter, vh and the full pass (0xe0) because the time divider depends
        // on adapter.timeVisible(vh); with no adapter timeVisible counts as false, so
        // NotTimeVisible becomes true.
        long timeFlags = dirtyFlags & 0xe0L;
        if (timeFlags != 0) {
            // read !adapter.timeVisible(vh)
            NotTimeVisible = !(Adapter != null ? Adapter.timeVisible(Vh) : false);
        }

        // The includes receive the message here but bind it only at the end of this method.
        if ((dirtyFlags & 0x90L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, DataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, DataMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, DataAttachmentDataContent);
            this.contentMsg.setVisibility(ContentMsgVisibility);
            this.ivAvatar.setHandler(Data);
            ViewBindingAdapters.background(this.ivRecord, AppointmentIcon);
            TextViewBindingAdapter.setText(this.mboundView13, DataAttachmentDataDesc);
            ViewBindingAdapters.visibility(this.mboundView14, NotDataMultipleSelection);
            TextViewBindingAdapter.setText(this.mboundView7, DataAttachmentDataTxt);
            ViewBindingAdapters.visibility(this.mboundView7, DataAttachmentDataTxtNotNull);
            ViewBindingAdapters.visibility(this.mboundView9, DataShowAppointmentType);
            RecyclerViewBindings.setRecyclerViewLayoutManager(this.recyclerTag, DataGetLayoutManagerRecyclerTag);
            TextViewBindingAdapter.setText(this.tvClick, AppointmentClickText);
            this.tvMsgTime.setData(Data);
            this.tvName.setHandler(Data);
            TextViewBindingAdapter.setText(this.tvTitle, DataAttachmentDataName);
        }
        // One-time wiring on the full pass: the inverse checkbox listener, the static handler for
        // the avatar and name includes, and the body listeners; the click callback is passed
        // through a wrapper, while the long-click callback is set directly.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback316));
            this.msgContentView.setOnLongClickListener(mCallback317);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // The avatar and name includes both receive the adapter's avatar value as their data.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ivAvatar.setAdapter(Adapter);
            this.ivAvatar.setData(AdapterYourAvatar);
            this.tvMsgTime.setAdapter(Adapter);
            this.tvName.setAdapter(Adapter);
            this.tvName.setData(AdapterYourAvatar);
        }
        if (timeFlags != 0) {
            ViewBindingAdapters.visibility(this.mboundView1, NotTimeVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapters.visibility(this.recyclerTag, DataImagesNotEmpty);
        }
        if (dataFlags != 0) {
            // Passes the list and its item binding in one call; both are null when there is no
            // message.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTag, DataGroupImageItemBinding, DataImages, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvMsgTime.setVh(Vh);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewBindingAdapters.visibility(this.tvName.getRoot(), TvNameVisible);
        }
        // The includes bind last, after this pass has set all their variables.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg Data = mData;
        // A click needs both the static handler and a message; the appointment-type flag is read
        // at click time, not taken from the last bind.
        if (com.elrivia.sun.entity.im.TextMsg.handler != null && Data != null) {
            boolean DataShowAppointmentType = Data.isShowAppointmentType();
            com.elrivia.sun.entity.im.TextMsg.handler.groupMessageClick(getRoot().getContext(), Data, DataShowAppointmentType, true);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg Data = mData;
        // A long click needs only the handler and may pass a null message; without a handler it
        // returns false, leaving the event unconsumed.
        MsgHandler MsgHandlerHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        return MsgHandlerHandler != null ? MsgHandlerHandler.showRevokeMessage(getRoot().getContext(), Data, msgContentView) : false;
    }
}
