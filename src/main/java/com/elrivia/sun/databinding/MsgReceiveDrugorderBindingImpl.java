/*
 * Binds the received drug-order chat message layout to a TextMsg, a MessageAdapter and a
 * BaseViewHolder. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, then pushes only the affected values into
 * this layout's views and into the three included layouts (message time, avatar, name). Checkbox
 * toggles flow back into the TextMsg through an inverse binding listener. A long click on the body
 * is routed to the static TextMsg.handler. The lock on this object guards only reads and writes of
 * the dirty bits; views are updated outside it.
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

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.tendcloud.dot.DotOnclickListener;

public class MsgReceiveDrugorderBindingImpl extends MsgReceiveDrugorderBinding implements LongClickCallback.LongClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        // Thirty binding slots: indices 0–26 are views of this layout and 27–29 are the three
        // included bindings, so this size must match the 30 passed to mapBindings. Each
        // setIncludes call places one include inside the view at index 0, 1 or 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"include_msg_time"},
                new int[]{27},
                new int[]{R.layout.include_msg_time});
        sIncludes.setIncludes(1, new String[]{"include_your_avatar"},
                new int[]{28},
                new int[]{R.layout.include_your_avatar});
        sIncludes.setIncludes(3, new String[]{"include_your_name"},
                new int[]{29},
                new int[]{R.layout.include_your_name});
        // Null because no view here is collected by id alone.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final IncludeMsgTimeBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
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
    private final TextView mboundView25;
    @NonNull
    private final View mboundView26;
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
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes it back to the message's
        // user-selected flag. When no TextMsg is bound, the new state is not stored anywhere.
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
            // data.setUserSelected((boolean) callbackArg_0)
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 alone.
     * Bits: 0x1 name include, 0x2 avatar include, 0x4 data, 0x8 adapter, 0x10 vh, 0x20 full
     * rebind; 0x40 and 0x80 are set only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 30-slot array from the view tags, which the private
     * constructor then unpacks.
     */
    public MsgReceiveDrugorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private MsgReceiveDrugorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the name include (id 0) and the avatar
        // include (id 1), matching onFieldChange. Slots 4, 2, 28 and 29 become the base class's
        // body, checkbox, ivAvatar and tvName.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (CheckBox) bindings[2]
                , (com.elrivia.sun.databinding.IncludeYourAvatarBinding) bindings[28]
                , (com.elrivia.sun.databinding.IncludeYourNameBinding) bindings[29]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.body.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (IncludeMsgTimeBinding) bindings[27];
        // Registers the time include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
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
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback330 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 1);
        // Must come after mCallback330 is built, because the first executeBindings it schedules
        // installs that callback on body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone selects every branch in executeBindings, because
            // each mask tested there contains it.
            mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so each rebuilds its own views when executeBindingsOn
        // runs it.
        mboundView0.invalidateAll();
        this.ivAvatar.invalidateAll();
        this.tvName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any of the three includes still has unapplied
            // changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TextMsg) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((MessageAdapter) variable);
        } else if (BR.vh == variableId) {
            setVh((BaseViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextMsg Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 marks data; executeBindings then re-reads every field of the message and
            // recomputes the body alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x8 marks adapter; it refreshes the avatar string, the alpha and every include's
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // 0x10 marks vh, which only feeds the time include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each include so their own bindings follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
        tvName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object invalidations (BR._all) of the two includes mark this binding dirty;
        // any other field id returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTvName(((com.elrivia.sun.databinding.IncludeYourNameBinding) object), fieldId);
            case 1:
                return onChangeIvAvatar(((com.elrivia.sun.databinding.IncludeYourAvatarBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeTvName(com.elrivia.sun.databinding.IncludeYourNameBinding TvName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIvAvatar(com.elrivia.sun.databinding.IncludeYourAvatarBinding IvAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter called during the bind marks its
        // bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsShowDrug2 = 0;
        int dataIsShowDrug1 = 0;
        String adapterGetYourAvatarDataAttachmentData5 = null;
        boolean dataIsMultipleSelection = false;
        float bodyGetBooleanDrugAlphaDrug00Drug10Drug21 = 0.0f;
        java.lang.String dataAttachmentEquiteData1Drug = null;
        int dataIsShowDrug3 = 0;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        java.lang.String dataAttachmentEquiteData0Drug = null;
        java.lang.String dataAttachmentEquiteData2Drug = null;
        boolean adapterIsSystemAssistantData = false;
        boolean dataIsUserSelected = false;
        java.lang.String dataAttachmentDataRecord_name = null;
        android.view.View.OnClickListener dataDrugorderDrug_order_id = null;
        java.lang.String dataAttachmentDataStatus_display = null;
        com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataAttachmentData2Drug_num = null;
        java.lang.String dataAttachmentDataUpdated_at = null;
        int dataIsShowDrugMore = 0;
        java.lang.String dataAttachmentData1Drug_num = null;
        java.lang.String dataAttachmentDataDoctor_name = null;
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        int dataIsShowDoctorNameDoctor_name = 0;
        java.lang.String dataAttachmentData0Drug0drug_num = null;
        boolean dataIsUpdate = false;
        boolean notDataIsMultipleSelection = false;
        boolean notDataIsUpdate = false;

        // 0x2c means data, adapter or full rebind: the values that also decide the body alpha.
        if ((dirtyFlags & 0x2cL) != 0) {
            // 0x24 means the message changed. With data null every local keeps its default: texts
            // null, booleans false, and visibility ints 0, which is View.VISIBLE.
            // notDataIsMultipleSelection and notDataIsUpdate then become true.
            if ((dirtyFlags & 0x24L) != 0) {
                if (data != null) {
                    // read data.isMultipleSelection()
                    dataIsMultipleSelection = data.isMultipleSelection();
                    // read data.isShowDrug(3)
                    dataIsShowDrug3 = data.isShowDrug(3);
                    // read data.attachmentData("1drug_num")
                    dataAttachmentData1Drug_num = data.attachmentData("1drug_num");
                    // read data.attachmentData("record_name")
                    dataAttachmentDataRecord_name = data.attachmentData("record_name");
                    // read data.isShowDrug(2)
                    dataIsShowDrug2 = data.isShowDrug(2);
                    // read data.attachmentEquiteData("2drug")
                    dataAttachmentEquiteData2Drug = data.attachmentEquiteData("2drug");
                    // read data.attachmentData("status_display")
                    dataAttachmentDataStatus_display = data.attachmentData("status_display");
                    // read data.attachmentData("updated_at")
                    dataAttachmentDataUpdated_at = data.attachmentData("updated_at");
                    // read data.isShowDrugMore()
                    dataIsShowDrugMore = data.isShowDrugMore();
                    // read data.attachmentData("2drug_num")
                    dataAttachmentData2Drug_num = data.attachmentData("2drug_num");
                    // read data.isUserSelected()
                    dataIsUserSelected = data.isUserSelected();
                    // read data.drugorder("drug_order_id")
                    dataDrugorderDrug_order_id = data.drugorder("drug_order_id");
                    // read data.isShowDoctorName("doctor_name")
                    dataIsShowDoctorNameDoctor_name = data.isShowDoctorName("doctor_name");
                    // read data.attachmentData("doctor_name")
                    dataAttachmentDataDoctor_name = data.attachmentData("doctor_name");
                    // read data.attachmentData("0drug_num")
                    dataAttachmentData0Drug0drug_num = data.attachmentData("0drug_num");
                    // read data.isShowDrug(1)
                    dataIsShowDrug1 = data.isShowDrug(1);
                    // read data.attachmentEquiteData("0drug")
                    dataAttachmentEquiteData0Drug = data.attachmentEquiteData("0drug");
                    // read data.attachmentEquiteData("1drug")
                    dataAttachmentEquiteData1Drug = data.attachmentEquiteData("1drug");
                    // read data.isUpdate()
                    dataIsUpdate = data.isUpdate();
                }

                // read !data.isMultipleSelection()
                notDataIsMultipleSelection = !dataIsMultipleSelection;
                // read !data.isUpdate()
                notDataIsUpdate = !dataIsUpdate;
            }
            // 0x28 means the adapter changed; the string read here goes to both ivAvatar.setData
            // and tvName.setData below.
            if ((dirtyFlags & 0x28L) != 0) {
                if (adapter != null) {
                    // read adapter.getYourAvatar()
                    adapterGetYourAvatarDataAttachmentData5 = adapter.getYourAvatar();
                }
            }
            // Re-evaluated whenever data or the adapter changes, since it depends on both; with no
            // adapter it stays false and the alpha is 1.
            if (adapter != null) {
                // read adapter.isSystemAssistant(data)
                adapterIsSystemAssistantData = adapter.isSystemAssistant(data);
            }
            // Records in the local flag copy which branch of the alpha choice was taken.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (adapterIsSystemAssistantData) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read adapter.isSystemAssistant(data) ? 0.6f : 1f
            bodyGetBooleanDrugAlphaDrug00Drug10Drug21 = ((adapterIsSystemAssistantData) ? (0.6f) : (1f));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // setAlpha exists from API 11, so the call is skipped below that level.
            if (getBuildSdkInt() >= 11) {
                this.body.setAlpha(bodyGetBooleanDrugAlphaDrug00Drug10Drug21);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs only on a full rebind: the long-click callback, the checkbox
            // listeners and the static message handler depend on no variable.
            this.body.setOnLongClickListener(mCallback330);
            // Registers the inverse listener so user toggles reach data.setUserSelected.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.tvName.setMsgHandler(com.elrivia.sun.entity.im.TextMsg.handler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The checkbox shows isUserSelected, while its visibility is driven by
            // isMultipleSelection through ViewUtils.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsUserSelected);
            ViewUtils.ViewBindingAdapters.visibility(this.checkbox, dataIsMultipleSelection);
            this.ivAvatar.setHandler(data);
            this.mboundView0.setData(data);

            // isShowDrug returns ints passed straight to setVisibility, so they must be View
            // visibility constants. Slot 1 governs views 9 and 10, slot 2 views 13 and 14, and
            // slot 3 views 17 and 18.
            this.mboundView10.setVisibility(dataIsShowDrug1);

            // Each drug row pairs a name from attachmentEquiteData with a count from
            // attachmentData, keyed by index prefix: 0drug/0drug_num, 1drug/1drug_num,
            // 2drug/2drug_num.
            TextViewBindingAdapter.setText(this.mboundView11, dataAttachmentEquiteData0Drug);
            TextViewBindingAdapter.setText(this.mboundView12, dataAttachmentData0Drug0drug_num);

            this.mboundView13.setVisibility(dataIsShowDrug2);

            this.mboundView14.setVisibility(dataIsShowDrug2);

            TextViewBindingAdapter.setText(this.mboundView15, dataAttachmentEquiteData1Drug);
            TextViewBindingAdapter.setText(this.mboundView16, dataAttachmentData1Drug_num);

            this.mboundView17.setVisibility(dataIsShowDrug3);

            this.mboundView18.setVisibility(dataIsShowDrug3);

            TextViewBindingAdapter.setText(this.mboundView19, dataAttachmentEquiteData2Drug);
            TextViewBindingAdapter.setText(this.mboundView20, dataAttachmentData2Drug_num);

            this.mboundView21.setVisibility(dataIsShowDrugMore);

            this.mboundView22.setVisibility(dataIsShowDrugMore);

            // drugorder returns an OnClickListener, which DotOnclickListener wraps before it is
            // attached.
            mboundView23.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataDrugorderDrug_order_id));
            // The two status views get opposite flags (not update versus update) while both show
            // the same status_display text.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView24, notDataIsUpdate);
            TextViewBindingAdapter.setText(this.mboundView24, dataAttachmentDataStatus_display);

            ViewUtils.ViewBindingAdapters.visibility(this.mboundView25, dataIsUpdate);
            TextViewBindingAdapter.setText(this.mboundView25, dataAttachmentDataStatus_display);

            // View 26 gets the inverse of multiple-selection mode.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView26, notDataIsMultipleSelection);
            TextViewBindingAdapter.setText(this.mboundView5, dataAttachmentDataRecord_name);

            this.mboundView6.setVisibility(dataIsShowDoctorNameDoctor_name);

            TextViewBindingAdapter.setText(this.mboundView7, dataAttachmentDataDoctor_name);
            TextViewBindingAdapter.setText(this.mboundView8, dataAttachmentDataUpdated_at);

            this.mboundView9.setVisibility(dataIsShowDrug1);
            this.tvName.setHandler(data);
        }
        // 0x28 means the adapter changed; every include receives it, and the avatar string goes to
        // both ivAvatar and tvName.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivAvatar.setData(adapterGetYourAvatarDataAttachmentData5);
            this.ivAvatar.setAdapter(adapter);
            this.mboundView0.setAdapter(adapter);
            this.tvName.setAdapter(adapter);
            this.tvName.setData(adapterGetYourAvatarDataAttachmentData5);
        }
        // 0x30 means vh changed or a full rebind; only the time include uses the view holder.
        if ((dirtyFlags & 0x30L) != 0) {
                // read vh
                this.mboundView0.setVh(vh);
        }
        // The includes bind last, so they see the values pushed into them above in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(ivAvatar);
        executeBindingsOn(tvName);
    }

    // callback functions
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.im.TextMsg data = mData;
        // TextMsg.handler
        MsgHandler handler = com.elrivia.sun.entity.im.TextMsg.handler;
        // With no static handler the long click returns false and is not consumed. Otherwise the
        // handler's result decides; it receives the root's context, the bound message (possibly
        // null) and body.
        return handler != null ? handler.showRevokeMessage(getRoot().getContext(), data, body) : false;
    }
    // Listeners
    @Nullable
    private final View.OnLongClickListener mCallback330;
}
