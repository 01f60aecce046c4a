/*
 * Binds one time-slot list row. A Time item supplies the date and time text, plus a TimeHandler
 * whose actions drive the row's two tappable areas. A view holder and a TimeAdapter are passed
 * along to the delete area's click wiring. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind; executeBindings later consumes those
 * bits and touches only the views they affect. The data bit 0x8 and the full-invalidate bit 0x10
 * refresh every view, while the holder bit 0x2 and the adapter bit 0x4 only rewire the delete
 * area. Static inflate and bind helpers create instances after checking the root view's layout
 * tag.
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
import com.elrivia.sun.ui.adapter.TimeAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ItemTimeBinding extends ViewDataBinding {
    /**
     * Without included layouts or id-only views, mapBindings locates the four bound views through
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llyDelete;
    public final LinearLayout llyUpdateTime;
    private final TextView mDateView;
    private final TextView mTimeView;
    // variables
    private BaseViewHolder mVh;
    private TimeAdapter mAdapter;
    private Time mData;
    /**
     * Created on the first data bind that has a handler, then reused; each later rebind only swaps
     * the handler it forwards to.
     */
    private OnClickListenerImpl mUpdateTimeListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root update-time area, 1 and 2 are the date and time text, and 3 is the
        // delete area; 4 is the number of bound views. Each setTag(null) clears the tag that was
        // used to locate that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llyDelete = (LinearLayout) bindings[3];
        this.llyDelete.setTag(null);
        this.llyUpdateTime = (LinearLayout) bindings[0];
        this.llyUpdateTime.setTag(null);
        this.mDateView = (TextView) bindings[1];
        this.mDateView.setTag(null);
        this.mTimeView = (TextView) bindings[2];
        this.mTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, because 0x10 alone passes both the
            // 0x1e and the 0x18 masks in executeBindings, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still unconsumed, including the full-invalidate bit set during
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters; an unlisted id leaves variableSet false, telling the
        // caller this layout has no such variable.
        switch (variableId) {
            case 9:
                // the header is accepted but not bound in this layout
                break;
            case 26:
                // A value of the wrong type fails at this cast with ClassCastException before
                // anything is stored.
                setVh((BaseViewHolder) variable);
                break;
            case 1:
                setAdapter((TimeAdapter) variable);
                break;
            case 4:
                setData((Time) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(HeaderViewModel Header) {
    }

    public HeaderViewModel getHeader() {
        return null;
    }

    /**
     * Bit 0x2 passes the 0x1e mask but not the 0x18 mask, so a new holder only re-runs the
     * delete-area wiring.
     */
    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    /**
     * Like the holder bit, 0x4 rewires only the delete area; the date, the time and the update
     * listener keep their current values.
     */
    public void setAdapter(TimeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public TimeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Bit 0x8 passes both masks, so a new Time refreshes the text, the update listener and the
     * delete wiring. Null is accepted and clears all three.
     */
    public void setData(Time Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public Time getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // leaves its bit for the next pass, and that bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BaseViewHolder vh = mVh;
        final TimeAdapter adapter = mAdapter;
        String dataDate = null;
        OnItemClickListener dataHandlerDeleteDialog = null;
        View.OnClickListener dataHandlerUpDateTime = null;
        TimeHandler dataHandler = null;
        Time data = mData;
        String dataTime = null;

        // Example: after only setAdapter, dirtyFlags is 0x4, so this block runs but both 0x18
        // checks fail. The date, time and update listener stay null locally and are not applied
        // below.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && data != null) {
                // read data.date()
                dataDate = data.date();
                // read data.time()
                dataTime = data.time();
            }

            if (data != null) {
                // read data.getHandler()
                dataHandler = data.getHandler();
            }

            // deleteDialog is read for any of these bits because the delete wiring below needs it
            // even when only the holder or the adapter changed.
            if (dataHandler != null) {
                // read data.getHandler().deleteDialog()
                dataHandlerDeleteDialog = dataHandler.deleteDialog();
            }

            if ((dirtyFlags & 0x18L) != 0 && dataHandler != null) {
                if (this.mUpdateTimeListener == null) {
                    this.mUpdateTimeListener = new OnClickListenerImpl();
                }
                // setValue returns null when the handler is null, so in that case the update area
                // receives no listener.
                dataHandlerUpDateTime = this.mUpdateTimeListener.setValue(dataHandler);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The dialog listener, adapter and holder are handed over together; any of them may be
            // null here, for example before setVh or setAdapter has run.
            BaseAdapter.setOnClick(this.llyDelete, dataHandlerDeleteDialog, adapter, vh);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener removes the previous one, and null text empties the date and time
            // views.
            this.llyUpdateTime.setOnClickListener(dataHandlerUpDateTime);
            this.mDateView.setText(dataDate);
            this.mTimeView.setText(dataTime);
        }
    }

    /**
     * Click target whose handler is replaced on each rebind, so the same instance stays attached
     * to the update area while the Time changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TimeHandler value;

        @Override
        public void onClick(View arg0) {
            value.upDateTime(arg0);
        }

        public OnClickListenerImpl setValue(TimeHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Overloads that take no component fall back to the default DataBindingComponent.
     */
    public static ItemTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTimeBinding>inflate(inflater, R.layout.item_time, root, attachToRoot, bindingComponent);
    }

    public static ItemTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_time, null, false), bindingComponent);
    }

    public static ItemTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTimeBinding bind(View view, DataBindingComponent bindingComponent) {

        // check view tag
        final Object tag = view.getTag();
        // Only a root that carries this layout's tag is accepted; any other view throws, including
        // one with no tag at all.
        if (!"layout/item_time_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }

        return new ItemTimeBinding(bindingComponent, view);
    }
}
