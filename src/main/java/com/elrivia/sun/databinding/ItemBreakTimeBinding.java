/*
 * Binds a Time record to a list row that shows a date and a time. Clicks on the delete area go
 * through BaseAdapter.setOnClick, together with the handler's deleteDisturb listener, the adapter
 * and the Vh value. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views they
 * affect. Instances come from the static inflate and bind methods, which require a matching root
 * tag, and the constructor marks everything dirty so the first pass fills every view.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Time;
import com.elrivia.sun.entity.handler.TimeHandler;
import com.elrivia.sun.ui.adapter.BreakTimeAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class ItemBreakTimeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_disturb is the one view looked up by id, landing in slot 4; executeBindings never gives
     * it a value, so it is only exposed as rlDisturb.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_disturb, 4);
    }
    // views
    public final LinearLayout llyDelete;
    public final LinearLayout rlDisturb;
    private final LinearLayout mRootLayout;
    private final TextView mDateText;
    private final TextView mTimeText;
    // variables
    private Time mData;
    private BreakTimeAdapter mAdapter;
    private BaseViewHolder mVh;

    /**
     * Bit 0x1 marks Vh, 0x2 the adapter, 0x4 the data and 0x8 a full invalidation; the starting -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemBreakTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root layout, 1 and 2 the date and time texts, 3 the delete area and
        // 4 rlDisturb from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyDelete = (LinearLayout) bindings[3];
        // Tags on the bound views are cleared once they are looked up; rlDisturb is found by id,
        // so its tag is left as it was.
        this.llyDelete.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDateText = (TextView) bindings[1];
        this.mDateText.setTag(null);
        this.mTimeText = (TextView) bindings[2];
        this.mTimeText.setTag(null);
        this.rlDisturb = (LinearLayout) bindings[4];
        setRootTag(root);
        // invalidate target and listeners if they could change values
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x8 rather than ORing it in; 0x8 falls inside both masks in
     * executeBindings (0xf and 0xc), so the next pass rereads the data and sets every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Ids 26, 1 and 4 go to the matching setter and return true; any other id returns false,
     * meaning this layout does not declare it, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 26 :
                setVh((BaseViewHolder) variable);
                return true;
            case 1 :
                setAdapter((BreakTimeAdapter) variable);
                return true;
            case 4 :
                setData((Time) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is inside 0xf but not 0xc, so a new Vh only reattaches the delete click and leaves
     * the texts alone.
     */
    public void setVh(BaseViewHolder Vh) {
        mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BaseViewHolder getVh() {
        return mVh;
    }
    /**
     * Bit 0x2 likewise reaches only the delete click binding.
     */
    public void setAdapter(BreakTimeAdapter Adapter) {
        mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public BreakTimeAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x4 lies in 0xc, so a new Time refreshes both texts and the delete click; a null Time
     * clears both texts and passes a null listener.
     */
    public void setData(Time Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public Time getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock the setters use, so a setter running during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder Vh = mVh;
        java.lang.String DataDisturbTime = null;
        java.lang.String DataDisturbDate = null;
        BreakTimeAdapter Adapter = mAdapter;
        OnItemClickListener DataHandlerDeleteDisturb = null;
        TimeHandler DataHandler = null;
        Time Data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after setData the flags are 0x4, and 0x4 & 0xc is nonzero, so the date
                // and time are read here; after only setVh the flags are 0x1 and these reads are
                // skipped.
                if ((dirtyFlags & 0xcL) != 0 && Data != null) {
                    // read data.disturbTime()
                    DataDisturbTime = Data.disturbTime();
                    // read data.disturbDate()
                    DataDisturbDate = Data.disturbDate();
                }
                if (Data != null) {
                    // read data.handler
                    DataHandler = Data.getHandler();
                }


                // A null Time or null handler leaves the listener null, and that null is still
                // handed to setOnClick below.
                if (DataHandler != null) {
                    // read data.handler.deleteDisturb()
                    DataHandlerDeleteDisturb = DataHandler.deleteDisturb();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four bits reattaches the delete click, since it depends on the data, the
            // adapter and Vh together.
            BaseAdapter.setOnClick(this.llyDelete, DataHandlerDeleteDisturb, Adapter, Vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mDateText.setText(DataDisturbDate);
            this.mTimeText.setText(DataDisturbTime);
        }
    }
    public static ItemBreakTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBreakTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBreakTimeBinding)DataBindingUtil.<ItemBreakTimeBinding>inflate(inflater, com.elrivia.sun.R.layout.item_break_time, root, attachToRoot, bindingComponent);
    }
    public static ItemBreakTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the tag check applies here too.
     */
    public static ItemBreakTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.item_break_time, null, false), bindingComponent);
    }
    public static ItemBreakTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBreakTimeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_break_time_0; any other or missing tag throws
        // before a binding is built.
        if (!"layout/item_break_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBreakTimeBinding(bindingComponent, view);
    }
}
