/*
 * Binds a TextMsg, a MessageAdapter and a BaseViewHolder to the received-question layout,
 * including its three included layouts for time, avatar and name. Each setter stores its value,
 * ORs a bit into mDirtyFlags under a lock, and requests a rebind. executeBindings then takes and
 * clears those bits, computes only the values whose inputs changed, pushes them into views and
 * child bindings, and flushes the children. Changes to the checkbox flow back into the message
 * through an inverse listener. A long click on the message body is routed through the static
 * TextMsg.handler to showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgDoctorReceiveQuestionBindingImpl extends MsgDoctorReceiveQuestionBinding implements LongClickCallback.LongClickListener {

    /**
     * Describes the 19-slot bindings array: slot 0 (root) hosts the time include at slot 7, slot 2
     * the avatar include at slot 8, and slot 4 the name include at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, found by id during mapping and placed in slots 10
     * through 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_your_avatar"},
            new int[] {8},
            new int[] {R.layout.include_your_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"include_your_name"},
            new int[] {9},
            new int[] {R.layout.include_your_name});
        // views that have an id but no bindings, mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopRemindTip, 10);
        sViewsWithIds.put(R.id.tvMsgType, 11);
        sViewsWithIds.put(R.id.tvTypeState, 12);
        sViewsWithIds.put(R.id.tvSeeMore, 13);
        sViewsWithIds.put(R.id.tvPatientInfo, 14);
        sViewsWithIds.put(R.id.tvPatientDes, 15);
        sViewsWithIds.put(R.id.tvPatientDrugApply, 16);
        sViewsWithIds.put(R.id.tvPatientCondition, 17);
        sViewsWithIds.put(R.id.tvPatientWeekDrug, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound only by expressions; slot 1 and slot 6 receive visibility values, and the others
     * only have their tags cleared.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Long-click listener created with source id 1; it forwards to _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback467;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected
            boolean dataIsUserSelected = checkbox.isChecked();
            // data
            TextMsg data = mData;

            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(((boolean) (dataIsUserSelected)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): vh
        flag 5 (0x20L): adapter
        flag 6 (0x40L): everything (set by invalidateAll)
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 19-slot array using sIncludes and
     * sViewsWithIds.
     */
    public MsgDoctorReceiveQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MsgDoctorReceiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three included bindings, watched under local ids 0
        // to 2 as in the flag mapping; the slots used here match the tables above, e.g. checkbox
        // in slot 3 and msgContentView in slot 5.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on each captured view so they are not matched again when the tree is
        // later scanned for bindings.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.msgContentView.setTag(null);
        // Associates this binding with the root view so that binding the same view later finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback467 = new LongClickCallback(this, 1);
        // Must run last, after the listener exists: the 0x40 pass is the only one that installs
        // the checkbox listener, the long-click listener and the handler.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the bits, because 0x40 alone satisfies every mask in
     * executeBindings; the children are invalidated first so the single rebind refreshes them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if any of the three child bindings still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvMsgTime.hasPendingBindings()) {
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

    /**
     * Dispatches by BR id; an unknown id returns false so the caller can tell it was not applied.
     * A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, so a rebind runs the branches masked 0x60, 0x70, 0x68 and 0x78 but skips 0x48 and
     * 0x50; e.g. only the avatar string, the time flag and the nickname check are recomputed.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which triggers the checkbox, selection-visibility and nickname branches (masks
     * 0x48, 0x68 and 0x78).
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to each child binding so they observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids 0 to 2 to the name, avatar and time child bindings; returns false for
     * any other id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
            case 2 :
                return onChangeTvMsgTime((com.elrivia.sun.databinding.IncludeMsgTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty; notifications for a
        // specific property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvMsgTime(com.elrivia.sun.databinding.IncludeMsgTimeBinding TvMsgTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter arriving during this pass raises
     * fresh bits for the next rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.elrivia.sun.entity.im.TextMsg data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // field com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        // field com.elrivia.sun.ui.adapter.MessageAdapter adapter
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;

        boolean androidTextEmptyAdapterCustomYourNickNameData = false;
        java.lang.String adapterGetYourAvatar = null;
        boolean adapterTimeVisibleVh = false;
        boolean dataIsUserSelected = false;
        boolean dataIsMultipleSelection = false;
        boolean dataIsMultipleSelectionNot = false;

        // Mask 0x48 means data changed or everything is invalid. With null data, both selection
        // values stay false, so the checkbox is unchecked and hidden and mboundView6 receives
        // true.
        if ((dirtyFlags & 0x48L) != 0) {
            if (data != null) {
                dataIsMultipleSelection = data.isMultipleSelection();
                dataIsUserSelected = data.isUserSelected();
            }
            dataIsMultipleSelectionNot = !dataIsMultipleSelection;
        }

        // Outer guard for anything involving data, vh or adapter; each inner mask then narrows the
        // check to the inputs that value actually reads.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (adapter != null) {
                    adapterGetYourAvatar = adapter.getYourAvatar();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // hide the view when the time is visible
                adapterTimeVisibleVh = !(adapter != null ? adapter.timeVisible(vh) : false);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // show the name only when a custom nickname exists
                androidTextEmptyAdapterCustomYourNickNameData = !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data) : null);
            }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataIsMultipleSelectionNot);
            this.tvMsgTime.setData(data);
            this.tvName.setHandler(data);
        }
        // Runs only after invalidateAll. TextMsg.handler is read here once and passed to the
        // children, whereas the long-click callback reads it fresh on each click.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback467);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // Mask 0x60 fires on an adapter change or a full invalidate; with a null adapter,
        // adapterGetYourAvatar stays null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.tvMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleVh);
        }
        // Mask 0x50 passes the view holder to the time child when vh changes.
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), androidTextEmptyAdapterCustomYourNickNameData);
        }
        // Flushes each child right away so that values set above appear in the same frame, not on
        // a later rebind.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        TextMsg data = mData;
        // handler
        MsgHandler handler = TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // result
        boolean handlerJavaLangObjectNullBoolean = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerJavaLangObjectNullBoolean = handler.showRevokeMessage(getRoot().getContext(), data, this.msgContentView);
        }
        return handlerJavaLangObjectNullBoolean;
    }
}
