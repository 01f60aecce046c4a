/*
 * Binds one category list row: the root LinearLayout is made clickable and a TextView shows the
 * category name, both taken from a single QCategoryHandler. setData (or setVariable with id 4)
 * stores the handler, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the flags, then pushes the name and a click listener into the views. Clicks reach the
 * handler's select method through one reusable OnClickListenerImpl.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.QCategoryHandler;

public class ItemQuestionCategoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private OnClickListenerImpl mOnClickListener;
    private QCategoryHandler mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public static ItemQuestionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemQuestionCategoryBinding)DataBindingUtil.<ItemQuestionCategoryBinding>inflate(inflater, R.layout.item_question_category, root, attachToRoot, bindingComponent);
    }
    public static ItemQuestionCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question_category, null, false), bindingComponent);
    }
    public static ItemQuestionCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the equality check and throws, and so does a
        // view with no tag at all.
        if (!"layout/item_question_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionCategoryBinding(bindingComponent, view);
    }
    public ItemQuestionCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 is the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and bit 0x1 belongs to data. Either one passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding reports pending work until its first executeBindings, because the
            // flags start as -1 (every bit set) and the constructor's invalidateAll sets bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 4 is handled here. Any other id returns false, so the caller can tell the
            // variable was not applied.
            case 4 :
                setData((QCategoryHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(QCategoryHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public QCategoryHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass was given zero local fields. No
        // change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // this pass sets a new bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        View.OnClickListener dataHandlerSelectAndroidViewViewOnClickListener = null;
        com.elrivia.sun.ui.handler.QCategoryHandler data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both locals stay null, so the text is cleared and the root
                // receives a null click listener.
                if (data != null) {
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                }


                // For non-null data, setValue returns the listener itself. Only its stored handler
                // changes between binds.
                if (data != null) {
                    // read data.handler::select
                    dataHandlerSelectAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(dataHandlerSelectAndroidViewViewOnClickListener);
            this.mboundView1.setText(dataCategoryName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elrivia.sun.ui.handler.QCategoryHandler value;
        public OnClickListenerImpl setValue(com.elrivia.sun.ui.handler.QCategoryHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select(arg0);
        }
    }
}
