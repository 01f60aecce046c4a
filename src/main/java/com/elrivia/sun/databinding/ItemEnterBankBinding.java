/*
 * Makes a whole row clickable and sends each click to an EnterBankHandler's enterQuestionBank
 * method. setData stores the handler and requests a rebind. executeBindings then wraps the handler
 * in a reused OnClickListenerImpl and sets it on the root layout, or clears the listener when the
 * handler is null. The binding holds no other values and tracks no observables.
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

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.EnterBankHandler;

public class ItemEnterBankBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    // variables
    private EnterBankHandler mData;
    /**
     * Created once and retargeted on later rebinds, so the same listener object stays attached
     * while its handler changes.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemEnterBankBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0);
        // There is one slot, so only the root layout is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This marks a full rebind; executeBindings tests the combined mask 0x3, so this
                // bit and the data bit act the same.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is accepted; a value that is not an EnterBankHandler throws
            // ClassCastException.
            case 4 :
                setData((EnterBankHandler) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(EnterBankHandler data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public EnterBankHandler getData() {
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
            // The flags are cleared together with the read, so a handler change during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterBankHandler data = mData;
        OnClickListenerImpl dataOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data::onClick
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    // data is non-null here, so setValue returns the listener itself.
                    dataOnClick = mClickListener.setValue(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null handler, dataOnClick is null and the previous listener is removed.
            this.mRootLayout.setOnClickListener(dataOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EnterBankHandler value;
        public OnClickListenerImpl setValue(EnterBankHandler value) {
            this.value = value;
            // A null handler yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click goes through whichever handler the last setValue stored, along with the
            // clicked view.
            this.value.enterQuestionBank(arg0);
        }
    }

    public static ItemEnterBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEnterBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemEnterBankBinding) DataBindingUtil.inflate(inflater, R.layout.item_enter_bank, root, attachToRoot, bindingComponent);
    }

    public static ItemEnterBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEnterBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_enter_bank, null, false), bindingComponent);
    }

    public static ItemEnterBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEnterBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // The exact tag from item_enter_bank's root is checked before an instance is built.
        if (!"layout/item_enter_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnterBankBinding(bindingComponent, view);
    }
}
