/*
 * Binds one received chat message layout to a TextMsg, a BaseViewHolder and a MessageAdapter, and
 * keeps three included sub-bindings for time, avatar and name in step with it. Each setter records
 * what changed in the mDirtyFlags bitmask and requests a rebind. executeBindings then takes and
 * clears the mask, reads only the values whose inputs changed, and pushes them into the checkbox,
 * text views, visibility toggles and included bindings. Clicks on two containers open patient
 * detail through the static TextMsg.handler, and a long press on the content view asks that
 * handler to show the revoke-message UI. Ticking the checkbox writes back into the message through
 * an inverse listener.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class MsgReceiveReportPInfoBindingImpl extends MsgReceiveReportPInfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root holds 18 binding slots. Include layouts sit inside slots 0, 2 and 4 and receive
        // slots 13, 14 and 15, which match the sub-binding casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
                new String[] {"include_msg_time"},
                new int[] {13},
                new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
                new String[] {"include_your_avatar"},
                new int[] {14},
                new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
                new String[] {"include_your_name"},
                new int[] {15},
                new int[] {R.layout.include_your_name});
        // These two views have no binding expressions, so they are found by id and given slots 16
        // and 17 so that the base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRecord, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox toggles, because executeBindings registers it as the inverse
        // listener. It copies the checked state into data.userSelected. If no message is bound
        // yet, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // is data != null
            if (data != null) {
                // data.setUserSelected(userSelected)
                data.setUserSelected(userSelected);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveReportPInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MsgReceiveReportPInfoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The local field count of 3 covers the three included bindings, which onFieldChange
        // observes under local ids 0, 1 and 2. Each cast depends on that view's slot number from
        // the static block.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[13]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback394 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        // The source ids route callbacks through the switches below. Id 3 is the lladd click, id 2
        // is the mboundView6 click, and id 1 is the long press on msgContentView.
        mCallback392 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback393 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Forces a first full binding pass so that listeners are attached and every view gets
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one pass rebinds all
                // views, reattaches listeners and re-reads every variable. The three includes are
                // also invalidated so that they redraw fully.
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
            // Reports pending work if this binding or any included binding still has dirty state.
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
        // Accepts only the three variable ids handled by the setters below. Any other id returns
        // false, so the caller can tell that this layout does not declare that variable.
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
            // Bit meanings across this class: 0x1 is tvName, 0x2 is ivAvatar, 0x4 is tvMsgTime,
            // 0x8 is data, 0x10 is vh, 0x20 is adapter and 0x40 is a full rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id assigned to each included binding. Unknown ids report
        // no change.
        switch(localFieldId) {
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
        // Only fieldId 0 marks the bit. None of the masks in executeBindings contains 0x1, 0x2 or
        // 0x4, so these bits only keep a pass pending, and that pass re-executes the includes at
        // its end.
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
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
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
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataIsMultipleSelection = false;
        java.lang.String dataScanRecordInfoTitle = null;
        java.lang.String dataAttachmentDataAttachmentType = null;
        java.lang.String dataAttachmentDataPatientBottomContent = null;
        java.lang.String dataRecordImageCount = null;
        boolean dataUserSelected = false;
        int dataAddRecordImgLladd = 0;
        boolean dataNotMultipleSelection = false;
        java.lang.String handlerStringOnClick = null;
        boolean dataHasPatientBottomContent = false;
        java.lang.String adapterYourAvatar = null;
        boolean adapterNotTimeVisibleVh = false;
        boolean adapterHasCustomYourNickName = false;

        // Data-derived values are read only when data changed or a full rebind is due. With
        // setData alone the mask is 0x8, both tests pass and the getters run. With setAdapter
        // alone the mask is 0x20, the second test fails and the data reads are skipped.
        if ((dirtyFlags & 0x68L) != 0 && (dirtyFlags & 0x48L) != 0) {

                // With null data every derived value keeps its default. The booleans stay false,
                // the strings stay null and the lladd visibility stays 0. getStringOnClick is
                // still called, with null arguments.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.getScanRecordInfoTitle()
                    dataScanRecordInfoTitle = data.getScanRecordInfoTitle();
                    // read data.attachmentData("attachment_type")
                    dataAttachmentDataAttachmentType = data.attachmentData("attachment_type");
                    // read data.attachmentData("patient_bottom_content")
                    dataAttachmentDataPatientBottomContent = data.attachmentData("patient_bottom_content");
                    // read data.getRecordImageCount()
                    dataRecordImageCount = data.getRecordImageCount();
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                    // read data.addRecordImg(lladd)
                    dataAddRecordImgLladd = data.addRecordImg(lladd);
                }

                // read !( data . isMultipleSelection ( ) )
                dataNotMultipleSelection = !dataIsMultipleSelection;
                // read com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(data.attachmentData("attachment_type"), data)
                handlerStringOnClick = com.elrivia.sun.entity.im.TextMsg.handler.getStringOnClick(dataAttachmentDataAttachmentType, data);
                // read !TextUtils.isEmpty(data.attachmentData("patient_bottom_content"))
                dataHasPatientBottomContent = !TextUtils.isEmpty(dataAttachmentDataPatientBottomContent);
        }

        // 0x78 covers data, vh, adapter and full rebind, so at least one of the adapter-derived
        // values below needs refreshing.
        if ((dirtyFlags & 0x78L) != 0) {

                if ((dirtyFlags & 0x60L) != 0) {

                        if (adapter != null) {
                            // read adapter.getYourAvatar()
                            adapterYourAvatar = adapter.getYourAvatar();
                        }
                }

                // Time visibility depends on both adapter and vh, which the 0x70 mask expresses.
                // With a null adapter, adapterTimeVisibleVh stays false, so
                // adapterNotTimeVisibleVh becomes true.
                if ((dirtyFlags & 0x70L) != 0) {
                        boolean adapterTimeVisibleVh = false;

                        if (adapter != null) {
                            // read adapter.timeVisible(vh)
                            adapterTimeVisibleVh = adapter.timeVisible(vh);
                        }

                        // read !(adapter.timeVisible(vh))
                        adapterNotTimeVisibleVh = !adapterTimeVisibleVh;
                }

                // The nickname depends on adapter and data together, which the 0x68 mask
                // expresses. A null adapter gives a null name, so the name include is treated as
                // having no custom nickname.
                if ((dirtyFlags & 0x68L) != 0) {
                    // read adapter != null ? adapter.getCustomYourNickName(data) : null
                    java.lang.String adapterCustomYourNickName = ((adapter) != (null)) ? adapter.getCustomYourNickName(data) : null;
                    // read !TextUtils.isEmpty(adapter.getCustomYourNickName(data))
                    adapterHasCustomYourNickName = !TextUtils.isEmpty(adapterCustomYourNickName);
                }
        }
        // The value of data.addRecordImg(lladd) is passed straight to setVisibility on lladd.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.lladd.setVisibility(dataAddRecordImgLladd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataRecordImageCount);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataNotMultipleSelection);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataHasPatientBottomContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, handlerStringOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg1, dataScanRecordInfoTitle);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        // Listeners do not depend on any variable, so they are set only on a full rebind. The
        // CompoundButton listener slot is null, and only the inverse listener is attached.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // Both click listeners are wrapped by DotOnclickListener.getDotOnclickListener, while
            // the long-click listener is attached directly.
            this.lladd.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback394));
            this.mboundView6.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback393));
            this.msgContentView.setOnLongClickListener(mCallback392);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // The same adapterYourAvatar string is handed to both the avatar and the name includes as
        // their data.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterNotTimeVisibleVh);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterHasCustomYourNickName);
        }
        // Runs the includes after their variables were set above, so their own pending changes are
        // applied in this same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.elrivia.sun.entity.im.TextMsg data = mData;
                // The handler comes from the static TextMsg.handler, not from the bound instance.
                // A null data therefore still reaches dShowPatientDetail, and a null handler makes
                // the click do nothing.
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                if (dataHandler != null) {
                    // data.handler.dShowPatientDetail(getRoot().getContext(), data)
                    dataHandler.dShowPatientDetail(getRoot().getContext(), data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elrivia.sun.entity.im.TextMsg data = mData;
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                if (dataHandler != null) {
                    // data.handler.dShowPatientDetail(getRoot().getContext(), data)
                    dataHandler.dShowPatientDetail(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because only one long-click callback, id 1, is created. When the handler is
     * null it returns false, so the long press is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data.handler != null ? data.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false
        return (dataHandler != null) ? (dataHandler.showRevokeMessage(getRoot().getContext(), data, msgContentView)) : (false);
    }
}
