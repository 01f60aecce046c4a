/*
 * Implements the dialog_edit_rescription_day binding, which has no binding expressions. All six
 * child views are found by id, and only the root LinearLayout is captured by tag. setAuto and
 * setData store their values without setting a dirty bit or requesting a rebind, and
 * executeBindings only clears mDirtyFlags, so neither variable reaches the views from this class.
 * The lock on this guards mDirtyFlags, the only state that invalidateAll and the binding pass
 * share.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class DialogEditRescriptionDayBindingImpl extends DialogEditRescriptionDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Every child is located by id in slots 1 to 6, with the root in slot 0, which gives the 7
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reduceLy, 1);
        sViewsWithIds.put(R.id.input_et, 2);
        sViewsWithIds.put(R.id.addLy, 3);
        sViewsWithIds.put(R.id.tipsTv, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogEditRescriptionDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogEditRescriptionDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameters: addLy is 3, cancel 5, confirm 6,
        // inputEt 2, reduceLy 1 and tipsTv 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class's methods ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setAuto and id 24 to setData. The (boolean) cast unboxes, so a null passed
        // for id 8 throws NullPointerException.
        if (8 == variableId) {
            setAuto((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.update.AppUpdateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuto(boolean Auto) {
        // Only stores the value; no dirty bit or rebind follows, so the views stay unchanged.
        this.mAuto = Auto;
    }
    @Override
    public void setData(@Nullable com.selnotor.update.AppUpdateEntity Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only marks the binding clean, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
