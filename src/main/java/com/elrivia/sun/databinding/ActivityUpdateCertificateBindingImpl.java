/*
 * Binds the update-certificate screen's view tree to typed fields. The static tables tell
 * mapBindings which slot each view lands in and where the included header goes. The private
 * constructor passes slots 2 to 5 to the parent class and keeps slots 0 and 1 for itself.
 * mDirtyFlags is a single pending bit: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it and then refreshes the included header, which is the only binding work
 * done here.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.elrivia.sun.R;

public class ActivityUpdateCertificateBindingImpl extends ActivityUpdateCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root LinearLayout, 1 the included header, and 2 to 5 the
        // views in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives inside the view at slot 0, and its binding is stored at slot 1, which
        // is why the constructor casts bindings[1] to IncludeHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor casts; for example llNew goes to slot 2,
        // which is passed as the first LinearLayout argument.
        sViewsWithIds.put(R.id.llNew, 2);
        sViewsWithIds.put(R.id.tvNew, 3);
        sViewsWithIds.put(R.id.llOld, 4);
        sViewsWithIds.put(R.id.tvOld, 5);
    }
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityUpdateCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        // Registering the include makes it a child of this binding, so rebinds and lifecycle
        // changes reach it through this object.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so the 0x1 it writes replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can still owe a pass even when this binding's own bit is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, so no view changes as a result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared under the lock before the header runs, so an invalidateAll
            // arriving during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
