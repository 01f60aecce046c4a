/*
 * Binds a received chat message that shows an attachment title and a list filled by
 * addRecommendDoctorInfo. The setters store a TextMsg, a MessageAdapter and a BaseViewHolder, each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads those bits and
 * pushes only the affected values into the views. Two included layouts, a time header and an
 * avatar, receive the same variables and are executed at the end of each pass. Checkbox changes
 * flow back into the message, and taps and long presses are routed through the static
 * TextMsg.handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveAgentAssistantRecommendDoctorsBindingImpl extends MsgReceiveAgentAssistantRecommendDoctorsBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the root at slot 0 includes include_msg_time, kept in slot 9, and
        // the LinearLayout at slot 1 includes include_your_avatar, kept in slot 10; slots 2 to 8
        // are the plain views cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {9},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {10},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout boundLayout01;
    @NonNull
    private final TextView boundTextView7;
    @NonNull
    private final View boundView8;
    @NonNull
    private final LinearLayout boundLayout1;
    @Nullable
    private final View.OnClickListener clickCallback;
    @Nullable
    private final View.OnLongClickListener longClickCallback;
    /**
     * Pending-change bits: 0x1 avatar include changed, 0x2 data, 0x4 vh, 0x8 adapter, 0x10 full
     * rebind. It starts at -1, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    int _talking_data_codeless_plugin_modified;

    public MsgReceiveAgentAssistantRecommendDoctorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAgentAssistantRecommendDoctorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the avatar include, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (CheckBox) bindings[2]
            , (IncludeYourAvatarBinding) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing tags removes the binding markers that mapBindings used to locate these views.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.lladd.setTag(null);
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.boundLayout01 = (LinearLayout) bindings[0];
        this.boundLayout01.setTag(null);
        this.boundLayout1 = (LinearLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.boundTextView7 = (TextView) bindings[7];
        this.boundTextView7.setTag(null);
        this.boundView8 = (View) bindings[8];
        this.boundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickCallback(this, 2);
        this.longClickCallback = new LongClickCallback(this, 1);
        // Marks everything dirty so the first pass installs the listeners and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: earlier per-variable bits are covered because 0x10
                // is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so they have pending work of their own that
        // hasPendingBindings also reports.
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids: 24 is data, 133 is vh, 3 is adapter. A value of the wrong type for a known id
        // throws ClassCastException. An unknown id returns false so callers can tell the variable
        // is not part of this layout.
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // Setters only record the value and flag it; the views change on the next executeBindings
        // pass, not here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Only a whole-object change sets 0x1; any other property id from the include returns
        // false. Bit 0x1 matches none of the masks in executeBindings, so such a pass only reaches
        // executeBindingsOn for the includes.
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
            // Snapshot and clear under the lock, so a setter called during the pass sets fresh
            // bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextMsg data = mData;
        BaseViewHolder vh = mVh;
        MessageAdapter adapter = mAdapter;
        boolean adapterIsSystemAssistant = false;
        boolean dataIsMultipleSelection = false;
        int dataAddRecommendDoctorInfo = 0;
        String dataAttachmentDataTitle = null;
        boolean dataIsUserSelected = false;
        boolean dataIsNotMultipleSelection = false;
        String adapterGetYourAvatar = null;
        String adapterGetCustomYourNickName = null;
        float bodyAlpha = 0f;

        // 0x1a means data, adapter or full rebind. Example: only setAdapter was called, so flags
        // are 0x8. The data block (0x12) is skipped, but the nickname and alpha are recomputed
        // because they depend on the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With null data every data value keeps its default: unchecked, title null, lladd
                // visibility 0 (View.VISIBLE), and dataIsNotMultipleSelection true.
                // addRecommendDoctorInfo receives lladd during the pass, and its result becomes
                // lladd's visibility.
                if (data != null) {
                    // read data.isMultipleSelection
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.addRecommendDoctorInfo(lladd)
                    dataAddRecommendDoctorInfo = data.addRecommendDoctorInfo(lladd);
                    // read data.attachmentData("title")
                    dataAttachmentDataTitle = data.attachmentData("title");
                    // read data.isUserSelected
                    dataIsUserSelected = data.isUserSelected();
                }
                // read !data.isMultipleSelection
                dataIsNotMultipleSelection = !dataIsMultipleSelection;
            }
            if ((dirtyFlags & 0x18L) != 0 && adapter != null) {
                // read adapter.getYourAvatar()
                adapterGetYourAvatar = adapter.getYourAvatar();
            }
            // These calls receive data even when it is null.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistant = adapter.isSystemAssistant(data);
                // read adapter.getCustomYourNickName(data)
                adapterGetCustomYourNickName = adapter.getCustomYourNickName(data);
            }
            if (adapterIsSystemAssistant) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read adapter.isSystemAssistant(data) ? 0.6f : 1.0f
            bodyAlpha = ((adapterIsSystemAssistant) ? (0.6f) : (1.0f));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    body.setAlpha(bodyAlpha);
            }
            TextViewBindingAdapter.setText(this.tvName, adapterGetCustomYourNickName);
        }
        // Listeners are installed only on full rebinds. The callbacks read mData and
        // TextMsg.handler at event time, so later data changes need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            this.body.setOnLongClickListener(longClickCallback);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            // TextMsg.handler is read here once; if that static is reassigned later, the avatar
            // gets the new handler only on the next invalidateAll.
            this.ivAvatar.setMsgHandler(TextMsg.handler);
            this.boundTextView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(clickCallback));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.lladd.setVisibility(dataAddRecommendDoctorInfo);
            this.mboundView0.setData(data);
            // boundView8 receives the negation of the flag that the checkbox receives, so the two
            // always get opposite booleans.
            ViewUtils.ViewBindingAdapters.visibility(this.boundView8, dataIsNotMultipleSelection);
            TextViewBindingAdapter.setText(this.tvTitle, dataAttachmentDataTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivAvatar.setData(adapterGetYourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVh(vh);
        }
        // Includes run after their variables are set above, so the same pass applies those values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TextMsg data = mData;
        // The static handler is read at click time; if it is null, the click does nothing.
        MsgHandler handler = TextMsg.handler;
        if (handler != null) {
            handler.copyAIText(getRoot().getContext(), this.tvTitle, data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TextMsg data = mData;
        MsgHandler handler = TextMsg.handler;
        // With no handler it returns false, leaving the long press unconsumed.
        return (handler != null) ? handler.showRevokeMessage(getRoot().getContext(), data, this.body) : false;
    }

    /**
     * Writes the checkbox state back through data.setUserSelected and is ignored while no message
     * is bound. It is attached to the checkbox only in the 0x10 block.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isUserSelected
            boolean checkboxJavaLangBooleanIsChecked = checkbox.isChecked();
            TextMsg data = mData;
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(checkboxJavaLangBooleanIsChecked);
            }
        }
    };

}
