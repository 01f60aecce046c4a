/*
 * Concrete binding for the doctor-search layout: it finds each view, hands the views to the
 * abstract parent's constructor, and keeps one dirty bit that drives a single view update.
 * mapBindings walks the root and fills a 43-slot array using sViewsWithIds. The private
 * constructor then casts each slot into the parent's fields. invalidateAll sets the dirty bit and
 * requests a rebind. executeBindings clears the flags under the object lock and, when the bit was
 * set, passes a drawable id to drawableTop for emptyIndicator. No variables or observable fields
 * are declared, so only a full invalidation schedules work.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.R;

public class ActivitySearchDoctorBindingImpl extends ActivitySearchDoctorBinding {

    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. For example, R.id.bg maps to 42, which
        // is why the constructor reads bg from bindings[42]. Slots 0 and 1 are absent because the
        // root and emptyIndicator are located by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        // view resource ids mapped to their binding indices
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.fl_search, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.llSysTip, 5);
        sViewsWithIds.put(R.id.tvSystemTip, 6);
        sViewsWithIds.put(R.id.searchSort, 7);
        sViewsWithIds.put(R.id.tvIcSort, 8);
        sViewsWithIds.put(R.id.searchArea, 9);
        sViewsWithIds.put(R.id.tvIcArea, 10);
        sViewsWithIds.put(R.id.searchFilter, 11);
        sViewsWithIds.put(R.id.tvIcFilter, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.svFilter, 15);
        sViewsWithIds.put(R.id.llSort, 16);
        sViewsWithIds.put(R.id.tvDefaultSort, 17);
        sViewsWithIds.put(R.id.tvAscSort, 18);
        sViewsWithIds.put(R.id.tvDescSort, 19);
        sViewsWithIds.put(R.id.llArea, 20);
        sViewsWithIds.put(R.id.recyclerViewProvince, 21);
        sViewsWithIds.put(R.id.recyclerViewCity, 22);
        sViewsWithIds.put(R.id.resetArea, 23);
        sViewsWithIds.put(R.id.confirmArea, 24);
        sViewsWithIds.put(R.id.ll_filter, 25);
        sViewsWithIds.put(R.id.titleChiefPhysician, 26);
        sViewsWithIds.put(R.id.titleAssociateChiefPhysician, 27);
        sViewsWithIds.put(R.id.titlePhysicianInCharge, 28);
        sViewsWithIds.put(R.id.titlePhysician, 29);
        sViewsWithIds.put(R.id.titleTherapist, 30);
        sViewsWithIds.put(R.id.layoutFlexBox, 31);
        sViewsWithIds.put(R.id.cbImageTextType, 32);
        sViewsWithIds.put(R.id.cbPhoneType, 33);
        sViewsWithIds.put(R.id.cbVideoType, 34);
        sViewsWithIds.put(R.id.cbFaceType, 35);
        sViewsWithIds.put(R.id.cbMedicineType, 36);
        sViewsWithIds.put(R.id.gender_male, 37);
        sViewsWithIds.put(R.id.gender_female, 38);
        sViewsWithIds.put(R.id.tvInput, 39);
        sViewsWithIds.put(R.id.reset, 40);
        sViewsWithIds.put(R.id.confirm, 41);
        sViewsWithIds.put(R.id.bg, 42);
    }
    /**
     * Starts at -1 so every bit is set before the first pass, including 0x1, the bit checked in
     * executeBindings. Reads and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 43 is the slot count, one more than 42, the highest index used in sViewsWithIds.
     */
    public ActivitySearchDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The casts
        // follow the parent constructor's parameter order, for example bg from slot 42 first, then
        // cbFaceType from slot 35.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.nelson.libraries.FreeSwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapping, once the views have been found.
        this.emptyIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that the root view can later be mapped back to it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. An invalidateAll that races with this pass
        // sets them again and forces another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is checked. For the initial value -1 the AND gives 1, so the drawable is
        // applied on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The literal resource id is handed unchanged to the project's drawableTop adapter,
            // with emptyIndicator as the target.
            ViewBindingAdapters.drawableTop(this.emptyIndicator, 2131233387);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
