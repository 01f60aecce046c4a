/*
 * Binds one received message row to a TextMsg, a BaseViewHolder and a MessageAdapter: the message
 * supplies the selection state, title, time row and a visibility for the lladd container, and the
 * adapter supplies the avatar, the nickname and a dimming alpha. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. Clicks and long clicks go through numbered
 * callbacks to the static TextMsg.handler, and checkbox toggles are written back into the message.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both callback listener interfaces so the ClickCallback and LongClickCallback built in
 * the constructor can call back into this instance.
 */
public class MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl extends MsgReceiveAgentAssistantDrPrescriptionsUpdateBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve bound slots in total; the two included layouts occupy slots 10 and 11, after the
        // ten views with indices 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The time-row include sits inside view 0 and the avatar include inside view 1; both are
        // handed back through the bindings array.
        sIncludes.setIncludes(0, new String[]{"include_msg_time"}, new int[]{10}, new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(1, new String[]{"include_your_avatar"}, new int[]{11}, new int[]{R.layout.include_your_avatar});
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // checkbox inverse binding
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies its new checked state into the
        // current message, giving two-way binding for the selected flag.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TextMsg data = mData;


            // With no message bound, the toggle is dropped and nothing is written back.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated view tree once and fills a 12-element array indexed by the slots
        // declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MsgReceiveAgentAssistantDrPrescriptionsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the ivAvatar include, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.CheckBox) bindings[2]
                , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Views are located through their binding tags; clearing the tags after mapping keeps them
        // from being matched again.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[10];
        // Registers the time-row include so it is attached to this binding and its own bindings
        // can be run from here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // The ids 1 and 2 reach the _internalCallback methods as sourceId, but each of those
        // methods handles a single source and ignores the id.
        mCallback115 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Sets every dirty bit so the first executeBindings fills all views and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Reads mData and the static handler at click time, so the click acts on whatever message is
     * bound at that moment. With no handler set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            handler.handleDrPrescriotionsUpdate(this.getRoot().getContext(), data);
        }
    }

    /**
     * Passes the body view to the handler so a revoke popup can be anchored there. Returns false
     * when there is no handler, leaving the long click unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        TextMsg data = mData;
        // TextMsg.handler
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        if (handler != null) {
            return handler.showRevokeMessage(this.getRoot().getContext(), data, this.body);
        }
        return false;
    }

    /**
     * Reports pending work if this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 stands for everything, and executeBindings uses it to attach listeners and
            // to refresh every group. Bits 0x1 to 0x8 are left clear because 0x10 already covers
            // them.
            mDirtyFlags = 16L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar include, is observed; changes from any other id are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change sets bit 0x1, and bit 0x1 alone enters none of the update
            // groups in executeBindings.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 24, 133 and 3 select data, vh and adapter, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not accepted.
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.im.TextMsg) variable);
        } else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.MessageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        // Stores the message and marks bit 0x2; views are updated later by the scheduled rebind,
        // not here.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Marks bit 0x4, which only drives the time-row include's vh.
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        // Marks bit 0x8, which refreshes the avatar and adapter group and also the alpha and
        // nickname group.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters called during this pass queue a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        TextMsg data = mData;
        // vh
        BaseViewHolder vh = mVh;
        // adapter
        MessageAdapter adapter = mAdapter;
        // adapter.isSystemAssistant(data)
        boolean adapterIsSystemAssistantData = false;
        // data.isMultipleSelection()
        boolean dataIsMultipleSelection = false;
        // data.attachmentData("title")
        java.lang.String dataTitle = null;
        // data.addDrPrescriotionsUpdateDrugInfo(lladd)
        int dataAddDrPrescriotionsUpdateDrugInfoLladd = 0;
        // !data.isMultipleSelection()
        boolean dataIsMultipleSelection1 = false;
        // data.isUserSelected()
        boolean dataIsUserSelected = false;
        // adapter.isSystemAssistant(data) ? 0.6f : 1.0f
        float adapterIsSystemAssistantData06F10F = 0.0f;
        // adapter.getYourAvatar()
        java.lang.String adapterYourAvatar = null;
        // adapter.getCustomYourNickName(data)
        java.lang.String customNickName = null;

        // 0x1a is 0x10 | 0x08 | 0x02, so values are read only after invalidateAll, an adapter
        // change or a data change. For example, after only setData the flags are 0x02: 0x02 & 0x1a
        // is nonzero, 0x02 & 0x12 is nonzero so the message is read, and 0x02 & 0x18 is zero so
        // the avatar is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With a null message these values stay false, null and 0, and the negated
                // multiple-selection flag computed below becomes true.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("title")
                    dataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                    // read data.addDrPrescriotionsUpdateDrugInfo(lladd)
                    dataAddDrPrescriotionsUpdateDrugInfoLladd = data.addDrPrescriotionsUpdateDrugInfo(lladd);
                }


                // read !data.isMultipleSelection()
                dataIsMultipleSelection1 = !dataIsMultipleSelection;
            }
            // The avatar string depends only on the adapter, so only a full refresh or an adapter
            // change re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }

            // Runs inside the 0x1a block because both calls take the message as an argument, so a
            // change to either the message or the adapter recomputes them. The message passed may
            // be null.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                // read adapter.getCustomYourNickName(data)
                customNickName = adapter.getCustomYourNickName(data);
            }
            // Sets the internal bit 0x40 when the adapter reports a system assistant and 0x20
            // otherwise. For example, true gives an alpha of 0.6f and false gives 1.0f.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (adapterIsSystemAssistantData) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
            adapterIsSystemAssistantData06F10F = (adapterIsSystemAssistantData) ? (0.6f) : (1.0f);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.body.setOnLongClickListener(mCallback115);
            // Passes no checked-change listener, only the inverse listener, so a toggle updates
            // only the message's selected flag.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click callback is wrapped by DotOnclickListener before it is attached to view 8.
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback116));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            // The checkbox is shown in multiple-selection mode, and view 9 is shown by the negated
            // flag outside it, so one of the two is visible at a time.
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            // The message's method receives the lladd container and returns a visibility value
            // that is applied to the same view.
            this.lladd.setVisibility(dataAddDrPrescriotionsUpdateDrugInfoLladd);
            this.mboundView0.setData(data);
            ViewBindingAdapters.visibility(this.mboundView9, dataIsMultipleSelection1);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.ivAvatar.setData(adapterYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView0.setVh(vh);
        }
        // Alpha is applied to view 5 only on builds at API level 11 or higher. The nickname is
        // refreshed on the same data and adapter changes.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                // api target 11

                this.mboundView5.setAlpha(adapterIsSystemAssistantData06F10F);
            }
            TextViewBindingAdapter.setText(this.tvName, customNickName);
        }
        // Runs the two includes' pending bindings after their variables were set above, within the
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }
}
