/*
 * Creates the concrete binding for fragment_gene_pdf2, which has a ConstraintLayout root. Five
 * view ids map to slots 1 to 5, and mapBindings fills a six-slot array. The constructor passes
 * slots 2, 4, 3, 5 and 1 to the superclass in its parameter order and keeps slot 0 as rootLayout.
 * Only a dirty-flag long changes afterwards, set by invalidateAll and cleared by executeBindings
 * under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class FragmentGenePdf2BindingImpl extends FragmentGenePdf2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 and 2 use numeric ids, while 3 to 5 come from com.elrivia.sun.R. Each key must
        // equal the id the view carries in the layout, or its slot and the matching field stay
        // null.
        viewsWithIds.put(R.id.root, 1);
        // Slot 2 is cast to ConstraintLayout and becomes buttonLayout, so the view carrying this
        // id must be a ConstraintLayout or construction throws ClassCastException.
        viewsWithIds.put(2131362227, 2);
        viewsWithIds.put(R.id.left, 3);
        viewsWithIds.put(R.id.center, 4);
        viewsWithIds.put(R.id.right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGenePdf2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five table entries, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentGenePdf2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables the call stores nothing and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
