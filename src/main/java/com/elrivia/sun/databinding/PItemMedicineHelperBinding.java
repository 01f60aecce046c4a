/*
 * Binds one medicine-helper list item, whose only dynamic behaviour is the click listener on the
 * inner click layout. That listener comes from the item's handler and is wired together with the
 * adapter and view holder. Setters store a value, set one dirty bit under the lock and request a
 * rebind. executeBindings clears the bits and reinstalls the listener whenever any bit was set.
 * The date, tip and count views are public, and nothing here writes their text, so callers fill
 * them directly.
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
import com.elrivia.sun.entity.MedicineHelper;
import com.elrivia.sun.ui.activity.patient.handler.MedicineHelperHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class PItemMedicineHelperBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The date, tip and count views are found by id and placed in slots 2, 3 and 4 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    private final LinearLayout contentLayout;
    private final LinearLayout clickLayout;
    public final TextView tvCount;
    public final TextView tvDate;
    public final TextView tvTip;
    // variables
    private BaseAdapter mAdapter;
    private BaseViewHolder mVh;
    private MedicineHelper mData;
    // 0x1: vh, 0x2: adapter, 0x4: data, 0x8: everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots. Only the two layouts have their tags cleared, since the
     * id-mapped text views are looked up by id.
     */
    public PItemMedicineHelperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvDate = (TextView) bindings[2];
        this.tvTip = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so after invalidation the click listener is
                // rebound even if no variable was ever set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setAdapter((BaseAdapter) variable);
                break;
            case 26 :
                setVh((BaseViewHolder) variable);
                break;
            case 4 :
                setData((MedicineHelper) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVh(BaseViewHolder vh) {
        this.mVh = vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Null is accepted. The next pass then finds no handler and passes a null listener to
     * setOnClick.
     */
    public void setData(MedicineHelper data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public MedicineHelper getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together under the lock. A setter racing with this pass
        // schedules another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        BaseAdapter adapter = mAdapter;
        OnItemClickListener dataHandlerMedicineHelperGet = null;
        MedicineHelperHandler dataHandlerMedicineHelper = null;
        MedicineHelper data = mData;

        // Every input feeds the one setOnClick call, so any of the four bits is enough to
        // recompute it.
        if ((dirtyFlags & 0xfL) != 0) {
                if (data != null) {
                    dataHandlerMedicineHelper = data.getHandler();
                }
                // With no data or no handler, the listener stays null.
                if (dataHandlerMedicineHelper != null) {
                    dataHandlerMedicineHelperGet = dataHandlerMedicineHelper.medicineHelper();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The listener goes on the inner click layout, not on the root content layout.
            BaseAdapter.setOnClick(this.clickLayout, dataHandlerMedicineHelperGet, adapter, vh);
        }
    }

    public static PItemMedicineHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PItemMedicineHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PItemMedicineHelperBinding) DataBindingUtil.inflate(inflater, R.layout.p_item_medicine_helper, root,
                attachToRoot, bindingComponent);
    }

    public static PItemMedicineHelperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PItemMedicineHelperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then defers to bind for the tag check.
        return bind(inflater.inflate(R.layout.p_item_medicine_helper, null, false), bindingComponent);
    }

    public static PItemMedicineHelperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PItemMedicineHelperBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws a RuntimeException.
        if (!"layout/p_item_medicine_helper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PItemMedicineHelperBinding(bindingComponent, view);
    }
}
