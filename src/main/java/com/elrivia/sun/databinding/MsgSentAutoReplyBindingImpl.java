/*
 * Binds one sent auto-reply message row. A TextMsg, a view holder and a MessageAdapter come in
 * through setters; each setter sets a dirty bit and schedules a rebind, and executeBindings later
 * reads those bits to refresh only the views whose inputs changed. Message text and selection
 * state come from the TextMsg, while the name, the avatar and the auto-reply line come from the
 * adapter. The two included layouts, for message time and own avatar, get their own variables and
 * are executed in the same pass. Toggling the checkbox writes the selection back to the message,
 * and a long press on the body hands the message and body view to
 * TextMsg.handler.showRevokeMessage.
 */
package com.elrivia.sun.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class MsgSentAutoReplyBindingImpl extends MsgSentAutoReplyBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapBindings array has ten slots: 0 to 6 hold the tagged views, 7 and 8 hold the two
        // includes, and 9 holds the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The time include sits in the root at index 0 and lands in slot 7; the avatar include
        // sits in the RelativeLayout at index 3 and lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {7},
            new int[] {R.layout.include_msg_time});
        sIncludes.setIncludes(3, 
            new String[] {"include_my_avatar"},
            new int[] {8},
            new int[] {R.layout.include_my_avatar});
        sViewsWithIds = new SparseIntArray();
        // The content view is found by its resource id rather than a binding tag, and is stored in
        // slot 9.
        sViewsWithIds.put(R.id.content, 9);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMyAvatarBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback391;

    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes and copies it into the bound message, so the next
        // pass's setChecked reads the same value back. Nothing is written while no message is
        // bound.
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected()
            //         is data.setUserSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            TextMsg data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public MsgSentAutoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgSentAutoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding tag mapBindings used to locate the view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[7];
        // Registers the include as a contained child of this binding; its pending work is reported
        // and executed from this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.elrivia.sun.databinding.IncludeMyAvatarBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback391 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // The mDirtyFlags initialiser runs before this body, so invalidateAll replaces the
        // all-ones default with 0x8 and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind. Every mask tested in executeBindings includes it, so
                // this single bit opens every branch.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because their bindings are run at the end of
        // executeBindings here.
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
        // Ids 24, 133 and 3 route to data, vh and adapter. Any other id returns false, telling the
        // caller that the variable isn't part of this layout.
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
            // Bit 0x1 marks data. Using OR under the lock keeps bits that other setters set before
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x2: only the time include's vh depends on it, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4: the name, avatar and auto-reply views use mask 0xc, and the body text also
            // reacts through 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // The flags are read and cleared in one locked step, so a setter called mid-pass leaves
        // its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean dataIsMultipleSelection = false;
        boolean dataIsUserSelected = false;
        // !data.isMultipleSelection()
        boolean dataIsNotMultipleSelection = false;
        CharSequence adapterGetWebLinkStyleBodyData = null;
        View.OnClickListener adapterAutoReplyClick = null;
        String adapterShowingMyName = null;
        String adapterMyAvatar = null;
        boolean adapterAutoReplyVisibilityGetRootGetContext = false;
        SpannableString adapterAutoReplyGetRootGetContext = null;
        boolean androidTextTextUtilsIsEmptyAdapterShowingMyName = false;

        // Mask 0xd is data, adapter or full rebind. Example: after setData alone the flags are
        // 0x1. The 0x9 branch then recomputes selection and the body text, while the 0xc branch is
        // skipped, leaving adapter values null. Their views stay untouched because the view
        // updates below are guarded by the same 0xc mask.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    dataIsMultipleSelection = data.isMultipleSelection();
                    dataIsUserSelected = data.isUserSelected();
                }
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
            }
            if (adapter != null) {
                // The body text depends on both data and adapter, so it is rebuilt when either
                // changes. Without an adapter it stays null and the body is given null text.
                adapterGetWebLinkStyleBodyData = adapter.getWebLinkStyle(body, data);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    adapterAutoReplyClick = adapter.autoReplyClick(true);
                    adapterShowingMyName = adapter.getShowingMyName();
                    // The root view's Context is handed to the adapter to decide the auto-reply
                    // line's visibility and to build its text.
                    adapterAutoReplyVisibilityGetRootGetContext = adapter.autoReplyVisibility(getRoot().getContext());
                    adapterMyAvatar = adapter.getMyAvatar();
                    adapterAutoReplyGetRootGetContext = adapter.getAutoReply(getRoot().getContext());
                }
                // The name view is shown only for a non-empty name; a null name from a missing
                // adapter counts as empty.
                androidTextTextUtilsIsEmptyAdapterShowingMyName = !TextUtils.isEmpty(adapterShowingMyName);
            }
        }
        // The long-click listener, checkbox listener and avatar handler depend on no variable, so
        // they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.body.setOnLongClickListener(mCallback391);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.mboundView31.setHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.body, adapterGetWebLinkStyleBodyData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.mboundView0.setData(data);
            // The view at index 2 receives the negation of the flag that drives the checkbox's
            // visibility.
            ViewBindingAdapters.visibility(this.mboundView2, dataIsNotMultipleSelection);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setAdapter(adapter);
            this.mboundView31.setAdapter(adapter);
            this.mboundView31.setData(adapterMyAvatar);
            ViewBindingAdapters.visibility(this.mboundView6, adapterAutoReplyVisibilityGetRootGetContext);
            TextViewBindingAdapter.setText(this.mboundView6, adapterAutoReplyGetRootGetContext);
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(adapterAutoReplyClick));
            TextViewBindingAdapter.setText(this.tvName, adapterShowingMyName);
            ViewBindingAdapters.visibility(this.tvName, androidTextTextUtilsIsEmptyAdapterShowingMyName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the time include takes vh.
            this.mboundView0.setVh(vh);
        }
        // The includes run last, so the variables set on them above are applied in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData at click time, so the most recently bound message is the one handed over.
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        // sourceId is not checked because only callback id 1 is created. Without a handler it
        // returns false, so the long click isn't consumed.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
