/*
 * Binds a received pending-payment order message row to a TextMsg, its BaseViewHolder and the
 * MessageAdapter. It fills the title and content text, the selection checkbox, the body's alpha,
 * and three included layouts for time, avatar and name. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and reapplies only the view groups whose masks match. invalidateAll sets the
 * full-refresh bit, which also attaches the long-click and checkbox listeners; checkbox changes
 * flow back into the message, and long clicks on the body go to the static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Dirty bits: 0x1 name include changed, 0x2 avatar include changed, 0x4 data, 0x8 vh, 0x10
 * adapter, 0x20 full refresh.
 */
public class MsgReceiveWaitpayOrderBindingImpl extends MsgReceiveWaitpayOrderBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        // Slot 0, the root row, includes the time layout at binding index 8. Slot 2, the
        // RelativeLayout, includes the avatar and name layouts at indices 9 and 10, so mapBindings
        // fills an array of 11 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_msg_time"}, new int[] {8}, new int[] { R.layout.include_msg_time});
        sIncludes.setIncludes(2, new String[] {"include_your_avatar", "include_your_name"},
            new int[] {9, 10},
            new int[] {R.layout.include_your_avatar,
                R.layout.include_your_name});
        // No view is looked up by id alone; every bound view comes from the tagged bindings array.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MsgReceiveWaitpayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveWaitpayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two include bindings
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[9]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[10]
            );
        // Clearing the tags removes the binding markers left on the views after mapping.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[8];
        // Registering the time include ties it to this binding's lifecycle and rebind passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new LongClickCallback(this, 1);
        // Runs after every field is assigned, so the first pass can safely touch all views and
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces pending bits with 0x20, which every mask in
                // executeBindings contains, so the next pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so they redo their own views in the same pass.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include, so a pending change anywhere reports
            // true.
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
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
            // 0x4 matches the 0x34 and 0x24 masks, so a new message recomputes alpha, text,
            // checkbox and include handlers but not the avatar string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // 0x8 matches only the 0x28 mask, so a new holder just updates the time include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 matches 0x34 and 0x30, so a new adapter recomputes alpha and every adapter-fed
            // include value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so each include's observers share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and 1 is the avatar include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; any specific field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding ViewDataBinding, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means setters called during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        float dataIsSystemAssistantBodyAlpha = 0f;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        String dataGetYourAvatar = null;
        boolean dataIsMultipleSelection = false;
        android.view.View.OnClickListener dataDrugorderData = null;
        String dataAttachmentDataContent = null;
        String dataAttachmentDataTitle = null;
        boolean dataIsMultipleSelectionNot = false;
        boolean dataIsUserSelected = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean ifAdapterYieldsDataIsSystemAssistant = false;

        // 0x34 means data, adapter or full refresh; any of these recomputes the system-assistant
        // state.
        if ((dirtyFlags & 0x34L) != 0) {

                if((dirtyFlags & 0x24L) != 0) {
                    // With a null message every value keeps its default: null text and click
                    // listener, unchecked, and multiple selection false.
                    if(data != null) {
                        // read data.isMultipleSelection()
                        dataIsMultipleSelection = data.isMultipleSelection();
                        // read data.drugorder(data)
                        dataDrugorderData = data.drugorder("data");
                        // read data.attachmentData(content)
                        dataAttachmentDataContent = data.attachmentData("content");
                        // read data.attachmentData(title)
                        dataAttachmentDataTitle = data.attachmentData("title");
                        // read data.isUserSelected()
                        dataIsUserSelected = data.isUserSelected();
                    }
                    // read !data.isMultipleSelection()
                    dataIsMultipleSelectionNot = !dataIsMultipleSelection;
                }

                if((dirtyFlags & 0x30L) != 0) {
                    if(adapter != null) {
                        // read adapter.getYourAvatar()
                        dataGetYourAvatar = adapter.getYourAvatar();
                    }
                }
                // isSystemAssistant gets the current message, which may be null; a null adapter
                // leaves the result false.
                if(adapter != null) {
                    // read adapter.isSystemAssistant(data)
                    ifAdapterYieldsDataIsSystemAssistant = adapter.isSystemAssistant(data);
                }
                if((dirtyFlags & 0x34L) != 0) {
                        if(ifAdapterYieldsDataIsSystemAssistant) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
                dataIsSystemAssistantBodyAlpha = ifAdapterYieldsDataIsSystemAssistant ? ((float) 0.6f) : ((float) 1.0f);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // setAlpha exists only from API 11, so older devices skip the dimming.
                this.body.setAlpha(dataIsSystemAssistantBodyAlpha);
            }
        }
        // On full refresh only, the listeners and the static handler are attached, so a later
        // replacement of TextMsg.handler reaches the includes only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.body.setOnLongClickListener(mCallback8);
            // The checkbox gets no direct change listener, only the inverse listener that writes
            // its checked state back to the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            // The checkbox and view 7 receive opposite booleans, so exactly one of the two calls
            // is driven by multiple-selection mode being on.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAttachmentDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataContent);
            // Tapping view 6 runs the listener returned by data.drugorder("data"), passed through
            // getDotOnclickListener.
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataDrugorderData));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsMultipleSelectionNot);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.ivAvatar.setData(dataGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(dataGetYourAvatar);
        }
        // Bits 0x8 or 0x20: only the time include needs the view holder.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // The includes run last, after receiving new values. This runs on every pass, which also
        // covers the 0x1 and 0x2 bits that no block above tests.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox state and copies it into the current message; with no message bound,
        // the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // mData is read once into a local, so the null check and the write use the same
            // object.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // callback impls
        @Override
        public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            MsgHandler handler = TextMsg.handler;
            // With no static handler the long click returns false and is not consumed. Otherwise
            // the handler decides, given the root's context, the message and the body view.
            // sourceId is ignored because only callback id 1 exists.
            return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
        }

}
