/*
 * Implements the appointment-link message binding. The setters for data, vh and adapter each flip
 * one dirty bit, and executeBindings refreshes only the views whose inputs changed, pushing
 * derived values into the three included bindings. Appointment fields are read from the message
 * attachment by key, while the avatar, the nickname check and the time visibility come from the
 * adapter. Two-way binding writes the checkbox state back into the message, and a click or
 * long-click on parts of the row is passed to the static TextMsg.handler. Listeners are attached
 * only on a full refresh, which the constructor's invalidateAll triggers.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAppointLinkBindingImpl extends MsgReceiveAppointLinkBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the three included layouts sit inside views 0, 2 and 4 and take slots 12,
        // 13 and 14, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {13},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {14},
            new int[] {R.layout.include_your_name});
        // tvClick carries an id rather than a binding tag, so mapBindings finds it through
        // R.id.tvClick and stores it in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClick, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Both stubs are built in the constructor; their source ids 2 and 1 route back into the
     * _internalCallback methods at the end of the class.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback355;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once executeBindings has wired it
        // through CompoundButtonBindingAdapter.setListeners, and copies the new state into the
        // bound message.
        @Override
        public void onChange() {
            // Inverse of tMsg.isUserSelected()
            //         is tMsg.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // tMsg != null
            boolean tMsgJavaLangObjectNull = false;
            // tMsg
            com.elrivia.sun.entity.im.TextMsg tMsg = mData;
            // The write-back is skipped when no message is bound, so toggling the checkbox then
            // changes only the view.
            tMsgJavaLangObjectNull = (tMsg) != (null);
            if (tMsgJavaLangObjectNull) {
                tMsg.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits are 0x1 tvName, 0x2 ivAvatar and 0x4 tvMsgTime (set by onFieldChange), 0x8 data, 0x10
     * vh, 0x20 adapter and 0x40 full refresh; starting at -1L makes the first pass touch
     * everything.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;
    public MsgReceiveAppointLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAppointLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the three included bindings, numbered as in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback356 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Each stub holds this binding and an id; the handlers below ignore the id because each
        // listener type has just one source.
        mCallback355 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask in executeBindings includes
                // 0x40, so all blocks run, including the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too; without this their own views would keep old
        // values.
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its bit under the lock that executeBindings also takes,
     * notifies that property and schedules a rebind.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to tvName, ivAvatar and tvMsgTime; only a change reported as
        // BR._all sets a bit, and the return value tells the caller whether anything became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataDescDataAttachmentDataSrvMessageBIZDESC = null;
        boolean dataIsMultipleSelection = false;
        java.lang.String dataTypeDataAttachmentDataSrvMessageBIZTYPE = null;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        boolean dataIsUserSelected = false;
        boolean dataCheckboxAndroidVisibilityDataIsMultipleSelectionViewBindingAdaptersVisibilityMboundview11 = false;
        int dataDataAppointType = 0;
        int dataTvTvVisContentDataAttachmentDataSrvMessageBIZCONTENT = 0;
        java.lang.String dataAvatarAdapterGetYourAvatar = null;
        boolean mVhHideTimeViewBindingAdaptersVisibilityMboundview1 = false;
        boolean adapterGetCustomYourNickNameDataNotEmpty = false;

        // The masks combine input bits with 0x40: 0x48 data, 0x50 vh, 0x60 adapter, 0x68 data or
        // adapter, 0x70 vh or adapter, and 0x78 any of the three. For example, after only
        // setAdapter the flags are 0x20, so the 0x60, 0x68, 0x70 and 0x78 blocks run while the
        // 0x48 and 0x50 ones are skipped.
        long dirtyFlagsDataAndx40 = dirtyFlags & 0x40L;

        long dirtyFlagsDataAndx48 = dirtyFlags & 0x48L;

        long dirtyFlagsDataAndx50 = dirtyFlags & 0x50L;

        long dirtyFlagsDataAndx60 = dirtyFlags & 0x60L;

        long dirtyFlagsDataAndx68 = dirtyFlags & 0x68L;

        long dirtyFlagsDataAndx70 = dirtyFlags & 0x70L;

        long dirtyFlagsDataAndx78 = dirtyFlags & 0x78L;

        // Because 0x48 lies inside 0x68, this test passes exactly when the data or full-refresh
        // bit is set; with a null message the locals keep null and false, and the icon and
        // text-visibility helpers still run on those inputs.
        if (dirtyFlagsDataAndx68 != 0 && dirtyFlagsDataAndx48 != 0) {
            if (data != null) {
                // read data.attachmentData("desc")
                dataDescDataAttachmentDataSrvMessageBIZDESC = data.attachmentData("desc");
                // read data.isMultipleSelection()
                dataIsMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("appointment_type")
                dataTypeDataAttachmentDataSrvMessageBIZTYPE = data.attachmentData("appointment_type");
                // read data.attachmentData("content")
                dataContent = data.attachmentData("content");
                // read data.attachmentData("name")
                dataTitle = data.attachmentData("name");
                // read data.isUserSelected()
                dataIsUserSelected = data.isUserSelected();
            }

            // mboundView11 receives the negation of the flag the checkbox gets, so the two always
            // get opposite values.
            dataCheckboxAndroidVisibilityDataIsMultipleSelectionViewBindingAdaptersVisibilityMboundview11 = !(dataIsMultipleSelection);
            dataDataAppointType = com.elrivia.sun.entity.im.MsgHandler.getAppointmentIcon(dataTypeDataAttachmentDataSrvMessageBIZTYPE);
            // The content text's visibility integer is computed from the content string by the
            // shared static handler.
            dataTvTvVisContentDataAttachmentDataSrvMessageBIZCONTENT = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataContent);
        }
        if ((dirtyFlagsDataAndx78) != 0) {
            // With a null adapter the avatar value stays null and is still pushed into the
            // includes below.
            if (dirtyFlagsDataAndx60 != 0 && adapter != null) {
                // read adapter.getYourAvatar()
                dataAvatarAdapterGetYourAvatar = adapter.getYourAvatar();
            }
            if (dirtyFlagsDataAndx70 != 0) {
                // read !adapter.timeVisible(vh)
                mVhHideTimeViewBindingAdaptersVisibilityMboundview1 = !(((adapter != null) ? adapter.timeVisible(vh) : false));
            }
            if (dirtyFlagsDataAndx68 != 0) {
                // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                adapterGetCustomYourNickNameDataNotEmpty = !TextUtils.isEmpty((adapter != null) ? adapter.getCustomYourNickName(data) : null);
            }
        }
        if ((dirtyFlagsDataAndx48) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContent);
            this.contentMsg.setVisibility(dataTvTvVisContentDataAttachmentDataSrvMessageBIZCONTENT);
            // The avatar and name includes receive the message as their handler variable, while
            // the time include receives it as data.
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataDataAppointType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDescDataAttachmentDataSrvMessageBIZDESC);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataCheckboxAndroidVisibilityDataIsMultipleSelectionViewBindingAdaptersVisibilityMboundview11);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlagsDataAndx40) != 0) {
            // Listeners are installed only on a full refresh; the null first argument means no
            // plain checked-change listener is added beside the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (null), checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click stub is wrapped by DotOnclickListener.getDotOnclickListener before it is
            // attached to mboundView7.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback356));
            this.msgContentView.setOnLongClickListener(mCallback355);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlagsDataAndx60) != 0) {
            this.ivAvatar.setAdapter(adapter);
            // The adapter's avatar value serves as data for both the avatar and the name include.
            this.ivAvatar.setData(dataAvatarAdapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(dataAvatarAdapterGetYourAvatar);
        }
        if ((dirtyFlagsDataAndx70) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, mVhHideTimeViewBindingAdaptersVisibilityMboundview1);
        }
        if ((dirtyFlagsDataAndx50) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlagsDataAndx68) != 0) {
            // The visibility of the name include's root view follows whether the adapter supplies
            // a non-empty custom nickname for this message.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterGetCustomYourNickNameDataNotEmpty);
        }
        // Flushes each included binding after it has received its values above.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The message and the static handler are read at click time, so the message bound at that
        // moment is used; with no handler the click does nothing.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            handler.showAppointmentType(getRoot().getContext(), data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // The long-click counts as consumed only when the handler returns true, and it is never
        // consumed when there is no handler; the content view is passed along to the handler.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
}
