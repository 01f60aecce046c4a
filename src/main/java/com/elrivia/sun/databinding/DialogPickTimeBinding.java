/*
 * Binds the dialog_pick_time layout, whose RecyclerView and two text views are found by id and
 * exposed to callers. setVariable accepts a data id and a header id. executeBindings only takes
 * and clears the dirty flags and writes no view. A header change reported through registration
 * slot 0 sets bit 0x1, and invalidateAll sets 0x4; either makes hasPendingBindings report true
 * until the next pass runs.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class DialogPickTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three named views take slots 1 to 3 by id; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
    }
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvDelete;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set. invalidateAll sets it to 0x4, and a header field change adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogPickTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local id 0, which onFieldChange below matches.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvDelete = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns true for ids 4 and 9 and false for any other id. A value of the wrong type
        // throws ClassCastException in the cast.
        switch(variableId) {
            case 4 :
                setData((com.elrivia.sun.entity.Doctor)variable);
                break;
            case 9 :
                setHeader((HeaderViewModel)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.elrivia.sun.entity.Doctor Data) {
    }
    public com.elrivia.sun.entity.Doctor getData() {
        return null;
    }
    public void setHeader(HeaderViewModel Header) {
    }
    public HeaderViewModel getHeader() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change.
     */
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The flags are read and zeroed under the lock; clearing them is what lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogPickTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogPickTimeBinding)DataBindingUtil.<DialogPickTimeBinding>inflate(inflater, com.elrivia.sun.R.layout.dialog_pick_time, root, attachToRoot, bindingComponent);
    }
    public static DialogPickTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickTimeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.dialog_pick_time, null, false), bindingComponent);
    }
    public static DialogPickTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickTimeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is rejected.
        if (!"layout/dialog_pick_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickTimeBinding(bindingComponent, view);
    }
}
