/*
 * Binds a layout with an included divider to an ItemTextInput2: a title, an input showing the
 * province with the data's hint, a label whose text depends on whether a province is set, a view
 * shown when the data is clickable, and an error label. Setters and change notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, refreshes the
 * matching views, then runs the included divider binding. The included binding also follows this
 * binding's invalidateAll, hasPendingBindings and lifecycle owner, and tapping mboundView4 calls
 * showAddressSelector with true.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemChoosecityEditInfoBindingImpl extends ItemChoosecityEditInfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at index 0 includes the divider_1px_start13_end13 layout,
        // and that layout's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"divider_1px_start13_end13"},
            new int[] {7},
            new int[] {com.elrivia.sun.R.layout.divider_1px_start13_end13});
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included divider. It receives no data from here, only invalidation, pending
     * checks, the lifecycle owner and an execution pass.
     */
    @Nullable
    private final com.elrivia.sun.databinding.Divider1pxStart13End13Binding mboundView01;
    /**
     * Shown or hidden by Data.getClickable(), and hidden via false when no data is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the title as is, with no colon appended.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click target for the address selector; its listener is attached only under the full-rebind
     * bit 0x20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows one of two string resources, chosen by whether the province is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback470;

    public ItemChoosecityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, the included divider's binding among them at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChoosecityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes etInput and bindings[3] becomes tvError; 1 local field is observed,
        // Data at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elrivia.sun.databinding.Divider1pxStart13End13Binding) bindings[7];
        // Makes this binding the container of the divider's binding, so the divider's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback470 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs after the callback is created, so the first full rebind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this refreshes all views; the
                // divider is invalidated too so both bind in the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The divider's pending work also counts, because executeBindings runs it at the end.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Stores the adapter without setting a dirty bit, since executeBindings never reads
        // mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Observes Data under local id 0 and marks 0x1, which every data-reading mask contains.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included divider uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Mapping: 0 (all properties) to 0x1, 123 to 0x4 (title), 35 to 0x8 (error views), 41 to
        // 0x10 (hint only). Province and clickable are tied to no id here, so they refresh only on
        // setData, field id 0 or a full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Snapshots and clears the shared flags under the lock; the extra bits 0x40 through 0x200
        // are added only to the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemTextInput2 Data = mData;
        java.lang.String provinceStateText = null;
        boolean provinceAndroidStringEmptyJavaLangObjectNull = false;
        boolean provinceEmptyOrNull = true;
        java.lang.String title = null;
        java.lang.String error = null;
        java.lang.String province = null;
        boolean provinceAndroidStringEmpty = false;
        boolean errorVisibleDataError = false;
        boolean enabled = false;
        boolean clickable = false;
        java.lang.String hintVar = null;

        // 0x3d is the union of bits 0x1, 0x4, 0x8, 0x10 and 0x20; when none is set, every read is
        // skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read Data.title
                    title = ((Data) != null) ? Data.getTitle() : null;
            }
            // clickable, province and enabled are read together under 0x21. The empty-string check
            // then adds 0x80 for an empty province, or 0x40 for any other value, null included.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (Data != null) {
                        // read Data.clickable
                        clickable = Data.getClickable();
                        province = Data.getProvince();
                        // read Data.enabled
                        enabled = Data.isEnabled();
                    }
                    // read Data.province == ""
                    provinceAndroidStringEmpty = (province != null) ? province.equals("") : false;


                    if(provinceAndroidStringEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // Read under 0x31, which includes 0x10, the bit that field id 41 sets.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read Data.hint
                    hintVar = ((Data) != null) ? Data.getHint() : null;
            }
            // With a null Data, the error is null and the error label's visibility receives false.
            if ((dirtyFlags & 0x29L) != 0) {

                    error = ((Data) != null) ? Data.getError() : null;

                    // read Data.errorVisible(Data.error)

                    errorVisibleDataError = ((Data) != null) ? Data.errorVisible(error) : false;
            }
        }


        // Runs only on the 0x40 path, so the null check is evaluated only when the province is not
        // the empty string.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Data.province == null
                provinceAndroidStringEmptyJavaLangObjectNull = (province) == (null);
        }
        // provinceEmptyOrNull starts true, stays true for an empty province, and otherwise takes
        // the null check. Example: a null province takes 0x40, the check is true, and the first
        // resource is shown; Jiangsu takes 0x40, the check is false, and the second is shown. Bits
        // 0x200 and 0x100 record the choice in the local copy only.
        if ((dirtyFlags & 0x21L) != 0) {

                // the text depends on whether a province has been chosen
                if (!provinceAndroidStringEmpty) {
                    provinceEmptyOrNull = provinceAndroidStringEmptyJavaLangObjectNull;
                }
                dirtyFlags |= provinceEmptyOrNull ? 0x200L : 0x100L;
                provinceStateText = mboundView6.getResources().getString(provinceEmptyOrNull ? 2131886323 : 2131886329);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Both follow enabled, so a disabled input can neither be edited nor take focus by
            // touch.
            this.etInput.setEnabled(enabled);
            this.etInput.setFocusableInTouchMode(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, province);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, clickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, provinceStateText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Here the hint goes straight onto the input rather than into a separate label.
            this.etInput.setHint(hintVar);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, because the callback reads mData at tap time.
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback470));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, error);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, errorVisibleDataError);
        }
        // Runs the included divider's pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        com.elrivia.sun.vm.ItemTextInput2 Data = mData;


        // mData is read once into a local; with no data bound the tap does nothing. sourceId is
        // not checked, and the only callback here uses id 1.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {


            // Passes true, where the click handler in ItemChoosecityBindingImpl passes false.
            Data.showAddressSelector(this.getRoot().getContext(), true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x4L: data.title
        0x8L: data.error
        0x10L: data.hint
        0x20L: rebind everything
        0x40L: data.province is not ""
        0x80L: data.province is ""
        0x100L, 0x200L: which text mboundView6 shows
    flag mapping end*/
}
