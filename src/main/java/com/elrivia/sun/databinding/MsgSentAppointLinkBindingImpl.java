/*
 * Binds one sent appointment-link chat row. A TextMsg supplies the title, content, description,
 * icon and selection state, while a MessageAdapter and BaseViewHolder supply the sender name, the
 * avatar and the time-divider visibility. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, refreshes
 * only the views whose inputs changed, then runs the included time-header and avatar bindings.
 * Clicks and long clicks go to the static TextMsg.handler with the current data, and checkbox
 * toggles are written back into the data.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements both callback listener interfaces so that one click callback and one long-click
 * callback can route back into this instance by source id.
 */
public class MsgSentAppointLinkBindingImpl extends MsgSentAppointLinkBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    int _talking_data_codeless_plugin_modified;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. The view at index 0 includes the time-header layout
        // into slot 12, and the view at index 2 includes the avatar layout into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {13},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = new SparseIntArray();
        // tvClick has an id but no binding expression, so it is only looked up, into slot 14.
        sViewsWithIds.put(R.id.tvClick, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback346;
    @Nullable
    private final View.OnLongClickListener mCallback345;

    public MsgSentAppointLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-element array whose slots the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MsgSentAppointLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included time header is observed,
        // as local id 0 in onFieldChange. Slots go to the base fields in order, for example slot 3
        // to checkbox and slot 12 to tvMsgTime.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[14]
            , (IncludeMsgTimeBinding) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each view.
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeMyAvatarBinding) bindings[13];
        // Registers the avatar include as a child of this binding, so that its rebind requests go
        // through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new ClickCallback(this, 2);
        mCallback345 = new LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is contained in every mask tested in
                // executeBindings (0x12, 0x1c, 0x18, 0x14 and 0x10), so the next pass rewrites
                // every view and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can come from this binding's bits or from either include.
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
        boolean variableSet = true;
        // Routes variable ids to typed setters: 24 goes to setData, 133 to setVh and 3 to
        // setAdapter; any other id returns false.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data, 0x4 marks vh and 0x8 marks adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole include changed. Returning true makes the framework schedule
     * a rebind; the 0x1 bit it sets is not part of any mask tested below.
     */
    private boolean onChangeTvMsgTime(IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on consistent values.
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean dataUserSelected = false;
        boolean dataMultipleSelection = false;
        boolean dataNotMultipleSelection = false;
        String dataAttachmentDataDesc = null;
        String dataAttachmentDataContent = null;
        String dataAttachmentDataName = null;
        String dataAttachmentDataAppointmentType = null;
        int ivRecordLeftChatRecordmMeasureBg = 0;
        int dataMsgHandlerHandlerTextVisibleDataAttachmentDataContent = 0;
        boolean timeDividerVisible = false;
        boolean tvNameVisible = false;
        String adapterShowingMyName = null;
        String adapterMyAvatar = null;

        // Data-derived values run on mask 0x12. For example, after setData alone the flags are
        // 0x2, so this block and the matching view updates run while the adapter and vh blocks are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            if (data != null) {
                dataAttachmentDataDesc = data.attachmentData("desc");
                dataMultipleSelection = data.isMultipleSelection();
                dataAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                dataAttachmentDataContent = data.attachmentData("content");
                dataAttachmentDataName = data.attachmentData("name");
                dataUserSelected = data.isUserSelected();
            }
            // With null data every attachment string stays null and multipleSelection is false, so
            // the checkbox is hidden and mboundView4 is shown.
            dataNotMultipleSelection = !dataMultipleSelection;
            ivRecordLeftChatRecordmMeasureBg = MsgHandler.getAppointmentIcon(dataAttachmentDataAppointmentType);
            dataMsgHandlerHandlerTextVisibleDataAttachmentDataContent = TextMsg.handler.TextVisible(dataAttachmentDataContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null adapter counts as "time not visible", which makes mboundView1 visible.
            boolean adapterTimeVisible = adapter != null ? adapter.timeVisible(vh) : false;
            timeDividerVisible = !adapterTimeVisible;
            // Nested inside the 0x1c check, so a vh-only change (0x4) recomputes the divider
            // without refetching the name or avatar.
            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    adapterShowingMyName = adapter.getShowingMyName();
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // The name row shows only for a non-empty name; a null adapter leaves the name
                // null and hidden.
                tvNameVisible = !TextUtils.isEmpty(adapterShowingMyName);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            // TextVisible's int result is passed straight to setVisibility.
            this.contentMsg.setVisibility(dataMsgHandlerHandlerTextVisibleDataAttachmentDataContent);
            ViewBindingAdapters.background(this.ivRecord, ivRecordLeftChatRecordmMeasureBg);
            TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentDataDesc);
            ViewBindingAdapters.visibility(this.mboundView4, dataNotMultipleSelection);
            this.tvMsgTime.setData(data);
            TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataName);
        }
        // Runs only on the full invalidation bit, so the listeners are attached during the first
        // pass after construction and not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Wires the inverse listener below, so toggling the checkbox writes into data.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (null), checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(TextMsg.handler);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback346));
            this.msgContentView.setOnLongClickListener(mCallback345);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.visibility(this.mboundView1, timeDividerVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, tvNameVisible);
        }
        // A vh-only change updates just the time header's vh.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // Executes the includes' pending bindings now, in the same pass as this binding.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        // With no handler the long click is not consumed.
        return handler != null ? handler.showRevokeMessage(this.getRoot().getContext(), data, this.msgContentView) : false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.showAppointmentType(this.getRoot().getContext(), data);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into the current data; it does nothing while data is null.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(userSelected);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
