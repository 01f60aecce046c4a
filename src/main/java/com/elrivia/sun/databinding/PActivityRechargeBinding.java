/*
 * Binds the recharge screen's layout to a PatientMoney value, whose money string is shown in
 * tvRest. The constructor fills nine view slots and caches the widgets. setData stores the value
 * and marks it dirty, and executeBindings later copies getMoney() into tvRest. Setters and
 * invalidateAll only flip bits in mDirtyFlags and ask for a rebind; the view update happens in one
 * pass that reads and clears those bits under the object lock. The static inflate and bind methods
 * build an instance from the p_activity_recharge layout.
 */
package com.elrivia.sun.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.sun.R;

public class PActivityRechargeBinding extends ViewDataBinding {
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array, covering slots 2 to 8; the root
     * (slot 0) and tvRest (slot 1) are filled through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.rg_pay, 5);
        sViewsWithIds.put(R.id.rb_alipay, 6);
        sViewsWithIds.put(R.id.rb_wechat, 7);
        sViewsWithIds.put(R.id.tv_apply, 8);
    }
    private final LinearLayout mRootLayout;
    public final android.widget.EditText etMoney;
    public final android.widget.ImageView ivBack;
    public final android.widget.RadioButton rbAlipay;
    public final android.widget.RadioButton rbWechat;
    public final android.widget.RadioGroup rgPay;
    public final android.widget.TextView tvApply;
    private com.elrivia.sun.entity.PatientMoney mData;
    public final android.widget.TextView tvRest;
    public final android.widget.TextView tvTitle;

    public PActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 is tvRest and 2 through 8 come from sViewsWithIds, so the
        // casts below must match those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, 
            sIncludes, sViewsWithIds);
        this.etMoney = (android.widget.EditText) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Only the root and tvRest have their lookup tags cleared here, because they are the views
        // that carry bound values.
        this.mRootLayout.setTag(null);
        this.rbAlipay = (android.widget.RadioButton) bindings[6];
        this.rbWechat = (android.widget.RadioButton) bindings[7];
        this.rgPay = (android.widget.RadioGroup) bindings[5];
        this.tvApply = (android.widget.TextView) bindings[8];
        this.tvRest = (android.widget.TextView) bindings[1];
        this.tvRest.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Seeds the dirty bits so that the first pass sets tvRest even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so either
                // this bit or the data bit 0x1 triggers the text update.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted, and any other id returns false. A value of the wrong
        // type for id 4 fails the cast with ClassCastException.
        boolean variableSet = true;
            switch (variableId) {
            
            
            
            
            
            
            
            
            
            
                case 4 :
                setData((com.elrivia.sun.entity.PatientMoney) variable);
                break;
            
                default:
                variableSet = false;
                break;
            
        }
        return variableSet;
    }

    
    
    public void setData(com.elrivia.sun.entity.PatientMoney Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it cannot interleave with the read-and-clear in
            // executeBindings. requestRebind then schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    
    public com.elrivia.sun.entity.PatientMoney getData() {
        return mData;
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // PatientMoney is never registered as observable, so changes inside it do not mark the
        // binding dirty; only another setData or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter called during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataMoney = null;
        com.elrivia.sun.entity.PatientMoney data = mData;

        // Example: after setData the bits are 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll
        // they are 0x2, and 0x2 & 0x3 is also nonzero, so both paths reach setText.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With null data DataMoney stays null and tvRest is given null text, which
                    // clears it.
                    if (data != null) {
                        // read data.money
                        DataMoney = data.getMoney();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvRest.setText(DataMoney);
        }
    }
    // pending-change bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static PActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PActivityRechargeBinding>inflate(inflater, com.elrivia.sun.R.layout.p_activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static PActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityRechargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not generated, and then
        // routes through bind for the tag check.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.p_activity_recharge, null, false), bindingComponent);
    }
    public static PActivityRechargeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PActivityRechargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string. Any other view, including one
        // with a null tag, is rejected with a RuntimeException before construction.
        if (!"layout/p_activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityRechargeBinding(bindingComponent, view);
    }
}
