/*
 * Binds one received chat row that shows an order card, filling its texts, cover image, selection
 * checkbox and avatar from a TextMsg, a MessageAdapter and a view holder. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, updates only the views that depend on the changed variables, then runs the
 * two included layouts for time and avatar. The checkbox writes its checked state back into the
 * message. A long press on the body goes through LongClickCallback to the static TextMsg.handler.
 * Every read and write of the dirty flags is synchronized on the binding.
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

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgReceiveAgentOrderSelectPostBindingImpl extends MsgReceiveAgentOrderSelectPostBinding implements LongClickCallback.LongClickListener {

    /**
     * Slot map for mapBindings covers 16 slots: the container in slot 0 holds the time include in
     * slot 14, and the container in slot 1 holds the avatar include in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        // With no id map, every view is found through its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeMsgTimeBinding includeMsgTime;
    @NonNull
    private final LinearLayout llTimeContainer;
    @NonNull
    private final LinearLayout llAvatarContainer;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final TextView tvTitle;
    /**
     * Created once in the constructor with callback id 1; it forwards long clicks to
     * _internalCallbackOnLongClick, which ignores the id.
     */
    @Nullable
    private final View.OnLongClickListener mCallback1;
    // listeners
    private InverseBindingListener checkboxCheckedListener =             new InverseBindingListener() {
        // Inverse binding for the checkbox: when the user toggles it, the new checked state is
        // copied into the current message.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;

            dataJavaLangObjectNull = (data) != (null);
            // With no message bound, the toggle is not stored anywhere and the next bind of a
            // message resets the box from that message.
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public MsgReceiveAgentOrderSelectPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 16 entries, the indexes the
        // private constructor below casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentOrderSelectPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the avatar include, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (CheckBox) bindings[2]
            , (IncludeYourAvatarBinding) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clearing the binding tags that mapBindings read keeps them off the live views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.ivDrugImg.setTag(null);
        this.includeMsgTime = (IncludeMsgTimeBinding) bindings[14];
        // Attaches the included time binding to this one as its container.
        setContainedBinding(this.includeMsgTime);
        this.llTimeContainer = (LinearLayout) bindings[0];
        this.llTimeContainer.setTag(null);
        this.llAvatarContainer = (LinearLayout) bindings[1];
        this.llAvatarContainer.setTag(null);
        this.viewDivider = (View) bindings[13];
        this.viewDivider.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvDrugText.setTag(null);
        this.tvMsgPrice.setTag(null);
        this.tvMsgStatus.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvMsgTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvUName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new LongClickCallback(this, 1);
        // Schedules the first full bind, so every view, listener and include gets its values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every mask tested in executeBindings
                // includes 0x10; for example 0x10 & 0x12 is 0x10, so the message-bound views
                // update too.
                mDirtyFlags = 0x10L;
        }
        includeMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or those of either include.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // The field is written before the flag, so a binding pass that sees bit 0x2 also sees the
        // new message.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMsgTime.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this row.
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the avatar include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding ivAvatar, int fieldId) {
        // 0 is the id reported for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, and returning true tells the base class the change matters.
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
            // Flags are copied and cleared under the lock, so a setter called while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flags: 0x2 data, 0x4 adapter, 0x8 vh, 0x10 full rebind
        boolean mDataIsSystemAssistant = false;
        String mAdapterGetYourAvatar = null;
        float mDataIsSystemAssistant0_1_0f = 0f;
        String mDataAttachmentDataBusinessContextMDataAttachmentDataJavaLangObjectNull = null;
        // Variables are read once into locals so one pass works from a single consistent set of
        // values.
        TextMsg mData = this.mData;
        MessageAdapter mAdapter = this.mAdapter;
        String mDataAttachmentDataLogisticsStageMDataAttachmentDataJavaLangObjectNull = null;
        String mDataAttachmentDataRealityPayText = null;
        String mDataAttachmentDataRecordNameText = null;
        String mDataAttachmentDataRealityPayMDataAttachmentDataJavaLangObjectNull = null;
        String mDataAttachmentDataTitleMDataAttachmentDataJavaLangObjectNull = null;
        boolean mDataIsUserSelected = false;
        String mDataAttachmentDataCoverMDataAttachmentDataJavaLangObjectNull = null;
        String mAdapterCustomYourNickName = null;
        String mDataAttachmentDataBusinessTimeMDataAttachmentDataJavaLangObjectNull = null;
        boolean mDataIsMultipleSelection = false;
        String mDataAttachmentDataRecordNameMDataAttachmentDataJavaLangObjectNull = null;
        String mDataAttachmentDataNoMDataAttachmentDataJavaLangObjectNull = null;
        BaseViewHolder mVh = this.mVh;
        String mDataAttachmentDataNoText = null;
        boolean notMDataIsMultipleSelection = false;

        // 0x16 combines the data, adapter and full bits. For example setAdapter alone leaves 0x4:
        // 0x4 & 0x16 enters here, 0x4 & 0x12 is 0 so message fields are not reread, and 0x4 & 0x14
        // loads the avatar.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With no message, every attachment string stays null and both flags stay false,
                // so the checkbox is hidden and the divider shown.
                if (mData != null) {
                    // read mData.attachmentData("businessContext")
                    mDataAttachmentDataBusinessContextMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("businessContext");
                    // read mData.attachmentData("businessTime")
                    mDataAttachmentDataBusinessTimeMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("businessTime");
                    // read mData.attachmentData("logisticsStage")
                    mDataAttachmentDataLogisticsStageMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("logisticsStage");
                    // read mData.attachmentData("title")
                    mDataAttachmentDataTitleMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("title");
                    // read mData.isUserSelected()
                    mDataIsUserSelected = mData.isUserSelected();
                    // read mData.attachmentData("realityPay")
                    mDataAttachmentDataRealityPayMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("realityPay");
                    // read mData.attachmentData("cover")
                    mDataAttachmentDataCoverMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("cover");
                    // read mData.attachmentData("recordName")
                    mDataAttachmentDataRecordNameMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("recordName");
                    // read mData.attachmentData("no")
                    mDataAttachmentDataNoMDataAttachmentDataJavaLangObjectNull = mData.attachmentData("no");
                    // read mData.isMultipleSelection()
                    mDataIsMultipleSelection = mData.isMultipleSelection();
                }

                // read !mData.isMultipleSelection()
                notMDataIsMultipleSelection = !mDataIsMultipleSelection;
                // read "￥" + mData.attachmentData("realityPay")
                mDataAttachmentDataRealityPayText = "￥" + mDataAttachmentDataRealityPayMDataAttachmentDataJavaLangObjectNull;
                // read "患者：" + mData.attachmentData("recordName")
                mDataAttachmentDataRecordNameText = "患者：" + mDataAttachmentDataRecordNameMDataAttachmentDataJavaLangObjectNull;
                // read "订单号：" + mData.attachmentData("no")
                mDataAttachmentDataNoText = "订单号：" + mDataAttachmentDataNoMDataAttachmentDataJavaLangObjectNull;
            }
            // The avatar value depends only on the adapter, so it is reread when the adapter or
            // the full bit is set.
            if ((dirtyFlags & 0x14L) != 0 && mAdapter != null) {
                // read adapter.getYourAvatar()
                mAdapterGetYourAvatar = mAdapter.getYourAvatar();
            }
            // Assistant status and nickname depend on both message and adapter, so they are
            // recomputed on any of the three bits; without an adapter the body stays fully opaque
            // and the name is set to null.
            if (mAdapter != null) {
                // read adapter.isSystemAssistant(data)
                mDataIsSystemAssistant = mAdapter.isSystemAssistant(mData);
                // read adapter.getCustomYourNickName(data)
                mAdapterCustomYourNickName = mAdapter.getCustomYourNickName(mData);
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(mDataIsSystemAssistant) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // system assistant messages are shown dimmed
            mDataIsSystemAssistant0_1_0f = mDataIsSystemAssistant ? 0.6f : 1.0f;
        }
        // Views that depend on both message and adapter.
        if ((dirtyFlags & 0x16L) != 0) {
            // View.setAlpha exists only from API level 11, hence the check.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {

                this.body.setAlpha(mDataIsSystemAssistant0_1_0f);
            }
            TextViewBindingAdapter.setText(this.tvName, mAdapterCustomYourNickName);
        }
        // Listeners are attached only on the full rebind; they read mData and the handler when
        // they fire, so later message changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.body.setOnLongClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxCheckedListener);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
        }
        // Message-only views; the checkbox is shown only in multiple selection mode, while the
        // divider is shown only outside it.
        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, mDataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, mDataIsMultipleSelection);
            this.ivAvatar.setHandler(mData);
            ViewBindingAdapters.loadImage(this.ivDrugImg, mDataAttachmentDataCoverMDataAttachmentDataJavaLangObjectNull);
            this.includeMsgTime.setData(mData);
            ViewBindingAdapters.visibility(this.viewDivider, notMDataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.tvTitle, mDataAttachmentDataTitleMDataAttachmentDataJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvDrugText, mDataAttachmentDataBusinessContextMDataAttachmentDataJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvMsgPrice, mDataAttachmentDataRealityPayText);
            TextViewBindingAdapter.setText(this.tvMsgStatus, mDataAttachmentDataLogisticsStageMDataAttachmentDataJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvMsgTime, mDataAttachmentDataBusinessTimeMDataAttachmentDataJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvMsgTitle, mDataAttachmentDataNoText);
            TextViewBindingAdapter.setText(this.tvUName, mDataAttachmentDataRecordNameText);
        }
        // Adapter-dependent values are pushed into both includes.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivAvatar.setData(mAdapterGetYourAvatar);
            this.ivAvatar.setAdapter(mAdapter);
            this.includeMsgTime.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The view holder is passed only to the time include.
            this.includeMsgTime.setVh(mVh);
        }
        // Runs after the values above are pushed so each include binds with them in this same
        // pass; it runs on every pass.
        ViewDataBinding.executeBindingsOn(includeMsgTime);
        ViewDataBinding.executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // data
        TextMsg data = mData;
        // Both the message and the static handler are read when the press happens, not when the
        // listener was attached.
        MsgHandler handler = TextMsg.handler;

        // With no handler the press is not consumed; otherwise the handler's result, given the
        // context, the message and the body view, decides it.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
}
