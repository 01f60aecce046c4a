/*
 * Binds the item_resources_history layout by locating its views once and handing them to the
 * parent's final fields; it binds no data. The static sViewsWithIds table maps each view's
 * resource id to its slot in the array that mapBindings fills, and the private constructor casts
 * each slot to the matching parent field type. With no variables and no observed objects,
 * executeBindings does nothing except clear the dirty flags.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public class ItemResourcesHistoryBindingImpl extends ItemResourcesHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 13; slot 0 is the root, which is kept in mboundView0.
        sViewsWithIds.put(R.id.iv_article_cover, 1);
        sViewsWithIds.put(R.id.tv_article_title, 2);
        sViewsWithIds.put(R.id.tv_article_author, 3);
        sViewsWithIds.put(R.id.ll_item_type, 4);
        sViewsWithIds.put(R.id.iv_resource_live, 5);
        sViewsWithIds.put(R.id.iv_resource_article, 6);
        sViewsWithIds.put(R.id.iv_resource_video, 7);
        sViewsWithIds.put(R.id.iv_resource_class, 8);
        sViewsWithIds.put(R.id.ll_class_num, 9);
        sViewsWithIds.put(R.id.tv_class_num, 10);
        sViewsWithIds.put(R.id.tv_resource_price, 11);
        sViewsWithIds.put(R.id.tv_class_resource_price, 12);
        sViewsWithIds.put(R.id.tv_pay_time, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResourcesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemResourcesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no objects are observed. The arguments follow the parent constructor's
        // parameter order, not slot order, so ivResourceArticle receives bindings[6] and
        // ivResourceClass receives bindings[8]; a wrong index would cast a view into the wrong
        // field.
        super(bindingComponent, root, 0
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only records that a pass is pending, because executeBindings has
                // no views to update.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
