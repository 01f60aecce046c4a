/*
 * Binds a received-file chat message row: it maps the inflated view tree into fields, records
 * which inputs changed as bits in mDirtyFlags, and in executeBindings pushes attachment data,
 * selection state and adapter data into its own views and three included child bindings. setData,
 * setVh and setAdapter each set one bit and request a rebind. executeBindings copies and clears
 * the bits under a lock, then updates only the groups of views whose bits are set. The checkbox
 * writes its checked state back into the message through an inverse listener, and a long press on
 * body is routed through LongClickCallback to TextMsg.handler.showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements LongClickCallback.LongClickListener so the single callback built in the constructor
 * can route long presses on body back into _internalCallbackOnLongClick.
 */
public class MsgReceiveFileBindingImpl extends MsgReceiveFileBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: indexes 0 to 8 are views of this layout, and 9 to 11 hold the
        // included time, avatar and name bindings, which sit under the LinearLayouts in slots 0, 1
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {11},
            new int[] {R.layout.include_your_name});
        // No view is looked up by id; every view is reached through the slot array.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final View mboundView8;
    /**
     * Set as body's long-click listener during the first full binding; built once with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = MsgReceiveFileBindingImpl.this.checkbox.isChecked();
            TextMsg data = MsgReceiveFileBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);

            // With no message bound, the checkbox change is dropped, so toggling before setData
            // updates nothing.
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public MsgReceiveFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 12-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgReceiveFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is tvName and slot 1 is ivAvatar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[11]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[9];
        // Registers the included time binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        // Ties root to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings also attaches the one-time listeners
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 on its own selects every branch of
                // executeBindings, because each mask there (0x24, 0x34, 0x30, 0x28) includes it.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of the three included bindings still has changes that
            // are not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // Ids match the ids passed to notifyPropertyChanged by each setter; any other id returns
        // false so the caller knows this layout has no such variable.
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
            // Bit 0x4 selects the message-driven views and, through mask 0x34, the body alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x8 only reaches mboundView0.setVh through the 0x28 check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 drives the adapter and avatar forwarding under 0x30 and the body alpha
            // under 0x34.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed child binding reports a change; returning true makes the caller
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x2; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding tvName, int fieldId) {
        // Same rule as onChangeIvAvatar, marking bit 0x1 for the name include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean adapterIsSystemAssistant = false;
        java.lang.String dataAttachmentDataBody = null;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        android.view.View.OnClickListener dataHandlerFileDetail = null;
        java.lang.String dataHandlerFileSize = null;
        boolean dataIsMultipleSelectionNot = false;
        int dataHandlerDrawableForFileType = 0;
        java.lang.String adapterYourAvatar = null;
        float adapterIsSystemAssistantFloat = 0f;

        // 0x34 is the message bit 0x4, the adapter bit 0x10 and the full-refresh bit 0x20: the
        // inputs that every value computed below depends on.
        if ((dirtyFlags & 0x34L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                java.lang.String dataAttachmentDataExtension = null;
                java.lang.Long dataAttachmentLongFileSize = null;

                // With no message every read keeps its default: null text, unchecked, selection
                // off, so the negated selection flag later handed to mboundView8 is true, and
                // safeUnbox turns the null size into 0 for fileSize.
                if (data != null) {
                    // read data.attachmentData("body")
                    dataAttachmentDataBody = data.attachmentData("body");
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("extension")
                    dataAttachmentDataExtension = data.attachmentData("extension");
                    // read data.attachmentLong("fileSize")
                    dataAttachmentLongFileSize = data.attachmentLong("fileSize");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read data.handler.fileDetail(data)
                dataHandlerFileDetail = TextMsg.handler.fileDetail(data);
                // read !data.isMultipleSelection()
                dataIsMultipleSelectionNot = !dataIsMultipleSelection;
                // read data.handler.drawableForFileType(data.attachmentData("extension"))
                dataHandlerDrawableForFileType = TextMsg.handler.drawableForFileType(dataAttachmentDataExtension);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.attachmentLong("fileSize"))
                long dataAttachmentLongFileSizeUnboxed = ViewDataBinding.safeUnbox(dataAttachmentLongFileSize);
                // read data.handler.fileSize(...)
                dataHandlerFileSize = TextMsg.handler.fileSize(dataAttachmentLongFileSizeUnboxed);
            }

            // The getYourAvatar value depends only on the adapter, so it is read for 0x10 or 0x20
            // but not for changes to the message alone.
            if ((dirtyFlags & 0x30L) != 0) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }

            // isSystemAssistant needs both adapter and message, so it runs for any bit in 0x34; a
            // null adapter keeps the default false.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistant = adapter.isSystemAssistant(data);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (adapterIsSystemAssistant) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read adapter.isSystemAssistant(data) ? 0.6f : 1f
            adapterIsSystemAssistantFloat = ((adapterIsSystemAssistant) ? (0.6f) : (1f));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Message-driven views update for bit 0x4 or a full refresh; the file-detail click
            // listener from the handler is wrapped before being set on body.
            body.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerFileDetail));
            CompoundButtonBindingAdapter.setChecked(checkbox, dataIsUserSelected);
            // The checkbox visibility follows multi-selection mode, while mboundView8 receives the
            // negated value.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(checkbox, dataIsMultipleSelection);
            ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(ivIcon, dataHandlerDrawableForFileType);
            mboundView0.setData(data);
            // mboundView6 shows the attachment's "body" entry and mboundView7 the handler's
            // formatting of the unboxed file size.
            TextViewBindingAdapter.setText(mboundView6, dataAttachmentDataBody);
            TextViewBindingAdapter.setText(mboundView7, dataHandlerFileSize);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(mboundView8, dataIsMultipleSelectionNot);
            tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // Example: a message the adapter reports as system assistant gets alpha 0.6; any
                // other, or any message with no adapter, gets 1.
                body.setAlpha(adapterIsSystemAssistantFloat);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // One-time wiring under bit 0x20: long-click callback, inverse checkbox listener and
            // the static handler for the two includes, none of which change with any variable.
            body.setOnLongClickListener(mCallback1);
            // No checked-change listener of its own is passed, only the inverse listener that
            // copies isChecked back into setUserSelected.
            CompoundButtonBindingAdapter.setListeners(checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            ivAvatar.setMsgHandler(TextMsg.handler);
            tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both avatar and name includes receive the adapter and the same getYourAvatar value.
            ivAvatar.setAdapter(adapter);
            ivAvatar.setData(adapterYourAvatar);
            mboundView0.setAdapter(adapter);
            tvName.setAdapter(adapter);
            tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The view holder goes only to the time include.
            mboundView0.setVh(vh);
        }
        // Children run their own pending bindings after this pass has set their variables, so they
        // see this pass's values.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ivAvatar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback, id 1, exists.
        TextMsg data = mData;
        MsgHandler dataHandler = TextMsg.handler;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;

        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        // The handler's result tells the view whether the long press was consumed; with no handler
        // the press is not consumed.
        if (dataHandlerJavaLangObjectNull) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): data
        flag 3 (0x8L): vh
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.isSystemAssistant(data) ? 0.6f : 1f
        flag 7 (0x80L): adapter.isSystemAssistant(data) ? 0.6f : 1f
    flag mapping end*/
}
