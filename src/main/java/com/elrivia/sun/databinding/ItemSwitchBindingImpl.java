/*
 * Binds one ItemSwitch to the item_switch layout: content goes to the TextView at index 1, checked
 * goes to the selected state of switchButton, and a click on switchButton flips data.checked.
 * Changes arrive through setData or through field notifications from the observed ItemSwitch, and
 * each one sets a bit in mDirtyFlags under a lock. executeBindings then takes and clears the bits
 * and updates only the views tied to them. Bit 0x8 comes from invalidateAll and covers the
 * click-listener install.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.generated.callback.ClickCallback;

public class ItemSwitchBindingImpl extends ItemSwitchBinding  implements ClickCallback.ClickListener {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 data replaced, 0x2 content changed, 0x4 checked changed, 0x8 full refresh. The -1L
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once with source id 1 and installed on switchButton only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public ItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the view count: root LinearLayout at index 0, text at 1, switchButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches registration slot 0, which setData
        // uses.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new ClickCallback(this, 1);
        // Marks a full refresh, so the first executeBindings sets the text and the selection and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed, so pending bits are replaced by 0x8, which the masks
            // 0xb, 0xd and 0x8 all contain.
            mDirtyFlags = 0x8L;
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
        // 24 is the id of the "data" variable
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemSwitch Data) {
        // Moves observation to the new object, so field changes on the previous one no longer mark
        // this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (data) is registered. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemSwitch Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            // Field id 0 means any property may have changed, so it is handled like a new data
            // object.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content changed
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checked changed
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids affect nothing shown here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the view updates sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: the text is set to null and switchButton shows
        // unselected.
        boolean dataChecked = false;
        java.lang.String dataContent = null;
        com.elrivia.sun.vm.ItemSwitch data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1|0x2|0x8. For example, a checked-only change gives 0x4 & 0xb = 0, so
            // content is not reread.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
            }
            // 0xd = 0x1|0x4|0x8. For example, a content-only change gives 0x2 & 0xd = 0, so
            // checked is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.switchButton.setSelected(dataChecked);
        }
        // Only a full refresh installs the listener, so replacing data keeps the one set in the
        // first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback190 is passed through a static wrapper, and its result becomes the click
            // listener.
            this.switchButton.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback190));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.vm.ItemSwitch data = mData;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            // Flips the model, not the view. switchButton follows only if ItemSwitch reports field
            // 20, which onChangeData turns into bit 0x4 and a rebind.
            data.setChecked(!data.isChecked());
        }
    }
    int _talking_data_codeless_plugin_modified;
}
