/*
 * Connects the left-drawer wrapper layout to its views and child bindings. A static table maps
 * each view id to a slot in the array that mapBindings fills; slot 1 holds the included header's
 * binding and slot 0 the root LinearLayout. The constructor hands those slots to the base class,
 * then calls invalidateAll so a binding pass is scheduled. executeBindings clears the dirty bits
 * and forwards the pass to the header binding and, once the stub is inflated, to the fab stub's
 * binding; the stored input-layout model is not read there. mDirtyFlags is changed only while
 * synchronized on the binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLeftDrawerWraperBindingImpl extends ActivityLeftDrawerWraperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the include, and 2 to 6 for the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0's layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.drawer_layout, 2);
        sViewsWithIds.put(com.elrivia.sun.R.id.fly_content, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.fab, 4);
        sViewsWithIds.put(com.elrivia.sun.R.id.fly_left_drawer, 5);
        sViewsWithIds.put(com.elrivia.sun.R.id.close, 6);
    }
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityLeftDrawerWraperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLeftDrawerWraperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Links the stub to this binding, so the binding created when the stub inflates is tied to
        // this one.
        this.fab.setContainingBinding(this);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[1];
        // Records this binding as the header binding's container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces any pending bits, including the all-ones
                // start value, with the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included header also counts; the fab stub's binding is not checked
        // here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, telling the caller
        // the layout has no such variable.
        if (47 == variableId) {
            setInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputLayout(@Nullable com.elrivia.sun.vm.InputLayoutViewModel InputLayout) {
        // Only stores the model: no dirty bit is set and no rebind is requested here.
        this.mInputLayout = InputLayout;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded explicitly, so the header binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration slot, which matches the local field count of 1
                // passed to the base constructor.
                return onChangeInputLayout((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayout(com.elrivia.sun.vm.InputLayoutViewModel InputLayout, int fieldId) {
        // A fieldId of 0 means the observed object reports a change to all its properties; any
        // other property id is ignored.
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
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives during the pass sets
            // bits for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        // The stub's binding exists only after the stub has been inflated.
        if (fab.getBinding() != null) {
            executeBindingsOn(fab.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
