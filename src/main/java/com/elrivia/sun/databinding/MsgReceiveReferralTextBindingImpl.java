/*
 * Binds a received text-message row to a TextMsg, a MessageAdapter and a BaseViewHolder. It pushes
 * their values into a checkbox, a content TextView, a spacer view and three included layouts
 * (time, avatar, name). Each setter stores its variable, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, updates only the views whose inputs
 * changed, and finishes by running the included bindings. Ticking the checkbox writes back to the
 * message's userSelected flag, and a long click on the content text goes to the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.R;

public class MsgReceiveReferralTextBindingImpl extends MsgReceiveReferralTextBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: root layout index 0 puts the time include in slot 5, and
        // layout index 1 puts the avatar and name includes in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {5},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar", "include_your_name"},
            new int[] {6, 7},
            new int[] {R.layout.include_your_avatar,
                R.layout.include_your_name});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes through the listener installed in executeBindings,
        // and copies the new state into mData; with no data set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setUserSelected(userSelected);
            }
        }
    };

    // Field dirty mask
    private long mDirtyFlags = -1;

    public MsgReceiveReferralTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 8-entry array indexed by the slots
        // above; the private constructor then casts each entry into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgReceiveReferralTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is tvName and index 1 is ivAvatar,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[7]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Starting fully dirty makes the first executeBindings push every value and install the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is the full-refresh bit that every
                // block in executeBindings tests. The other bits are 0x1 name include changed, 0x2
                // avatar include changed, 0x4 vh, 0x8 adapter and 0x10 data.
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
            // Checks its own dirty bits first, then each included binding; pending work in any
            // child counts as pending for this row.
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
        // Known variable ids route to the typed setters, and any other id returns false. A wrong
        // object type for a known id fails its cast with ClassCastException.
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
            // Bit 0x4 feeds only mask 0x24, so a new holder reaches only the time include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x28 and 0x38, which re-read the avatar string, hand the adapter
            // to all three includes and recompute the content text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable TextMsg data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x10 feeds masks 0x30 and 0x38. A new message therefore refreshes the checkbox,
            // the spacer, the includes' handler and data, and the content text, but not the avatar
            // string.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so they observe with the same owner as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only fieldId 0 marks the row dirty; other property ids reported by the include return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1 or 0x2, so a rebind caused only by
                    // this runs just the included bindings at the end.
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
            // Copying and clearing under the lock means setters called during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String avatar = null;
        boolean notMultipleSelection = false;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        boolean isUserSelected = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.CharSequence adapterWebLinkStyle = null;
        boolean dataIsMultipleSelection = false;


        // Example: after only setAdapter, dirtyFlags is 0x8. Masks 0x38 and 0x28 match, so the
        // avatar string is read. 0x30 does not match, so the data fields keep their false defaults
        // and the 0x30 view block is skipped.
        if ((dirtyFlags & 0x38L) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                if (adapter != null) {
                    // read adapter.yourAvatar
                    avatar = adapter.getYourAvatar();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // With null data both flags stay false, and notMultipleSelection becomes true.
                if (data != null) {
                    // read data.multipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.userSelected
                    isUserSelected = data.isUserSelected();
                }
                // read !data.multipleSelection
                notMultipleSelection = !dataIsMultipleSelection;
            }
            // Recomputed on any adapter, data or full change; data may be null here and is passed
            // through as is.
            if (adapter != null) {
                // read adapter.getWebLinkStyle(tvContent, data)
                adapterWebLinkStyle = adapter.getWebLinkStyle(this.tvContent, data);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The checkbox follows multipleSelection and the spacer follows its negation, so only
            // one of the two is driven by a true flag at a time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView4, notMultipleSelection);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on a full refresh (bit 0x20), since the inverse listener, the long-click
            // callback and the static handler depend on no variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.tvContent.setOnLongClickListener(mCallback93);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The same adapter-derived avatar string goes to both the avatar and the name
            // includes.
            this.ivAvatar.setData(avatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(avatar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setVh(vh);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, adapterWebLinkStyle);
        }
        // Included bindings run last so they apply the values just set on them.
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
        // TextMsg.handler
        MsgHandler handler = TextMsg.handler;
        // sourceId is not checked. With no static handler this returns false, so the long click is
        // not consumed.
        return handler != null ? handler.showRevokeMessage(MsgReceiveReferralTextBindingImpl.this.getRoot().getContext(), data, tvContent) : false;
    }
}
