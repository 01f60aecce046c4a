/*
 * Binds one DoctorVisitFee row with seven views, whose look also depends on a flag read from the
 * owning SortedListAdapter. Each setter and change event sets its own dirty bit. executeBindings
 * then reruns only the steps whose mask includes a set bit, so a change to one part of the row
 * leaves the rest untouched. The fee is observed through local field 0, but the adapter is not
 * observed. Exactly one of two clickable rows is visible, and both get the same click listener
 * built by the fee.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemDoctorVisitFeeBindingImpl extends ItemDoctorVisitFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all seven views carry bound expressions and are held in
        // mboundView0 to mboundView6.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final FrameLayout mboundView0;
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
    @NonNull
    private final TextView mboundView6;

    public ItemDoctorVisitFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDoctorVisitFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes mData. The adapter reaches the views only through
        // setAdapter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bit meanings: 0x1 means the fee was replaced or changed as a whole, 0x2
                // means the adapter was replaced, 0x4 means fee field 130 changed, and 0x8 means a
                // full refresh. Every mask below includes 0x8, so this call reruns every step.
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
        // 3 is the adapter variable and 24 is the data variable. Other ids return false and change
        // nothing.
        if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((DoctorVisitFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DoctorVisitFee Data) {
        // The listener moves from any previous fee to this one, so change events from the old fee
        // no longer reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // The adapter is stored without registration, so changes inside it are not noticed until
        // setAdapter or invalidateAll runs again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((DoctorVisitFee) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(DoctorVisitFee Data, int fieldId) {
        switch (fieldId) {
            case com.elrivia.sun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 130 sets only bit 0x4, which is read only by the selected-state steps; see the
            // example at the data.isUserSelected() step.
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortedListAdapter adapter = mAdapter;
        DoctorVisitFee data = mData;
        View.OnClickListener dataOnClickAdapter = null;
        String dataSDuration = null;
        String dataSMoney = null;
        boolean adapterInt5NotBool0 = false;
        boolean adapterInt5Bool0 = false;
        boolean dataSelected = false;
        String dataImageMoney = null;
        String dataImageTime = null;

        // Mask 0xb covers fee, adapter and refresh. When the adapter is null, getBoolean is
        // skipped and the flag stays false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (adapter != null) {
                    // read adapter.getBoolean(5)
                    adapterInt5Bool0 = adapter.getBoolean(5);
                }

                // read !adapter.getBoolean(5)
                adapterInt5NotBool0 = !adapterInt5Bool0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0x9 means the texts are reread only when the fee is replaced or the row is
                // refreshed, not when field 130 changes.
                if ((dirtyFlags & 0x9L) != 0 && data != null) {
                    // read data.imageMoney
                    dataImageMoney = data.getImageMoney();
                    // read data.sMoney
                    dataSMoney = data.getSMoney();
                    // read data.sDuration
                    dataSDuration = data.getSDuration();
                    // read data.imageTime
                    dataImageTime = data.getImageTime();
                }

                // The listener depends on both the fee and the adapter, hence mask 0xb. When data
                // is null it stays null.
                if ((dirtyFlags & 0xbL) != 0 && data != null) {
                    // read data.onClick(adapter)
                    dataOnClickAdapter = data.onClick(adapter);
                }

                // Example: a field 130 event sets only 0x4. Since 0x4 & 0xd is not 0 while 0x4 &
                // 0x9 and 0x4 & 0xb are both 0, only isUserSelected is reread and the six selected
                // states are reapplied. Texts, listeners and visibility stay as they were.
                if ((dirtyFlags & 0xdL) != 0 && data != null) {
                    // read data.isUserSelected()
                    dataSelected = data.isUserSelected();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both rows get the same listener, passed through
            // DotOnclickListener.getDotOnclickListener, even when that listener is null.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener( dataOnClickAdapter));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener( dataOnClickAdapter));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Exactly one row is shown: getBoolean(5) true shows mboundView4, while false, or a
            // null adapter, shows mboundView1. This step runs only under mask 0xa, so a fee change
            // alone does not reapply it.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, adapterInt5NotBool0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, adapterInt5Bool0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All six views below the root share the same selected state.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView1, dataSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView3, dataSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView4, dataSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView5, dataSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView6, dataSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null fee sets all four texts to null.
            TextViewBindingAdapter.setText(this.mboundView2, dataSDuration);
            TextViewBindingAdapter.setText(this.mboundView3, dataSMoney);
            TextViewBindingAdapter.setText(this.mboundView5, dataImageMoney);
            TextViewBindingAdapter.setText(this.mboundView6, dataImageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
