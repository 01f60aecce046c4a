/*
 * Binds one Symptom to a read-only row of three views: a root layout, a title text and a text
 * showing the entry picked from the symptom's list of values. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes the views. The Symptom is registered as an observable in slot
 * 0, so its change notifications arrive through onFieldChange and mark the same bit that setData
 * sets. The static inflate and bind methods are the entry points, and bind rejects a view whose
 * tag does not name this layout.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Symptom;

public class ItemConsultationReadonlyBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views found by id alone, so all three views are located
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
                    null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
            null;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView valuesView;
    private Symptom mData;
    /**
     * Bit 0x1 means the data changed and 0x2 means everything must be rebound; starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemConsultationReadonlyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable registration slot, which setData and executeBindings
        // use as slot 0 for the Symptom.
        super(bindingComponent, root, 1);
        // mapBindings returns the three views in layout order: index 0 is the root, 1 the title
        // and 2 the value. Their tags are cleared afterwards so they no longer carry the markers
        // used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout =
                ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleView =
                ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        this.valuesView =
                ((android.widget.TextView) bindings[2]);
        this.valuesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is a plain assignment rather than an OR, because 0x2 alone already forces
                // the full pass when executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 4 :
                setData((Symptom) variable);
                return true;
        }
        return false;
    }

    public void setData(Symptom Data) {
        // Registering before storing moves the observer from any previous Symptom to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Symptom getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Symptom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Symptom Data, int fieldId) {
        switch (fieldId) {
            // Only notification id 0 marks the data dirty and returns true, which lets the
            // framework schedule a rebind; any other id leaves the flags untouched and returns
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int DataSelectedItem = 0;
            java.lang.String DataValuesJavaLangString = null;
            java.lang.String DataTitle = null;
            java.util.List<java.lang.String> DataValues = null;
            com.elrivia.sun.entity.Symptom Data = mData;

            if ((dirtyFlags & 0x3L) != 0) {
                    // Re-registers whichever Symptom mData holds now, so the observer follows the
                    // current data even after a full invalidate.
                    updateRegistration(0, Data);

                    if (Data != null) {
                        // read Data.values
                        DataValues = Data.getValues();
                        // read Data.selectedItem
                        DataSelectedItem = Data.getSelectedItem();
                        // read Data.title
                        DataTitle = Data.getTitle();
                    }

                    // With a null Symptom, or a Symptom whose values list is null, the value text
                    // stays null and the view is cleared. For values ["a","b"] with selectedItem
                    // 1, both are passed to getFromList.
                    if (DataValues != null) {
                        // read getFromList(Data.values, Data.selectedItem)
                        DataValuesJavaLangString = getFromList(DataValues, DataSelectedItem);
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleView.setText(DataTitle);
                this.valuesView.setText(DataValuesJavaLangString);
        }
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consultation_readonly.
     */
    public static ItemConsultationReadonlyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consultation_readonly.
     */
    public static ItemConsultationReadonlyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot,
                android.databinding.DataBindingComponent bindingComponent) {
        return (ItemConsultationReadonlyBinding)DataBindingUtil.<ItemConsultationReadonlyBinding>inflate(inflater,
                    R.layout.item_consultation_readonly, viewGroup, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consultation_readonly.
     */
    public static ItemConsultationReadonlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consultation_readonly.
     */
    public static ItemConsultationReadonlyBinding inflate(LayoutInflater inflater,
                android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_consultation_readonly, null, false), bindingComponent);
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_consultation_readonly.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemConsultationReadonlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_consultation_readonly.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemConsultationReadonlyBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root view carries a tag naming its layout; any other tag, including null, means the
        // view did not come from item_consultation_readonly, and the call throws.
        if (!"layout/item_consultation_readonly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultationReadonlyBinding(component, view);
    }
}
