/*
 * Binds one answer row layout: it holds the row's views, takes a position string and an Answer,
 * and writes them into two text views. Setters store a value, set a dirty bit and ask for a
 * rebind. executeBindings later reads and clears the bits and rewrites only the views whose inputs
 * changed. Bit 0x4 marks the position, 0x8 the answer and 0x10 a full refresh, so the icon text
 * follows mask 0x14 and the question text follows mask 0x18. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag.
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
import android.widget.TextView;

import com.elrivia.sun.R;

public class ItemAnswer2Binding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 6 are found by view id. Slots 0 to 2 (root, icon text, question text) are not
     * listed and come from their tags, which the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_position, 3);
        sViewsWithIds.put(R.id.fl_reset, 4);
        sViewsWithIds.put(R.id.tv_add_pills, 5);
        sViewsWithIds.put(R.id.fl_answer, 6);
    }
    // views
    public final android.widget.LinearLayout flAnswer;
    public final android.widget.FrameLayout flReset;
    public final TextView ivIcon;
    public final ImageView ivPosition;
    private final android.widget.LinearLayout mRootLayout;
    private final TextView mQuestionText;
    public final TextView tvAddPills;
    // variables
    private String mPosition;
    private com.elrivia.sun.entity.Answer mData;

    public ItemAnswer2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6. Each cast below must match the view at that index, or
        // a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flAnswer = (android.widget.LinearLayout) bindings[6];
        this.flReset = (android.widget.FrameLayout) bindings[4];
        this.ivIcon = (TextView) bindings[1];
        this.ivIcon.setTag(null);
        this.ivPosition = (ImageView) bindings[3];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mQuestionText = (TextView) bindings[2];
        this.mQuestionText.setTag(null);
        this.tvAddPills = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x10 alone passes both the
                // 0x14 and 0x18 masks, so the next pass rewrites both texts even if no setter is
                // ever called.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setPosition and id 4 to setData, each with an unchecked cast, so a value
        // of the wrong type throws ClassCastException. Unknown ids return false, so the caller can
        // tell that this layout lacks the variable.
        switch(variableId) {
            // adapter and vh are accepted but not used by this layout
            case 1 :
            case 26 :
                break;
            case 17 :
                setPosition((String) variable);
                break;
            case 4 :
                setData((com.elrivia.sun.entity.Answer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * This does nothing: the holder is not stored, and getVh always returns null.
     */
    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return null;
    }
    /**
     * This does nothing: the adapter is not stored, and getAdapter always returns null.
     */
    public void setAdapter(com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter) {
    }
    public com.elrivia.sun.ui.adapter.core.BaseAdapter getAdapter() {
        return null;
    }
    public void setPosition(String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 is the position bit. It is set under the same lock that executeBindings uses to
            // read and clear the flags, so the change is never dropped.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getPosition() {
        return mPosition;
    }
    public void setData(com.elrivia.sun.entity.Answer Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Answer getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so field changes never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setter that runs during the
            // updates below sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        java.lang.String dataQuestionQuestionContent = null;
        com.elrivia.sun.entity.Question dataQuestion = null;
        com.elrivia.sun.entity.Answer data = mData;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null answer or a null question leaves the content null, so the question text
                // is cleared rather than keeping an older row's text.
                if (data != null) {
                    // read data.question
                    dataQuestion = data.getQuestion();
                }


                if (dataQuestion != null) {
                    // read data.question.questionContent
                    dataQuestionQuestionContent = dataQuestion.getQuestionContent();
                }
        }
        // Example: if only setPosition ran, the flags are 0x4. 0x4 & 0x14 is nonzero, so the icon
        // text updates, while 0x4 & 0x18 is zero, so the question text is left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivIcon.setText(position);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mQuestionText.setText(dataQuestionQuestionContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemAnswer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAnswer2Binding)DataBindingUtil.inflate(inflater, R.layout.item_answer2, root, attachToRoot, bindingComponent);
    }
    public static ItemAnswer2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswer2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_answer2, null, false), bindingComponent);
    }
    public static ItemAnswer2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswer2Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException naming its tag,
        // before any view is cast.
        if (!"layout/item_answer2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnswer2Binding(bindingComponent, view);
    }

}
