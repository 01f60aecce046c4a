/*
 * Binds one selectable time entry of the reserve_time layout: a FrameLayout root and a TextView
 * that shows the Time's text and carries the PickTimeAdapter's select listener. The setters for
 * Vh, adapter and data each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * consumes the bits under the lock. It updates the listener only when Vh, adapter or a full
 * refresh changed (mask 0xb), and the text only when data or a full refresh changed (mask 0xc).
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;

public class ReserveTimeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout llyUpdateTime;
    public final android.widget.TextView tvTime;

    // variables
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.PickTimeAdapter mAdapter;
    private com.elrivia.sun.entity.Time mData;
    /**
     * Bit 0x1 is Vh, 0x2 adapter, 0x4 data and 0x8 a full refresh. The value starts as -1 and the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ReserveTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two bound views: index 0 is the root FrameLayout and index 1 the time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llyUpdateTime = (android.widget.FrameLayout) bindings[0];
        this.llyUpdateTime.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x8 passes both masks (0xb and 0xc), so a full refresh rewires the click and
                // resets the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same routing as the other list rows, except id 1 must be a PickTimeAdapter; a different
     * adapter type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.PickTimeAdapter) variable);
        }
        else if (4 == variableId) {
            setData((com.elrivia.sun.entity.Time) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(com.elrivia.sun.ui.adapter.PickTimeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.PickTimeAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(com.elrivia.sun.entity.Time data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Time getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared together, so a change made during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener adapterSelect = null;
        com.elrivia.sun.ui.adapter.PickTimeAdapter adapter = mAdapter;
        com.elrivia.sun.entity.Time data = mData;
        java.lang.String dataTime = null;

        // Mask 0xb is Vh, adapter or a full refresh. For example, setData alone gives 0x4, and 0x4
        // & 0xb == 0, so the listener is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
                if (adapter  != null) {
                    // read adapter.select()
                    adapterSelect = adapter.select();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null Time leaves dataTime null, and that null is what the TextView receives.
                if (data  != null) {
                    // read data.time()
                    dataTime = data.time();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter's select listener is attached only to tvTime, not to the root frame; a
            // null adapter passes a null listener.
            BaseAdapter.setOnClick(this.tvTime, adapterSelect, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text depends only on data, so setVh or setAdapter alone never rewrites it.
            this.tvTime.setText(dataTime);
        }
    }

    public static ReserveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReserveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ReserveTimeBinding) DataBindingUtil.inflate(inflater, R.layout.reserve_time, root, attachToRoot,
                bindingComponent);
    }

    public static ReserveTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReserveTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.reserve_time, null, false), bindingComponent);
    }

    public static ReserveTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReserveTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a reserve_time root; any other view, or one without a tag, makes bind
        // throw.
        if (!"layout/reserve_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReserveTimeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
