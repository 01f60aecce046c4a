/*
 * Binds a received message row to a TextMsg, a MessageAdapter and a BaseViewHolder. It fills the
 * title, diagnosis, drug and time texts, sets checkbox and divider visibility from
 * multiple-selection state, dims the body for system-assistant messages, and passes values on to
 * three included bindings (time, avatar, name). Setters and field-change hooks only record work as
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, updates just
 * the views tied to the set bits, then runs the included bindings. Clicks and long clicks go to
 * the static TextMsg.handler, and the checkbox writes its state back into the message.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements both callback listener interfaces so mCallback1 and mCallback2 can forward click
 * events back into this object.
 */
public class MsgReceiveNoRecordShareExpiresBindingImpl extends com.elrivia.sun.databinding.MsgReceiveNoRecordShareExpiresBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen view slots. Each setIncludes call names the layout index that hosts
        // an included layout and the slot its binding lands in. For example, index 1 hosts
        // include_your_avatar in slot 12, which the constructor reads back as bindings[12].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {12},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {13},
            new int[] {R.layout.include_your_name});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final IncludeMsgTimeBinding msgTime;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout avatarContainer;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout nameContainer;
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView diagnosisText;
    @NonNull
    private final TextView drugText;
    @NonNull
    private final TextView timeText;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    // listeners
    private InverseBindingListener checkboxCheckedListener = new InverseBindingListener() {
        // This is the two-way path for the checkbox: it reads the checked state and writes it into
        // the current message. With no message bound, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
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

    public MsgReceiveNoRecordShareExpiresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, including the three included
        // bindings, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveNoRecordShareExpiresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is tvName and field 1 is ivAvatar,
        // matching how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[13]
            );
        // Clears the tag on each bound view once mapBindings has located it; the root gets its own
        // tag through setRootTag below.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.msgTime = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[11];
        // Registers msgTime as a child binding so it is rebound together with this row.
        setContainedBinding(this.msgTime);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarContainer = (LinearLayout) bindings[1];
        this.avatarContainer.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.nameContainer = (LinearLayout) bindings[3];
        this.nameContainer.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[5];
        this.contentContainer.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.diagnosisText = (TextView) bindings[7];
        this.diagnosisText.setTag(null);
        this.drugText = (TextView) bindings[8];
        this.drugText.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Both callbacks route back into _internalCallbackOnClick and _internalCallbackOnLongClick
        // on this object; the ids 2 and 1 arrive as sourceId, which those methods do not read.
        mCallback2 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings wires the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone is enough because every mask tested
                // in executeBindings (0x34, 0x24, 0x30, 0x28, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their own views refresh on the next pass.
        msgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or in any of the three included bindings, means a rebind is
            // still outstanding.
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
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those sent to notifyPropertyChanged by setData, setVh and setAdapter. An
        // unknown id returns false and changes nothing.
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
        // Each setter stores the value, sets its own dirty bit (data 0x4, vh 0x8, adapter 0x10),
        // notifies observers and schedules a rebind. The views change only when executeBindings
        // runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so they all observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        msgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from an included binding counts as a change. It sets 0x1 for the name
        // include or 0x2 for the avatar include; no mask in executeBindings includes these bits,
        // so they lead only to the included bindings being executed.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls arriving mid-pass set fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataTime = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataNoRecordShareDiagnosis = null;
        boolean dataIsMultipleSelectionNot = false;
        boolean dataIsUserSelected = false;
        java.lang.String adapterYourAvatarValue = null;
        java.lang.String dataAttachmentDataTitle = null;
        float adapterIsSystemAssistantDataAlpha = 0f;
        boolean dataIsMultipleSelection = false;
        java.lang.String dataNoRecordShareDrug = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean adapterIsSystemAssistantData = false;

        // 0x34 covers data, adapter and full invalidation, the inputs to the alpha. For example,
        // setData alone leaves 0x4, which passes here and the 0x24 test but skips the avatar read
        // guarded by 0x30.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With null data every value keeps its default: texts null, checkbox unchecked,
                // and multiple selection treated as off.
                if (data != null) {
                    dataIsMultipleSelection = data.isMultipleSelection();
                    dataNoRecordShareDrug = data.getNoRecordShareDrug();
                    dataAttachmentDataTime = data.attachmentData("create_time");
                    dataAttachmentDataTitle = data.attachmentData("title");
                    dataIsUserSelected = data.isUserSelected();
                    dataNoRecordShareDiagnosis = data.getNoRecordShareDiagnosis();
                }
                // divider is shown only outside multiple selection
                dataIsMultipleSelectionNot = !dataIsMultipleSelection;
            }

            if (((dirtyFlags & 0x30L) != 0) && (adapter != null)) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatarValue = adapter.getYourAvatar();
            }
            // Recomputed whenever data or adapter changes, since the answer depends on both; with
            // no adapter it stays false. System-assistant messages then get alpha 0.6 and all
            // others 1.0.
            if (adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            // 0x80 and 0x40 only mark the branch in the local copy; no later mask includes them.
            if(adapterIsSystemAssistantData) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
            adapterIsSystemAssistantDataAlpha = ((adapterIsSystemAssistantData) ? (0.6f) : (1.0f));
        }

        // The alpha is applied only on API 11 or later, the level where View.setAlpha exists.
        if (((dirtyFlags & 0x34L) != 0)) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // android:alpha
                this.body.setAlpha(adapterIsSystemAssistantDataAlpha);
            }
        }
        // This wiring depends on no bound value, so it runs only on full invalidation (0x20),
        // which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback2);
            // Installs checkboxCheckedListener so user taps flow back into data.setUserSelected.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxCheckedListener);
            this.contentContainer.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        // For the data-driven views, the checkbox visibility follows isMultipleSelection and the
        // divider uses the negated flag.
        if ((dirtyFlags & 0x24L) != 0) {
            // android:checked
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            // android:visibility
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            // The same message is also handed to the avatar, time and name includes.
            this.ivAvatar.setHandler(data);
            this.msgTime.setData(data);
            // android:visibility
            ViewUtils.ViewBindingAdapters.visibility(this.dividerView, dataIsMultipleSelectionNot);
            // android:text
            TextViewBindingAdapter.setText(this.titleText, dataAttachmentDataTitle);
            // android:text
            TextViewBindingAdapter.setText(this.diagnosisText, dataNoRecordShareDiagnosis);
            // android:text
            TextViewBindingAdapter.setText(this.drugText, dataNoRecordShareDrug);
            // android:text
            TextViewBindingAdapter.setText(this.timeText, dataAttachmentDataTime);
            this.tvName.setHandler(data);
        }
        // When the adapter changes, adapter.getYourAvatar() feeds the data of both the avatar and
        // the name includes.
        if ((dirtyFlags & 0x30L) != 0) {
                this.ivAvatar.setAdapter(adapter);
                this.ivAvatar.setData(adapterYourAvatarValue);
                this.msgTime.setAdapter(adapter);
                this.tvName.setAdapter(adapter);
                this.tvName.setData(adapterYourAvatarValue);
        }
        // Only the time include receives the view holder.
        if ((dirtyFlags & 0x28L) != 0) {
                this.msgTime.setVh(vh);
        }
        // Runs any pending work in the includes after their inputs were set above.
        executeBindingsOn(msgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataHandler = TextMsg.handler;
        // Without a handler, the click does nothing.
        if (dataHandler != null) {
            dataHandler.showNoRecordShareExpiareMsg(getRoot().getContext(), data);
        }
    }
    /**
     * Returns false when no handler is set, leaving the long click unconsumed; otherwise the
     * handler's result decides, with body passed along.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler dataHandler = TextMsg.handler;
        // dataHandler.showRevokeMessage(getRoot().getContext(), data, body)
        return dataHandler != null ? dataHandler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
