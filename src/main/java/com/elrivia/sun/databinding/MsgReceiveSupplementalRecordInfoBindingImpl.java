/*
 * Binds a received supplemental-record message to its row views, its three included sub-bindings
 * and its click handlers. Each setter stores a variable, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears the bits, refreshes only the views whose
 * inputs changed, and finally runs the child bindings. A checkbox listener writes the user's
 * selection back into the bound message, and clicks on the content area are routed to the static
 * TextMsg.handler. invalidateAll must run once, as the constructor does, so the first pass sets
 * the one-time listeners and every view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.BR;
import com.elrivia.sun.UserSession;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements both callback interfaces so the click and long-click wrappers built in the
 * constructor can call back into this instance.
 */
public class MsgReceiveSupplementalRecordInfoBindingImpl extends MsgReceiveSupplementalRecordInfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the count passed to mapBindings. Positions 12, 13 and 14 hold
        // the included layouts placed inside the views at 0, 2 and 4, and 15 holds the view found
        // by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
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
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recordHead, 15);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback236;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads mData at the moment the box toggles, so the listener needs registering only once
        // and keeps working after setData replaces the message; with no message bound, the new
        // state is dropped.
        @Override
        public void onChange() {
            // writes the checkbox state back to data.userSelected
            boolean isChecked = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;

            if ((data) != (null)) {
                data.setUserSelected(isChecked);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public MsgReceiveSupplementalRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 16-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgReceiveSupplementalRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, namely the three included bindings
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[14]
            );
        // Clears the tags used to locate views during mapping, then setRootTag tags the root with
        // this binding.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ctMsg1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Both wrappers are built once here and are attached to msgContentView during the
        // full-refresh pass, not on every data change.
        mCallback236 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings sets every view and the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so this one bit forces
                // a full refresh. The included bindings are invalidated too because they keep
                // their own flags.
                mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its included bindings still has dirty
            // bits.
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
        // Returns false for any variable id this layout does not declare, telling the caller the
        // value was not applied.
        boolean variableSet = true;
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

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        // Locks because executeBindings reads and clears the flags under the same monitor; a set
        // arriving mid-pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
        // executeBindings rather than running it at once.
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
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the name, avatar and time includes; any other id
        // reports no change.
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
        // Only a whole-object change (BR._all) marks the include dirty and returns true; any
        // single-property change returns false.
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
        // Bits: 0x1 name include, 0x2 avatar include, 0x4 time include, 0x8 data, 0x10 vh, 0x20
        // adapter, 0x40 full refresh. The flags are copied and zeroed under the lock, so changes
        // made while binding set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataMultipleSelection = false;
        java.lang.String dataAttachmentDataPatientName = null;
        java.lang.String adapterYourAvatar = null;
        java.lang.String dataAttachmentDataRecordName = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean vhTimeVisible = false;
        java.lang.String dataAttachmentDataTitle = null;
        boolean viewUtilsVisibilityDataMultipleSelectionBooleanFalse = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean viewUtilsVisibilityVhTimeVisibleBooleanFalse = false;
        boolean dataUserSelected = false;
        java.lang.String adapterCustomYourNickNameData = null;
        boolean emptyAdapterCustomYourNickNameData = false;

        // 0x48 means data or full refresh. With no message, every read keeps its default: empty
        // texts, unchecked, and checkbox visibility false.
        if ((dirtyFlags & 0x48L) != 0) {


            if (data != null) {
                // read data.multipleSelection
                dataMultipleSelection = data.isMultipleSelection();
                // read data.attachmentData("patient_name")
                dataAttachmentDataPatientName = data.attachmentData("patient_name");
                // read data.attachmentData("record_name")
                dataAttachmentDataRecordName = data.attachmentData("record_name");
                // read data.attachmentData("title")
                dataAttachmentDataTitle = data.attachmentData("title");
                // read data.userSelected
                dataUserSelected = data.isUserSelected();
            }
            // read !data.multipleSelection
            viewUtilsVisibilityDataMultipleSelectionBooleanFalse = !dataMultipleSelection;
        }
        // Time visibility depends on adapter and vh. For example, after only setVh the flags are
        // 0x10, which meets 0x70, so timeVisible is queried again, while a lone setData (0x8)
        // skips this block. A null adapter leaves timeVisible false, so true is passed on.
        if (((dirtyFlags & 0x78L) != 0) && ((dirtyFlags & 0x70L) != 0)) {


            if (adapter != null) {
                // read adapter.timeVisible(vh)
                vhTimeVisible = adapter.timeVisible(vh);
            }
            // read !adapter.timeVisible(vh)
            viewUtilsVisibilityVhTimeVisibleBooleanFalse = !vhTimeVisible;
        }
        // 0x68 means data, adapter or full refresh. The name include gets true only when the
        // adapter returns a non-empty custom nickname; with a null adapter the nickname stays null
        // and the include gets false.
        if (((dirtyFlags & 0x78L) != 0) && ((dirtyFlags & 0x68L) != 0)) {


            if (adapter != null) {
                // read adapter.getCustomYourNickName(data)
                adapterCustomYourNickNameData = adapter.getCustomYourNickName(data);
            }
            // read TextUtils.isEmpty(adapter.getCustomYourNickName(data))
            emptyAdapterCustomYourNickNameData = android.text.TextUtils.isEmpty(adapterCustomYourNickNameData);
            // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
            emptyAdapterCustomYourNickNameData = !emptyAdapterCustomYourNickNameData;
        }
        // The avatar depends on the adapter alone (0x20) or a full refresh.
        if (((dirtyFlags & 0x60L) != 0)) {

            if (adapter != null) {
                // read adapter.getYourAvatar()
                adapterYourAvatar = adapter.getYourAvatar();
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {

            // The checkbox and mboundView11 receive opposite values of multipleSelection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctMsg1, dataAttachmentDataRecordName);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, viewUtilsVisibilityDataMultipleSelectionBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg3, dataAttachmentDataPatientName);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // One-time setup on full refresh: the inverse listener, the static handler, the
            // doctor-dependent visibility of mboundView9 and tvClick, and the content area's
            // listeners. None of these depends on data, vh or adapter. The click listener is
            // wrapped by DotOnclickListener before being set, while the long-click one is set
            // directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, !UserSession.isDoctor());
            this.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback235));
            this.msgContentView.setOnLongClickListener(mCallback236);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvClick, !UserSession.isDoctor());
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // Both the avatar and the name includes receive the adapter's getYourAvatar value as
            // their data.
            this.ivAvatar.setData(adapterYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the inverse of timeVisible, so it is true when the adapter is null or
            // reports the time hidden.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, viewUtilsVisibilityVhTimeVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), emptyAdapterCustomYourNickNameData);
        }
        // Child bindings run last so they use the values set on them earlier in this pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the static TextMsg.handler at click time and does nothing when it is null. The
        // source id and clicked view are unused; msgContentView is passed instead.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = null;

        dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {
            dataHandler.toAppointmentDetail(this.msgContentView, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Returns whatever showRevokeMessage returns, or false when no handler is set, so the long
        // press is consumed only when the handler reports it.
        boolean result = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // root.context
        android.content.Context rootContext = null;
        // TextMsg.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = null;
        // TextMsg.handler.showRevokeMessage(root.context, data, msgContentView)
        boolean dataHandlerShowRevokeMessageRootContextDataInt0False = false;



        rootContext = getRoot().getContext();
        dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        if (dataHandlerJavaLangObjectNull) {
            dataHandlerShowRevokeMessageRootContextDataInt0False = dataHandler.showRevokeMessage(rootContext, data, this.msgContentView);
        }
        result = dataHandlerShowRevokeMessageRootContextDataInt0False;
        return result;
    }

}
