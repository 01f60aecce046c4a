/*
 * Binds a CancelHandler to a one-row layout so that tapping the row calls the handler's cancel
 * method with the tapped view. setData stores the handler, sets bit 0x1 and asks for a rebind.
 * executeBindings then snapshots and clears the flags and installs a reused click listener on the
 * root, or removes it when the handler is null. The static inflate and bind methods create
 * instances and check the layout root tag first.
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
import com.elrivia.sun.ui.activity.patient.handler.CancelHandler;

public class ItemCancelBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_text is reached by id as slot 1; it receives no value in executeBindings and is only
     * exposed as tvText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    public final TextView tvText;
    private final LinearLayout mRootLayout;
    // variables
    private CancelHandler mData;
    /**
     * Created on the first pass that has a non-null handler, then reused; later passes only swap
     * the handler it forwards to.
     */
    private OnClickListenerImpl mCancelListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemCancelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvText = (TextView) bindings[1];
        setRootTag(root);
        // invalidate target and listeners if they could change values
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the pass after this call
                // installs or clears the row click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only id 4 is accepted and routed to setData, and every other id returns false; a value that
     * is not a CancelHandler fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 4 :
                setData((CancelHandler) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(CancelHandler Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public CancelHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock the setters hold, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.activity.patient.handler.CancelHandler Data = mData;

        android.view.View.OnClickListener DataCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener variable stays null, and setting it below
                // removes any earlier click listener from the row.
                if (Data != null) {
                    if (mCancelListener == null) {
                        mCancelListener = new OnClickListenerImpl();
                    }
                    // The return value of setValue is unused; the listener field itself is
                    // installed whenever Data is non-null.
                    mCancelListener.setValue(Data);
                    DataCancelAndroidViewViewOnClickListener = mCancelListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mRootLayout.setOnClickListener(DataCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that the next click goes to; setValue returns null for a null handler
         * and this listener otherwise.
         */
        private CancelHandler value;
        public OnClickListenerImpl setValue(CancelHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cancel on whichever handler setValue stored last.
            value.cancel(arg0);
        }
    }
    public static ItemCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCancelBinding)DataBindingUtil.<ItemCancelBinding>inflate(inflater, com.elrivia.sun.R.layout.item_cancel, root, attachToRoot, bindingComponent);
    }
    public static ItemCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCancelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.item_cancel, null, false), bindingComponent);
    }
    public static ItemCancelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCancelBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag layout/item_cancel_0, so a view inflated from
        // another layout is rejected.
        if (!"layout/item_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCancelBinding(bindingComponent, view);
    }
}
