/*
 * Binds the single TextView at the root of item_tick to one string. setData stores the string,
 * sets bit 0x1 and requests a rebind. executeBindings copies the string into tvTick when that bit
 * or the invalidation bit 0x2 is set. The static inflate and bind methods create instances and
 * accept only a view tagged as the item_tick root.
 */
package com.elrivia.sun.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

public class ItemTickBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;
    // views
    @NonNull
    public final android.widget.TextView tvTick;
    // variables
    private String mData;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTickBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped: the root TextView itself at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTick = (android.widget.TextView) bindings[0];
        // Clears the layout marker tag once the view is mapped.
        this.tvTick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 4 (data) is handled. Other ids return false, and a non-String value for id 4 fails
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: data
        if (4 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setData made during this pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Data = mData;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers data and invalidation, and the string goes to setText as it is,
            // including null.
            this.tvTick.setText(Data);
        }
    }
    @NonNull
    public static ItemTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTickBinding>inflate(inflater, R.layout.item_tick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tick, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTickBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTickBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_tick layout tag. Any other view, including a root from a
        // different layout, throws before a binding is created.
        if (!"layout/item_tick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTickBinding(bindingComponent, view);
    }

}
