/*
 * Binds the dialog_pick_duration layout to an Integer amount. The amount, followed by a fixed
 * suffix, is placed into the description_money string together with a fixed label, and the result
 * is rendered into a text view through CustomBinding.fromHtml. setMoney stores the value, sets
 * dirty bit 0x1 and requests a rebind; executeBindings formats and writes the text when that bit
 * or the full-rebind bit 0x2 is set. The duration RadioGroup and a title text view are exposed to
 * callers but not bound.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.binding.CustomBinding;

public class DialogPickDurationBinding extends ViewDataBinding {
    /**
     * The amount is kept boxed, so it may be null.
     */
    private Integer mMoney;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 hold views found by id; slots 0 and 1 hold the tagged root and the amount
        // text.
        sViewsWithIds.put(R.id.rg_duration, 2);
        sViewsWithIds.put(R.id.tv_pick_duration, 3);
    }
    public final RadioGroup rgDuration;
    public final TextView tvPickDuration;
    private final TextView mboundView1;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the amount changed and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogPickDurationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rgDuration = (RadioGroup) bindings[2];
        this.tvPickDuration = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. A value that is not an Integer throws ClassCastException from
        // the cast.
        switch(variableId) {
            case 15 :
                setMoney((Integer)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMoney(Integer Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Integer getMoney() {
        return mMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer money = mMoney;
        java.lang.String moneyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation turns the Integer into its decimal text: 30 gives "30" followed
            // by the suffix, and a null amount gives "null" followed by the suffix.
            moneyValue = money + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label and the amount fill the two format arguments of description_money, and the
            // result is parsed as HTML before it is shown.
            CustomBinding.fromHtml(this.mboundView1, getRoot().getResources().getString(R.string.description_money, "总额：", moneyValue));
        }
    }
    public static DialogPickDurationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickDurationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogPickDurationBinding)DataBindingUtil.<DialogPickDurationBinding>inflate(inflater, com.elrivia.sun.R.layout.dialog_pick_duration, root, attachToRoot, bindingComponent);
    }
    public static DialogPickDurationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickDurationBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elrivia.sun.R.layout.dialog_pick_duration, null, false), bindingComponent);
    }
    public static DialogPickDurationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPickDurationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, raises a RuntimeException.
        if (!"layout/dialog_pick_duration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickDurationBinding(bindingComponent, view);
    }
}
