/*
 * Binds a received drug-remark alert row in a message list. It takes a TextMsg, a MessageAdapter
 * and a BaseViewHolder and turns them into texts, visibility, alpha and checkbox state on the
 * row's views, then forwards them to two included bindings for the timestamp and the sender
 * avatar. Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots and clears those bits and refreshes only the views whose inputs changed. Two paths run
 * the other way: ticking the checkbox writes the selection back into the message, and a long press
 * on the body asks the shared TextMsg.handler to show the revoke option.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public class MsgReceiveInterceptDrugRemarkAlertBindingImpl extends MsgReceiveInterceptDrugRemarkAlertBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    /**
     * Describes the 14-slot binding map: the view in slot 0 hosts the message-time layout, bound
     * into slot 12, and the view in slot 1 hosts the avatar layout, bound into slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {13},
            new int[] {R.layout.include_your_avatar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding msgTime;
    @NonNull
    private final android.widget.LinearLayout msgContainer;
    @NonNull
    private final android.widget.LinearLayout msgRow;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView drugIdText;
    @NonNull
    private final android.widget.TextView patientNameText;
    @NonNull
    private final android.widget.TextView orderTimeText;
    @NonNull
    private final android.widget.TextView redTitle;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    // listeners
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes: it reads the box and stores the value as
        // the message's user selection, and does nothing while no message is bound.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data
            TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(userSelected);
            }
        }
    };

    /**
     * mapBindings walks the root view into a 14-element array, with slots 12 and 13 holding the
     * included bindings, which the private constructor below unpacks.
     */
    public MsgReceiveInterceptDrugRemarkAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveInterceptDrugRemarkAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the avatar include is field 0, which
        // onFieldChange dispatches. Slots 4, 2, 13, 10 and 3 fill the superclass's view fields.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.msgTime = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12];
        // Registers the time include as a child of this binding, as the superclass does for the
        // avatar include.
        setContainedBinding(this.msgTime);
        this.msgContainer = (android.widget.LinearLayout) bindings[0];
        this.msgContainer.setTag(null);
        this.msgRow = (android.widget.LinearLayout) bindings[1];
        this.msgRow.setTag(null);
        this.divider = (android.view.View) bindings[11];
        this.divider.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.drugIdText = (android.widget.TextView) bindings[6];
        this.drugIdText.setTag(null);
        this.patientNameText = (android.widget.TextView) bindings[7];
        this.patientNameText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[8];
        this.orderTimeText.setTag(null);
        this.redTitle = (android.widget.TextView) bindings[9];
        this.redTitle.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mLongClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings wires the listeners and reads all
        // three variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings (0x1a, 0x18,
                // 0x12, 0x14, 0x10) contains it, so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        msgTime.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding does; the
        // lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgTime.hasPendingBindings()) {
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
        // Each id here matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (24 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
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
            // Bit 0x2 marks data; executeBindings tests it through masks 0x12 and 0x1a.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 marks vh; only mask 0x14 tests it, so a new view holder reaches only the
            // time include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks adapter; masks 0x18 and 0x1a test it, refreshing avatar, nickname,
            // alpha and the includes' adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar include, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            // Bit 0x1 is in none of executeBindings' masks, so it only keeps hasPendingBindings
            // true until the next pass, which still runs the included bindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets a setter called during binding
        // set fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String adapterGetYourAvatar = null;
        float adapterSystemAssistantMsgAlpha6f1f0000MsgAlpha1f0000 = 0f;
        boolean adapterSystemAssistantData = false;
        java.lang.String titleAndroidStringTitle = null;
        java.lang.String redTitleAndroidStringRedTitle = null;
        java.lang.String drugIdTextAndroidStringDrugID = null;
        java.lang.String adapterGetCustomYourNickNameData = null;
        boolean isMultipleSelection = false;
        int lladdAddInterceptDrugRemarkDrugLladd = 0;
        boolean notMultipleSelection = false;
        java.lang.String patientNameTextAndroidStringPatientName = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String orderTimeTextAndroidStringOrdertime = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean UserSelectedDataCheckboxCheckedAndroidMsgHandler = false;

        // Mask 0x1a is data (0x2), adapter (0x8) and full refresh (0x10), since the assistant
        // check and the nickname read both.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                // With no adapter both keep their defaults: not an assistant, so alpha 1.0, and a
                // null nickname.
                if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    adapterSystemAssistantData = adapter.isSystemAssistant(data);
                    // read adapter.getCustomYourNickName(data)
                    adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // Bits 0x40 and 0x20 record which branch of the alpha choice was taken; no
                    // later check in this method reads them.
                    if(adapterSystemAssistantData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read (adapterSystemAssistantData) ? (0.6f) : (1.0f)
                    adapterSystemAssistantMsgAlpha6f1f0000MsgAlpha1f0000 = ((adapterSystemAssistantData) ? (0.6f) : (1.0f));
            }

            // Mask 0x18 is adapter plus full refresh: the avatar string depends only on the
            // adapter.
            if ((dirtyFlags & 0x18L) != 0) {


                    // read adapter != null ? adapter.yourAvatar : null
                    adapterGetYourAvatar = ((adapter != null) ? (adapter.getYourAvatar()) : (null));
            }
            // Mask 0x12 is data plus full refresh. The three label prefixes are joined even when a
            // value is missing, so with null data the order time shows as its prefix followed by
            // "null".
            if ((dirtyFlags & 0x12L) != 0) {


                if ((dirtyFlags & 0x12L) != 0) {
                    // With data null every read keeps its default: null texts, not
                    // multiple-selection, unchecked, and lladd visibility 0, which is
                    // View.VISIBLE.
                    if (data != null) {
                        // read data.isMultipleSelection()
                        isMultipleSelection = data.isMultipleSelection();
                        // read data.attachmentData("patient_name")
                        patientNameTextAndroidStringPatientName = data.attachmentData("patient_name");
                        // read data.attachmentData("red_title")
                        redTitleAndroidStringRedTitle = data.attachmentData("red_title");
                        // read data.addInterceptDrugRemarkDrug(lladd)
                        lladdAddInterceptDrugRemarkDrugLladd = data.addInterceptDrugRemarkDrug(lladd);
                        // read data.attachmentData("create_time")
                        orderTimeTextAndroidStringOrdertime = data.attachmentData("create_time");
                        // read data.attachmentData("title")
                        titleAndroidStringTitle = data.attachmentData("title");
                        // read data.isUserSelected()
                        UserSelectedDataCheckboxCheckedAndroidMsgHandler = data.isUserSelected();
                        // read data.attachmentData("order_id")
                        drugIdTextAndroidStringDrugID = data.attachmentData("order_id");
                    }
                }
                // read !(isMultipleSelection)
                notMultipleSelection = !isMultipleSelection;
                // read "患者姓名：" + (patientNameTextAndroidStringPatientName)
                patientNameTextAndroidStringPatientName = "患者姓名：" + patientNameTextAndroidStringPatientName;
                // read "下单时间：" + (orderTimeTextAndroidStringOrdertime)
                orderTimeTextAndroidStringOrdertime = "下单时间：" + orderTimeTextAndroidStringOrdertime;
                // read "药单ID：    " + (drugIdTextAndroidStringDrugID)
                drugIdTextAndroidStringDrugID = "药单ID：    " + drugIdTextAndroidStringDrugID;
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // View.setAlpha exists from API 11; below that the call is skipped.
            if (getBuildSdkInt() >= 11) {
                body.setAlpha(adapterSystemAssistantMsgAlpha6f1f0000MsgAlpha1f0000);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickNameData);
        }
        // Bit 0x10 is set only by invalidateAll and the field's initial value, so listeners and
        // the handler are wired once per full invalidate, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.body.setOnLongClickListener(mLongClickCallback);
            // A null change listener plus the inverse listener means toggles are only reported
            // back into data.userSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // TextMsg.handler is a static field read at this pass; a later reassignment reaches
            // the avatar include only on the next full invalidate.
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // This runs after the listener block, so if it changes the box's state the inverse
            // listener writes the same value back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, UserSelectedDataCheckboxCheckedAndroidMsgHandler);
            // The checkbox gets isMultipleSelection and the divider its negation, so the two
            // always get opposite flags.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, isMultipleSelection);
            this.ivAvatar.setHandler(data);
            // The int returned by addInterceptDrugRemarkDrug is used directly as a View visibility
            // constant.
            this.lladd.setVisibility(lladdAddInterceptDrugRemarkDrugLladd);
            this.msgTime.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.divider, notMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugIdText, drugIdTextAndroidStringDrugID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameText, patientNameTextAndroidStringPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, orderTimeTextAndroidStringOrdertime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redTitle, redTitleAndroidStringRedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.msgTime.setAdapter(adapter);
        }
        // Mask 0x14 is vh plus full refresh; the view holder goes only to the time include.
        if ((dirtyFlags & 0x14L) != 0) {
            this.msgTime.setVh(vh);
        }
        // Included bindings execute after this binding has pushed its values, so they bind with
        // the data, adapter and vh just set.
        executeBindingsOn(msgTime);
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean revokeMessageShown = false;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = null;
        // handler != null
        boolean handlerNotNull = false;
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;

        // Reads the static handler at press time rather than a stored copy.
        handler = com.elrivia.sun.entity.im.TextMsg.handler;

        handlerNotNull = (handler) != (null);
        // With no handler this returns false, leaving the long press unconsumed.
        if (handlerNotNull) {
            revokeMessageShown = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return revokeMessageShown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
