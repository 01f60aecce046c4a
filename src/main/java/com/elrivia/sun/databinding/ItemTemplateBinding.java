/*
 * Binds a template list item. Two text views show a QTemplate's name and its question count, with
 * the count formatted through the question_count resource. Two LinearLayouts get click handling
 * from the template's handler through BaseAdapter.setOnClick, together with the adapter and the
 * view holder. Each of the three setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then touches only the views that the collected bits affect. llyDefault
 * is mapped by id and receives no binding, and bind rejects any view not tagged as the
 * item_template root.
 */
package com.elrivia.sun.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.QTemplate;
import com.elrivia.sun.ui.adapter.TemplateAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;

public class ItemTemplateBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives llyDefault slot 4 in the mapped array; it is found through its id because it has
        // no binding expression.
        sViewsWithIds.put(R.id.lly_default, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llyDefault;
    @NonNull
    public final android.widget.LinearLayout llyDelete;
    @NonNull
    public final android.widget.LinearLayout llyUpdateTemplate;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private BaseViewHolder mVh;
    private TemplateAdapter mAdapter;
    private QTemplate mData;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTemplateBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are mapped: 0 is the root llyUpdateTemplate, 1 and 2 are the text views, 3 is
        // llyDelete and 4 is llyDefault.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyDefault = (android.widget.LinearLayout) bindings[4];
        this.llyDelete = (android.widget.LinearLayout) bindings[3];
        this.llyDelete.setTag(null);
        this.llyUpdateTemplate = (android.widget.LinearLayout) bindings[0];
        this.llyUpdateTemplate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by variable id (26 vh, 1 adapter, 4 data) and returns false for any other id. A
     * wrong object type for a known id fails its cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26: vh
        if (26 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        // 1: adapter
        else if (1 == variableId) {
            setAdapter((TemplateAdapter) variable);
        }
        // 4: data
        else if (4 == variableId) {
            setData((QTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(TemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public TemplateAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(QTemplate Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public QTemplate getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits that setters raise during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh = mVh;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener updateTemplateHandle = null;
        java.lang.String mDataTemplateName = null;
        com.elrivia.sun.ui.adapter.TemplateAdapter Adapter = mAdapter;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener deleteDialogHandlerD = null;
        com.elrivia.sun.entity.handler.TemplateHandler mDataHandler = null;
        java.lang.String mDataQuestionCount = null;
        com.elrivia.sun.entity.QTemplate Data = mData;
        java.lang.String resourcesGetStringQuestionCountMDataQuestionCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means data or invalidation, and the texts are rebuilt only in that case. A
            // null Data leaves the name and count null, and the null count is still passed to
            // getString.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Data != null) {
                        // read Data.templateName
                        mDataTemplateName = Data.getTemplateName();
                        // read Data.questionCount
                        mDataQuestionCount = Data.getQuestionCount();
                    }


                    // read @string/question_count
                resourcesGetStringQuestionCountMDataQuestionCount = getRoot().getResources().getString(R.string.question_count, mDataQuestionCount);
            }
            // read Data.handler
            mDataHandler = Data != null ? Data.getHandler() : null;


            // The handler is read whenever any bit is set, because the click listeners also depend
            // on vh and adapter. With no data or no handler, both listeners stay null and are
            // still passed to setOnClick.
            if (mDataHandler != null) {
                // read Data.handler.updateTemplate
                updateTemplateHandle = mDataHandler.updateTemplate();
            }

            if (mDataHandler != null) {
                // read Data.handler.deleteDialog
                deleteDialogHandlerD = mDataHandler.deleteDialog();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Any change, including a new vh or adapter alone, re-applies both click bindings.
            // This pairs the current handler with the current adapter and holder.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.llyDelete, deleteDialogHandlerD, Adapter, Vh);
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.llyUpdateTemplate, updateTemplateHandle, Adapter, Vh);
        }
        // For example, after setAdapter alone the flags are 0x2, and 0x2 & 0xc is 0, so the text
        // views keep their previous values.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(mDataTemplateName);
            this.mboundView2.setText(resourcesGetStringQuestionCountMDataQuestionCount);
        }
    }
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTemplateBinding>inflate(inflater, R.layout.item_template, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_template, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTemplateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTemplateBinding(bindingComponent, view);
    }

}
