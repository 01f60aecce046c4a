/*
 * Binds a row whose root LinearLayout forwards clicks to a NewRecordHandler's newRecord method.
 * tvText is exposed by id but receives no bound value. setData sets bit 0x1 and invalidateAll sets
 * bit 0x2, and executeBindings runs its single block when either bit is present, installing or
 * removing the root's click listener. A single OnClickListenerImpl is created on first use and
 * then reused, with only its handler swapped.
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
import com.elrivia.sun.ui.activity.patient.handler.NewRecordHandler;

public class ItemNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvText is listed by id at index 1, so mapBindings finds it by that id; unlike the root,
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    // views
    private final LinearLayout rootLayout;
    public final TextView tvText;
    // variables
    private NewRecordHandler mData;
    // listeners
    private OnClickListenerImpl mClickListener;

    public ItemNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: the root at index 0 and tvText at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask used in executeBindings, so this alone forces the
            // listener to be rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 (the handler) is known to this layout; any other id returns false.
        switch (variableId) {
            case 4:
                setData((NewRecordHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(NewRecordHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public NewRecordHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataNewRecordAndroidViewViewOnClickListener = null;
        com.elrivia.sun.ui.activity.patient.handler.NewRecordHandler data = mData;

        // 0x3 covers both the data bit and the full-invalidate bit, which are the only bits this
        // class ever sets.
        if ((dirtyFlags & 0x3L) != 0) {


            // When data is null the listener stays null, so the root's click listener is cleared
            // at the line below. Otherwise the cached listener is created once and pointed at the
            // current handler.
            if (data != null) {
                // read data::newRecord
                dataNewRecordAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(data));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener that an earlier handler installed on this reused
            // row.
            this.rootLayout.setOnClickListener(dataNewRecordAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the current handler, and on a click calls its newRecord method with the clicked view.
     * The binding keeps one instance in mClickListener and re-targets it through setValue on each
     * bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NewRecordHandler value;

        public OnClickListenerImpl setValue(NewRecordHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller can install "no listener" in the same
            // expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this listener after setValue has been given a non-null
            // handler.
            this.value.newRecord(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemNewBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.item_new, null, false), bindingComponent);
    }

    public static ItemNewBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<ItemNewBinding>inflate(inflater, R.layout.item_new, root, attachToRoot, bindingComponent);
    }

    public static ItemNewBinding bind(View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, by
        // throwing.
        if (!"layout/item_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewBinding(bindingComponent, view);
    }

}
