/*
 * Binds a question row: a clickable inner LinearLayout and a TextView with the question text,
 * driven by three inputs (a view holder, a SimpleAdapter and a Question). Each setter stores its
 * value, sets its own dirty bit (vh 0x1, adapter 0x2, data 0x4) and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings snapshots the flags and applies two masks. Any bit
 * rebuilds the click wiring, which depends on all three inputs, but only the data or
 * invalidate-all bit rewrites the text. The ImageView ivSelect is located by id and made public,
 * and it is never bound here.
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

public class ItemQuestionExtendBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivSelect has no bound expression, so it is found by its R.id and stored in slot 3, after
        // the three tagged views.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    public final ImageView ivSelect;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvQuestion;
    // variables
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.SimpleAdapter mAdapter;
    private com.elrivia.sun.entity.Question mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public static ItemQuestionExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionExtendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionExtendBinding)DataBindingUtil.<ItemQuestionExtendBinding>inflate(inflater, R.layout.item_question_extend, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionExtendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionExtendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_extend, null, false), bindingComponent);
    }
    public static ItemQuestionExtendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionExtendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_question_extend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionExtendBinding(bindingComponent, view);
    }
    public ItemQuestionExtendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the clickable inner layout, 2 the question text and 3 the
        // id-mapped ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Unlike the other views, its tag is left alone because it was mapped by id.
        this.ivSelect = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQuestion = (TextView) bindings[2];
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and sits above the three variable bits, so it
                // passes both the 0xf and 0xc masks.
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
            // Ids 26, 1 and 4 route to setVh, setAdapter and setData. Any other id returns false.
            case 26 :
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
                break;
            case 4 :
                setData((com.elrivia.sun.entity.Question) variable);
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
    public void setData(com.elrivia.sun.entity.Question Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Question getData() {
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
        com.elrivia.sun.entity.handler.QuestionHandler dataHandler = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerSelector = null;
        java.lang.String dataQuestionContent = null;
        com.elrivia.sun.entity.Question data = mData;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;

        // Example: if only setVh was called, the flags are 0x1. 0x1 & 0xf is non-zero, so the
        // click wiring is rebuilt, but 0x1 & 0xc is zero, so the question text is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }


                // The selector is read on every pass with any dirty bit set, because the click
                // wiring below needs it even when only vh or adapter changed. Null data or a null
                // handler leaves it null.
                if (dataHandler != null) {
                    // read data.handler.selector
                    dataHandlerSelector = dataHandler.selector();
                }
                // The text depends only on data, so it is read only when the data bit 0x4 or the
                // invalidate-all bit 0x8 is set.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            // read data.questionContent
                            dataQuestionContent = data.getQuestionContent();
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setOnClick receives the selector together with the current adapter and view holder,
            // so a change to any of the three rewires the click. The click is wired on the inner
            // layout, not the root.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView1, dataHandlerSelector, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data, this sets null text.
            this.tvQuestion.setText(dataQuestionContent);
        }
    }
}
