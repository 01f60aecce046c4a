/*
 * Binds a TextMsg, a MessageAdapter and a view holder to a received-message row. The row has a
 * body frame with a title, a selection checkbox, a nickname, an avatar include and a time include.
 * Each setter stores its input, marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits, updates only the views that depend on the changed inputs,
 * then runs both includes. User input flows back too: checkbox toggles are written into the
 * message's selected flag, and a long press on the body or a click on mboundView7 is routed to the
 * static TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAgentAssistantRecommendScalesBindingImpl extends MsgReceiveAgentAssistantRecommendScalesBinding implements LongClickCallback.LongClickListener, ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the time layout, stored at binding index 9, and slot 1
        // includes the avatar layout at index 10. The 11 is the total number of binding slots
        // mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {R.layout.include_your_avatar});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxCheckedListener = new InverseBindingListener() {
        // Runs when the user changes the checkbox and copies its checked state into the bound
        // message's userSelected. With no message bound, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean dataUserSelected = checkbox.isChecked();
            boolean dataUserSelectedJavaLangObjectNull = false;
            TextMsg data = mData;

            dataUserSelectedJavaLangObjectNull = (data != null);
            if (dataUserSelectedJavaLangObjectNull) {
                data.setUserSelected(dataUserSelected);
            }
        }
    };

    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Both listeners call back into this object through the _internalCallback methods: source id 1
     * is the long press and source id 2 is the click.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // General
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once, collects the tagged views and include bindings into an
     * 11-slot array, and hands it to the private constructor.
     */
    public MsgReceiveAgentAssistantRecommendScalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantRecommendScalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the avatar include is field 0, which is
        // the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The positional tags were only needed by mapBindings to locate these views, so they are
        // cleared here.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView1 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the time include as a child binding so it is tracked alongside this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new LongClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 2);
        // Leads to a first executeBindings with the full-refresh bit set, so the listeners get
        // wired and every view gets filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10. Because 0x10 is part of every mask
                // executeBindings tests (0x1a, 0x12, 0x18, 0x14, 0x10), the next pass refreshes
                // everything. The includes keep their own dirty state and are invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the lock first, then asks each include, since they
            // keep separate state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
            // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
            // object of the wrong type throws ClassCastException, and an unknown id returns false.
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
        // The setters mark data as 0x2, vh as 0x4 and adapter as 0x8. Views are only touched
        // later, in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the avatar include is observed; a change to it sets bit 0x1.
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; single property changes
        // of the include return false.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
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
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataAddRecommendScaleInfoInt = 0;
        boolean dataIsMultipleSelection = false;
        float bodyAlpha = 0;
        boolean dataIsNotMultipleSelection = false;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentDataTitle = null;
        boolean adapterIsSystemAssistantData = false;
        java.lang.String adapterGetCustomYourNickNameData = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterGetYourAvatar = null;
        boolean dataIsUserSelected = false;

        // 0x1a covers data (0x2), adapter (0x8) and full refresh (0x10); these inputs feed every
        // value computed below.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                // With null data all values keep their defaults: unchecked, not multi-select,
                // visibility 0 and a null title. dataIsNotMultipleSelection then becomes true.
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.addRecommendScaleInfo(lladd)
                    dataAddRecommendScaleInfoInt = data.addRecommendScaleInfo(lladd);
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection()
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
            }
            if((dirtyFlags & 0x18L) != 0) {

                    if (adapter != null) {
                        // read adapter.getYourAvatar()
                        adapterGetYourAvatar = adapter.getYourAvatar();
                    }
            }
            // isSystemAssistant and getCustomYourNickName take data as an argument, so they are
            // recomputed when either data or adapter changes. For example, setData alone gives
            // dirty 0x2, and 0x2 & 0x1a is nonzero, so the nickname and alpha are refreshed using
            // the current adapter.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (adapter != null) {
                        // read adapter.isSystemAssistant(data)
                        adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
                        // read adapter.getCustomYourNickName(data)
                        adapterGetCustomYourNickNameData = adapter.getCustomYourNickName(data);
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(adapterIsSystemAssistantData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read adapter.isSystemAssistant(data) ? 0.6f : 1f
                bodyAlpha = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha needs API 11. A system-assistant message is drawn at 0.6 opacity and any
            // other at 1; with a null adapter the flag stays false, giving 1.
            if(getBuildSdkInt() >= 11) {

                this.body.setAlpha(bodyAlpha);
            }
            // A null adapter leaves the nickname text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickNameData);
        }
        // Listeners are attached only on a full refresh, not on ordinary input changes. The
        // checkbox gets no change listener of its own, only the inverse listener that writes back
        // into data.
        if ((dirtyFlags & 0x10L) != 0) {

            this.body.setOnLongClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedListener);
            this.ivAvatar.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
            // The click listener is wrapped by getDotOnclickListener before it is set.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback4));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            // The int returned by addRecommendScaleInfo, which is also given the lladd container,
            // is used directly as that container's visibility.
            this.lladd.setVisibility(dataAddRecommendScaleInfoInt);
            this.mboundView1.setData(data);
            // mboundView8 gets the negation of the flag the checkbox gets.
            ViewBindingAdapters.visibility(this.mboundView8, dataIsNotMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView1.setAdapter(adapter);
        }
        // vh is forwarded only to the time include.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVh(vh);
        }
        // Runs the includes after this pass has pushed new values into them.
        executeBindingsOn(mboundView1);
        executeBindingsOn(ivAvatar);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.handler
        MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;

        // The handler is a static field on TextMsg shared by all rows. If it is unset, the long
        // press is not consumed and false is returned. The root's context, the message and body
        // are passed along.
        if (dataHandler != null) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, this.body);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // data.handler
        MsgHandler dataHandler = com.elrivia.sun.entity.im.TextMsg.handler;

        // The click passes tvTitle and the message to copyAIText and does nothing when no handler
        // is set. sourceId is not needed, since only one view uses the click callback.
        if (dataHandler != null) {
            dataHandler.copyAIText(getRoot().getContext(), this.tvTitle, data);
        }
    }
}
