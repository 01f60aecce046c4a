/*
 * Binds a question-category row to a QuestionCategory2 plus a view holder and a SimpleAdapter. The
 * root's click listener comes from the category's handler, name shows the category name, and
 * countText shows a formatted count of its questions. The setters set bits 0x1 (vh), 0x2 (adapter)
 * and 0x4 (data) and request a rebind, while invalidateAll sets 0x8 for a full pass.
 * executeBindings takes and clears the bits under the lock. It rebuilds the listener whenever any
 * bit is set, and rebuilds the two texts only when data changed or a full pass is due.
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
import com.elrivia.sun.entity.QuestionCategory2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;

public class ItemQuestionCategory2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivSelect is listed; the root, name and countText take slots 0, 1 and 2.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    public final android.widget.ImageView ivSelect;
    private final LinearLayout container;
    private final android.widget.TextView countText;
    public final android.widget.TextView name;
    // variables
    private BaseViewHolder mVh;
    private SimpleAdapter mAdapter;
    private QuestionCategory2 mData;

    private long mDirtyFlags = -1L;

    public ItemQuestionCategory2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size, covering slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks in executeBindings, so every output is recomputed.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 1 and 4 select vh, adapter and data. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (1 == variableId) {
            setAdapter((SimpleAdapter) variable);
        }
        else if (4 == variableId) {
            setData((QuestionCategory2) variable);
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
    public void setAdapter(SimpleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public SimpleAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(QuestionCategory2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public QuestionCategory2 getData() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        java.lang.String androidContentResourcesGetStringR_string_question_countDataQuestionsTotal = null;
        com.elrivia.sun.ui.handler.QuestionCategoryHandle dataHandler = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener handlerSelector = null;
        com.elrivia.sun.entity.QuestionCategory2 data = mData;
        int dataQuestionsTotal = 0;
        java.lang.String dataCategoryName = null;

        // 0xf is the union of all bits. The handler and listener are read on any change, even one
        // to vh or adapter alone, because setOnClick takes all three.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }


                // A category without a handler yields a null listener instead of throwing.
                if (dataHandler != null) {
                    // read data.handler.selector
                    handlerSelector = dataHandler.selector();
                }

            // 0xc is data or full. After only setVh the flags are 0x1, which passes 0xf but not
            // 0xc, so the listener is rebound and both texts stay as they were.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With null data the total stays 0 and the name stays null, so the count text
                    // is still formatted, with 0.
                    if (data != null) {
                        // read data.questionsTotal
                        dataQuestionsTotal = data.getQuestionsTotal();
                        // read data.categoryName
                        dataCategoryName = data.getCategoryName();
                    }

                // read android.content.resources.getString(R.string.question_count, data.questionsTotal)
                androidContentResourcesGetStringR_string_question_countDataQuestionsTotal = getRoot().getResources().getString(R.string.question_count, dataQuestionsTotal);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter and holder are passed along with the listener, so a change to either
            // rebinds the click handler.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.container, handlerSelector, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.countText.setText(androidContentResourcesGetStringR_string_question_countDataQuestionsTotal);
            this.name.setText(dataCategoryName);
        }
    }
    public static ItemQuestionCategory2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategory2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionCategory2Binding)DataBindingUtil.inflate(inflater, R.layout.item_question_category2, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionCategory2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategory2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_category2, null, false), bindingComponent);
    }
    public static ItemQuestionCategory2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategory2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException naming that tag.
        if (!"layout/item_question_category2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionCategory2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
