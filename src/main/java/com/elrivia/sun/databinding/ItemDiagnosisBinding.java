/*
 * Binds a Symptom to a list row. The title goes to one text view, the value-list entry at the
 * selected index goes to another, and a click on the inner layout goes to the Symptom's select
 * method. Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the instance lock and pushes the values
 * to the views. The Symptom is registered in observable slot 0, so its property notifications also
 * mark the binding dirty.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Symptom;

import java.util.List;

public class ItemDiagnosisBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts and no id-only views, so both lookup tables stay null and
     * mapBindings works from tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mTopLayout;
    private final TextView mTitleView;
    private final LinearLayout mSelectLayout;
    /**
     * This is the only public view; the other three stay private to the binding.
     */
    public final TextView etOthers;
    // variables
    private Symptom mData;
    /**
     * It is created lazily the first time a non-null Symptom is bound, then reused on every later
     * rebind.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemDiagnosisBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setData and executeBindings fill
        // with the Symptom at index 0.
        super(bindingComponent, root, 1);
        // There are four slots, indices 0 to 3, and each cast below must match the view type
        // tagged at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etOthers = (TextView) bindings[3];
        this.etOthers.setTag(null);
        this.mTopLayout = (LinearLayout) bindings[0];
        this.mTopLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mSelectLayout = (LinearLayout) bindings[2];
        this.mSelectLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites rather than ORs, so a pending data bit is replaced;
                // executeBindings tests the mask 0x3, so either bit alone triggers a full pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 4 is handled and any other id returns false; a value that is not a
            // Symptom throws ClassCastException at the cast.
            case 4 :
                setData((Symptom) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(Symptom data) {
        // The observer moves from the previous Symptom to the new one before the new one is
        // stored, so changes on the old object stop marking this binding dirty.
        updateRegistration(0, data);
        this.mData = data;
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
    private boolean onChangeData(Symptom data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the binding dirty; notifications for any other
                        // field id are ignored and return false.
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
            // The flags are read and cleared in one locked step. A setData arriving while the
            // views update then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataValuesPosition = null;
        int dataSelectedItem = 0;
        String dataTitle = null;
        OnClickListenerImpl dataOnClick = null;
        Symptom data = mData;
        List<String> dataValues = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The current Symptom is registered again on each pass, which keeps slot 0 in step
                // with mData.
                updateRegistration(0, data);

                if (data != null) {
                    // read data.values
                    dataValues = data.getValues();
                    // read data::OnClick
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    // setValue would yield null for a null Symptom, but data is non-null here, so
                    // the shared listener itself is returned.
                    dataOnClick = mClickListener.setValue(data);
                    // read data.selectedItem
                    dataSelectedItem = data.getSelectedItem();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                if (dataValues != null) {
                    // read data.values.position(data.selectedItem)
                    dataValuesPosition = getFromList(dataValues, dataSelectedItem);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etOthers.setText(dataValuesPosition);
            this.mTitleView.setText(dataTitle);
            // A null Symptom leaves dataOnClick null, which removes any click listener from the
            // layout.
            this.mSelectLayout.setOnClickListener(dataOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private Symptom value;
        public OnClickListenerImpl setValue(Symptom value) {
            this.value = value;
            // Returning null lets the caller detach the listener when there is no Symptom to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.select(arg0);
        }
    }

    public static ItemDiagnosisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiagnosisBinding) DataBindingUtil.inflate(inflater, R.layout.item_diagnosis, root, attachToRoot, bindingComponent);
    }

    public static ItemDiagnosisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_diagnosis, null, false), bindingComponent);
    }

    public static ItemDiagnosisBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiagnosisBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from item_diagnosis lacks this exact root tag and is rejected
        // here.
        if (!"layout/item_diagnosis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiagnosisBinding(bindingComponent, view);
    }
}
