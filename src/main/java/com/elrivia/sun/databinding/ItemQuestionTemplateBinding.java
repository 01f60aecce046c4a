/*
 * Binds a question template row: the root LinearLayout is clickable, name shows the template name,
 * and a second TextView shows a question count formatted through the question_count string
 * resource. The vh, adapter and QTemplate setters each set their own dirty bit (0x1, 0x2, 0x4) and
 * request a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags. It
 * rebuilds the click wiring on any bit and rewrites the two texts only on the data or
 * invalidate-all bit. ivSelect is located by id and left public and unbound.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;

public class ItemQuestionTemplateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 receives ivSelect, which is found by id because nothing is bound to it.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    public final ImageView ivSelect;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final TextView name;
    // variables
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.SimpleAdapter mAdapter;
    private com.elrivia.sun.entity.QTemplate mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public static ItemQuestionTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionTemplateBinding)DataBindingUtil.<ItemQuestionTemplateBinding>inflate(inflater, R.layout.item_question_template, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionTemplateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_template, null, false), bindingComponent);
    }
    public static ItemQuestionTemplateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionTemplateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_question_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionTemplateBinding(bindingComponent, view);
    }
    public ItemQuestionTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots. Index 1 is name and index 2 is the count text, so the field order differs
        // from the slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The starting value of -1 already had every bit
                // set.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // These are the same ids as the other adapter rows: 26 for vh, 1 for adapter and 4 for
            // data. Anything else returns false.
            case 26 :
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
                break;
            case 4 :
                setData((com.elrivia.sun.entity.QTemplate) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.SimpleAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(com.elrivia.sun.entity.QTemplate Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.QTemplate getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock as the setters. A variable set
            // during this pass therefore raises a new bit and requests another rebind rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        java.lang.String rootResourcesGetStringR = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerSelector = null;
        com.elrivia.sun.entity.QTemplate data = mData;
        java.lang.String dataTemplateName = null;
        java.lang.String dataQuestionCount = null;
        com.elrivia.sun.entity.handler.TemplateHandler dataHandler = null;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;

        // Example: calling setAdapter alone leaves the flags at 0x2. That passes 0xf, so the
        // root's click is rewired, but it fails 0xc, so neither the name nor the count is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {



                // The count string uses the question_count resource with the count as its format
                // argument. The call runs even when data is null, in which case it passes a null
                // count.
                if ((dirtyFlags & 0xcL) != 0) {

                        // Both strings come from the same null check, so a null QTemplate leaves
                        // the name and count null.
                        if (data != null) {
                            // read data.templateName
                            dataTemplateName = data.getTemplateName();
                            // read data.questionCount
                            dataQuestionCount = data.getQuestionCount();
                        }
                    // read root.resources.getString(R.string.question_count, data.questionCount)
                    rootResourcesGetStringR = getRoot().getResources().getString(R.string.question_count, dataQuestionCount);
                }


                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }


                // The selector stays null unless both data and its handler are non-null. That null
                // is still handed to setOnClick below.
                if (dataHandler != null) {
                    // read data.handler.selector
                    dataHandlerSelector = dataHandler.selector();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The click is placed on the root layout. The current adapter and view holder are
            // passed along, which is why a change to any of the three variables triggers this
            // call.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView0, dataHandlerSelector, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both texts are written together because both depend only on data.
            this.mboundView2.setText(rootResourcesGetStringR);
            this.name.setText(dataTemplateName);
        }
    }
}
