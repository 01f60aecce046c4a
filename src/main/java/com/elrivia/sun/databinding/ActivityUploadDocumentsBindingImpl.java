/*
 * Maps the upload-documents view tree into 28 slots and passes 26 of them to the parent
 * constructor as the named view fields. It keeps the root LinearLayout at slot 0 and the included
 * header binding at slot 1 for itself. mDirtyFlags holds a single pending bit: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it. Because no variables or observable
 * fields are bound, a pass does nothing except run the header's own pending bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.elrivia.sun.R;

public class ActivityUploadDocumentsBindingImpl extends ActivityUploadDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 for the root, 1 for the header, and 2 to 27 for the ids listed below; a size
        // smaller than the highest slot plus one would not fit them.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 0 and is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {1},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        // Each id needs its own slot, and that slot is what the constructor reads. Adding a view
        // means adding a slot here, a field in the parent class, and a cast below.
        sViewsWithIds.put(R.id.llIdCardTitle, 2);
        sViewsWithIds.put(R.id.tvAsterisk, 3);
        sViewsWithIds.put(R.id.id_card_title, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivImgOne, 6);
        sViewsWithIds.put(R.id.ivImgOneWater, 7);
        sViewsWithIds.put(R.id.ivImgOneIdcard, 8);
        sViewsWithIds.put(R.id.tvImgOneTip, 9);
        sViewsWithIds.put(R.id.ivImgTwo, 10);
        sViewsWithIds.put(R.id.ivImgTwoWater, 11);
        sViewsWithIds.put(R.id.ivImgTwoIdcard, 12);
        sViewsWithIds.put(R.id.tvImgTwoTip, 13);
        sViewsWithIds.put(R.id.tvOne, 14);
        sViewsWithIds.put(R.id.tvTwo, 15);
        sViewsWithIds.put(R.id.llEmpty, 16);
        sViewsWithIds.put(R.id.llExample, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.ivExample1, 19);
        sViewsWithIds.put(R.id.tvOr, 20);
        sViewsWithIds.put(R.id.fl_example2, 21);
        sViewsWithIds.put(R.id.ivExample2, 22);
        sViewsWithIds.put(R.id.tvExample1, 23);
        sViewsWithIds.put(R.id.tvExample2, 24);
        sViewsWithIds.put(R.id.tvPoint1, 25);
        sViewsWithIds.put(R.id.tvTip1, 26);
        sViewsWithIds.put(R.id.tvTip2, 27);
    }
    @Nullable
    private final IncludeHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityUploadDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, flExample2, comes from slot 21 because fl_example2 was put at 21 above, and
        // the second, idCardTitle, comes from slot 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[21]
            , (TextView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        // Makes the header a child binding, so its rebinds and lifecycle follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so mDirtyFlags ends up as 0x1 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The header is reset too, so a full rebind also redraws it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header counts as pending here, even when this binding's own bit is
        // 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared under the lock before the header runs; an invalidateAll during
            // the pass sets it again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
