/*
 * Keeps the views of a sent message row in step with three bound variables: a TextMsg, a
 * MessageAdapter and a BaseViewHolder. Each setter sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, and pushes text, visibility, background and checked state into the views and
 * into the included time and avatar bindings. Listeners are attached only on a full invalidation.
 * Checkbox changes flow back into TextMsg.setUserSelected, while click and long click on
 * msgContentView are passed to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class MsgSentAddServicesBindingImpl extends MsgSentAddServicesBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots, matching the count given to mapBindings. Slot 0 (the root
        // LinearLayout) includes the time layout into slot 15, and slot 2 includes the avatar
        // layout into slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {16},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        // Views are found through the tags mapBindings reads, so no extra id map is needed.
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
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created with source id 2; the long-click handler ignores this id.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback82;
    /**
     * Created with source id 1 and wrapped by DotOnclickListener.getDotOnclickListener before it
     * is attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the checkbox binding: it copies the checkbox's checked state into the
        // current TextMsg. It does nothing when no TextMsg is bound.
        @Override
        public void onChange() {
            // Inverse of data.userSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 time include changed, 0x2 data, 0x4 adapter, 0x8 vh, 0x10 full invalidation. The
     * field starts with every bit set, but invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MsgSentAddServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MsgSentAddServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers tvMsgTime, which is observed as local field 0 in
        // onFieldChange. Each cast index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view, so those tags are not left on the
        // views.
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
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[16];
        // Registers the avatar include as a child of this binding, so its pending work is tied to
        // this one.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 2);
        mCallback81 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Forces the first executeBindings to run every block, including the one that attaches
        // listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every mask in executeBindings contains 0x10, so
                // all blocks run on the next pass.
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        // Both includes are invalidated as well, because their variables are only pushed from this
        // binding's executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding or in either include, so all three are checked.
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
        // Returns false for any id other than 24, 3 or 133. These are the same ids the three
        // setters pass to notifyPropertyChanged.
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
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, tvMsgTime, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the whole include, recorded as bit 0x1.
            case 0 :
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
            // Snapshots and clears the flags inside the lock. A setter that runs during the rest
            // of this method sets fresh bits, which trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataIsMultipleSelection = false;
        boolean dataNotMultipleSelection = false;
        boolean dataUserSelected = false;
        java.lang.String dataIncrementContentTop = null;
        java.lang.String dataIncrementContentBottom = null;
        java.lang.String centeredTop = null;
        java.lang.String centeredCenter = null;
        java.lang.String centeredBottom = null;
        java.lang.String stringOnClick = null;
        int addServiceTypeImg = 0;
        boolean contentTopNotEmpty = false;
        boolean contentBottomNotEmpty = false;
        java.lang.String adapterShowingMyName = null;
        java.lang.String adapterMyAvatar = null;
        boolean adapterShowingMyNameNotEmpty = false;
        boolean adapterTimeVisibleVh = false;
        boolean adapterTimeNotVisibleVh = false;

        // Runs when data changed (0x2) or on a full invalidation (0x10). If data is null, the
        // strings stay null and the booleans false, but the handler is still called with those
        // nulls. The checkbox is then hidden and mboundView4 shown, because
        // dataNotMultipleSelection becomes true.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String dataIncrementType = null;
            java.lang.String dataAttachmentType = null;
            java.lang.String dataIncrementContentCentered = null;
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
            dataNotMultipleSelection = !dataIsMultipleSelection;
            // read TextMsg.handler.getAddServiceTypeImg(data.attachmentData("increment_type"))
            addServiceTypeImg = TextMsg.handler.getAddServiceTypeImg(dataIncrementType);
            // read !TextUtils.isEmpty(data.attachmentData("increment_content_top"))
            contentTopNotEmpty = !TextUtils.isEmpty(dataIncrementContentTop);
            // read TextMsg.handler.getStringOnClick(data.attachmentData("attachment_type"), data)
            stringOnClick = TextMsg.handler.getStringOnClick(dataAttachmentType, data);
            // read TextMsg.handler.getIncrementContentCentered(data.attachmentData("increment_content_centered"), ...)
            centeredTop = TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "top");
            // The same centered-content string is read three times with the keys "top", "center"
            // and "bottom" to fill separate text views.
            centeredCenter = TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "center");
            centeredBottom = TextMsg.handler.getIncrementContentCentered(dataIncrementContentCentered, "bottom");
            // read !TextUtils.isEmpty(data.attachmentData("increment_content_bottom"))
            contentBottomNotEmpty = !TextUtils.isEmpty(dataIncrementContentBottom);
        }
        // Mask 0x1c covers adapter (0x4), vh (0x8) and full invalidation (0x10), because the time
        // visibility depends on both adapter and vh.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The name and avatar depend only on the adapter, so a vh-only change (0x8) skips
            // them.
            if ((dirtyFlags & 0x14L) != 0) {
                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }

                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                adapterShowingMyNameNotEmpty = !TextUtils.isEmpty(adapterShowingMyName);
            }
            // With a null adapter, adapterTimeVisibleVh stays false, so adapterTimeNotVisibleVh is
            // true and mboundView1 is shown.
            if (adapter != null) {
                // read adapter.timeVisible(vh)
                adapterTimeVisibleVh = adapter.timeVisible(vh);
            }
            // read !adapter.timeVisible(vh)
            adapterTimeNotVisibleVh = !adapterTimeVisibleVh;
        }

        // Applies everything computed from data in one step, and also passes data to the time
        // include.
        if ((dirtyFlags & 0x12L) != 0) {
                // If the row is selected, isUserSelected is true and the checkbox is checked.
                CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
                ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
                TextViewBindingAdapter.setText(this.contentMsg, dataIncrementContentTop);
                ViewBindingAdapters.visibility(this.contentMsg, contentTopNotEmpty);
                TextViewBindingAdapter.setText(this.ctMsg1, centeredTop);
                // ctMsg2 and ctState both receive the "bottom" value.
                TextViewBindingAdapter.setText(this.ctMsg2, centeredBottom);
                TextViewBindingAdapter.setText(this.ctMsg3, centeredCenter);
                TextViewBindingAdapter.setText(this.ctState, centeredBottom);
                ViewBindingAdapters.background(this.ivRecord, addServiceTypeImg);
                ViewBindingAdapters.visibility(this.mboundView4, dataNotMultipleSelection);
                TextViewBindingAdapter.setText(this.mboundView8, dataIncrementContentBottom);
                ViewBindingAdapters.visibility(this.mboundView8, contentBottomNotEmpty);
                TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
                this.tvMsgTime.setData(data);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The inverse listener is attached here, so checkbox taps reach
                // data.setUserSelected. This happens only once per full invalidation, not on every
                // data change.
                CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
                // Gives the avatar include the shared static handler. It is set only on full
                // invalidation, so a later change to TextMsg.handler is not pushed until
                // invalidateAll runs again.
                this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
                this.msgContentView.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback81));
                this.msgContentView.setOnLongClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Shown when the adapter says the time is not visible for this vh. Example:
                // adapter.timeVisible(vh) returns false, so mboundView1 is visible.
                ViewBindingAdapters.visibility(this.mboundView1, adapterTimeNotVisibleVh);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView21.setData(adapterMyAvatar);
                this.mboundView21.setAdapter(adapter);
                this.tvMsgTime.setAdapter(adapter);
                // The name view is hidden when getShowingMyName() is null or empty. In that case
                // both its text and its visibility come from the same value.
                TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
                ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The time include receives vh only when vh changed or on full invalidation.
                this.tvMsgTime.setVh(vh);
        }
        // The includes run after their variables are set above, so they show the new values in the
        // same pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;


        // The click is dropped when no handler is set. The TextMsg bound at click time is passed,
        // which may be null.
        textMsgHandlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {




            com.elrivia.sun.entity.im.TextMsg.handler.toAppointmentDetail(msgContentView, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TextMsg.handler != null
        boolean textMsgHandlerJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView)
        boolean textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewInt1 = false;


        // With no handler, the result stays false, so the long click is reported as not consumed.
        textMsgHandlerJavaLangObjectNull = (com.elrivia.sun.entity.im.TextMsg.handler) != (null);
        if (textMsgHandlerJavaLangObjectNull) {




            // The handler's boolean decides whether the long click counts as consumed.
            textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewInt1 = com.elrivia.sun.entity.im.TextMsg.handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return textMsgHandlerShowRevokeMessageGetRootGetContextDataMsgContentViewInt1;
    }
}
