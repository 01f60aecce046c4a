/*
 * Exposes the views of a payment layout: a radio group with two radio buttons and two text views,
 * which callers reach through public fields. No data is bound to any of these views, so
 * executeBindings only resets the dirty flags. The handler variable can be set through setVariable
 * or setHandler, but neither keeps it. Instances come from the inflate and bind factories, and
 * bind checks the root view's tag first.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;

public class IncludePayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array, so mapBindings finds these five
        // views by id rather than by binding tag. The constructor reads the same slot numbers.
        sViewsWithIds.put(R.id.rg_pay, 1);
        sViewsWithIds.put(R.id.rb_alipay, 2);
        sViewsWithIds.put(R.id.rb_wechat, 3);
        sViewsWithIds.put(R.id.tv_apply, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
    public final android.widget.RadioButton rbAlipay;
    public final android.widget.RadioButton rbWechat;
    public final android.widget.RadioGroup rgPay;
    public final android.widget.TextView tvApply;
    public final android.widget.TextView tvHint;
    private final android.widget.LinearLayout mboundView0;

    public void setHandler(AppointmentHandler Handler) {}

    public AppointmentHandler getHandler() {
        return null;
    }
    @Override
    protected void executeBindings() {
        // No view depends on any flag, so clearing them only makes hasPendingBindings return
        // false.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 is the tagged root layout, the only view whose tag is cleared here. Slots 1 to 5 come
     * from the id table, for example the radio group from slot 1.
     */
    public IncludePayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAlipay = (android.widget.RadioButton) bindings[2];
        this.rbWechat = (android.widget.RadioButton) bindings[3];
        this.rgPay = (android.widget.RadioGroup) bindings[1];
        this.tvApply = (android.widget.TextView) bindings[4];
        this.tvHint = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 8 is reported as set, yet nothing is stored. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (8 == variableId) {
                // handler is accepted but not bound
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * No observable fields exist, so a field change never needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IncludePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Binds the parentless inflated root directly, so the tag check in bind applies to it.
        return bind(inflater.inflate(R.layout.include_pay, null, false), bindingComponent);
    }
    public static IncludePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<IncludePayBinding>inflate(inflater, R.layout.include_pay, root, attachToRoot, bindingComponent);
    }
    public static IncludePayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag unless the view carries exactly this layout's
        // root tag, so it rejects a null tag too.
        if (!"layout/include_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePayBinding(bindingComponent, view);
    }
}
