/*
 * Shows titleText in the first TextView and pastEnvoyText in the second, and redraws each only
 * when its own dirty bit or the full-invalidation bit is set. setTitleText sets 0x8,
 * setPastEnvoyText sets 0x2 and invalidateAll sets 0x10. executeBindings takes and clears those
 * bits under the lock before applying the text. setData and setMarginTop only store their values.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;

public class LayoutBaseitemTextRowReadBindingImpl extends LayoutBaseitemTextRowReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;
    public LayoutBaseitemTextRowReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 collects the root LinearLayout (index 0), the title TextView (1) and the
        // past envoy TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemTextRowReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x18 and 0x12, so a full invalidation rewrites both
                // texts.
                mDirtyFlags = 0x10L;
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
        // Id 87 maps to past envoy text, 125 to title, 72 to margin top and 24 to data; any other
        // id returns false.
        if (87 == variableId) {
            setPastEnvoyText((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setMarginTop((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.HealthInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data) {
        // Only stores the reference: it sets no dirty bit, registers no observer and requests no
        // rebind.
        this.mData = Data;
    }
    @Override
    public void setMarginTop(@Nullable java.lang.String MarginTop) {
        this.mMarginTop = MarginTop;
    }
    @Override
    public void setPastEnvoyText(@Nullable java.lang.String PastEnvoyText) {
        this.mPastEnvoyText = PastEnvoyText;
        // Bit 0x2 is in mask 0x12 only, so this refreshes the second text view and leaves the
        // first alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.HealthInfo Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Both fields are read into locals once, so the two setText calls use the same snapshot
        // for the whole pass.
        java.lang.String pastEnvoyText = this.mPastEnvoyText;
        java.lang.String titleText = this.mTitleText;

        // For example, after only setTitleText("Title") dirtyFlags is 0x8: 0x8 & 0x18 is 0x8, so
        // mboundView1 updates, and 0x8 & 0x12 is 0, so mboundView2 keeps its text. A null string
        // leaves the view empty.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pastEnvoyText);
        }
    }
}
