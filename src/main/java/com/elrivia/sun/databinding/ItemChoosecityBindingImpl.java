/*
 * Binds a layout's views to an ItemTextInput2: a title label ending in a full-width colon, an
 * input showing the province, a hint label and an error label. Setters and data change
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits and refreshes just the views whose mask matches. Text typed into etInput
 * goes back through an inverse-binding listener into setProvince. Tapping the root row calls
 * showAddressSelector on the bound data.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemChoosecityBindingImpl extends ItemChoosecityBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both are null, so mapBindings is given no included layouts and no views that are located by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the title followed by a full-width colon, and is refreshed only when the dirty bits
     * match mask 0x25.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Refreshed under mask 0x31, the same mask as the province input, because its text depends on
     * whether the province is the empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback532;

    /**
     * mapBindings collects the 5 tagged views of root into an array indexed by binding position,
     * and the private constructor unpacks that array.
     */
    public ItemChoosecityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChoosecityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, Data at local id 0;
        // bindings[3] becomes etInput and bindings[2] becomes tvError.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared, and setRootTag then associates root with this
        // binding.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback532 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // The click callback is created just before this, so the first full rebind (bit 0x20) can
        // attach it; this call also replaces the initial all-ones mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20. Every mask in executeBindings includes 0x20, so this one
        // bit refreshes every view and also attaches the text watcher and click listener, which
        // are set under 0x20 alone.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the read is locked because setters
        // and change callbacks write mDirtyFlags under the same monitor.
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
        // Id 3 routes to setAdapter and id 24 to setData; any other id returns false so the caller
        // knows this layout does not declare it, and a value of the wrong type throws
        // ClassCastException at the cast.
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
        // Only stores the adapter: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Registers Data under local field id 0, so property changes it reports arrive in
        // onFieldChange with localFieldId 0, and the object bound before it stops being observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every data-reading mask (0x25, 0x31, 0x21, 0x29), so a new Data
            // refreshes every view except the listeners, which are set under 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 24, the same id that setVariable maps to Data.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (Data) is observed; false for anything else tells the caller no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // Maps the changed property id to one dirty bit: 0 (data binding's id for all properties)
        // to 0x1, 123 to 0x4 (title), 35 to 0x8 (error views), 41 to 0x10 (province input and hint
        // label). Unknown ids return false and leave the views unchanged.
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
        // Snapshots and clears mDirtyFlags under the lock, so a change reported while views are
        // being updated sets fresh bits and triggers another pass instead of being lost. The local
        // copy also gains bits 0x40 and 0x80, which never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.vm.ItemTextInput2 Data = mData;
        java.lang.String titleWithColon = null;
        java.lang.String hintVar = null;
        java.lang.String error = null;
        boolean errorVisibleDataError = false;
        java.lang.String province = null;
        boolean enabled = false;
        boolean provinceAndroidStringEmptyJavaLangObjectProvinceEquals = false;

        // 0x3d is the union of every data-reading bit (0x1, 0x4, 0x8, 0x10, 0x20); when none is
        // set, all reads are skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a title of Home yields Home followed by the full-width colon.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read title + "："
                    titleWithColon = (((Data) != null) ? Data.getTitle() : null) + "：";
            }
            // Province and its emptiness are read together because both the input text and the
            // hint label depend on them; a null province counts as not empty and takes the 0x40
            // branch.
            if ((dirtyFlags & 0x31L) != 0) {

                    province = ((Data) != null) ? Data.getProvince() : null;
                    // read Data.province == ""
                    provinceAndroidStringEmptyJavaLangObjectProvinceEquals = (province != null) ? province.equals("") : false;


                    // These bits go only into the local copy, so the hint below is read only when
                    // it will be shown.
                    if(provinceAndroidStringEmptyJavaLangObjectProvinceEquals) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // With a null Data, enabled stays false and the input ends up disabled.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (Data != null) {
                        // read Data.enabled
                        enabled = Data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // Error text and its visibility are read together; with a null Data the error
                    // is null and visibility receives false.
                    error = ((Data) != null) ? Data.getError() : null;

                    // read Data.errorVisible(Data.error)

                    errorVisibleDataError = ((Data) != null) ? Data.errorVisible(error) : false;
            }
        }
            // Reached only when province equals the empty string, because 0x80 is set only on that
            // branch.
            if ((dirtyFlags & 0x80L) != 0) {

                    // read Data.hint

                    hintVar = (Data != null) ? Data.getHint() : null;
            }


        // Example: a province of null or Jiangsu leaves the equals check false, so the hint label
        // gets an empty string. The null in the else branch is never displayed, because
        // mboundView4 is only updated under this same 0x31 mask.
        if ((dirtyFlags & 0x31L) != 0) {

                // the hint is shown only while the province is empty
                if (!provinceAndroidStringEmptyJavaLangObjectProvinceEquals) {
                    hintVar = "";
                }
        }
        else {
                hintVar = null;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Both follow enabled, so a disabled input can neither be edited nor take focus by
            // touch.
            this.etInput.setEnabled(enabled);
            this.etInput.setFocusableInTouchMode(enabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, province);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full rebind because neither listener depends on which Data is bound;
            // both read mData when they fire, so a later setData needs no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback532));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleWithColon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hintVar);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, error);
            // Visibility follows errorVisible(error) from the data object, so tvError can hold
            // text while staying hidden.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, errorVisibleDataError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        com.elrivia.sun.vm.ItemTextInput2 Data = mData;


        // mData is read once into a local, so a concurrent setData cannot swap it between the
        // check and the call. With no data bound the tap does nothing. sourceId is not checked,
        // and the only callback created here uses id 1.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {


            // Passes false here, while the click handler in ItemChoosecityEditInfoBindingImpl
            // passes true to the same method.
            Data.showAddressSelector(this.getRoot().getContext(), false);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches under bit 0x20 whenever
        // etInput's text changes. It copies the current text into Data.setProvince, or drops it
        // when no data is bound.
        @Override
        public void onChange() {
            // Inverse of Data.province
            //         is Data.setProvince((java.lang.String) callbackArg_0)

            java.lang.Object JavaLangObjectNull = null;


            // localize variables for thread safety
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data
            com.elrivia.sun.vm.ItemTextInput2 dataVar = mData;
            // Data.province
            java.lang.String provinceVar = null;
            // etInput
            android.widget.TextView etInputVar = etInput;



            // The current text of etInput, read as a String, is the value handed to setProvince
            // below.
            provinceVar = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVar);
            dataJavaLangObjectNull = (dataVar) != (JavaLangObjectNull);
            if (dataJavaLangObjectNull) {



                dataVar.setProvince(((java.lang.String) (provinceVar)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x4L: data.title
        0x8L: data.error
        0x10L: data.province
        0x20L: rebind everything
        0x40L: data.province is not ""
        0x80L: data.province is ""
    flag mapping end*/
}
