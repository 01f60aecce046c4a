/*
 * Implements the no-result row. setData stores a Description, observes it and marks bit 0x1, while
 * a full invalidation uses bit 0x2. executeBindings runs its single block when either bit is set.
 * That block reads the content text and the boolean from data.getBtnString(btnAdd). It then sets
 * btnAdd's visibility from that boolean, and the text view's visibility and text from the content.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchNoResultBindingImpl extends ItemSearchNoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchNoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the content TextView at 1 and btnAdd at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchNoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setData uses for the
        // Description.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.btnAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test just as 0x1 does, so invalidateAll and setData both
                // refresh every view.
                mDirtyFlags = 0x2L;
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
        // 24 is the only variable id accepted; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.Description Data) {
        // Moves observation slot 0 to the new object before the field is stored, so notifications
        // from the previous one no longer arrive.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.Description Data, int fieldId) {
        // Only a whole-object notification (field 0) marks the data dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: content equal to the empty string gives the text view a visibility value of
        // false. Null content, or no data at all, gives true, because "".equals(null) is false,
        // and the text is then set to null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        boolean booleanEmptyWithControlCharacters = false;
        com.elrivia.sun.entity.Description data = mData;
        boolean dataBtnStringBtnAdd = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // getBtnString receives the btnAdd view itself; without data its boolean stays
                // false.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.btnString(btnAdd)
                    dataBtnStringBtnAdd = data.getBtnString(btnAdd);
                }


                // read "".equals(data.content)
                booleanEmptyWithControlCharacters = "".equals(dataContent);
                // read !"".equals(data.content)
                booleanEmptyWithControlCharacters = !booleanEmptyWithControlCharacters;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.btnAdd, dataBtnStringBtnAdd);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, booleanEmptyWithControlCharacters);
            // The text is set even when the view's visibility value is false.
            this.mboundView1.setText(dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): null
    flag mapping end*/
}
