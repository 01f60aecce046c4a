/*
 * Binds one question row to a Question plus a view holder, a SimpleAdapter and a position string.
 * The root's selected state follows the question, its click listener comes from the question's
 * handler together with the adapter and holder, and tvTemplate shows the position followed by the
 * question's contents. Each of the four setters sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings masks those bits so each view output is recomputed only when an input it
 * reads changed. invalidateAll sets the extra bit 0x10, which falls inside every mask and forces
 * one full pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Question;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;

public class ItemQuestionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rlQuestion, ivSelect and llyOptions get ids for lookup only; no expression in
        // executeBindings writes to them.
        sViewsWithIds.put(R.id.rl_question, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.lly_options, 4);
    }
    // views
    public final android.widget.ImageView ivSelect;
    public final android.widget.LinearLayout llyOptions;
    private final LinearLayout container;
    public final RelativeLayout rlQuestion;
    public final TextView tvTemplate;
    // variables
    private BaseViewHolder mVh;
    private SimpleAdapter mAdapter;
    private String mPosition;
    private Question mData;

    /**
     * Every bit set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root and tvTemplate fill slots 0 and 1; 5 covers slots 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[3];
        this.llyOptions = (LinearLayout) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rlQuestion = (RelativeLayout) bindings[2];
        this.tvTemplate = (TextView) bindings[1];
        this.tvTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 26, 1, 17 and 4 select vh, adapter, position and data. A value of the wrong type
        // throws ClassCastException, and other ids return false.
        if (26 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (1 == variableId) {
            setAdapter((SimpleAdapter) variable);
        }
        else if (17 == variableId) {
            setPosition((String) variable);
        }
        else if (4 == variableId) {
            setData((Question) variable);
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
    public void setPosition(String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getPosition() {
        return mPosition;
    }
    public void setData(Question Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public Question getData() {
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
        boolean dataIsSelected = false;
        java.lang.String contents = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener handlerSelect = null;
        java.lang.String positionPlusDataContents = null;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        com.elrivia.sun.entity.handler.QuestionHandler dataHandler = null;
        com.elrivia.sun.entity.Question data = mData;
        java.lang.String position = mPosition;

        // 0x1f is the union of all five bits, so a pass with no flags skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is data or full. The selected state depends on nothing else, so a new adapter,
            // holder or position leaves it alone.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (data != null) {
                        // read data.isSelected
                        dataIsSelected = data.getIsSelected();
                    }
            }
            // 0x1c is position, data or full. After only setPosition the flags are 0x4, which
            // passes this mask but not 0x18 or 0x1b, so only the text is rebuilt.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.contents()
                        contents = data.contents();
                    }

                // read position + data.contents()
                positionPlusDataContents = position + contents;
            }
            // 0x1b is vh, adapter, data or full, matching the inputs setOnClick receives; position
            // is left out because the listener does not read it.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (data != null) {
                        // read data.handler
                        dataHandler = data.getHandler();
                    }


                    // A question without a handler yields a null listener instead of throwing.
                    if (dataHandler != null) {
                        // read data.handler.select
                        handlerSelect = dataHandler.select();
                    }
            }
        }
        // Each write below is guarded by the same mask as the branch that fills its input, so a
        // local still at its default is never pushed to a view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.container.setSelected(dataIsSelected);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.container, handlerSelect, adapter, vh);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvTemplate.setText(positionPlusDataContents);
        }
    }
    public static ItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question, null, false), bindingComponent);
    }
    public static ItemQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException naming that tag.
        if (!"layout/item_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
