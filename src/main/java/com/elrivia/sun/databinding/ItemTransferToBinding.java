/*
 * Binds one selectable row whose text view forwards taps to an ItemButton. setData registers the
 * ItemButton in observable slot 0, so its notifications with field id 0 re-mark bit 0x1 and rebind
 * the same way a fresh setData does. Each rebind points one reused OnClickListenerImpl at the
 * current ItemButton and attaches it to the text view, or clears the listener when the data is
 * null. inflate and bind build the binding from the item_transfer_to layout after checking the
 * root's tag.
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
import com.elrivia.sun.entity.ItemButton;

public class ItemTransferToBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llyRoot;
    private final TextView mTextView;
    // variables
    private ItemButton mData;
    /**
     * Allocated on the first bind with non-null data and then kept; later binds only change which
     * ItemButton it calls.
     */
    private OnClickListenerImpl mClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTransferToBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are two bound views: llyRoot at index 0 and the text view at index 1, and the text
        // view is the one that gets the click listener.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llyRoot = (LinearLayout) bindings[0];
        this.llyRoot.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate bit; together with the data bit 0x1 it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setData((ItemButton) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ItemButton Data) {
        // Registering first lets the ItemButton's later notifications reach onChangeData; a new
        // object or null replaces or drops the earlier registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ItemButton getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ItemButton) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemButton Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other field id returns false and causes no
        // rebind.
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
        // Snapshotting and clearing under one lock keeps any bit set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener dataOnClick = null;
        ItemButton data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering keeps the observed ItemButton matched to mData when the rebind came
            // from invalidateAll.
            updateRegistration(0, data);

            // With null data, dataOnClick stays null, so setOnClickListener below removes any
            // earlier listener.
            if (data != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new OnClickListenerImpl();
                }
                dataOnClick = this.mClickListener.setValue(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text view is wired here; llyRoot gets no listener from this binding.
            this.mTextView.setOnClickListener(dataOnClick);
        }
    }

    /**
     * Adapts View.OnClickListener to ItemButton.onClick and passes the tapped view through
     * unchanged.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemButton value;
        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(ItemButton value) {
            this.value = value;
            // Returning null for a null target means no listener is installed instead of one with
            // nothing to call.
            return this.value == null ? null : this;
        }
    }
    public static ItemTransferToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTransferToBinding>inflate(inflater, R.layout.item_transfer_to, root, attachToRoot, bindingComponent);
    }

    public static ItemTransferToBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferToBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_transfer_to, null, false), bindingComponent);
    }

    public static ItemTransferToBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferToBinding bind(View view, DataBindingComponent bindingComponent) {

        // check view tag
        final Object tag = view.getTag();
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // with no tag, throws.
        if (!"layout/item_transfer_to_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }

        return new ItemTransferToBinding(bindingComponent, view);
    }
}
