/*
 * Concrete binding for fragment_history_record_detail. It collects the views into a seventeen-slot
 * array, casts each slot to the parent's parameter types, and keeps a single dirty bit.
 * Construction sets the bit and requests a rebind. executeBindings takes and clears the bit under
 * the lock and, when it was set, calls ViewBindingAdapters.drawableTop on the empty indicator. No
 * variables or observed fields exist, so a later pass does any work only after invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class FragmentHistoryRecordDetailBindingImpl extends FragmentHistoryRecordDetailBinding  {

    /**
     * Null: no binding layouts are included in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 2 to 16. Slot 0 (the root) and slot 1 (the empty indicator)
     * are filled by mapBindings without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_info, 2);
        sViewsWithIds.put(R.id.tv_choose_all, 3);
        sViewsWithIds.put(R.id.ll_diagnosis, 4);
        sViewsWithIds.put(R.id.tv_diagnosis_position, 5);
        sViewsWithIds.put(R.id.recycler_view_diagnosis, 6);
        sViewsWithIds.put(R.id.ll_prescription, 7);
        sViewsWithIds.put(R.id.tv_prescription_position, 8);
        sViewsWithIds.put(R.id.rl_prescription, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.ll_advice, 11);
        sViewsWithIds.put(R.id.tv_advice_position, 12);
        sViewsWithIds.put(R.id.iv_advice_check, 13);
        sViewsWithIds.put(R.id.tv_advice, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHistoryRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen covers slots 0 through 16; 16 is the largest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the onFieldChange below that never reports a
        // change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the tags of the two views that were found without an id entry, now that
        // mapBindings has located them.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so that lookups from that view find it.
        setRootTag(root);
        // Marks the bit so that the first pass sets the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever tested, so writing exactly that value is enough to schedule
                // the one binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the dirty bit is still set, meaning executeBindings has not yet run since
            // the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so an invalidateAll racing with this pass sets the
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after construction give 0x1 & 0x1 = 1, so the drawable is set; a
        // following pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
