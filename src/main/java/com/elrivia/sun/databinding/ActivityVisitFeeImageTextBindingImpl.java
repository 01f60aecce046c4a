/*
 * Maps the visit-fee image-text view tree into 25 slots. Slot 0 is the root FrameLayout, slot 1 a
 * LinearLayout that contains the included header, and slot 2 the header binding; slots 3 to 24
 * become the parent class's view fields. Because the include is nested one level down, the header
 * binding is kept as mboundView11. mDirtyFlags is one pending bit that invalidateAll sets and
 * executeBindings clears, and each pass only runs the header's own pending bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.R;

public class ActivityVisitFeeImageTextBindingImpl extends ActivityVisitFeeImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 root, 1 the inner LinearLayout, 2 the header, and 3 to 24 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include is a child of the view at slot 1, not of the root, and its binding is stored
        // at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the constructor casts; for example btnConfirm goes to slot 24,
        // which is passed as the second argument.
        sViewsWithIds.put(R.id.llRule, 3);
        sViewsWithIds.put(R.id.tvDividerRule, 4);
        sViewsWithIds.put(R.id.tvNumTitle, 5);
        sViewsWithIds.put(R.id.tvNumTip, 6);
        sViewsWithIds.put(R.id.llIamgeTextNum, 7);
        sViewsWithIds.put(R.id.et_num, 8);
        sViewsWithIds.put(R.id.et_money, 9);
        sViewsWithIds.put(R.id.et_image_text_num_time, 10);
        sViewsWithIds.put(R.id.tvCountTitle, 11);
        sViewsWithIds.put(R.id.tvCountTip, 12);
        sViewsWithIds.put(R.id.et_image_text, 13);
        sViewsWithIds.put(R.id.et_image_text_time, 14);
        sViewsWithIds.put(R.id.tvError, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.tvRuleTitle, 17);
        sViewsWithIds.put(R.id.tvRuleContent, 18);
        sViewsWithIds.put(R.id.tvService, 19);
        sViewsWithIds.put(R.id.bgGuide, 20);
        sViewsWithIds.put(R.id.tvBgRule, 21);
        sViewsWithIds.put(R.id.tvBg1, 22);
        sViewsWithIds.put(R.id.tvBg2, 23);
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeHeaderBinding mboundView11;

    public ActivityVisitFeeImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVisitFeeImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order. For example, bgGuide comes first from
        // slot 20, and etImageText comes from slot 13 because et_image_text was put at 13.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (LastInputEditText) bindings[13]
            , (LastInputEditText) bindings[10]
            , (LastInputEditText) bindings[14]
            , (LastInputEditText) bindings[9]
            , (LastInputEditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags left for mapBindings on both unnamed containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeHeaderBinding) bindings[2];
        // Makes the header a child binding, so rebinds and lifecycle reach it through this object.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs after the all-ones field initializer, so mDirtyFlags becomes 0x1 and a first pass
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Resets the header as well, so a full invalidate also rebinds it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass counts as pending here even when this binding's own bit is 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so the answer is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this screen's lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the header runs, so an invalidateAll arriving mid-pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
