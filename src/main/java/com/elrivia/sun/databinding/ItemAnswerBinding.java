/*
 * Binds one answer row layout from a single Answer: the answer's integer position is shown as text
 * in the icon view, and its question's content goes into the question text. setData stores the
 * answer, sets dirty bit 0x8 and requests a rebind, while invalidateAll sets 0x10. executeBindings
 * reads and clears the bits and rewrites both texts together when either bit is set (mask 0x18).
 * The position, adapter and view-holder variables are accepted but never stored, so their setters
 * do nothing and their getters return null.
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

public class ItemAnswerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 6 are found by view id. Slots 0 to 2 (root, icon text, question text) come from
     * their tags, which the constructor clears after mapping.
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
    private com.elrivia.sun.entity.Answer mData;

    public ItemAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6. Each cast must match the view at that index, or a
        // ClassCastException is thrown.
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
                // 0x10 alone passes the 0x18 mask, so the first pass fills both texts even if
                // setData is never called.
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
        // Only id 4 stores anything, through setData with an unchecked cast, so a non-Answer value
        // throws ClassCastException. Unknown ids return false, so the caller knows this layout
        // lacks the variable.
        switch(variableId) {
            // adapter, vh and position are accepted but not used by this layout
            case 1 :
            case 26 :
            case 17 :
                break;
            case 4 :
                setData((com.elrivia.sun.entity.Answer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return null;
    }
    public void setAdapter(com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter) {
    }
    public com.elrivia.sun.ui.adapter.core.BaseAdapter getAdapter() {
        return null;
    }
    /**
     * This does nothing, because the number shown comes from the answer itself. A position string
     * from outside cannot change this row, and getPosition always returns null.
     */
    public void setPosition(String Position) {
    }
    public String getPosition() {
        return null;
    }
    public void setData(com.elrivia.sun.entity.Answer Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is the only variable bit this binding ever sets. It is set under the lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Answer getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A setData call racing with this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPosition = null;
        int dataPosition = 0;
        java.lang.String dataQuestionQuestionContent = null;
        com.elrivia.sun.entity.Question dataQuestion = null;
        com.elrivia.sun.entity.Answer data = mData;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null answer, the position stays 0 and the question stays null. The icon
                // therefore shows "0" and the question text is cleared.
                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.question
                    dataQuestion = data.getQuestion();
                }
                // read ("") + (data.position)
                stringValueOfPosition = ("") + (dataPosition);


                // A question of null also leaves the content null, clearing the question text
                // while the icon still shows the answer's position.
                if (dataQuestion != null) {
                    // read data.question.questionContent
                    dataQuestionQuestionContent = dataQuestion.getQuestionContent();
                }
        }
        // Example: an answer at position 3 gives icon text "3" plus its question text. Both views
        // update in the same pass because they share the 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivIcon.setText(stringValueOfPosition);
            this.mQuestionText.setText(dataQuestionQuestionContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.item_answer, root, attachToRoot, bindingComponent);
    }
    public static ItemAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This overload inflates without a parent and then goes through bind, so the layout tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.item_answer, null, false), bindingComponent);
    }
    public static ItemAnswerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnswerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException naming its tag,
        // before any view is cast.
        if (!"layout/item_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnswerBinding(bindingComponent, view);
    }

}
