/*
 * Binds a ProvinceList item to a province row. The name goes into two text views, a count text
 * built from getSize() goes into a third, the row root gets the item's click listener, and two
 * layouts get opposite visibility flags depending on whether the size is above zero. setData and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes the values to the views. Only the data variable is
 * accepted, and changes made inside an already set ProvinceList are not observed.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.ProvinceList;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemProvinceAddressBindingImpl extends ItemProvinceAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bottom view has an id but no expression, so it is found by id into slot 6 of the
        // seven-slot bindings array and handed to the superclass; slots 0 to 5 hold the
        // expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemProvinceAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProvinceAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared once it has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It alone satisfies the 0x3 mask in
                // executeBindings, so every view is rewritten even when data is unchanged or null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setData or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the data variable. Any other id returns false so the caller knows this
        // layout does not take it.
        if (24 == variableId) {
            setData((ProvinceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProvinceList Data) {
        // Only the reference is stored and no observer is attached, so later edits inside the same
        // ProvinceList show only after setData or invalidateAll is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean countIntGt0 = false;
        boolean countIntLtEq0 = false;
        ProvinceList data = mData;
        android.view.View.OnClickListener dataClick = null;
        int dataSize = 0;
        String dataProvinceName = null;
        String countText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the size stays 0 and the name and click stay null, so the count
                // text is built with 0 and only the second layout gets a true flag.
                if (data != null) {
                    // read data.getSize()
                    dataSize = data.getSize();
                    // read data.click
                    dataClick = data.getClick();
                    // read data.province_name
                    dataProvinceName = data.getProvince_name();
                }

                // Example: a size of 3 gives the prefix, then 3, then the suffix; countIntGt0 is
                // true and countIntLtEq0 is false.
                String countPrefix = "\u5f00\u8bbe" + dataSize;
                // read dataSize > 0
                countIntGt0 = dataSize > 0;
                // read !(dataSize > 0)
                countIntLtEq0 = !countIntGt0;
                countText = countPrefix + "\u5bb6";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click is wrapped by DotOnclickListener before it is set, and a null click goes
            // through the same call.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClick));
            // The two layouts take opposite flags, so exactly one of them receives true for any
            // size.
            ViewBindingAdapters.visibility(this.mboundView1, countIntGt0);
            TextViewBindingAdapter.setText(this.mboundView2, dataProvinceName);
            TextViewBindingAdapter.setText(this.mboundView3, countText);
            ViewBindingAdapters.visibility(this.mboundView4, countIntLtEq0);
            TextViewBindingAdapter.setText(this.mboundView5, dataProvinceName);
        }
    }
	  int _talking_data_codeless_plugin_modified;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
