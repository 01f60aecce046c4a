/*
 * Binds one row layout to a TextMsg and a MessageAdapter, filling one text view with the string
 * the adapter returns for the message's time. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes the text and pushes it to the view. The constructor finds the views
 * through mapBindings and calls invalidateAll, so one full pass runs even if no variable is ever
 * set. bind accepts only a view whose tag names this layout.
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
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;

public class ItemPrescriptionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of name, time and prescription to their slots in the array mapBindings returns;
     * slots 0 and 1 are filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.prescription, 4);
    }
    // views
    private final LinearLayout container;
    private final android.widget.TextView selectedTimeView;
    public final android.widget.TextView name;
    public final android.widget.LinearLayout prescription;
    public final android.widget.TextView time;
    // variables
    private MessageAdapter mAdapter;
    private TextMsg mData;

    /**
     * Starting with every bit set makes hasPendingBindings report true until the first
     * executeBindings pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemPrescriptionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.selectedTimeView = (TextView) bindings[1];
        this.selectedTimeView.setTag(null);
        this.name = (TextView) bindings[2];
        this.prescription = (LinearLayout) bindings[4];
        this.time = (TextView) bindings[3];
        setRootTag(root);
        // Forces a first pass; with no variables set it writes null into selectedTimeView, because
        // the adapter is never reached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already falls inside the 0x7 mask and
                // makes executeBindings recompute everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 and 4 are the ids this binding accepts for adapter and data. A value of the wrong type
        // throws ClassCastException, and any other id returns false with no state change.
        if (1 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (4 == variableId) {
            setData((TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next requested pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(TextMsg Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public TextMsg getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so this pass owns exactly the changes
            // seen so far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.MessageAdapter adapter = mAdapter;
        java.lang.String adapterSelectedTimeMDataTime = null;
        com.elrivia.sun.entity.im.TextMsg data = mData;
        long dataTime = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null data leaves dataTime at 0, which is still passed to selectedTime; a null
                // adapter leaves the text null. With time 1500 and both set, the view shows
                // adapter.selectedTime(1500).
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                }
                if (adapter != null) {
                    // read adapter.selectedTime(data.time)
                    adapterSelectedTimeMDataTime = adapter.selectedTime(dataTime);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text is set as well, which clears whatever an earlier binding left in the view.
            this.selectedTimeView.setText(adapterSelectedTimeMDataTime);
        }
    }
    public static ItemPrescriptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrescriptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPrescriptionListBinding)DataBindingUtil.inflate(inflater, R.layout.item_prescription_list, root, attachToRoot, bindingComponent);
    }
    public static ItemPrescriptionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrescriptionListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_prescription_list, null, false), bindingComponent);
    }
    public static ItemPrescriptionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPrescriptionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException with that tag in the message.
        if (!"layout/item_prescription_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrescriptionListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
