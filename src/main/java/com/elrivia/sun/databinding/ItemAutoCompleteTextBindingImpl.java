/*
 * Binds an ItemTextInput2 to a row that shows a title, an optional subtitle, a level hint, an
 * input result and a pair of off-sell views, with enabled state and a click listener taken from
 * the data. Setters and property changes OR bits into mDirtyFlags under the lock, requestRebind
 * schedules executeBindings, and that pass clears the bits and updates only the views whose masks
 * match. Bit 0x1 marks a replaced data object and 0x10 a full refresh, while 0x4 and 0x8 come from
 * two observed properties.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemAutoCompleteTextBindingImpl extends ItemAutoCompleteTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // One view is located by its view id instead of a binding tag and stored in slot 8 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llySubTitle, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    private long mDirtyFlags = -1L;
    public ItemAutoCompleteTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, from the layout's tagged views and the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAutoCompleteTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root row, slot 1 the title, slots 3, 4 and 5 the input, off-sell and level
        // views; slots 2, 6 and 7 stay private to this class.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // initialize each bound variable.
        this.llyRoot.setTag(null);
        // views
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInput.setTag(null);
        this.tvLevel.setTag(null);
        this.tvOffsell.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each view-update mask (0x11, 0x15, 0x19), so one full pass
                // refreshes all views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the variable id of data, 3 the one of adapter
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Moves the slot 0 observer from the old data to the new one, so property changes of the
        // new object reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ItemTextInput2) object, fieldId);
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Id 0 sets 0x1, as a new object does; 123 sets 0x4, which reaches only the title (mask
        // 0x15); 119 sets 0x8, which reaches only the subtitle (mask 0x19). Other ids return
        // false, so the click listener, hint, result, enabled state and off-sell follow only
        // setData, id 0 or a full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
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
        // Snapshot and clear under the lock, so bits set while this pass runs stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Data.onClickListener
        View.OnClickListener DataOnClickListener = null;
        // data.isEnabled()
        boolean dataEnabled = false;
        // data.get('result(tvInput)')
        String dataGetTvInputResult = null;
        // data.title
        String dataTitle = null;
        // data.getOffSell()
        Boolean dataGetOffSell = null;
        // unboxed data.getOffSell()
        boolean dataOffSell = false;
        // !data.getOffSell()
        boolean dataNotOffSell = false;
        ItemTextInput2 data = mData;
        // data.get('hint(tvLevel)')
        String dataGetTvLevelHint = null;
        // data.getSubTitle()
        String dataGetSubTitle = null;
        // data.getSubTitle() != ''
        boolean dataGetSubTitleNotEmpty = false;
        // data.getSubTitle() != null
        boolean dataGetSubTitleNotNull = false;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (data != null) {
                        // read data.onClickListener
                        DataOnClickListener = data.getOnClickListener();
                        // read data.get('hint(tvLevel)')
                        dataGetTvLevelHint = data.getHint(tvLevel);
                        // read data.getOffSell()
                        dataGetOffSell = data.getOffSell();
                        // read data.get('result(tvInput)')
                        dataGetTvInputResult = data.getResult(tvInput);
                        // read data.isEnabled()
                        dataEnabled = data.isEnabled();
                    }

                // safeUnbox turns a null getOffSell into false, so with no data or no value
                // mboundView6 gets true and tvOffsell false; the two views always receive opposite
                // flags.
                dataOffSell = ViewDataBinding.safeUnbox(dataGetOffSell);
                dataNotOffSell = ViewDataBinding.safeUnbox(Boolean.valueOf(!dataOffSell));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.getSubTitle()
                        dataGetSubTitle = data.getSubTitle();
                    }

                // read data.getSubTitle() != ''
                dataGetSubTitleNotEmpty = !(dataGetSubTitle != null ? dataGetSubTitle.equals("") : false);
                // Bit 0x40 records a non-empty subtitle so the null check runs only then. Worked
                // cases: "" gives NotEmpty false and is hidden; null skips the equals test, gives
                // NotEmpty true, then fails the null check and is still hidden; "abc" passes both
                // and is shown.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataGetSubTitleNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // read data.getSubTitle() != null
            dataGetSubTitleNotNull = dataGetSubTitle != null;
        }
        // the sub title shows only when it is neither empty nor null
        boolean dataSubTitleVisible = ((dirtyFlags & 0x19L) != 0) ? (dataGetSubTitleNotEmpty ? dataGetSubTitleNotNull : false) : false;
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setEnabled(dataEnabled);
            // Enabled state and click listener come from data and change only on bit 0x1 or 0x10.
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(DataOnClickListener));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataNotOffSell);
            // The result and level text came from data.getResult(tvInput) and
            // data.getHint(tvLevel), which are handed the very views they fill.
            TextViewBindingAdapter.setText(this.tvInput, dataGetTvInputResult);
            TextViewBindingAdapter.setText(this.tvLevel, dataGetTvLevelHint);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvOffsell, dataOffSell);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The subtitle text is set even when it is hidden; with null data, text and visibility
            // fall back to null and hidden.
            TextViewBindingAdapter.setText(this.mboundView7, dataGetSubTitle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataSubTitleVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The title follows bits 0x1, 0x4 and 0x10, and it is the only view a change with id
            // 123 updates.
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
