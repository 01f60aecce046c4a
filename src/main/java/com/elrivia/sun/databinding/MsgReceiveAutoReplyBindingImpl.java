/*
 * Binds one received auto-reply text message row to its views: a checkbox, the content TextView, a
 * clickable TextView, a divider-like view and three included bindings for time, avatar and name.
 * Each setter stores its variable, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views tied to them, before running the included bindings. The checkbox writes its state back
 * into the message's selected flag, and a long press on the content is passed to the shared
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class MsgReceiveAutoReplyBindingImpl extends MsgReceiveAutoReplyBinding  implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count passed to mapBindings; slots 7, 8 and 9 hold the included
        // time, avatar and name bindings, placed under the views in slots 0, 1 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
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
        // Null means no view is looked up by id; every slot is filled from tagged views or
        // includes.
        sViewsWithIds = null;
    }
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
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox is toggled and copies its checked state into the bound message's
        // selected flag; with no message bound the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) callbackArg_0));
            }
        }
    };
    // callback
    @Nullable
    private final android.view.View.OnLongClickListener mCallback47;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MsgReceiveAutoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tagged views and includes into the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAutoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the name and avatar include bindings, whose changes arrive in
        // onFieldChange as ids 1 and 0 respectively.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[9]
            );
        // Clears the tags that marked views for mapping, so they are not left on the live views.
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registers the time include as a child binding, as the superclass constructor does for
        // the avatar and name includes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        // Ties the root view to this binding so later lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Sets the all-bits flag so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is included in every mask tested in
                // executeBindings, so any pending bits it overwrites are still covered.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in this binding or in any of the three includes counts as pending.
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
        // Each id here is the one the matching setter passes to notifyPropertyChanged; any other
        // id returns false to show the variable is not part of this layout.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x4 marks the view holder; executeBindings tests it through the mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        // Only schedules executeBindings; the views are not touched here.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks the adapter, tested through masks 0x28 and 0x38.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks the message, tested through masks 0x30 and 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Includes need the same lifecycle owner, since they are separate bindings.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the order of the two observed fields; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding tvName, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding ivAvatar, int fieldId) {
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
        // Reading and clearing in one locked step means a setter called during the pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // vh
            com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
            // adapter
            com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
            // data
            com.elrivia.sun.entity.im.TextMsg data = mData;
            // data.isMultipleSelection
            boolean dataIsMultipleSelection = false;
            // adapter.autoReplyClick(false)
            android.view.View.OnClickListener adapterAutoReplyClickFalse = null;
            // adapter.yourAvatar
            java.lang.String adapterYourAvatar = null;
            // adapter.getWebLinkStyle(tvContent, data)
            java.lang.CharSequence adapterWebLinkStyleDataTvContent = null;
            // data.userSelected
            boolean dataUserSelected = false;
            // !data.isMultipleSelection
            boolean notDataIsMultipleSelection = false;

            // 0x38 is adapter 0x8, data 0x10 and all 0x20; for example setData alone gives 0x10,
            // which passes this test and 0x30 but not 0x28, so the adapter's avatar and click
            // listener are not read again.
            if ((dirtyFlags & 0x38L) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {
                    if(adapter != null) {
                            // read adapter.yourAvatar
                        adapterYourAvatar = adapter.getYourAvatar();
                        // read adapter.autoReplyClick(false)
                        adapterAutoReplyClickFalse = adapter.autoReplyClick(false);
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // With no message both flags stay false, so the checkbox is unchecked and
                    // hidden while mboundView5 is shown through the negated flag.
                    if(data != null) {
                            // read data.isMultipleSelection
                        dataIsMultipleSelection = data.isMultipleSelection();
                        // read data.userSelected
                        dataUserSelected = data.isUserSelected();
                    }
                    // read !data.isMultipleSelection
                    notDataIsMultipleSelection = !dataIsMultipleSelection;
                }
                // Depends on both adapter and message, so it is recomputed when either changes;
                // with no adapter the content text is set to null.
                if (adapter != null) {
                    // read adapter.getWebLinkStyle(tvContent, data)
                    adapterWebLinkStyleDataTvContent = adapter.getWebLinkStyle(tvContent, data);
                }
            }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Message-driven views are updated together whenever the message bit or the all bit is
            // set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, notDataIsMultipleSelection);
            this.tvName.setHandler(data);
        }
        // Runs only on full invalidation: the inverse listener, the long-click callback and the
        // static handler are attached once rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            // No plain change listener, only the inverse listener that copies the checked state
            // into the message.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            this.tvContent.setOnLongClickListener(this.mCallback47);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivAvatar.setAdapter(adapter);
            this.ivAvatar.setData(adapterYourAvatar);
            this.mboundView0.setAdapter(adapter);
            // The click listener comes from adapter.autoReplyClick(false) and is wrapped before
            // being set; with no adapter the wrapped value is null.
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapterAutoReplyClickFalse));
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterYourAvatar);
        }
        // 0x24 is view holder 0x4 plus the all bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adapterWebLinkStyleDataTvContent);
        }
        // Children run after this pass has pushed adapter, message and holder into them, so they
        // bind with current values.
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
        // handler
        com.elrivia.sun.entity.im.MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // handler.showRevokeMessage(getRoot().getContext(),data, tvContent)
        boolean handlerShowRevokeMessageGetRootGetContextDataTvContent = false;

        // The handler is a static field shared by all messages; when it is null the press returns
        // false and is not consumed.
        if (handler != null) {
            handlerShowRevokeMessageGetRootGetContextDataTvContent = handler.showRevokeMessage(getRoot().getContext(), data, tvContent);
        }
        return handlerShowRevokeMessageGetRootGetContextDataTvContent;
    }
}
