/*
 * Binds one system-tip list item. Its only bound behaviour is a click listener on the inner click
 * layout, obtained from the tip's handler and paired with the adapter and view holder. Each setter
 * records its value, sets one dirty bit under the instance lock and asks for a rebind.
 * executeBindings then clears the bits and, if any were set, reinstalls that listener. The date,
 * tip and count views are exposed as public fields and are not written here, leaving their content
 * to the caller.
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
import com.elrivia.sun.entity.SystemTip;
import com.elrivia.sun.ui.activity.patient.handler.SystemTipHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class PItemSystemTipBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views are resolved to slots 2, 3 and 4 of the bindings array by view id.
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
    private SystemTip mData;
    // 0x1: vh, 0x2: adapter, 0x4: data, 0x8: everything
    private long mDirtyFlags = -1L;

    /**
     * Collects five views. The root content layout and click layout are untagged after lookup,
     * while the three id-mapped text views keep their state.
     */
    public PItemSystemTipBinding(DataBindingComponent bindingComponent, View root) {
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
                // Setting 0x8 guarantees the next pass passes the 0xf test and rebinds the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the pending pass has run and zeroed the flags.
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
                setData((SystemTip) variable);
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
     * A null tip is allowed and results in a null click listener on the next pass.
     */
    public void setData(SystemTip data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public SystemTip getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock keeps a concurrent setter's bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        BaseAdapter adapter = mAdapter;
        SystemTipHandler dataHandlerSystemTip = null;
        SystemTip data = mData;
        OnItemClickListener dataHandlerSystemTipGet = null;

        // Any changed input, or invalidation, recomputes the listener, since all of them feed the
        // single setOnClick call below.
        if ((dirtyFlags & 0xfL) != 0) {
                if (data != null) {
                    dataHandlerSystemTip = data.getHandler();
                }
                // The handler's systemTip listener is used only when both the tip and its handler
                // are present.
                if (dataHandlerSystemTip != null) {
                    dataHandlerSystemTipGet = dataHandlerSystemTip.systemTip();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Wired to the click layout together with the current adapter and view holder.
            BaseAdapter.setOnClick(this.clickLayout, dataHandlerSystemTipGet, adapter, vh);
        }
    }

    public static PItemSystemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PItemSystemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PItemSystemTipBinding) DataBindingUtil.inflate(inflater, R.layout.p_item_system_tip, root, attachToRoot,
                bindingComponent);
    }

    public static PItemSystemTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PItemSystemTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then validates its tag.
        return bind(inflater.inflate(R.layout.p_item_system_tip, null, false), bindingComponent);
    }

    public static PItemSystemTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PItemSystemTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag.
        if (!"layout/p_item_system_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PItemSystemTipBinding(bindingComponent, view);
    }
}
