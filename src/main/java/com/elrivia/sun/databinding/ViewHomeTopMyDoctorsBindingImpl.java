/*
 * Concrete binding for view_home_top_my_doctors that fills a seven-slot view array and passes it
 * positionally to the superclass; it has no variables or expressions. Slots 0 to 2 are the card,
 * the group and the pager, whose tags it clears, and slots 3 to 6 are found by id through
 * sViewsWithIds. invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elrivia.sun.R;

public class ViewHomeTopMyDoctorsBindingImpl extends ViewHomeTopMyDoctorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 is the view with id view_home_top_my_doctors_v4 and is passed as tvTitle; slot 6
        // is passed as tvAddDoctor.
        sViewsWithIds.put(R.id.tvTopHeader, 3);
        sViewsWithIds.put(R.id.view_home_top_my_doctors_v4, 4);
        sViewsWithIds.put(R.id.tvTitleDes, 5);
        sViewsWithIds.put(R.id.tvAddDoctor, 6);
    }

    public ViewHomeTopMyDoctorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // views[0] becomes the superclass root, and setRootTag receives the whole array.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewHomeTopMyDoctorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.bgView.setTag(null);
        this.noDoctorGroup.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
