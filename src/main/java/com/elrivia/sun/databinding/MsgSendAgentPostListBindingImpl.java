/*
 * Binds one sent-message row by pushing the current TextMsg, view holder and MessageAdapter into
 * its views and its two included layouts, and routing clicks and checkbox changes back out. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and recomputes only the view groups whose
 * mask overlaps the snapshot. Bit 0x10 means full refresh and is in every mask, so the first pass
 * after construction or after invalidateAll also attaches the listeners. Checkbox toggles are
 * written back into data through an inverse listener, and click and long-click are sent to the
 * static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgSendAgentPostListBindingImpl extends MsgSendAgentPostListBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 10 is the time layout included in root slot 0, and slot 11 is
        // the avatar layout included in slot 2. mapBindings fills these same indices, and the
        // private constructor then reads them by number.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_my_avatar"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_my_avatar});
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
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataUserSelectedJavaLangObjectNull = false;

            dataUserSelectedJavaLangObjectNull = (data) != (null);
            if (dataUserSelectedJavaLangObjectNull) {



                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };

    /**
     * Bits: 0x1 for a whole-object change of the time include, 0x2 for data, 0x4 for vh, 0x8 for
     * adapter and 0x10 for full refresh. 0x20 and 0x40 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MsgSendAgentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-slot array matched to sIncludes. The
        // slot numbers here must agree with the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgSendAgentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field id 0, which onFieldChange maps to the
        // time include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on bound views are cleared once their slots are mapped, and setRootTag then ties
        // this binding to the root view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        mCallback143 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // This must run last: it sets bit 0x10, so the first executeBindings fills every view and
        // attaches the two callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are overwritten rather than ORed, because 0x10 already triggers every
                // block that the other bits would.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so each one has to be invalidated
        // separately.
        tvMsgTime.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This row's own pending bits are checked first; pending work in either include also
            // counts as pending.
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
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // use that variable.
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
            // The bit is ORed so bits from earlier setters survive until the next pass; for
            // example, setData then setAdapter leaves 0x2 | 0x8 = 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, so bindings inside them observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the time include, reserved by the constructor's field count of 1;
                // any other id reports no change.
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // leaves this binding's flags untouched.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsMultipleSelection = false;
        boolean adapterTimeVisibleMVhBoolean = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String adapterShowingMyName = null;
        java.lang.String adapterMyAvatar = null;
        int dataAddDrugSendPostkDrugInfoMoreBtnVisibility = 0;
        boolean adapterTimeVisibleMVh = false;
        int dataAddDrugSendPostkDrugInfoLladd = 0;
        boolean adapterIsSystemAssistantData = false;
        float adapterIsSystemAssistantDataFloat = 0;
        boolean dataIsMultipleSelectionBoolean = false;
        boolean dataUserSelected = false;
        boolean textUtilsIsEmptyAdapterShowingMyNameBoolean = false;
        java.lang.String dataAttachmentDataTitle = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        // Mask 0x12 covers data and full refresh. With data null, each value derived from data
        // keeps its default of false, null or 0, and 0 equals View.VISIBLE for the lladd and
        // more-button visibilities.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((data) != (null)) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.addDrugSendPostkDrugInfo(lladd)
                    dataAddDrugSendPostkDrugInfoLladd = data.addDrugSendPostkDrugInfo(lladd);
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.addDrugSendPostkDrugInfoMoreBtn()
                    dataAddDrugSendPostkDrugInfoMoreBtnVisibility = data.addDrugSendPostkDrugInfoMoreBtn();
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
            }
                    // read !data.isMultipleSelection()
                    dataIsMultipleSelectionBoolean = !dataIsMultipleSelection;
        }
        // 0x1e is the union of the three inner masks, so the adapter work is skipped when only
        // data (0x2) or bit 0x1 is set.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Mask 0x1c covers vh, adapter or full refresh. Example: after setVh alone, dirtyFlags
            // is 0x4; 0x4 & 0x1c is nonzero, so timeVisible is read again, while 0x4 & 0x18 and
            // 0x4 & 0x1a are zero.
            if ((dirtyFlags & 0x1cL) != 0) {
                if ((adapter) != (null)) {
                    // read adapter.timeVisible(vh)
                    adapterTimeVisibleMVh = adapter.timeVisible(vh);
                }
                // read !adapter.timeVisible(vh)
                adapterTimeVisibleMVhBoolean = !adapterTimeVisibleMVh;
            }
            // With no adapter, the name and avatar stay null, so the non-empty test gives false.
            if ((dirtyFlags & 0x18L) != 0) {
                if ((adapter) != (null)) {
                    // read adapter.getShowingMyName()
                    adapterShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                textUtilsIsEmptyAdapterShowingMyNameBoolean = !android.text.TextUtils.isEmpty(adapterShowingMyName);
            }
            // Mask 0x1a joins data and adapter because isSystemAssistant takes the data as its
            // argument. With no adapter the result is false and alpha is 1.0; a system assistant
            // message gets 0.6.
            if ((dirtyFlags & 0x1aL) != 0) {
                if ((adapter) != (null)) {
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                }
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
                adapterIsSystemAssistantDataFloat = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
            }
        }
        // This uses the same mask as the alpha computation above, so the alpha applied here is the
        // one just computed. Below API 11 the alpha is left as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
            // setAlpha is only available from API 11
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.body.setAlpha(adapterIsSystemAssistantDataFloat);
            }
        }
        // This block runs only on a full refresh, so TextMsg.handler is read into the avatar
        // include at that moment. A later change to the static field reaches the include only
        // after the next invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.body.setOnLongClickListener(mCallback142);
            // The plain change listener is null; user toggles reach data only through
            // checkboxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView21.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The more button's click goes through a wrapping listener before it reaches
            // _internalCallbackOnClick.
            this.mboundView9.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback143));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox receives isMultipleSelection and mboundView4 receives its negation, so
            // the two always get opposite flags.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The visibility int is whatever addDrugSendPostkDrugInfo returns after it is handed
            // the lladd container itself.
            this.lladd.setVisibility(dataAddDrugSendPostkDrugInfoLladd);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataIsMultipleSelectionBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataTitle);
            this.mboundView9.setVisibility(dataAddDrugSendPostkDrugInfoMoreBtnVisibility);
            // The time include gets the same data, adapter and vh as this row, each pushed under
            // its own mask.
            this.tvMsgTime.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This view receives the negated timeVisible(vh), so its flag is the opposite of that
            // condition.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleMVhBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setData(adapterMyAvatar);
            this.mboundView21.setAdapter(adapter);
            this.tvMsgTime.setAdapter(adapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            // The name's visibility follows whether the name string is non-empty, so a null or
            // empty name gives false.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, textUtilsIsEmptyAdapterShowingMyNameBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvMsgTime.setVh(vh);
        }
        // The includes are executed on every pass, even when none of this row's masks matched, so
        // their own pending changes are applied too.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tvMsgTime);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean txtmsgHandlerJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler txtmsgHandler = null;
        // root.getContext()
        android.content.Context rootGetContext = getRoot().getContext();


        // The static handler and the current data are read at click time. With no handler the
        // click does nothing, and data is passed through even when it is null.
        txtmsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        txtmsgHandlerJavaLangObjectNull = (txtmsgHandler) != (null);
        if (txtmsgHandlerJavaLangObjectNull) {




            // The root view's context and the current message are handed to the handler.
            txtmsgHandler.aiReplylogisticsOrderListDialog(rootGetContext, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler != null
        boolean txtmsgHandlerJavaLangObjectNull = false;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler txtmsgHandler = null;


        // Without a handler this returns false, so the long click is not consumed.
        txtmsgHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        txtmsgHandlerJavaLangObjectNull = (txtmsgHandler) != (null);
        if (txtmsgHandlerJavaLangObjectNull) {


            // The handler's boolean becomes the consumed result; the body frame is passed along
            // with the context and the data.
            return txtmsgHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
}
