/*
 * Wires the fill-custom-medicine screen, which binds no data of its own and forwards work to two
 * nested bindings: the included header and the item_fill_custom_spec section. The constructor maps
 * ten view slots, registers the header binding as a child and calls invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to both nested
 * bindings. onFieldChange only marks bit 0x1 when the spec binding reports a change.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class FragmentFillCustomMedicineBindingImpl extends FragmentFillCustomMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array. setIncludes(0, ...) declares that the root in slot
        // 0 contains include_header in slot 1 and item_fill_custom_spec in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header", "item_fill_custom_spec"},
            new int[] {1, 2},
            new int[] {R.layout.include_header, R.layout.item_fill_custom_spec});
        // Slots 3 to 9 hold the views located by id. Slots 0 to 2 are filled through the include
        // table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_drug_name, 3);
        sViewsWithIds.put(R.id.et_trade_name, 4);
        sViewsWithIds.put(R.id.et_drug_factory, 5);
        sViewsWithIds.put(R.id.tvService, 6);
        sViewsWithIds.put(R.id.authedHelperView, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Despite its name, this field holds the nested header binding, while mboundView01 holds the
     * root LinearLayout.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentFillCustomMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFillCustomMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // nested fillCustomSpec binding.
        super(bindingComponent, root, 1
            , (com.selnotor.main.home.HomeFloatHelperView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[5]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[4]
            , (com.elrivia.sun.databinding.ItemFillCustomSpecBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        // Only the header is registered here, because the parent constructor already registered
        // fillCustomSpec.
        setContainedBinding(this.mboundView0);;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nested bindings are invalidated as well, so that a full refresh also rebinds
                // the header and the spec section.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        fillCustomSpec.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, checked after this
        // binding's own flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (fillCustomSpec.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, because this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both nested bindings so that they observe with the same
        // lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        fillCustomSpec.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFillCustomSpec((com.elrivia.sun.databinding.ItemFillCustomSpecBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillCustomSpec(com.elrivia.sun.databinding.ItemFillCustomSpecBinding FillCustomSpec, int fieldId) {
        // Only field id 0, the "any property" notification, is handled. It sets bit 0x1, which
        // executeBindings clears without any per-bit work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This binding has no expressions of its own, so the flags are simply reset before the
        // nested bindings run their pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(fillCustomSpec);
    }
}
