/*
 * Binds a Questions item to a row in which the position text goes to ivIcon, the content text to a
 * second view, and a third view gets a click callback that calls removeItem on the item. setData
 * registers the item in observer slot 0, so content and position changes come back through
 * onChangeData as dirty bits. executeBindings then rewrites only the views those bits cover. The
 * adapter and view holder are stored for the getters but never trigger a rebind.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionAddEditBindingImpl extends ItemQuestionAddEditBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback328;

    public ItemQuestionAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, for the item; bindings[1] becomes ivIcon.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback328 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only one that sets the click listener,
                // since the callback object never changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133, 3 and 24 are vh, adapter and data; other ids return false.
        if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Stored only. No dirty bit is set because executeBindings never reads the adapter.
        this.mAdapter = Adapter;
    }

    @Override
    public void setData(@Nullable Questions Data) {
        // Moves the slot 0 observer onto the new item so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Questions Data, int fieldId) {
        // Field id 0 marks the whole item and 92 marks the position. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set during this pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataQuestionPosition = null;
        String dataQuestionContent = null;
        Questions data = mData;


        // Example: a position change alone sets 0x8, which passes 0x19 but not 0x11, so only
        // ivIcon is rewritten and the content text stays as it was.
        if ((dirtyFlags & 0x19L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {

                        // A null item leaves both strings null, and the text views then receive
                        // null.
                        if (data != null) {
                            // read data.question_content
                            dataQuestionContent = data.getQuestion_content();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.questionPosition
                            dataQuestionPosition = data.getQuestionPosition();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback328));
        }
    }
	  int _talking_data_codeless_plugin_modified;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.Questions data = mData;

        // mData is read at click time, so removeItem runs on the item bound when the view is
        // tapped. With no item the click does nothing. sourceId is not checked because this class
        // creates only one callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
                // data.removeItem(root context)
                data.removeItem(getRoot().getContext());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): data.questionPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
