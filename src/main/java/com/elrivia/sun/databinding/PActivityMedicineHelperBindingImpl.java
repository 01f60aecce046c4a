/*
 * Maps the layout's views into a 29-slot array, keeps a bit set of dirty flags, and on each rebind
 * shows or hides input panels according to the view model's keyboard type. Setting the view model
 * registers it as observed field 0, and changes to it or to the four included bindings arrive
 * through onFieldChange, which sets bits. executeBindings then takes a snapshot of the bits,
 * clears them and updates only the views whose bits are set. A click on one bound view comes back
 * through a ClickCallback and is passed to the view model. The flags are read and written under a
 * lock on this instance.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.MedicineStoreChattingBottomButtonView;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.widget.notificationtip.ZYCommonNotificationTip;
import com.elrivia.sun.R;

/**
 * Implements ClickListener so the ClickCallback held in mCallback257 can call
 * _internalCallbackOnClick.
 */
public class PActivityMedicineHelperBindingImpl extends PActivityMedicineHelperBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: indexes 0 to 6 hold views found by binding tag, 8 to 11 hold include bindings,
        // and 7 plus 12 to 28 hold views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The sticker and quick-reply include bindings sit inside the view at index 1 and fill
        // slots 10 and 11.
        sIncludes.setIncludes(1, 
            new String[] {"include_sticker", "include_quick_reply"},
            new int[] {10, 11},
            new int[] {R.layout.include_sticker, R.layout.include_quick_reply});
        // Slot 8 gets the customer-service include hosted by view 2, and slot 9 gets the input
        // include hosted by view 3.
        sIncludes.setIncludes(2, 
            new String[] {"item_fab_view_customer_service"},
            new int[] {8},
            new int[] {R.layout.item_fab_view_customer_service});
        sIncludes.setIncludes(3, 
            new String[] {"include_input_layout"},
            new int[] {9},
            new int[] {R.layout.include_input_layout});
        // Maps view resource ids to array slots for views that have an id but no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waitListReminder, 7);
        sViewsWithIds.put(R.id.p_activity_medicine_helper_v12, 12);
        sViewsWithIds.put(R.id.tvTitleDoctor, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.vTitleSpace, 15);
        sViewsWithIds.put(R.id.llView, 16);
        sViewsWithIds.put(R.id.llDrug, 17);
        sViewsWithIds.put(R.id.tvDrug, 18);
        sViewsWithIds.put(R.id.p_activity_medicine_helper_v19, 19);
        sViewsWithIds.put(R.id.notificationTip, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.rvChat, 22);
        sViewsWithIds.put(R.id.tvAiStopBtn, 23);
        sViewsWithIds.put(R.id.bottomButton, 24);
        sViewsWithIds.put(R.id.btnDelete, 25);
        sViewsWithIds.put(R.id.fly_prescription, 26);
        sViewsWithIds.put(R.id.rvPrescription, 27);
        sViewsWithIds.put(R.id.tvIndicator, 28);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Clickable view whose visibility follows isLimitEnterOrControl and whose click reaches the
     * view model.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Shown only when the keyboard type is 4.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public PActivityMedicineHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PActivityMedicineHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: slot 0 for the view model and 1 to 4 for the include bindings, matching
        // the cases in onFieldChange; array slots are cast in superclass parameter order, so
        // tvBack comes from slot 12 and tvHelper from slot 19.
        super(bindingComponent, root, 5
            , (MedicineStoreChattingBottomButtonView) bindings[24]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[26]
            , (IncludeInputLayoutBinding) bindings[9]
            , (ItemFabViewCustomerServiceBinding) bindings[8]
            , (LinearLayout) bindings[17]
            , (View) bindings[16]
            , (ZYCommonNotificationTip) bindings[20]
            , (IncludeQuickReplyBinding) bindings[11]
            , (SwipeRefreshLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[27]
            , (IncludeStickerBinding) bindings[10]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[15]
            , (View) bindings[7]
            );
        // Views located by binding tag have that tag cleared once they are stored.
        this.customAction.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it again.
        setRootTag(root);
        // listeners
        mCallback257 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x100, which
                // executeBindings treats as covering every block.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        itemCustomerService.invalidateAll();
        input.invalidateAll();
        sticker.invalidateAll();
        quickReply.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, since executeBindings also
        // runs them.
        if (itemCustomerService.hasPendingBindings()) {
            return true;
        }
        if (input.hasPendingBindings()) {
            return true;
        }
        if (sticker.hasPendingBindings()) {
            return true;
        }
        if (quickReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is none of these three returns false, telling the caller the variable does
        // not belong to this layout.
        if (24 == variableId) {
            setData((String) variable);
        }
        else if (47 == variableId) {
            setInputLayout((InputLayoutViewModel) variable);
        }
        else if (55 == variableId) {
            setIsEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads mData.
        this.mData = Data;
    }
    @Override
    public void setInputLayout(@Nullable InputLayoutViewModel InputLayout) {
        // Registering slot 0 first moves observation from any previous view model to this one, so
        // its later property changes reach onChangeInputLayout.
        updateRegistration(0, InputLayout);
        this.mInputLayout = InputLayout;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute panel visibility and the limit flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(boolean IsEditing) {
        // Only stores the value; no bit is set and executeBindings never reads mIsEditing.
        this.mIsEditing = IsEditing;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to every included binding so they observe under the same owner as
        // this one.
        itemCustomerService.setLifecycleOwner(lifecycleOwner);
        input.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
        quickReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the base class a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((InputLayoutViewModel) object, fieldId);
            case 1 :
                return onChangeSticker((IncludeStickerBinding) object, fieldId);
            case 2 :
                return onChangeInput((IncludeInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeItemCustomerService((ItemFabViewCustomerServiceBinding) object, fieldId);
            case 4 :
                return onChangeQuickReply((IncludeQuickReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(InputLayoutViewModel InputLayout, int fieldId) {
        // Field id 0 marks the whole view model as changed (bit 0x1); id 67 sets only bit 0x80,
        // which refreshes just mboundView4's visibility; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSticker(IncludeStickerBinding Sticker, int fieldId) {
        // Each include change sets its own bit, but executeBindings tests none of these bits; they
        // only keep hasPendingBindings true until the next pass, and the includes refresh through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(IncludeInputLayoutBinding Input, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCustomerService(ItemFabViewCustomerServiceBinding ItemCustomerService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickReply(IncludeQuickReplyBinding QuickReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setInputLayout cannot swap it partway through the
        // pass.
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        boolean customActionVisible = false;
        boolean stickerVisible = false;
        boolean quickReplyVisible = false;
        boolean mboundView6Visible = false;
        boolean inputLayoutIsLimitEnterOrControl = false;

        // 0x181 covers the full-rebind, view-model and 0x80 bits; 0x101 leaves out 0x80, so a
        // change signalled with field 67 alone skips the keyboard-type work.
        if ((dirtyFlags & 0x181L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // A null view model leaves keyboardType at 0, so all four panels are hidden; for
                // example keyboardType 3 makes only quickReplyVisible true.
                int keyboardType = 0;
                if (inputLayout != null) {
                    keyboardType = inputLayout.getKeyboardType();
                }
                // each keyboard type shows its own panel
                stickerVisible = keyboardType == 1;
                customActionVisible = keyboardType == 2;
                quickReplyVisible = keyboardType == 3;
                mboundView6Visible = keyboardType == 4;
            }
            // With no view model the limit flag stays false and mboundView4 is hidden.
            if (inputLayout != null) {
                inputLayoutIsLimitEnterOrControl = inputLayout.isLimitEnterOrControl();
            }
        }

        if ((dirtyFlags & 0x101L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.customAction, customActionVisible);
            // The input include receives the same view model object and binds against that same
            // state.
            this.input.setData(inputLayout);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, mboundView6Visible);
            this.quickReply.setRootVisibility(quickReplyVisible);
            this.sticker.setRootVisibility(stickerVisible);
        }
        // The click listener is installed only on a full rebind, because mCallback257 never
        // changes after construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback257));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, inputLayoutIsLimitEnterOrControl);
        }
        // Included bindings run after this layout's own updates, on every pass whichever bits were
        // set.
        executeBindingsOn(itemCustomerService);
        executeBindingsOn(input);
        executeBindingsOn(sticker);
        executeBindingsOn(quickReply);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        boolean inputLayoutJavaLangObjectNull = false;

        // True only when a view model is set; a click with none does nothing.
        inputLayoutJavaLangObjectNull = (inputLayout) != (null);
        if (inputLayoutJavaLangObjectNull) {
            // Uses the view model held at click time, not the one from the last binding pass.
            inputLayout.emptyFunction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputLayout
        flag 1 (0x2L): sticker
        flag 2 (0x4L): input
        flag 3 (0x8L): itemCustomerService
        flag 4 (0x10L): quickReply
        flag 7 (0x80L): inputLayout property 67
        flag 8 (0x100L): full rebind
    */
}
