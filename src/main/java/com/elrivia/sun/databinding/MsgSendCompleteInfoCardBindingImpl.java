/*
 * Binds a sent info-card message row: a TextMsg, a view holder and a MessageAdapter are pushed in
 * through setters, each of which sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads those bits to refresh only the views tied to what changed. Two
 * included layouts, the message-time row and the avatar, are owned as child bindings and get their
 * data, adapter, lifecycle owner and pending-work checks forwarded from here. The checkbox is
 * two-way: its checked state is written back into the message's user-selected flag. A long press
 * on the body is handed to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgSendCompleteInfoCardBindingImpl extends MsgSendCompleteInfoCardBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes for mapBindings in an array of 11 slots: the root (index 0) holds
        // include_msg_time, stored in slot 9, and view 2 holds include_my_avatar, stored in slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // Null means no extra views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Long-click listener for body, built in the constructor with this binding as target and
     * source id 1, and attached on a full refresh.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback193;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the current TextMsg;
        // while no data is set the toggle is dropped.
        @Override
        public void onChange() {
            // checkbox.isChecked() is written back through data.setUserSelected(checked)
            boolean isCheckedInDialogOption = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(isCheckedInDialogOption);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into its 11 binding slots using sIncludes and hands the array to the
     * private constructor.
     */
    public MsgSendCompleteInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgSendCompleteInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included time binding, observed as field 0 in
        // onFieldChange; slots 6, 3, 9 and 5 go to the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[10];
        // Registers the avatar include as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new LongClickCallback(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits: 0x1 time-row change, 0x2 data, 0x4 vh, 0x8 adapter, 0x10 full refresh; the flags
        // are replaced, not ORed, with 0x10, which every block in executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either included binding still has pending work.
     */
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not use returns false, and a value of the
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.elrivia.sun.BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (com.elrivia.sun.BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (com.elrivia.sun.BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Stores the message and marks bit 0x2; the new value reaches the views only when
        // executeBindings runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Marks bit 0x4; only the time-row visibility and the time row's holder depend on it.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Marks bit 0x8; the name, avatar, time visibility and both includes depend on it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included time binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and counts as handled; other field
        // ids return false.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass marks
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals; when data or adapter is null, the defaults below (null
        // text, false) are what gets bound.
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataAttachmentRoleCustomDataText = null;
        java.lang.String dataAttachmentDataTitle = null;
        java.lang.String adapterGetShowingMyName = null;
        java.lang.String adapterGetMyAvatar = null;
        boolean dataIsMultipleSelection = false;
        boolean dataIsMultipleSelectionNot = false;
        boolean dataIsUserSelected = false;
        boolean textUtilsIsEmptyAdapterGetShowingMyNameNot = false;
        boolean adapterTimeVisibleVh = false;
        boolean adapterTimeVisibleVhNot = false;
        // Data changed or full refresh: after only setData the flags are 0x2, 0x2 & 0x12 is
        // nonzero, while 0x2 & 0x18 and 0x2 & 0x1c are zero, so only the data-driven views are
        // rebound.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentRoleCustomData("text")
                    dataAttachmentRoleCustomDataText = data.attachmentRoleCustomData("text");
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection()
                dataIsMultipleSelectionNot = !dataIsMultipleSelection;
        }
        // With a null adapter the name stays null, TextUtils.isEmpty returns true, and the name
        // visibility flag becomes false.
        if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterGetShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterGetMyAvatar = adapter.getMyAvatar();
                }


                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                textUtilsIsEmptyAdapterGetShowingMyNameNot = !android.text.TextUtils.isEmpty(adapterGetShowingMyName);
        }
        // timeVisible depends on both vh and adapter, so any of bits 0x4, 0x8 or 0x10 recomputes
        // it; a null adapter leaves it false, making its negation true.
        if ((dirtyFlags & 0x1cL) != 0) {




                if (adapter != null) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleVh = adapter.timeVisible(vh);
                }
                // read !adapter.timeVisible(vh)
                adapterTimeVisibleVhNot = !adapterTimeVisibleVh;
        }
        // Listeners and the avatar handler depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.body.setOnLongClickListener(mCallback193);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // The checkbox's visibility follows isMultipleSelection while mboundView4 gets the
        // opposite value; the time row receives the same message.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            ViewBindingAdapters.visibility(this.mboundView4, dataIsMultipleSelectionNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentRoleCustomDataText);
            this.tvMsgTime.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 is driven by the negation of timeVisible.
            ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleVhNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar string from the adapter goes to the avatar include; the adapter itself
            // goes to both includes.
            this.mboundView21.setData(adapterGetMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, textUtilsIsEmptyAdapterGetShowingMyNameNot);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The time row receives the holder when vh changes or on a full refresh.
            this.tvMsgTime.setVh(vh);
        }
        // Included bindings run after their inputs have been set above.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    /**
     * Target of mCallback193; sourceId is not checked, as this binding has one long-click
     * callback. Returns false when TextMsg.handler is null, otherwise what showRevokeMessage
     * returns for the root's context, the current message (possibly null) and the body view.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean dataShowRevokeMessageGetRootContextDataBody = false;
        // com.elrivia.sun.entity.im.TextMsg.handler != null
        boolean handlerJavaLangObjectNull = false;
        // com.elrivia.sun.entity.im.TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            dataShowRevokeMessageGetRootContextDataBody = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return dataShowRevokeMessageGetRootContextDataBody;
    }
}
