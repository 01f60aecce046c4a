/*
 * Binds a received auto-reply order message to its row. A TextMsg supplies the title, patient,
 * context and payment text, the selection state and a pay click handler. A MessageAdapter supplies
 * the avatar and decides whether the body is dimmed. Each setter stores its variable, sets a dirty
 * bit and requests a rebind; executeBindings later takes and clears the bits, pushes only the
 * affected values into views and into three included layouts, then runs their bindings. The
 * checkbox writes back into the message through an inverse listener, and a long press on the body
 * goes to the static message handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;

public class MsgReceiveAutoReplyOrderDetailBindingImpl extends MsgReceiveAutoReplyOrderDetailBinding  implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // The table has 14 view slots: the time, avatar and name includes sit in slots 11, 12 and
        // 13, hosted by the views in slots 0, 1 and 3; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_msg_time"},
            new int[] {11},
            new int[] {com.elrivia.sun.R.layout.include_msg_time});
        sIncludes.setIncludes(1, 
            new String[] {"include_your_avatar"},
            new int[] {12},
            new int[] {com.elrivia.sun.R.layout.include_your_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"include_your_name"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_your_name});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.elrivia.sun.databinding.IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.view.View mboundView10;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback472;
    /**
     * Runs when the checkbox is toggled and copies isChecked into the current message's
     * userSelected flag; with no message bound the change is dropped.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean dataUserSelected = checkbox.isChecked();
            com.elrivia.sun.entity.im.TextMsg dataObtain = mData;
            if (dataObtain != null) {
                dataObtain.setUserSelected(dataUserSelected);
            }
        }
    };

    int _talking_data_codeless_plugin_modified;
    /**
     * Dirty bits are 0x1 name include, 0x2 avatar include, 0x4 data, 0x8 vh, 0x10 adapter and 0x20
     * full refresh; the initial -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public MsgReceiveAutoReplyOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgReceiveAutoReplyOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: id 0 is the name include and id 1 the avatar include,
        // matching the cases in onFieldChange; slot 4 becomes body and slot 2 checkbox.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[12]
            , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[13]
            );
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeMsgTimeBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Long presses on body are routed through this callback to _internalCallbackOnLongClick,
        // which ignores the source id 1.
        mCallback472 = new LongClickCallback(this, 1);
        // Guarantees that the first binding pass runs every block, including the one-time listener
        // wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings (0x34, 0x24, 0x30, 0x28), so any earlier bits are covered.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if any of the three included bindings reports
        // pending work.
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
        if (tvName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by setData, setVh and setAdapter;
        // any other id is left unset and reported as false.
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
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, calling only setAdapter leaves flags at 0x10, which passes the 0x34 and
            // 0x30 masks but not 0x24 or 0x28, so message text is not reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.im.TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Included bindings notify through here; an unknown local field id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((com.elrivia.sun.databinding.IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        // Only a whole-binding change marks the name include dirty; a change to a single field
        // returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String data11reality_pay = null;
        java.lang.String data3record_name = null;
        java.lang.String dataBusiness_contextDataDataAttachmentDataBusiness_context = null;
        java.lang.String dataBusiness_titleDataDataAttachmentDataBusiness_title = null;
        android.view.View.OnClickListener dataAutoReplyOrderPay = null;
        boolean dataMultipleSelection = false;
        boolean dataIsUserSelected = false;
        boolean notMultipleSelection = false;
        java.lang.String realityPayText = null;
        java.lang.String recordNameText = null;
        java.lang.String adapterYourAvatar = null;
        boolean adapterIsSystemAssistant = false;
        float dataBooleanFalse1Float06Float10 = 0f;

        // Mask 0x34 covers data, adapter and full refresh, since the dim state below depends on
        // both the message and the adapter.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With no message, the strings stay null and both selection flags stay false.
                if (data != null) {
                    dataAutoReplyOrderPay = data.autoReplyOrderPay();
                    dataMultipleSelection = data.isMultipleSelection();
                    data11reality_pay = data.attachmentData("reality_pay");
                    data3record_name = data.attachmentData("record_name");
                    dataBusiness_contextDataDataAttachmentDataBusiness_context = data.attachmentData("business_context");
                    dataIsUserSelected = data.isUserSelected();
                    dataBusiness_titleDataDataAttachmentDataBusiness_title = data.attachmentData("business_title");
                }
                notMultipleSelection = !dataMultipleSelection;
                // A null attachment still yields text, because Java concatenation turns null into
                // "null" after the fixed prefix.
                realityPayText = ("订单实付：￥") + (data11reality_pay);
                recordNameText = ("患者：") + (data3record_name);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (adapter != null) {
                    adapterYourAvatar = adapter.getYourAvatar();
                }
            }
            // Evaluated whenever data or adapter changed, because the result depends on both; with
            // no adapter it stays false and the alpha is 1.
            if (adapter != null) {
                adapterIsSystemAssistant = adapter.isSystemAssistant(data);
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(adapterIsSystemAssistant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // system assistant messages are shown dimmed
            dataBooleanFalse1Float06Float10 = (adapterIsSystemAssistant) ? (0.6f) : (1f);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setAlpha is only called on SDK 11 and above.
            if (getBuildSdkInt() >= 11) {

                this.body.setAlpha(dataBooleanFalse1Float06Float10);
            }
        }
        // Runs only on a full refresh, so the long-click and checkbox listeners are wired once
        // rather than on every message change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.body.setOnLongClickListener(mCallback472);
            // No plain change listener is passed; only the inverse listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewBindingAdapters.visibility(this.checkbox, dataMultipleSelection);
            this.ivAvatar.setHandler(data);
            mboundView0.setData(data);
            // The view in slot 10 is shown exactly when the checkbox is hidden, so the two swap
            // with multiple selection.
            ViewBindingAdapters.visibility(this.mboundView10, notMultipleSelection);
            this.mboundView5.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataAutoReplyOrderPay));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBusiness_titleDataDataAttachmentDataBusiness_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataBusiness_contextDataDataAttachmentDataBusiness_context);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, realityPayText);
            this.tvName.setHandler(data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The adapter's avatar string is given as data to both the avatar and the name
                // includes.
                this.ivAvatar.setData(adapterYourAvatar);
                this.ivAvatar.setAdapter(adapter);
                mboundView0.setAdapter(adapter);
                this.tvName.setAdapter(adapter);
                this.tvName.setData(adapterYourAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                mboundView0.setVh(vh);
        }
        // The included bindings run after their variables are set, so they render in the same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.elrivia.sun.entity.im.TextMsg data = mData;
        com.elrivia.sun.entity.im.MsgHandler handler = TextMsg.handler;
        // Returns false when no static handler is set, leaving the long press unconsumed;
        // otherwise the handler gets the current message and the body view.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
}
