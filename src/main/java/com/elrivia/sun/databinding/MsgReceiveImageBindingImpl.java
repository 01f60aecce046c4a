/*
 * Binds one received image message row. It maps the inflated views into fields and holds three
 * variables: the message data, the view holder and the message adapter. On each rebind it pushes
 * their state into the views and into three included sub-layouts. The setters and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * and refreshes only the views that depend on the changed variables. The click, long-click and
 * checkbox listeners call back into the adapter, the static TextMsg.handler and the message
 * itself.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgReceiveImageBindingImpl extends MsgReceiveImageBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the view index that hosts an include (0, 1 or 3) and the
        // slot in the 11-entry bindings array where that include's sub-binding is stored (7, 8 or
        // 9).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {8},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {9},
            new int[] {R.layout.include_your_name});
        sViewsWithIds = new android.util.SparseIntArray();
        // checkboxLy is mapped by id into slot 10, the last of the 11 slots, and the constructor
        // passes it on to the base class.
        sViewsWithIds.put(R.id.checkboxLy, 10);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback399;

    public MsgReceiveImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, and the private constructor
        // unpacks that array by fixed index, so slot numbers here and in the static block must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two ids that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            );
        // Clearing the tags the layout used to locate these views leaves them free for other use;
        // setRootTag then ties the root view to this binding.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registering the include lets its own binding be driven alongside this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback399 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so a single pass rebinds all views, and the includes are invalidated separately
                // because they keep their own flags.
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
            // A row counts as pending if its own flags are set or if any of its three included
            // bindings still has work.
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
        // The ids match the ones each setter passes to notifyPropertyChanged, and any other id
        // returns false without storing anything.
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
            // Bit 0x4 marks data, 0x8 marks vh and 0x10 marks adapter; executeBindings tests
            // combinations of these with 0x20.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each include, since they observe on their own.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tvName and 1 is ivAvatar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 marks this row dirty, and returning true tells the base class the change
        // needs a rebind.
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
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter called during this pass marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMediaImage = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        boolean dataIsNotMultipleSelection = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean adapterIsSystemAssistantData = false;
        java.lang.String adapterYourAvatar = null;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        android.view.View.OnClickListener adapterPreviewImageDataBoolean = null;
        float bodyAndroidAlphaBodyAndroidAlpha = 0f;

        // Example: after only setData, dirtyFlags is 0x4, so the 0x34 and 0x24 blocks run, while
        // the 0x30 (adapter) and 0x28 (vh) blocks are skipped.
        if ((dirtyFlags & 0x34L) != 0) {


                // With a null adapter the click listener stays null and the alpha stays at 1.0.
                if (adapter != null) {
                    // read adapter.previewImage(data, true)
                    adapterPreviewImageDataBoolean = adapter.previewImage(data, true);
                    // read adapter.isSystemAssistant(data)
                    adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(adapterIsSystemAssistantData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // system assistant messages are shown dimmed
                bodyAndroidAlphaBodyAndroidAlpha = adapterIsSystemAssistantData ? 0.6F : 1.0F;
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // With null data the row shows no image, the checkbox is unchecked and hidden, and
                // mboundView6 is shown, because multiple selection reads as false.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.getMediaImage()
                    dataMediaImage = data.getMediaImage();
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }


                // read !data.isMultipleSelection()
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyAndroidAlphaBodyAndroidAlpha);
            }
            // The preview listener is wrapped by DotOnclickListener before being attached, and it
            // is rebuilt whenever data or adapter changes, because previewImage takes the data.
            this.body.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapterPreviewImageDataBoolean));
        }
        // These listeners read mData or TextMsg.handler only when they fire, so they are attached
        // just on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback399);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            // The checkbox and mboundView6 use opposite conditions, so exactly one of them is
            // visible for a given message.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            // The drawable is resolved from mboundView5's own context and passed along with the
            // image string.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView5, dataMediaImage, AppCompatResources.getDrawable(this.mboundView5.getContext(), 2131232588));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataIsNotMultipleSelection);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            // Both the avatar and the name includes receive the same adapter.getYourAvatar()
            // value.
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the time include uses the view holder.
            this.mboundView0.setVh(vh);
        }
        // The includes run their own pending bindings last, after this row has handed them their
        // new variables.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // The handler is read from the static TextMsg.handler at long-press time; with no handler
        // the method returns false, so the long press is not consumed.
        MsgHandler handler = TextMsg.handler;
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected(checked)
            boolean checked = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;



            // Writes the checkbox state back into the message; if no data is bound, the change is
            // dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(((checked) ? (true) : (false)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
