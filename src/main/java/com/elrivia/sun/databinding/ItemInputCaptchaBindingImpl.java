/*
 * Binds an ItemCaptchaInput to a captcha row made of two LinearLayouts, a Button and an included
 * item_text_input5 layout, whose binding is nested as mboundView11. The same data object is passed
 * down to the nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the pair behaves as one unit. Bit 0x1 marks the whole
 * object, 0x2 subTitle and 0x4 full invalidation. executeBindings takes and clears these under the
 * lock, applies the button's listener, label and selected state, then runs the nested binding's
 * pending work.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemCaptchaInput;
import com.tendcloud.dot.DotOnclickListener;

public class ItemInputCaptchaBindingImpl extends ItemInputCaptchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include inside slot 1 (mboundView1) fills slot 3 with the
        // item_text_input5 binding, which is why index 3 is cast to ItemTextInput5Binding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_text_input5"},
            new int[] {3},
            new int[] {R.layout.item_text_input5});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemTextInput5Binding mboundView11;

    public ItemInputCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 the LinearLayout holding the include, 2 btnCaptcha and 3
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInputCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            );
        this.btnCaptcha.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemTextInput5Binding) bindings[3];
        // setContainedBinding makes this binding the parent of the nested one, so rebinds the
        // nested one requests go through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh also repopulates the included
        // input.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts, because executeBindings runs it as
        // part of this pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ItemCaptchaInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemCaptchaInput Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemCaptchaInput) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole object and subTitle are tracked. A subTitle change (0x2) updates the button
     * text but neither the listener nor the nested binding's data.
     */
    private boolean onChangeData(ItemCaptchaInput Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as its parent.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataSubTitle = null;
        View.OnClickListener dataListener = null;
        ItemCaptchaInput data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // The listener is read only for 0x1 or 0x4, while subTitle is read for any of
                    // the three bits.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read data.listener
                        dataListener = data.getListener();
                    }
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCaptcha.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataListener));
            // Passes the same ItemCaptchaInput to the included layout, only on 0x1 or 0x4, since a
            // subTitle-only change does not replace the object.
            this.mboundView11.setData(data);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The button is marked selected only on a full invalidation (0x4), as on first bind or
            // after invalidateAll; setData alone does not repeat it.
            this.btnCaptcha.setSelected(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.btnCaptcha, dataSubTitle);
        }
        // Runs last so the nested binding applies the data passed to it earlier in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.subTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
