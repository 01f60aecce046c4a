/*
 * Binds the no-scroll list layout to its typed view fields and gives emptyIndicator one fixed top
 * drawable. A static table maps nineteen view ids to slots in the bindings array, and the
 * constructor casts those slots into the parent's fields. invalidateAll sets the single dirty bit,
 * which executeBindings reads and clears on the next rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.R;

public class FragmentNoscrollListBindingImpl extends FragmentNoscrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root) and index 1 (emptyIndicator) are absent here; mapBindings finds those
        // two through the binding tags on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_root, 2);
        sViewsWithIds.put(R.id.refreshHead, 3);
        sViewsWithIds.put(R.id.llSafetyTag, 4);
        sViewsWithIds.put(R.id.tvDivider, 5);
        sViewsWithIds.put(R.id.llDesc, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.llTipMater, 8);
        sViewsWithIds.put(R.id.tvOption, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btnModify, 11);
        sViewsWithIds.put(R.id.llBlankpage, 12);
        sViewsWithIds.put(R.id.tvBlankpage, 13);
        sViewsWithIds.put(R.id.llFootView, 14);
        sViewsWithIds.put(R.id.continuationLy, 15);
        sViewsWithIds.put(R.id.addTmpBtn, 16);
        sViewsWithIds.put(R.id.creatOrderBtn, 17);
        sViewsWithIds.put(R.id.editOrderBtn, 18);
        sViewsWithIds.put(R.id.saveDataLy, 19);
        sViewsWithIds.put(R.id.commitDataBtn, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNoscrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 gives slots 0 through 20, which covers 20, the highest index stored (for
        // commitDataBtn).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNoscrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each slot must match its table entry: for example,
        // btnModify maps to 11, and bindings[11] is cast to Button.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (Button) bindings[11]
            , (Button) bindings[20]
            , (LinearLayout) bindings[15]
            , (Button) bindings[17]
            , (TextView) bindings[7]
            , (Button) bindings[18]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // Clears the binding tags on the two tag-found views, then records this binding on the
        // root view.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variableVariable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. An invalidateAll that arrives mid-pass sets
        // the bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
