/*
 * Binds one sent-message row to a TextMsg, a MessageAdapter and a BaseViewHolder, and sends taps
 * on the row to the shared static TextMsg.handler. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the view groups whose bits are set. The two included layouts, message
 * time and avatar, are child bindings that receive the same adapter and data and are executed at
 * the end of every pass. Click and long-click callbacks are created once in the constructor but
 * are attached only in a pass where bit 0x10 is set, which invalidateAll does.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgSentReportPInfoBindingImpl extends MsgSentReportPInfoBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots are mapped: slot 14 holds the time layout included in the root, slot 15
        // the avatar layout included in view 2, and slot 16 the ivRecord view, which is found by
        // its id and not by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {14},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {15},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.ivRecord, 16);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child binding from slot 15, so invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it below.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView21;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Source id 2 is the click on mboundView7, id 3 the click on lladd and id 1 the long click on
     * msgContentView, matching the ids given in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback491;
    @Nullable
    private final android.view.View.OnClickListener mCallback492;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback490;

    public MsgSentReportPInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array, which the private
        // constructor then casts by index, so these indexes must stay in step with the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MsgSentReportPInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 is the observed tvMsgTime child, which onFieldChange handles
        // as field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located through their binding tags; once the references are stored the
        // tags are cleared.
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[15];
        // Registering the avatar binding as a child lets changes inside it reach this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.msgContentView.setTag(null);
        this.tvClick.setTag(null);
        this.tvMsg1.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback491 = new ClickCallback(this, 2);
        mCallback492 = new ClickCallback(this, 3);
        mCallback490 = new LongClickCallback(this, 1);
        // Called last so that the callbacks above already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every group test in executeBindings includes 0x10, so
                // the next pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child's pending state, since a child can have
            // work even when this binding has none.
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
        // Unknown ids fall through to false so the caller can tell that the variable does not
        // belong to this layout.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 only matches the 0x12 group. For example, a new message refreshes the
            // checkbox, titles, count and lladd visibility but leaves the name, avatar and
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 matches the 0x1c group, which covers the time-hidden view, and the 0x14
            // group, which passes it on to tvMsgTime, but not the 0x18 group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 matches both 0x1c and 0x18: time visibility, name, avatar and the adapter of
            // both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings do not inherit the owner, so it is set on each one.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a change of the whole time binding (BR._all) sets bit 0x1. No group test in
        // executeBindings includes 0x1, so such a change only leads to the children being executed
        // at the end of the next pass.
        if (fieldId == com.elrivia.sun.BR._all) {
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
            // Taking the snapshot and clearing under the lock means a setter that runs while views
            // are being updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        // These defaults stay when data or adapter is null: flags false, texts null, and the lladd
        // visibility 0, which is View.VISIBLE.
        boolean dataIsMultipleSelection = false;
        boolean dataIsNotMultipleSelection = false;
        boolean dataIsUserSelected = false;
        java.lang.String dataScanRecordInfoTitle = null;
        java.lang.String dataAttachmentDataDTagATTACHMENTTYPE = null;
        java.lang.String dataAttachmentDataDTagPATIENTBOTTOMCONTENT = null;
        java.lang.String dataAttachmentDataDTagTITLEtitleSpace = null;
        java.lang.String dataGetRecordImageCount = null;
        int dataAddRecordImglladdVISIBLEINVISIBLE = 0;
        boolean dataHasPatientBottomContent = false;
        java.lang.String stringOnClick = null;
        boolean adapterTimeHidden = false;
        java.lang.String stringGetShowingMyName = null;
        java.lang.String adapterMyAvatar = null;
        boolean adapterHasShowingMyName = false;

        if ((dirtyFlags & 0x12L) != 0) {
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                dataScanRecordInfoTitle = data.getScanRecordInfoTitle();
                dataAttachmentDataDTagATTACHMENTTYPE = data.attachmentData("attachment_type");
                dataAttachmentDataDTagPATIENTBOTTOMCONTENT = data.attachmentData("patient_bottom_content");
                dataGetRecordImageCount = data.getRecordImageCount();
                dataAttachmentDataDTagTITLEtitleSpace = data.attachmentData("title");
                dataIsUserSelected = data.isUserSelected();
                dataAddRecordImglladdVISIBLEINVISIBLE = data.addRecordImg(lladd);
            }
            // Computed outside the null check, so a null message gives true here while
            // dataIsMultipleSelection stays false. The checkbox and mboundView4 therefore always
            // get opposite values.
            dataIsNotMultipleSelection = !dataIsMultipleSelection;
            // Runs even when data is null, passing a null attachment type and a null message.
            stringOnClick = TextMsg.handler.getStringOnClick(dataAttachmentDataDTagATTACHMENTTYPE, data);
            dataHasPatientBottomContent = !TextUtils.isEmpty(dataAttachmentDataDTagPATIENTBOTTOMCONTENT);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Without an adapter the time counts as not visible, so adapterTimeHidden becomes
            // true. The 0x1c group covers both the adapter bit and the holder bit because
            // timeVisible reads both.
            adapterTimeHidden = !(adapter != null ? adapter.timeVisible(vh) : false);
            if ((dirtyFlags & 0x18L) != 0) {
                if (adapter != null) {
                    stringGetShowingMyName = adapter.getShowingMyName();
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // For example, an adapter name of "" or no adapter at all gives false, and tvName
                // receives false for its visibility.
                adapterHasShowingMyName = !TextUtils.isEmpty(stringGetShowingMyName);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.lladd.setVisibility(dataAddRecordImglladdVISIBLEINVISIBLE);
            ViewBindingAdapters.visibility(this.mboundView10, dataHasPatientBottomContent);
            TextViewBindingAdapter.setText(this.mboundView12, dataGetRecordImageCount);
            ViewBindingAdapters.visibility(this.mboundView4, dataIsNotMultipleSelection);
            TextViewBindingAdapter.setText(this.tvClick, stringOnClick);
            TextViewBindingAdapter.setText(this.tvMsg1, dataScanRecordInfoTitle);
            this.tvMsgTime.setData(data);
            TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataDTagTITLEtitleSpace);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is attached only on a full invalidation; from then on it writes
            // every checkbox change back into the current message.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            // Both click callbacks are wrapped by DotOnclickListener.getDotOnclickListener before
            // being set, while the long-click callback is set directly.
            this.lladd.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback492));
            this.mboundView21.setHandler(TextMsg.handler);
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback491));
            this.msgContentView.setOnLongClickListener(mCallback490);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.visibility(this.mboundView1, adapterTimeHidden);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.tvName, stringGetShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, adapterHasShowingMyName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        // Children run after their variables were set in this pass, so they bind with the current
        // message, adapter and holder.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(mboundView21);
    }
    // Writes the checkbox state back into the message
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view after the change. When no message is bound, the new state is dropped.
            boolean checked = checkbox.isChecked();
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(checked);
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Sources 2 and 3 act the same: both open the patient detail for the message bound at tap
        // time. Nothing happens when the static handler is null.
        switch(sourceId) {
            case 2: {
                TextMsg data = mData;
                MsgHandler handler = TextMsg.handler;
                if (handler != null) {
                    handler.pShowPatientDetail(getRoot().getContext(), data);
                }
                break;
            }
            case 3: {
                TextMsg data = mData;
                MsgHandler handler = TextMsg.handler;
                if (handler != null) {
                    handler.pShowPatientDetail(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is not checked because only one long-click callback exists. The handler's
        // result decides whether the long press is consumed, and false without a handler leaves it
        // unconsumed.
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, msgContentView) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvMsgTime
        flag 1 (0x2L): data
        flag 2 (0x4L): vh
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
