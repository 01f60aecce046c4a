/*
 * Binds one received "last record" chat row, built from a TextMsg, a view holder and a
 * MessageAdapter, to its views and to three included bindings for the time, avatar and name. The
 * setters and the included-binding change hooks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, recomputes only the values whose
 * inputs changed, and pushes them to views and included bindings. The checkbox is two-way: a user
 * toggle writes back to data.userSelected. A long press on the content view goes through
 * LongClickCallback to TextMsg.handler.showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgReceiveLastRecordBindingImpl extends MsgReceiveLastRecordBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18 binding slots; the parent views in slots 0, 2 and 4 host the included
        // layouts, which fill slots 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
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
        // These ids map views that are found by id rather than by binding tag to slots 10 to 17,
        // which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 10);
        sViewsWithIds.put(R.id.tvVip, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.msgContentView, 14);
        sViewsWithIds.put(R.id.tvTotal, 15);
        sViewsWithIds.put(R.id.tvState, 16);
        sViewsWithIds.put(R.id.tvCanRefund, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Created once in the constructor with source id 1, then attached to msgContentView during the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback414;
    // Inverse Binding Event Handlers

    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            // data
            TextMsg data = mData;


            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(dataUserSelected);
            }
        }
    };
    public MsgReceiveLastRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 18-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgReceiveLastRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 covers the three included bindings, whose changes reach
        // onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags that mapBindings used for lookup leaves the views with no leftover
        // binding tags.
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
        setRootTag(root);
        // listeners
        mCallback414 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The constructor ends here so that the first executeBindings runs every branch, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set, not ORed, to 0x40; every mask tested in executeBindings
                // (0x48, 0x60, 0x68, 0x70, 0x78, 0x50) contains 0x40, so all values are
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        tvMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any of the three included bindings still
            // has dirty state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TextMsg) variable);
        }
        else if (BR.vh == variableId) {
            setVh((BaseViewHolder) variable);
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
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x8 is tested by masks 0x48 (checkbox and selection visibility) and
            // 0x68 (nickname visibility).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // The vh bit 0x10 is tested by masks 0x70 (time separator visibility) and 0x50
            // (tvMsgTime.setVh).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x20 is tested by masks 0x60, 0x70 and 0x68, because the avatar,
            // time visibility and nickname all come from the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own observers follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the dirty bits 0x1, 0x2 and 0x4 for tvName, ivAvatar
        // and tvMsgTime.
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
        // Only a whole-binding invalidation (BR._all) marks the bit. No mask in executeBindings
        // includes bits 0x1 to 0x4, so these bits only keep hasPendingBindings true until the next
        // pass.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // data
        TextMsg data = mData;
            // vh
        BaseViewHolder vh = mVh;
            // adapter
        MessageAdapter adapter = mAdapter;
            // data.multipleSelection
        boolean dataMultipleSelection = false;
            // data.userSelected
        boolean dataUserSelected = false;
            // !data.multipleSelection
        boolean dataMultipleSelectionNot = false;
            // adapter != null ? adapter.timeVisible(vh)
        boolean adapterTimeVisibleVh = false;
            // !(adapter != null ? adapter.timeVisible(vh))
        boolean adapterTimeVisibleVhOne = false;
            // adapter != null ? adapter.getYourAvatar()
        String adapterYourAvatar = null;
            // adapter != null ? adapter.getCustomYourNickName(data)
        String adapterCustomYourNickNameData = null;
            // !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data))
        boolean adapterCustomYourNickNameDataEmpty = false;

        // For example, after setData alone the flags are 0x8: 0x8 & 0x48 reads the selection
        // fields, 0x8 & 0x78 enters the adapter block, but only the 0x68 branch (the nickname,
        // which depends on data) is recomputed.
        if ((dirtyFlags & 0x68L) != 0) {


            if((dirtyFlags & 0x48L) != 0) {
                    // With null data both booleans stay false, so the checkbox gets unchecked,
                    // false is passed to its visibility adapter, and mboundView6 gets true.
                    if (data != null) {
                        // read data.multipleSelection
                        dataMultipleSelection = data.isMultipleSelection();
                        // read data.userSelected
                        dataUserSelected = data.isUserSelected();
                    }
                    // read !data.multipleSelection
                    dataMultipleSelectionNot = !dataMultipleSelection;
            }
        }
        if ((dirtyFlags & 0x78L) != 0) {


            if((dirtyFlags & 0x60L) != 0) {

                    if (adapter != null) {
                        // read adapter.getYourAvatar()
                        adapterYourAvatar = adapter.getYourAvatar();
                    }
            }
            if((dirtyFlags & 0x70L) != 0) {


                    // With a null adapter, timeVisible stays false and mboundView1 receives true.
                    if (adapter != null) {
                        // read adapter.timeVisible(vh)
                        adapterTimeVisibleVh = adapter.timeVisible(vh);
                    }
                    // read !(adapter != null ? adapter.timeVisible(vh))
                    adapterTimeVisibleVhOne = !adapterTimeVisibleVh;
            }
            if((dirtyFlags & 0x68L) != 0) {

                    if (adapter != null) {
                        // read adapter.getCustomYourNickName(data)
                        adapterCustomYourNickNameData = adapter.getCustomYourNickName(data);
                    }
                    // read !TextUtils.isEmpty(adapter != null ? adapter.getCustomYourNickName(data))
                    adapterCustomYourNickNameDataEmpty = !TextUtils.isEmpty(adapterCustomYourNickNameData);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Data-driven values are applied here, and the same TextMsg is handed to all three
            // included bindings.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            ivAvatar.setHandler(data);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataMultipleSelectionNot);
            tvMsgTime.setData(data);
            tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // One-time wiring on a full pass: no plain change listener, only the inverse listener
            // that writes back to data; both included bindings get the static TextMsg.handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            ivAvatar.setMsgHandler(TextMsg.handler);
            this.msgContentView.setOnLongClickListener(mCallback414);
            tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The adapter and its avatar string go to the included bindings only when the adapter
            // bit or a full pass is dirty.
            ivAvatar.setAdapter(adapter);
            ivAvatar.setData(adapterYourAvatar);
            tvMsgTime.setAdapter(adapter);
            tvName.setAdapter(adapter);
            tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterTimeVisibleVhOne);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            tvMsgTime.setVh(vh);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewUtils.ViewBindingAdapters.visibility(this.tvName.getRoot(), adapterCustomYourNickNameDataEmpty);
        }
        // The included bindings are flushed after their inputs are set, so they bind with the
        // values pushed in this pass.
        executeBindingsOn(tvMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        TextMsg data = mData;
        // TextMsg.handler
        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The result of showRevokeMessage decides whether the long press is consumed; with no
        // handler it returns false. data may be null when passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {





            return handler.showRevokeMessage(getRoot().getContext(), data, msgContentView);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvName
        flag 1 (0x2L): ivAvatar
        flag 2 (0x4L): tvMsgTime
        flag 3 (0x8L): data
        flag 4 (0x10L): vh
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
