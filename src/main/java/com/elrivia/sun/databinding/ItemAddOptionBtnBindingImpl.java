/*
 * Binds an item layout with a FrameLayout root to an ItemTextInput2 model by putting three click
 * listeners from the model onto the addOption, ownOption and saveQuestion views. The constructor
 * maps the inflated views into a ten-slot array, passes the slots to the superclass, clears their
 * tags and calls invalidateAll so that the first executeBindings pass runs. setData observes the
 * model as local field 0 and sets dirty bit 0x1, and onChangeData sets the same bit when the model
 * reports a whole-object change. executeBindings takes and clears mDirtyFlags under the lock, then
 * applies the listeners when bit 0x1 or 0x8 is set.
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
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.google.android.flexbox.FlexboxLayout;

public class ItemAddOptionBtnBindingImpl extends ItemAddOptionBtnBinding {
    int _talking_data_codeless_plugin_modified;
    ;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_input, 4);
        sViewsWithIds.put(R.id.llOwnOption, 5);
        sViewsWithIds.put( R.id.scan_id, 6 );
        sViewsWithIds.put(R.id.tvOwnOption, 7);
        sViewsWithIds.put(R.id.previous_step, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }
    // views
    @NonNull
    private final FrameLayout root;

    public ItemAddOptionBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by tag number or by
        // their sViewsWithIds slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddOptionBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the ItemTextInput2, is
        // used. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (CheckBox) bindings[6]
                , (FlexboxLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]

        );
        this.addOption.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.ownOption.setTag(null);
        this.saveQuestion.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first pass applies the listeners even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the first-pass bit.
                // That bit is included in the 0x9 mask used by executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 133, 3 and 24 route to setVh, setAdapter and setData. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        // Only stores the value: no dirty bit is set and no rebind is requested. setAdapter below
        // works the same way, so changing vh or adapter alone never refreshes the views.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Moves the observer on local field 0 to the new model, so onFieldChange with id 0 always
        // refers to the current data.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings rather than running it, so several setter calls in a row share
        // one pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Only a whole-object change marks the data dirty. A change to a single property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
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
            // Taking the snapshot and clearing it under the same lock means that a change arriving
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataListener2 = null;
        android.view.View.OnClickListener dataListener = null;
        android.view.View.OnClickListener dataAddListener = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;


        // 0x9 is the data bit 0x1 combined with the first-pass bit 0x8. After setData alone, the
        // flags are 0x1, and 0x1 & 0x9 is nonzero, so the listeners are read. When data is null,
        // all three stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.getListener2()
                    dataListener2 = data.getListener2();
                    // read data.getListener1()
                    dataListener = data.getListener1();
                    // read data.getOnClickListener()
                    dataAddListener = data.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // getOnClickListener feeds addOption, getListener1 feeds ownOption and getListener2
            // feeds saveQuestion. Each listener is passed through
            // DotOnclickListener.getDotOnclickListener before it is set.
            this.addOption.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataAddListener));
            this.ownOption.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataListener));
            this.saveQuestion.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataListener2));
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
