/*
 * Binds an ItemTextInput2 to a row made of a LinearLayout and three TextViews. The first text view
 * shows the title and opens the item's dialog when clicked. The second shows province followed by
 * result. The third takes its background, enabled state and text from the data. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the affected views. Bit 0x1 marks a new or
 * fully changed data object, 0x2 and 0x4 mark two single-property changes, and 0x8 marks the
 * one-time setup requested by invalidateAll.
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

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemPayTruthBindingImpl extends ItemPayTruthBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback493;

    /**
     * Reads mData when the click arrives, not when the listener was set. A click after
     * setData(null) does nothing, and a click after a new setData acts on the newest object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.showDialog(getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPayTruthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the four views found by mapBindings, indexed 0 to 3. The 1 passed to super is
     * the number of observed local fields, which is the single slot used by the data object.
     */
    private ItemPayTruthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 =  ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 =  ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 =  ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 =  ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback493 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every mask in executeBindings includes 0x8, so a full
                // invalidate reruns every view update. With mData still null that means a null
                // title and remark, background 0 and a disabled remark view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added after a rebind was already
            // requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted here; any other id returns false so the caller can tell
        // this layout has no such variable.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Observes the new object in local slot 0 so its property notifications reach
        // onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 Data, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new data object
        // (0x1). Field ids 123 and 97 set the narrower bits 0x2 and 0x4; any other id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetBackground = 0;
        java.lang.String dataTitle = null;
        boolean dataIsEnabled = false;
        java.lang.String dataGetRemark = null;
        java.lang.String dataGetProvinceDataGetResult = null;
        java.lang.String dataGetResult = null;
        java.lang.String dataGetProvince = null;
        com.elrivia.sun.vm.ItemTextInput2 data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8, so this block runs for a new data object, a change reported with
            // field id 97, or invalidation. With province "A" and result "B" the text is "AB";
            // string concatenation turns a null part into the text null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.result
                    dataGetResult = data.getResult();
                    // read data.province
                    dataGetProvince = data.getProvince();
                }


                // read data.province + data.result
                dataGetProvinceDataGetResult = (dataGetProvince) + (dataGetResult);
            }

            // 0xb = 0x1|0x2|0x8, so the title alone follows changes reported with field id 123.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }

            // 0x9 = 0x1|0x8, so background, remark and enabled are re-read only for a new data
            // object or a full change, never for the two single-property bits.
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.background
                    dataGetBackground = data.getBackground();
                    // read data.remark
                    dataGetRemark = data.getRemark();
                    // read data.enabled
                    dataIsEnabled = data.isEnabled();
                }
            }
        }
        // Only the static bit installs the click listener, so it is set once after invalidation
        // rather than on every data change. The callback is passed through
        // DotOnclickListener.getDotOnclickListener, and the view receives what that call returns.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback493));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataGetProvinceDataGetResult);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewUtils.ViewBindingAdapters.background(this.mboundView3, dataGetBackground);
            this.mboundView3.setEnabled(dataIsEnabled);
            TextViewBindingAdapter.setText(this.mboundView3, dataGetRemark);
        }
    }
}
