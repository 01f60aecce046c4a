/*
 * Binds a received chat-message layout to a TextMsg, a MessageAdapter and a BaseViewHolder, and
 * sends its clicks to the static TextMsg.handler. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, and pushes
 * only the affected values into the views and the two included bindings (message time and avatar).
 * The bits are 0x1 avatar change, 0x2 data, 0x4 view holder, 0x8 adapter and 0x10 full refresh.
 * The checkbox writes its state back into the message, and the callbacks read mData when the event
 * fires.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Acts as its own click and long-click listener, so each callback comes back here with the source
 * id it was created with.
 */
public class MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl extends MsgReceiveAgentAssistantRecommendDoctorsBinBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots: the root (slot 0) includes the time layout into slot 9,
        // and slot 1 includes the avatar layout into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {R.layout.include_your_avatar});
        sViewsWithIds = new SparseIntArray();
        // The view with this id, which has no binding expression, is placed in slot 11 and handed
        // to the superclass as its LinearLayout field.
        sViewsWithIds.put(R.id.msg_receive_agent_assistant_quick_prescription_bin_v11, 11);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    /**
     * Runs when the checkbox is toggled by the user, copying isChecked() into the current
     * message's userSelected flag.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean checkboxandroidChecked = checkbox.isChecked();
            // data
            TextMsg data = mData;


            boolean dataUserSelectedInQueryParamdata = false;

            // With no message bound, the toggle only changes the checkbox and is not stored
            // anywhere.
            dataUserSelectedInQueryParamdata = (data != null) ? true : false;
            if (dataUserSelectedInQueryParamdata) {



                // data != null
                // data.setUserSelected(boolean)
                data.setUserSelected(((checkboxandroidChecked) ? true : false));
            }
        }
    };
    // invalidate flag
    private long mDirtyFlags = -1L;
    public MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 12 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantRecommendDoctorsBinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the avatar include is the one observed field, reported as id 0 to
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold layout markers.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the time include as a child binding, so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new ClickCallback(this, 2);
        // Source ids 1, 2 and 3 pick the branch in the _internalCallback methods: 1 is the body
        // long click, 2 and 3 are the two text-view clicks.
        mCallback258 = new LongClickCallback(this, 1);
        mCallback260 = new ClickCallback(this, 3);
        // Runs last so the first binding pass sees 0x10 and attaches every listener and value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 matches every mask in executeBindings and so
                // covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24, 133 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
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
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 makes the next pass reread the avatar, nickname and system-assistant alpha, and
            // hand the adapter to both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 makes the next pass reread everything taken from the message, including the
            // adapter calls that take it as an argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x4 only affects the time include, which receives the view holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the avatar include is observed; changes from any other source are ignored
                // and return false.
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the avatar marks this binding dirty.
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
            // Taken and cleared under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAttachmentDataCONTENT_TITLE = null;
        boolean dataIsUserSelected = false;
        float adapterIsSystemAssistantFloat0F6FloatF1 = 0.0f;
        boolean adapterIsSystemAssistant = false;
        java.lang.String adapterGetYourAvatarAdapterYourAvatar = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean dataIsUserSelected_1 = false;
        java.lang.String adapterGetCustomYourNickNameDataAdapterGetCustomYourNickNameData = null;
        boolean dataIsMultipleSelection = false;

        // Example: after setData alone, dirtyFlags is 0x2; 0x2 & 0x1a is nonzero, so values are
        // computed, the 0x12 block reads the message, and the 0x18 avatar read is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                // With a null message, multipleSelection and userSelected stay false and the title
                // stays null, so the divider view below gets true for visibility.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("content_title")
                    dataAttachmentDataCONTENT_TITLE = data.attachmentData("content_title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection()
                dataIsUserSelected_1 = !dataIsMultipleSelection;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatarAdapterYourAvatar = adapter.getYourAvatar();
                }
            }
            // Runs for both data and adapter changes, passing data even when it is null, because
            // the nickname and system-assistant result depend on both.
            if(adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistant = adapter.isSystemAssistant(data);
                // read adapter.getCustomYourNickName(data)
                adapterGetCustomYourNickNameDataAdapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
            }
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= ((adapterIsSystemAssistant) ? 0x40L : 0x20L);
                }



                // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
                adapterIsSystemAssistantFloat0F6FloatF1 = ((adapterIsSystemAssistant) ? (0.6f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // api target 11
            if (getBuildSdkInt() >= 11) {

                // A system-assistant message fades the body to 0.6 alpha; otherwise it stays fully
                // opaque at 1.0.
                this.body.setAlpha(adapterIsSystemAssistantFloat0F6FloatF1);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickNameDataAdapterGetCustomYourNickNameData);
        }
        // Listeners and the static handler are attached only on a full refresh, since they do not
        // depend on any variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.body.setOnLongClickListener(mCallback258);
            // Passes a null change listener and the inverse listener, so checkbox changes only
            // reach the message through checkboxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback259));
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback260));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Reflects the message's stored selection in the checkbox, and shows the checkbox
            // according to the multiple-selection flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // Takes the negation of multipleSelection, so the divider and the checkbox get
            // opposite visibility values.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataIsUserSelected_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataCONTENT_TITLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivAvatar.setData(adapterGetYourAvatarAdapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
        }
        // Mask 0x14 matches a view-holder change or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Included bindings run their own pending work after receiving new values, whichever
        // blocks ran above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.handler
        com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
        // data
        com.elrivia.sun.entity.im.TextMsg dataVoid_data = data;

        // Returns the handler's answer as the long-click result; with no static handler the click
        // is not consumed.
        if (dataHandler != null) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), dataVoid_data, body);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Case 2 copies the title text through the handler, case 3 passes the message to the
        // handler's reply action, and other ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.im.TextMsg data = mData;
                // data.handler
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // data
                com.elrivia.sun.entity.im.TextMsg dataVoid_data = data;

                // mData is read when the click fires, so a message rebound since the last binding
                // pass is the one passed.
                if (dataHandler!= null) {
                    dataHandler.copyAIText(getRoot().getContext(), tvTitle, dataVoid_data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data.handler
                com.elrivia.sun.entity.im.MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;
                // data
                com.elrivia.sun.entity.im.TextMsg data = mData;

                // Skipped when no static handler is set, so the click then does nothing.
                if (dataHandler!= null) {
                    dataHandler.aiReplyUserHandle(getRoot().getContext(), data);
                }
                break;
            }
        }
    }
}
