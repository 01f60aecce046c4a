/*
 * Binds one sent appointment message row to its views. A TextMsg (data), a BaseViewHolder (vh) and
 * a MessageAdapter (adapter) are stored by setters; each setter sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits and pushes only the affected
 * values into the row views and into two included child bindings, the message time and the own
 * avatar. Appointment fields come from the message's attachment data by key, and the checkbox
 * writes the user's selection back into the message. A long click on the body and a click on the
 * appointment layout both go to the shared TextMsg.handler; the long click returns false when that
 * handler is null.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class MsgSentAppointmentBindingImpl extends MsgSentAppointmentBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count given to mapBindings. The view at index 0 holds the
        // include_msg_time layout, whose binding lands in slot 12. The view at index 3 holds
        // include_my_avatar, whose binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {12},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {13},
            new int[] {R.layout.include_my_avatar});
        // Left null because every view this class uses is reached through the bindings array, not
        // through an id lookup.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.view.View divider;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding msgTimeBinding;
    @NonNull
    private final android.widget.LinearLayout msgLayout;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding myAvatarBinding;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.RelativeLayout avatarLayout;
    @NonNull
    private final android.widget.LinearLayout appointmentLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the checkbox listener installed in executeBindings whenever the checked state
        // changes. It copies the new state into data.userSelected, which is the reverse of the
        // setChecked push.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;


            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;


            // If no message is set yet, a toggle is not written anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((boolean) (userSelected)));
            }
        }
    };
    // flag 0 (0x1L): data, flag 1 (0x2L): vh, flag 2 (0x4L): adapter, flag 3 (0x8L): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, using the view tags and the
     * include table above.
     */
    public MsgSentAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgSentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views from fixed slots: body 5, checkbox 1, contentMsg 6,
        // ivRecord 8, tvMsg2 11 and tvName 4. The 0 means no observable fields are tracked, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        // Registers the include as a child of this binding, so its rebinds are driven from this
        // class.
        this.msgTimeBinding = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[12];
        setContainedBinding(this.msgTimeBinding);
        this.msgLayout = (android.widget.LinearLayout) bindings[0];
        this.msgLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[10];
        this.descText.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[3];
        this.avatarLayout.setTag(null);
        this.myAvatarBinding = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[13];
        setContainedBinding(this.myAvatarBinding);
        this.appointmentLayout = (android.widget.LinearLayout) bindings[7];
        this.appointmentLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[9];
        this.nameText.setTag(null);
        this.tvMsg2.setTag(null);
        this.tvName.setTag(null);
        // Ties the root view to this binding, so it can be found again from the view.
        setRootTag(root);
        // listeners
        longClickCallback = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The source ids 1 and 2 are handed back to the _internalCallback methods, which ignore
        // them because each kind of callback has only one source view.
        clickCallback = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty so that the first executeBindings also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, but every mask in executeBindings contains it: 0x9, 0xc
                // and 0xa. An invalidate-all therefore re-runs every group.
                mDirtyFlags = 0x8L;
        }
        // The child bindings keep their own dirty state, so they must be invalidated separately.
        msgTimeBinding.invalidateAll();
        myAvatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind exists if this class has any dirty bit or either child has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (myAvatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each BR id to its typed setter. An unknown id returns false so the caller knows the
        // variable was not taken. A value of the wrong type fails at the cast.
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
        // The field is set before the flag so that a rebind triggered by the flag sees the new
        // message. Bit 0x1 drives the message group.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Bit 0x2 only feeds msgTimeBinding.setVh.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Bit 0x4 drives the own name and avatar and is also forwarded to both child bindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.elrivia.sun.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.msgTimeBinding.setLifecycleOwner(lifecycleOwner);
        this.myAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAttachmentDataDesc = null;
        boolean dataUserSelected = false;
        String adapterShowingMyName = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        int dataTextVisibleDataAttachmentDataContentVFALSEVISIBLEGONE = 0;
        String dataAttachmentDataAppointmentType = null;
        java.lang.String dataAttachmentDataContent = null;
        boolean dataIsMultipleSelection = false;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean adapterShowingMyNameEmptyBooleanFalseBooleanTrue = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataIsMultipleSelectionBooleanFalseBooleanTrue = false;
        int dataMsgHandlerGetAppointmentIconDataAttachmentDataAppointmentType = 0;
        java.lang.String adapterMyAvatar = null;
        java.lang.String dataAttachmentDataName = null;
        java.lang.String dataAttachmentDataRemark = null;
        boolean dataRemarkEmptyBooleanFalseBooleanTrue = false;

        // Example: after setData alone the bits are 0x1, so 0x1 & 0x9 is non-zero and this group
        // runs, while 0x1 & 0xc is 0 and the adapter group is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null message the strings stay null and the booleans false, but the lines
                // below still run. getAppointmentIcon and TextVisible receive null, and the
                // divider flag becomes true.
                if (data != null) {
                    // read data.attachmentData("desc")
                    dataAttachmentDataDesc = data.attachmentData("desc");
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("appointment_type")
                    dataAttachmentDataAppointmentType = data.attachmentData("appointment_type");
                    // read data.attachmentData("content")
                    dataAttachmentDataContent = data.attachmentData("content");
                    // read data.attachmentData("name")
                    dataAttachmentDataName = data.attachmentData("name");
                    // read data.attachmentData("remark")
                    dataAttachmentDataRemark = data.attachmentData("remark");
                    // read data.isUserSelected()
                    dataUserSelected = data.isUserSelected();
                }


                // read !data.isMultipleSelection()
                dataIsMultipleSelectionBooleanFalseBooleanTrue = !dataIsMultipleSelection;
                // read MsgHandler.getAppointmentIcon(data.attachmentData("appointment_type"))
                dataMsgHandlerGetAppointmentIconDataAttachmentDataAppointmentType = com.elrivia.sun.entity.im.MsgHandler.getAppointmentIcon(dataAttachmentDataAppointmentType);
                // read TextMsg.handler.TextVisible(data.attachmentData("content"))
                dataTextVisibleDataAttachmentDataContentVFALSEVISIBLEGONE = com.elrivia.sun.entity.im.TextMsg.handler.TextVisible(dataAttachmentDataContent);
                // read !TextUtils.isEmpty(data.attachmentData("remark"))
                dataRemarkEmptyBooleanFalseBooleanTrue = !android.text.TextUtils.isEmpty(dataAttachmentDataRemark);
        }
        // Runs on the adapter bit (0x4) or on invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (adapter != null) {
                    // read adapter.getShowingMyName()
                    adapterShowingMyName = adapter.getShowingMyName();
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }


                // read !TextUtils.isEmpty(adapter.getShowingMyName())
                adapterShowingMyNameEmptyBooleanFalseBooleanTrue = !android.text.TextUtils.isEmpty(adapterShowingMyName);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners do not depend on any variable, so they are installed only on
            // invalidate-all, which the constructor always triggers.
            this.body.setOnLongClickListener(longClickCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.myAvatarBinding.setHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener.getDotOnclickListener before it
            // is attached, so clicks pass through that wrapper first.
            this.appointmentLayout.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener((View.OnClickListener)(clickCallback)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Pushes the message's selection into the checkbox. This is the forward direction of
            // the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataAttachmentDataContent);
            // Visibility comes as an int from TextVisible, so it is set directly rather than
            // through the boolean visibility adapter.
            this.contentMsg.setVisibility(dataTextVisibleDataAttachmentDataContentVFALSEVISIBLEGONE);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataMsgHandlerGetAppointmentIconDataAttachmentDataAppointmentType);
            this.msgTimeBinding.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataAttachmentDataDesc);
            // The divider uses the negated flag. In multiple selection the checkbox shows, and
            // otherwise the divider does.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.divider, dataIsMultipleSelectionBooleanFalseBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataAttachmentDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, dataAttachmentDataRemark);
            // The remark line is shown only when the remark is neither null nor empty.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvMsg2, dataRemarkEmptyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both includes receive the adapter. The avatar include gets the adapter's avatar
            // string as its data.
            this.msgTimeBinding.setAdapter(adapter);
            this.myAvatarBinding.setAdapter(adapter);
            this.myAvatarBinding.setData(adapterMyAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            // The own name is shown only when the adapter returns a non-empty name. A null adapter
            // hides it.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName, adapterShowingMyNameEmptyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means the vh bit or invalidate-all.
            this.msgTimeBinding.setVh(vh);
        }
        // batch finished
        executeBindingsOn(msgTimeBinding);
        // Child bindings are executed after this class has pushed their new values, so they update
        // in the same pass.
        executeBindingsOn(myAvatarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // handler.showRevokeMessage(getRoot().getContext(), data, body)
        return ((handler) != null) ? (handler.showRevokeMessage(getRoot().getContext(), data, this.body)) : (false);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;

        // Without a handler a click does nothing.
        if (handler != null) {
            // read handler.showAppointmentType(getRoot().getContext(), data)
            handler.showAppointmentType(getRoot().getContext(), data);
        }
    }
}
