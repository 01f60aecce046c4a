/*
 * Implements the settings binding by mapping the inflated view tree into the superclass fields and
 * tracking pending work with a bit mask. The static tables tell mapBindings where each view or
 * include lands in a 12-slot array, and the constructor casts those slots into place before
 * calling invalidateAll. Change callbacks from the two included phone bindings and invalidateAll
 * set bits in mDirtyFlags, and hasPendingBindings reads them. executeBindings clears the bits and
 * runs the children's pending work. The handler is only stored; no view here reads it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public class FragmentSettingsCurrencyBindingImpl extends FragmentSettingsCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Its two includes of item_change_phone_edit_info fill slots 1 and 2,
        // and the id table below fills slots 3 to 11, giving 12 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_change_phone_edit_info", "item_change_phone_edit_info"},
            new int[] {1, 2},
            new int[] {com.elrivia.sun.R.layout.item_change_phone_edit_info, com.elrivia.sun.R.layout.item_change_phone_edit_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerInland, 3);
        sViewsWithIds.put(com.elrivia.sun.R.id.ll_wechat, 4);
        sViewsWithIds.put(R.id.tv_wechat, 5);
        sViewsWithIds.put(R.id.tvWechatTip, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.divider_wechat, 7);
        sViewsWithIds.put(com.elrivia.sun.R.id.llyPasswd, 8);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.tvPsw, 10);
        sViewsWithIds.put(R.id.tvLogout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 12-entry array indexed as the static tables
        // describe, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is llPhoneInland and field 1 is
        // llPhone, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) bindings[1]
            , (com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag records this binding on root so a later
        // bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child-change bits 0x1 and 0x2 are replaced
                // by the single full-refresh bit 0x8.
                mDirtyFlags = 0x8L;
        }
        llPhone.invalidateAll();
        llPhoneInland.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so pending work in this binding or in either included
        // binding makes the result true.
        if (llPhone.hasPendingBindings()) {
            return true;
        }
        if (llPhoneInland.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 37 is accepted: setVariable(37, h) stores h through setHandler and returns
            // true, while any other id returns false and changes nothing. A value for 37 that is
            // not a SettingHandler throws ClassCastException at the cast.
            if (37 == variableId) {
                setHandler((com.elrivia.sun.ui.handler.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.SettingHandler Handler) {
        // Stores the handler without setting a dirty bit or requesting a rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlPhoneInland((com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlPhone((com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPhone(com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding LlPhone, int fieldId) {
        // Only a BR._all notification from llPhone marks bit 0x2 and reports the change; any other
        // field id returns false.
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPhoneInland(com.elrivia.sun.databinding.ItemChangePhoneEditInfoBinding LlPhoneInland, int fieldId) {
        if (fieldId == com.elrivia.sun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings, so their lifecycle-aware observation
        // follows this binding's owner.
        llPhone.setLifecycleOwner(lifecycleOwner);
        llPhoneInland.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view in this layout is updated
            // from them; the included bindings then run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llPhone);
        executeBindingsOn(llPhoneInland);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
