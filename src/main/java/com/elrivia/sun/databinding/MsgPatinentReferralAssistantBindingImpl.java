/*
 * Binds the referral-assistant message row: a selection checkbox, title, tips, a content line, an
 * icon image, plus included layouts for sender avatar, sender name and message time. The message,
 * view-holder and adapter setters each set a dirty bit and request a rebind. executeBindings
 * snapshots those bits, updates only the view groups whose mask overlaps them, then runs the three
 * included bindings. The checkbox is two-way: the message's userSelected flag sets it, and user
 * toggles are written back through checkboxandroidCheckedAttrChanged. Click and long-press
 * callbacks route to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;

public class MsgPatinentReferralAssistantBindingImpl extends MsgPatinentReferralAssistantBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The time include sits under the root (slot 0) in slot 10. The avatar and
        // name includes sit under the RelativeLayout (slot 2) in slots 11 and 12. Slot 13 is
        // tvClick, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {10},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {11, 12},
            new int[] {R.layout.include_your_avatar,
                R.layout.include_your_name});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvClick receives no values in executeBindings; it is mapped by id into slot 13 so the
        // base class can expose it.
        sViewsWithIds.put(R.id.tvClick, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Long-click source id 1 and the click callback above, with source id 2, both call back into
     * this object's _internal methods.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback117;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes the new state to
        // data.userSelected; while no message is bound nothing is written.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (dataUserSelected)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MsgPatinentReferralAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgPatinentReferralAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: id 0 dispatches to onChangeTvName and id 1 to
        // onChangeIvAvatar. Base-class views come from slots 3, 1, 4, 11, 6, 13, 12 and 7 in
        // constructor order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears each bound view's tag once its reference is held in a field.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback117 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first pass pushes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 name include, 0x2 avatar include, 0x4 message, 0x8 view holder,
                // 0x10 adapter, 0x20 full refresh. Assigning 0x20 alone still runs every branch,
                // because each mask (0x20, 0x24, 0x30, 0x28) contains it.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so its own first pass runs.
        mboundView0.invalidateAll();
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
        // Pending work in any of the three included bindings counts as pending here.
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
        // Ids 24, 133 and 3 go to setData, setVh and setAdapter; any other id stores nothing and
        // returns false.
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
            // The message uses bit 0x4; the view holder uses 0x8 and the adapter 0x10 in the
            // setters below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three included bindings share this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the name and avatar includes; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the bit and returns true; a change to a
            // single property returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a setter called during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean dataIsMultipleSelection = false;
        java.lang.String dataAttachmentDataTips = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        int presenterGetReferralContentMsgContentMsgDataInt0 = 0;
        int presenterGetQuestionMsgIconDataInt0 = 0;
        java.lang.String dataAvatar = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataUserSelected = false;
        java.lang.String dataAttachmentDataTitle = null;
        boolean notDataIsMultipleSelection = false;
        java.lang.String adapterGetYourAvatar = null;

        // Mask 0x24 is the message bit 0x4 plus full refresh 0x20. With no message bound, the
        // booleans stay false and the strings null; the two handler calls still receive the null
        // message. The handler returns the int later passed to contentMsg.setVisibility and the
        // int used as ivRecord's background.
        if ((dirtyFlags & 0x24L) != 0) {



                if (data != null) {
                    // read data.multipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("tips")
                    dataAttachmentDataTips = data.attachmentData("tips");
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }


                // read TextMsg.handler.getReferralContentMsg(contentMsg, data)
                presenterGetReferralContentMsgContentMsgDataInt0 = TextMsg.handler.getReferralContentMsg(contentMsg, data);
                // read TextMsg.handler.getQuestionMsgIcon(data)
                presenterGetQuestionMsgIconDataInt0 = TextMsg.handler.getQuestionMsgIcon(data);
                // read !data.multipleSelection
                notDataIsMultipleSelection = !dataIsMultipleSelection;
        }
        // Mask 0x30 is the adapter bit 0x10 plus full refresh; a null adapter leaves the avatar
        // string null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

            // These listeners and handler references never change, so they are set only on a full
            // refresh.
            this.body.setOnLongClickListener(mCallback117);
            // A null OnCheckedChangeListener together with the inverse listener sends every
            // checkbox toggle to checkboxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener before it is attached to the
            // ConstraintLayout.
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback118));
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: after setData alone the snapshot is 0x4. 0x4 & 0x24 is non-zero, so this
            // whole block runs, while 0x4 & 0x30 and 0x4 & 0x28 are zero, so the adapter and
            // view-holder blocks are skipped.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The handler's int goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.contentMsg.setVisibility(presenterGetReferralContentMsgContentMsgDataInt0);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, (int)(presenterGetQuestionMsgIconDataInt0));
            // Loads the message's avatar string into ivRecord; the remaining arguments are fixed
            // literals.
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.ivRecord, (java.lang.String) dataAvatar, null, 1, 0, 0);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentDataTips);
            // mboundView9 gets the negation of the multiple-selection flag, so it and the checkbox
            // always receive opposite flags.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, notDataIsMultipleSelection);
            this.tvName.setHandler(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // Both includes get the adapter's getYourAvatar() result as their data, not a value
            // taken from the message.
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // The children run after this binding has pushed their variables, so they see this pass's
        // values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;

        boolean handlerShowRevokeMessageDataBodyTemViewInt0 = false;

        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // The message is read once into a local. With no handler the method returns false and the
        // long press is not consumed; sourceId is not checked because there is one long-click
        // callback.
        handlerShowRevokeMessageDataBodyTemViewInt0 = (handler) != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
        return handlerShowRevokeMessageDataBodyTemViewInt0;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;



        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click does nothing; sourceId is not checked because there is one
        // click callback.
        if (handlerJavaLangObjectNull) {


            // The root view's context is passed so the handler can act from this row's screen.
            handler.addCustomerService(getRoot().getContext());
        }
    }
}
