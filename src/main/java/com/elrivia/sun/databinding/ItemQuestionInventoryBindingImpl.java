/*
 * Concrete binding that renders one Questions row and keeps its userSelected flag in step with two
 * check boxes in both directions. setData, setAdapter and change callbacks from the observed
 * Questions set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock and updates only the views whose inputs changed. Adapter
 * boolean 0 decides whether ivSelect is shown, while adapter boolean 1 together with
 * isPatientPrescription decides the second check box. Toggling either box runs an inverse listener
 * that writes the checked state into the current item.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class ItemQuestionInventoryBindingImpl extends ItemQuestionInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_position has no expression, so it is mapped by id into slot 5; slots 0 to 4 are
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_position, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener ivSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean ivSelectCheckedJavaLangBooleanFalse = false;
            ivSelectCheckedJavaLangBooleanFalse = ivSelect.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.Questions data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // Copies the user's choice into the item. The other check box follows only when a
                // later pass reads userSelected again.
                data.setUserSelected(((boolean) (ivSelectCheckedJavaLangBooleanFalse)));
            }
        }
    };
    /**
     * The same write-back for the second check box, which has no public field.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean mboundView4CheckedJavaLangBooleanFalse = false;
            mboundView4CheckedJavaLangBooleanFalse = mboundView4.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.Questions data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setUserSelected(((boolean) (mboundView4CheckedJavaLangBooleanFalse)));
            }
        }
    };

    public ItemQuestionInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 ivIcon, 2 tvQuestion, 3 ivSelect, 4 second check box, 5
        // ivPosition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so an invalidate refreshes
                // every view and also attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Ids 24, 133 and 3 route to data, vh and adapter; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Questions) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Questions Data) {
        // Makes slot 0 observe the new item, so its property changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter is not observed, so only replacing it marks bit 0x4, which feeds both
        // visibility rules.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Questions Data, int fieldId) {
        // A whole-object change (0) marks 0x1 like setData does. Ids 92 and 130 mark only the
        // position or selection bit, so a single-field change skips the other reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.questionPosition
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.userSelected
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a local copy lets the 0x40/0x80 branch bits below be added without
            // touching the shared field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.Questions data = mData;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean ivSelectVisible = false;
        int questionContentRed = 0;
        boolean dataUserSelected = false;
        java.lang.String dataQuestionPosition = null;
        boolean adapterGetBoolean1 = false;
        boolean mboundView4Visible = false;

        // 0x39 means data, position, selection or invalidate. Each inner mask adds only the
        // property bit that matters: a userSelected change (0x10) passes 0x31 but not 0x29 or
        // 0x21, so only the check boxes are rewritten.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data.getQuestionContentRed(tvQuestion)
                    questionContentRed = data.getQuestionContentRed(tvQuestion);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.questionPosition
                    dataQuestionPosition = data.getQuestionPosition();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With no adapter, getBoolean(0) counts as false, so ivSelectVisible becomes true.
            if ((dirtyFlags & 0x24L) != 0) {
                // read !adapter.getBoolean(0)
                ivSelectVisible = !(adapter != null ? adapter.getBoolean(0) : false);
            }
            if (adapter != null) {
                // read adapter.getBoolean(1)
                adapterGetBoolean1 = adapter.getBoolean(1);
            }
            // Records the branch as 0x80 (true) or 0x40 (false), so that isPatientPrescription is
            // read only when boolean 1 is true.
            if(adapterGetBoolean1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: boolean 1 is true and isPatientPrescription returns false, so the result is
        // visible true. With no item bound it is true as well.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !data.isPatientPrescription()
            mboundView4Visible = !(data != null ? data.isPatientPrescription() : false);
        }
        // Forces hidden when boolean 1 is false. When none of the inputs changed, the guarded
        // write below is skipped anyway.
        if ((dirtyFlags & 0x25L) == 0 || !adapterGetBoolean1) {
            mboundView4Visible = false;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both boxes get the same value, so whichever one is visible shows the item's
            // selection.
            CompoundButtonBindingAdapter.setChecked(this.ivSelect, dataUserSelected);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, dataUserSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.visibility(this.ivSelect, ivSelectVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A null plain listener leaves the inverse listener as the only reaction to toggles.
            CompoundButtonBindingAdapter.setListeners(this.ivSelect, null, ivSelectandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapters.visibility(this.mboundView4, mboundView4Visible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The int goes straight to setVisibility. With no item it stays 0, which is
            // View.VISIBLE.
            this.tvQuestion.setVisibility(questionContentRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data.questionPosition
        flag 4 (0x10L): data.userSelected
        flag 5 (0x20L): null
        flag 6 (0x40L): adapter.getBoolean(1) is false
        flag 7 (0x80L): adapter.getBoolean(1) is true
    flag mapping end*/
}
