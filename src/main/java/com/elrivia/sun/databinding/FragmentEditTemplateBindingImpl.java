/*
 * Binds the fields of an AddTemplateScale onto six views of the edit-template screen: its name,
 * whether it is the default template, and whether it is a platform template. The constructor fills
 * a 13-slot view array, passes ten views to the parent class, and then calls invalidateAll so that
 * the first executeBindings pass runs. setData moves observer slot 1 to the new object, sets dirty
 * bit 0x2 and requests a rebind. onFieldChange sets that same bit when the observed object reports
 * a change. executeBindings takes and clears the dirty flags under the lock, and then applies text
 * and visibility only when bit 0x2 or bit 0x8 is set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.R;

public class FragmentEditTemplateBindingImpl extends FragmentEditTemplateBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array. Slots 0 to 5 are not listed here;
        // the constructor takes those views from their own slots and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_confirm, 6);
        sViewsWithIds.put(R.id.deleteAdd, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.questionDelete, 10);
        sViewsWithIds.put(R.id.goback, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentEditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slot 0 for the ItemSearch and slot 1 for the AddTemplateScale,
        // matching the cases in onFieldChange. The view arguments follow the parent constructor's
        // parameter order, which is why the slot indexes are not sequential.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag on each bound view removes the binding marker that was used to locate
        // it in the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.templateTitle.setTag(null);
        this.tvCheckbox.setTag(null);
        this.tvDefault.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass can touch
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. executeBindings tests the mask 0xa (0x8 | 0x2),
                // so after this call 0x8 & 0xa is non-zero and all data-driven views are
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout contains no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, which lets a caller know
        // the value was ignored. The id 24 is the same one that setData passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (101 == variableId) {
            setSearchItem((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.elrivia.sun.vm.ItemSearch SearchItem) {
        // These two setters only store the value. They set no dirty bit and request no rebind, so
        // calling them does not refresh any view by itself.
        this.mSearchItem = SearchItem;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AddTemplateScale Data) {
        // Re-points observer slot 1 at the new object, so that later change notifications from it
        // reach onFieldChange with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask tested in executeBindings, so the next pass
            // rereads name, default_template and isPlatform.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding, separately from the rebind requested on
        // the next line.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the search item and 1 is the data object. A true
        // result reports that the binding now needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((com.elrivia.sun.vm.ItemSearch) object, fieldId);
            case 1 :
                return onChangeData((com.elrivia.sun.entity.AddTemplateScale) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(com.elrivia.sun.vm.ItemSearch SearchItem, int fieldId) {
        // Field id 0 is the data binding "any property" id, so only whole-object notifications are
        // handled here. Bit 0x1 lies outside the 0xa mask, so this marks the binding dirty without
        // changing any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AddTemplateScale Data, int fieldId) {
        // A whole-object change on the data sets bit 0x2, the same bit that setData sets, so the
        // views are refreshed from the current values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in a single locked step. A change that arrives while
        // binding is in progress sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataDefaultTemplate = false;
        boolean dataBooleanFalseViewVISIBLEViewGONE = false;
        boolean dataBooleanFalseViewVISIBLEViewGONEDataDefaultTemplateViewVISIBLEViewGONE = false;
        boolean dataIsPlatform = false;
        com.elrivia.sun.entity.AddTemplateScale data = mData;

        if ((dirtyFlags & 0xaL) != 0) {

                // With null data, dataName stays null and both booleans stay false. Their
                // negations are then true, so tvCheckbox and mboundView2 receive true while
                // tvDefault and mboundView1 receive false.
                if (data != null) {
                    // read data.default_template
                    dataDefaultTemplate = data.isDefault_template();
                    // read data.name
                    dataName = data.getName();
                    // read data.isPlatform()
                    dataIsPlatform = data.isPlatform();
                }


                // read !data.default_template
                dataBooleanFalseViewVISIBLEViewGONE = !dataDefaultTemplate;
                // read !data.isPlatform()
                dataBooleanFalseViewVISIBLEViewGONEDataDefaultTemplateViewVISIBLEViewGONE = !dataIsPlatform;
        }
        // Example: with default_template true and isPlatform false, tvDefault gets true,
        // tvCheckbox gets false, mboundView1 gets false and mboundView2 gets true. The name is
        // written to both mboundView1 and templateTitle.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            ViewBindingAdapters.visibility(this.mboundView1, dataIsPlatform);
            ViewBindingAdapters.visibility(this.mboundView2, dataBooleanFalseViewVISIBLEViewGONEDataDefaultTemplateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateTitle, dataName);
            ViewBindingAdapters.visibility(this.tvCheckbox, dataBooleanFalseViewVISIBLEViewGONE);
            ViewBindingAdapters.visibility(this.tvDefault, dataDefaultTemplate);
        }
    }
}
