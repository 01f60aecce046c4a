/*
 * Concrete binding for fragment_visit_fee whose only moving part is the included
 * item_add_inland_cellphone binding. It has no variables or expressions of its own. mapBindings
 * builds a 15-slot array, placing the include's binding in slot 2 and the id-table views in slots
 * 3–14, and the constructor hands them to the parent. This binding observes the child as local
 * field 0 and forwards invalidateAll and setLifecycleOwner to it. It counts the child's pending
 * work in hasPendingBindings and runs the child's bindings at the end of each pass through
 * executeBindingsOn.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.R;

public class FragmentVisitFeeBindingImpl extends FragmentVisitFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count given to mapBindings. setIncludes records that the include
        // sits inside the view in slot 1 (mboundView1) and that its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"item_add_inland_cellphone"}
            , new int[] {2}
            , new int[] {R.layout.item_add_inland_cellphone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.llIamgeText, 6);
        sViewsWithIds.put(R.id.et_image_text, 7);
        sViewsWithIds.put(R.id.tvAdvice, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.btnAddTime, 11);
        sViewsWithIds.put(R.id.tvRuleTitle, 12);
        sViewsWithIds.put(R.id.tvRuleContent, 13);
        sViewsWithIds.put(R.id.tvService, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVisitFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVisitFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included binding, which is observed so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[7]
            , (com.elrivia.sun.databinding.ItemAddInlandCellphoneBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elrivia.sun.ui.widget.PriceModifyTipView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding fully dirty and also invalidates the child, so one pass
                // refreshes both.
                mDirtyFlags = 0x2L;
        }
        inlandCellphone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings run from
        // this binding's executeBindings.
        if (inlandCellphone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows the same
        // lifecycle as this binding.
        inlandCellphone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInlandCellphone((com.elrivia.sun.databinding.ItemAddInlandCellphoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInlandCellphone(com.elrivia.sun.databinding.ItemAddInlandCellphoneBinding InlandCellphone, int fieldId) {
        // 0 is the id for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true asks for a rebind. Any other field id returns
                    // false, because this binding uses no individual property of the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because there is nothing local to apply. The
            // child's pending bindings still run on the next line.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inlandCellphone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inlandCellphone
        flag 1 (0x2L): null
    flag mapping end*/
}
