/*
 * Concrete binding for the chat layout: it maps twenty view slots, wires three included bindings,
 * and recomputes views from the two variables only when their dirty bits say so. Each setter or
 * change callback ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears the bits, derives text, color and visibility from ImRecordIndex
 * under mask 0x30 and keyboard flags from InputLayoutViewModel under mask 0x21, applies them, and
 * then runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to input, sticker and quickReply. Bit 0x20 marks a full invalidation and lies in both
 * masks.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class FragmentChattingDDBindingImpl extends FragmentChattingDDBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the sticker and quick-reply layouts at slots 7 and 8, and
        // slot 4 includes the input layout at slot 6; the base constructor reads sticker,
        // quickReply and input from these slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_sticker", "include_quick_reply"},
            new int[] {7, 8},
            new int[] {R.layout.include_sticker,
                R.layout.include_quick_reply});
        sIncludes.setIncludes(4, 
            new String[] {"include_input_layout"},
            new int[] {6},
            new int[] {R.layout.include_input_layout});
        // Views found only by id take slots 9 to 19; slots 1 to 5 hold the remaining views, of
        // which slot 5 is customAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_network, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.tv_loading, 11);
        sViewsWithIds.put(R.id.tv_broken, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
        sViewsWithIds.put(R.id.fl_auto, 17);
        sViewsWithIds.put(R.id.recycler_view_auto, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Bits used below: 0x1 inputLayout, 0x2 sticker, 0x4 input, 0x8 quickReply, 0x10 data, 0x20
     * full invalidation; the all-ones start is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChattingDDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentChattingDDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots: 0 for the view model registered in setInputLayout,
        // and 1 to 3 for the children that onFieldChange maps to sticker, input and quickReply.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.elrivia.sun.databinding.IncludeInputLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.elrivia.sun.databinding.IncludeQuickReplyBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.customAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier bits collapse into 0x20, which both
                // masks in executeBindings include.
                mDirtyFlags = 0x20L;
        }
        // Each child gets its own full invalidation, and its views refresh when executeBindings
        // later calls executeBindingsOn for it.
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
        // Children are checked only after this binding's own flags, since a nonzero local value
        // already answers true.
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
        // 24 and 47 are the ids the setters pass to notifyPropertyChanged; a value of the wrong
        // type fails the cast with ClassCastException, and any other id returns false without
        // storing anything.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.ImRecordIndex) variable);
        }
        else if (47 == variableId) {
            setInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.ImRecordIndex Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 lies only in the 0x30 mask, so the record-derived views are recomputed but
            // the keyboard-dependent ones are not.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setInputLayout(@Nullable com.elrivia.sun.vm.InputLayoutViewModel InputLayout) {
        // Moves observer slot 0 from the previous model to this one, so the new model's later
        // notifications reach onChangeInputLayout; a null argument just drops the old
        // registration.
        updateRegistration(0, InputLayout);
        this.mInputLayout = InputLayout;
        synchronized(this) {
            // Bit 0x1 lies in the 0x21 mask, which refreshes customAction, the input child and the
            // sticker and quick-reply visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding, so the whole tree is bound to one
        // lifecycle.
        input.setLifecycleOwner(lifecycleOwner);
        sticker.setLifecycleOwner(lifecycleOwner);
        quickReply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the view model and 1 to 3 are the children;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
            case 1 :
                return onChangeSticker((com.elrivia.sun.databinding.IncludeStickerBinding) object, fieldId);
            case 2 :
                return onChangeInput((com.elrivia.sun.databinding.IncludeInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeQuickReply((com.elrivia.sun.databinding.IncludeQuickReplyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(com.elrivia.sun.vm.InputLayoutViewModel InputLayout, int fieldId) {
        // Only a whole-object notification, BR._all, counts; a change reported for a single
        // property id returns false and leaves the flags untouched, as in the three child
        // callbacks below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSticker(com.elrivia.sun.databinding.IncludeStickerBinding Sticker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2, 0x4 and 0x8 from the child callbacks lie in neither mask below, so
                    // they only keep hasPendingBindings true until the next executeBindings clears
                    // them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(com.elrivia.sun.databinding.IncludeInputLayoutBinding Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickReply(com.elrivia.sun.databinding.IncludeQuickReplyBinding QuickReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass sets a new bit
            // and schedules another pass instead of having its bit erased afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one pair of values
        // even if a setter runs midway.
        com.elrivia.sun.entity.ImRecordIndex data = mData;
        java.lang.String dataIsSelfRecord_name = null;
        boolean dataUnreadMsgCountLongZero = false;
        java.lang.String stringValueOfDataUnreadMsgCount = null;
        com.elrivia.sun.vm.InputLayoutViewModel inputLayout = mInputLayout;
        java.lang.String dataDisplay_type = null;
        long dataUnreadMsgCount = 0L;
        int dataLevelBackgroundColor = 0;
        java.lang.String stringBracketDataRecord_nameStringLb = null;
        int inputLayoutKeyboardType = 0;
        boolean InputLayoutKeyboardTypeInt1 = false;
        boolean InputLayoutKeyboardTypeInt2 = false;
        boolean InputLayoutKeyboardTypeInt3 = false;

        // Mask 0x30 means data changed or a full invalidation. With null data the reads are
        // skipped and defaults remain, so count 0 gives the text "0" and a false visibility flag.
        if ((dirtyFlags & 0x30L) != 0) {

                // When data is null the record name stays null, so the concatenation below puts
                // the literal text null between the brackets before the fixed suffix.
                if (data != null) {
                    // read data.unreadMsgCount()
                    dataUnreadMsgCount = data.unreadMsgCount();
                    // read data.getDisplay_type()
                    dataDisplay_type = data.getDisplay_type();
                    // read data.getLevelBackgroundColor()
                    dataLevelBackgroundColor = data.getLevelBackgroundColor();
                    // read data.getRecord_name()
                    dataIsSelfRecord_name = data.getRecord_name();
                }


                // read String.valueOf(data.unreadMsgCount())
                stringValueOfDataUnreadMsgCount = java.lang.String.valueOf(dataUnreadMsgCount);
                // read data.unreadMsgCount() > 0
                dataUnreadMsgCountLongZero = (dataUnreadMsgCount) > (0x0L);
                // read `【` + (data.getRecord_name()) + `】患者`
                stringBracketDataRecord_nameStringLb = ("【" + (dataIsSelfRecord_name) + "】患者");
        }
        // Mask 0x21 means the view model changed or a full invalidation; a null model leaves
        // keyboard type 0, so all three comparisons are false.
        if ((dirtyFlags & 0x21L) != 0) {

                if (inputLayout != null) {
                    // read inputLayout.getKeyboardType()
                    inputLayoutKeyboardType = inputLayout.getKeyboardType();
                }

                // read (inputLayout.getKeyboardType()) == (1)
                InputLayoutKeyboardTypeInt1 = (inputLayoutKeyboardType) == (1);
                // read (inputLayout.getKeyboardType()) == (2)
                InputLayoutKeyboardTypeInt2 = (inputLayoutKeyboardType) == (2);
                // read (inputLayout.getKeyboardType()) == (3)
                InputLayoutKeyboardTypeInt3 = (inputLayoutKeyboardType) == (3);
        }
        // Example: keyboard type 2 passes true only for customAction, type 1 only for sticker and
        // type 3 only for quickReply; the input child receives the model itself whatever the type.
        if ((dirtyFlags & 0x21L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.customAction, InputLayoutKeyboardTypeInt2);
            this.input.setData(inputLayout);
            this.quickReply.setRootVisibility(InputLayoutKeyboardTypeInt3);
            this.sticker.setRootVisibility(InputLayoutKeyboardTypeInt1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The level color goes to the background of mboundView1, whose text is the display
            // type.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, dataLevelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplay_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBracketDataRecord_nameStringLb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataUnreadMsgCount);
            // mboundView3 shows the unread count and gets true only when it exceeds zero: for
            // example 0 gives false and 7 gives true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataUnreadMsgCountLongZero);
        }
        // Children run after this binding's own updates, so input.setData above is already applied
        // when the input layout rebinds.
        executeBindingsOn(input);
        executeBindingsOn(sticker);
        executeBindingsOn(quickReply);
    }
}
