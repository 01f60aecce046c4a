/*
 * Binds a TextMsg, a BaseViewHolder and a MessageAdapter to a message row layout using the Android
 * data binding library. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits and pushes only the affected values
 * into the views and into the two included layouts, one for the time and one for the avatar. The
 * checkbox writes its checked state back into the TextMsg through an inverse listener, and a long
 * click on body goes through _internalCallbackOnLongClick to TextMsg.handler. The constructor ends
 * with invalidateAll, so the first pass binds everything.
 */
package com.elrivia.sun.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public class MsgDoctorReferralAssistantBindingImpl extends MsgDoctorReferralAssistantBinding implements com.elrivia.sun.generated.callback.LongClickCallback.LongClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: indexes 0 to 8 are views of this layout, and 9 and 10 hold the included
        // bindings. The constructor casts the bindings array by these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The time layout is included under view 0 and lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {R.layout.include_msg_time});
        // The avatar layout is included inside view 3 and lands in slot 10.
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {10},
            new int[] {R.layout.include_my_avatar});
        // No views are looked up by id; every view is reached through its index slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included time layout; executeBindings passes it data, adapter and vh.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Binding of the included avatar layout; it receives the handler, the adapter and the
     * adapter's avatar string.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked into data.userSelected. It
        // does nothing while no TextMsg is bound.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean userSelected = checkbox.isChecked();
            // data
            TextMsg data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setUserSelected(userSelected)
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(userSelected);
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback425;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-entry array following sIncludes, which the
     * private constructor then unpacks.
     */
    public MsgDoctorReferralAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgDoctorReferralAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots 4, 1, 5, 6 and 7 go to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.contentMsg.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[9];
        // Registers the include as a child of this binding so it shares this binding's rebind and
        // lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback425 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Runs last so the long-click callback and every field exist before the first full bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings (0x9, 0xa, 0xc)
                // includes it, so a full pass rebinds all values and also attaches the listeners
                // and the avatar handler, which are set only under this bit.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; the ids match the ones each setter passes to
        // notifyPropertyChanged. Unknown ids return false, telling the caller the variable does
        // not belong to this layout.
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
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed; when it is set, executeBindings re-reads every value
            // derived from TextMsg.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2 marks vh as changed; only the time include's vh is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks adapter as changed; the adapter and its avatar string are pushed into
            // both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings follow the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStateContentViewAndroidVisibilityGone = 0;
        java.lang.String adapterMyAvatar = null;
        java.lang.String dataTitle = null;
        boolean dataUserSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataMultipleSelection = false;
        java.lang.String dataAvatar = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMultipleSelection = false;
        java.lang.String dataContent = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String dataTips = null;
        int dataQuestionMsgIcon = 0;

        // Example: after setData alone, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero, this block
        // runs; 0x1 & 0xc and 0x1 & 0xa are zero, so the adapter and vh blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null data the strings stay null and both flags stay false, so the texts are
                // cleared and the checkbox is unchecked.
                if (data != null) {
                    // read data.multipleSelection
                    androidxDatabindingViewDataBindingSafeUnboxDataMultipleSelection = data.isMultipleSelection();
                    // read data.attachmentData("tips")
                    dataTips = data.attachmentData("tips");
                    // read data.attachmentData("content")
                    dataContent = data.attachmentData("content");
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.attachmentData("title")
                    dataTitle = data.attachmentData("title");
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
            // read TextMsg.handler.getQuestionMsgIcon(data)
            dataQuestionMsgIcon = TextMsg.handler.getQuestionMsgIcon(data);
            // read !data.multipleSelection
            androidxDatabindingViewDataBindingSafeUnboxDataIsMultipleSelection = !androidxDatabindingViewDataBindingSafeUnboxDataMultipleSelection;
            // read TextMsg.handler.TextVisible(data.attachmentData("content"))
            dataStateContentViewAndroidVisibilityGone = TextMsg.handler.TextVisible(((dataContent)));
        }
        // A null adapter leaves adapterMyAvatar null for the avatar include.
        if ((dirtyFlags & 0xcL) != 0) {

                if (adapter != null) {
                    // read adapter.getMyAvatar()
                    adapterMyAvatar = adapter.getMyAvatar();
                }
        }
        // The listeners and the handler never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.body.setOnLongClickListener(mCallback425);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataUserSelected);
            // The checkbox shows only in multiple-selection mode, while view 2 gets the negated
            // flag, so exactly one of the two follows the mode.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxDataMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsg, dataContent);
            this.contentMsg.setVisibility(dataStateContentViewAndroidVisibilityGone);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.ivRecord, dataQuestionMsgIcon);
            com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.ivRecord, dataAvatar, null, 1, 0, 0);
            this.mboundView0.setData(data);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataIsMultipleSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVh(vh);
        }
        // Runs the includes' pending bindings right after their setters, so they update in the
        // same pass as this layout.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // data
        TextMsg data = mData;
        // The handler is the static TextMsg.handler, not a bound variable. sourceId is not checked
        // because only one long-click callback, id 1, exists.
        MsgHandler handler = TextMsg.handler;
        // handler.showRevokeMessage(getRoot().getContext(), data, body)
        boolean databoolean = false;

        if (handler != null) {
            databoolean = handler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        // Returns false, leaving the long click unconsumed, when the handler is null; otherwise
        // the result of showRevokeMessage decides.
        return databoolean;
    }
}
