/*
 * Binds a received medical-insurance refund message card. A TextMsg, a MessageAdapter and a
 * BaseViewHolder are pushed in through setters, and each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits. It reads message
 * attachments and adapter state only for the inputs that changed, then writes texts, visibilities,
 * alpha and listeners to the views and to the included time, avatar and name bindings. The
 * checkbox writes its state back into the message, and a long press on the body goes to the static
 * TextMsg.handler. The bits are 0x1 for the name include, 0x2 for the avatar include, 0x4 for
 * data, 0x8 for the adapter, 0x10 for the view holder and 0x20 for a full refresh.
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

import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implements LongClickListener so the LongClickCallback built in the constructor calls back into
 * _internalCallbackOnLongClick.
 */
public class MsgReceiveMedicalInsuranceRefundBindingImpl extends MsgReceiveMedicalInsuranceRefundBinding implements LongClickCallback.LongClickListener {

    /**
     * Slots 0, 1 and 3 each get one included layout (time, avatar, name), placed at indexes 26, 27
     * and 28 of the 29-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * No views are listed for id-only lookup, so this stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes.setIncludes(0, new String[]{"include_msg_time"}, new int[]{26}, new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(1, new String[]{"include_your_avatar"}, new int[]{27}, new int[]{R.layout.include_your_avatar});
        sIncludes.setIncludes(3, new String[]{"include_your_name"}, new int[]{28}, new int[]{R.layout.include_your_name});
        sViewsWithIds = null;
    }

    int _talking_data_codeless_plugin_modified;

    // views
    @Nullable
    private final IncludeMsgTimeBinding includeMsgTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback39;
    /**
     * Inverse binding for the checkbox, attached once on a full refresh. It copies the checked
     * state into data.userSelected, and if no message is bound the toggle is not stored anywhere.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean callbackArg_0 = checkbox.isChecked();
            TextMsg data = mData;
            if (data != null) {
                data.setUserSelected(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns the 29 views and included bindings by index,
     * which the private constructor then casts.
     */
    public MsgReceiveMedicalInsuranceRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MsgReceiveMedicalInsuranceRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the name and avatar includes
        // handled in onFieldChange. Indexes 4, 2, 27 and 28 become body, checkbox, avatar and
        // name.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (CheckBox) bindings[2]
            , (IncludeYourAvatarBinding) bindings[27]
            , (IncludeYourNameBinding) bindings[28]
            );
        // Clears the tag each view carried while it was being mapped, so bound views start with an
        // empty tag.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.includeMsgTime = (IncludeMsgTimeBinding) bindings[26];
        // Registers the time include as a child so its rebind requests go through this binding.
        setContainedBinding(this.includeMsgTime);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding in the root view's tag so later lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new LongClickCallback(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings writes every view and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x20 already opens every branch in executeBindings. This
        // also replaces the initial -1 of the field.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so each one is invalidated too.
        includeMsgTime.invalidateAll();
        ivAvatar.invalidateAll();
        tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include also counts, even when this binding's own flags are
        // clear.
        if (includeMsgTime.hasPendingBindings()) {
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
     * Routes variable ids to the typed setters: 24 is data, 3 is the adapter and 133 is the view
     * holder. Any other id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((TextMsg) variable);
        }
        else if (3 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        // The field is assigned before the flag, so a pass that sees the flag also sees the new
        // message. Bit 0x4 opens the message block and the alpha step, but not the
        // avatar-and-adapter block.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        // Bit 0x8 re-reads the avatar URL and the system-assistant check, and hands the adapter to
        // all three includes.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Bit 0x10 only reaches the time include's view holder.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeMsgTime.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name include and field 1 is the avatar include. A true result marks
        // the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvName((IncludeYourNameBinding) object, fieldId);
            case 1 :
                return onChangeIvAvatar((IncludeYourAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvName(IncludeYourNameBinding TvName, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvAvatar(IncludeYourAvatarBinding IvAvatar, int fieldId) {
        // Only field id 0 sets bit 0x2; other ids are ignored.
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
        // Flags are copied and cleared under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        TextMsg data = mData;
        MessageAdapter adapter = mAdapter;
        BaseViewHolder vh = mVh;
        // Values stay at these defaults when no message or adapter is bound. A visibility of 0 is
        // View.VISIBLE, so the drug and doctor rows then show.
        boolean systemAssistant = false;
        float bodyAlpha = 0f;
        String yourAvatar = null;
        boolean multipleSelection = false;
        boolean notMultipleSelection = false;
        boolean userSelected = false;
        boolean update = false;
        boolean notUpdate = false;
        int showDrug1 = 0;
        int showDrug2 = 0;
        int showDrug3 = 0;
        int showDrug4 = 0;
        int showDoctorName = 0;
        View.OnClickListener refundClickListener = null;
        String recordName = null;
        String doctorName = null;
        String updatedAt = null;
        String statusDisplay = null;
        String drug0Text = null;
        String drug0NumText = null;
        String drug1Text = null;
        String drug1NumText = null;
        String drug2Text = null;
        String drug2NumText = null;

        // 0x2c is data, adapter or full refresh; any of these needs the alpha recomputed.
        if ((dirtyFlags & 0x2cL) != 0) {
            // 0x24 is data or full refresh, and message-derived values are read only then.
            if ((dirtyFlags & 0x24L) != 0) {
                String drug0 = null;
                String drug0Num = null;
                String drug1 = null;
                String drug1Num = null;
                String drug2 = null;
                String drug2Num = null;
                if (data != null) {
                    multipleSelection = data.isMultipleSelection();
                    // isShowDrug returns an int that later goes straight to setVisibility, so it
                    // is a View visibility constant, not a boolean.
                    showDrug3 = data.isShowDrug(3);
                    drug1Num = data.attachmentData("1drug_num");
                    recordName = data.attachmentData("record_name");
                    showDrug2 = data.isShowDrug(2);
                    drug2 = data.attachmentEquiteData("2drug");
                    statusDisplay = data.attachmentData("status_display");
                    updatedAt = data.attachmentData("updated_at");
                    showDrug4 = data.isShowDrug(4);
                    drug2Num = data.attachmentData("2drug_num");
                    userSelected = data.isUserSelected();
                    showDoctorName = data.isShowDoctorName("doctor_name");
                    // The refund button's click listener is taken from the message itself, built
                    // for its drug_order_id attachment.
                    refundClickListener = data.medicalInSuranceRefund("drug_order_id");
                    doctorName = data.attachmentData("doctor_name");
                    drug0Num = data.attachmentData("0drug_num");
                    showDrug1 = data.isShowDrug(1);
                    drug0 = data.attachmentEquiteData("0drug");
                    drug1 = data.attachmentEquiteData("1drug");
                    update = data.isUpdate();
                }
                notMultipleSelection = !multipleSelection;
                // Drug attachments 0 to 2 are labelled as items 1. to 3., and a quantity of 2
                // becomes X2.
                drug1NumText = "X" + drug1Num;
                drug2Text = "3." + drug2;
                drug2NumText = "X" + drug2Num;
                drug0NumText = "X" + drug0Num;
                drug0Text = "1." + drug0;
                drug1Text = "2." + drug1;
                notUpdate = !update;
            }
            // The avatar URL is read only on an adapter change or full refresh. On a data-only
            // change yourAvatar stays null, but the 0x28 block that would push it does not run
            // either.
            if ((dirtyFlags & 0x28L) != 0 && adapter != null) {
                yourAvatar = adapter.getYourAvatar();
            }
            // The system-assistant check depends on both data and adapter, so it runs under the
            // wider 0x2c mask. With no adapter it stays false and the alpha is 1.
            if (adapter != null) {
                systemAssistant = adapter.isSystemAssistant(data);
            }
            dirtyFlags |= systemAssistant ? 0x80L : 0x40L;
            // messages from the system assistant are shown dimmed
            bodyAlpha = systemAssistant ? 0.6f : 1f;
        }
        // View.setAlpha exists from API 11, so the call is guarded by the build SDK level.
        if ((dirtyFlags & 0x2cL) != 0 && getBuildSdkInt() >= 11) {
            this.body.setAlpha(bodyAlpha);
        }
        // Listeners and the static message handler are wired once on a full refresh, not on every
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setOnLongClickListener(mCallback39);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(TextMsg.handler);
        }
        // Drug rows are driven as follows: showDrug1 controls views 9 and 10, showDrug2 views 13
        // and 14, showDrug3 views 17 and 18, and showDrug4 only view 21.
        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, userSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, multipleSelection);
            this.ivAvatar.setHandler(data);
            this.includeMsgTime.setData(data);
            this.mboundView10.setVisibility(showDrug1);
            TextViewBindingAdapter.setText(this.mboundView11, drug0Text);
            TextViewBindingAdapter.setText(this.mboundView12, drug0NumText);
            this.mboundView13.setVisibility(showDrug2);
            this.mboundView14.setVisibility(showDrug2);
            TextViewBindingAdapter.setText(this.mboundView15, drug1Text);
            TextViewBindingAdapter.setText(this.mboundView16, drug1NumText);
            this.mboundView17.setVisibility(showDrug3);
            this.mboundView18.setVisibility(showDrug3);
            TextViewBindingAdapter.setText(this.mboundView19, drug2Text);
            TextViewBindingAdapter.setText(this.mboundView20, drug2NumText);
            this.mboundView21.setVisibility(showDrug4);
            this.mboundView22.setOnClickListener(DotOnclickListener.getDotOnclickListener(refundClickListener));
            // The status text goes to both views, but only one shows: view 23 when the message is
            // not updated, view 24 when it is.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView23, notUpdate);
            TextViewBindingAdapter.setText(this.mboundView23, statusDisplay);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView24, update);
            TextViewBindingAdapter.setText(this.mboundView24, statusDisplay);
            // View 25 and the checkbox are shown in opposite cases of multipleSelection.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView25, notMultipleSelection);
            TextViewBindingAdapter.setText(this.mboundView5, recordName);
            this.mboundView6.setVisibility(showDoctorName);
            TextViewBindingAdapter.setText(this.mboundView7, doctorName);
            TextViewBindingAdapter.setText(this.mboundView8, updatedAt);
            this.mboundView9.setVisibility(showDrug1);
            this.tvName.setHandler(data);
        }
        // 0x28 is adapter or full refresh. The name include receives the avatar URL as its data,
        // the same value the avatar include gets.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivAvatar.setData(yourAvatar);
            this.ivAvatar.setAdapter(adapter);
            this.includeMsgTime.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(yourAvatar);
        }
        // 0x30 is view holder or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeMsgTime.setVh(vh);
        }
        // The includes run their own pending work right after this, so the values just handed to
        // them are applied in this same pass.
        executeBindingsOn(includeMsgTime);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because the body's callback, id 1, is the only one created. The
        // handler's result says whether the press was consumed, and with no handler false lets it
        // fall through.
        TextMsg data = mData;
        MsgHandler dataHandler = TextMsg.handler;
        if (dataHandler != null) {
            return dataHandler.showRevokeMessage(getRoot().getContext(), data, body);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
