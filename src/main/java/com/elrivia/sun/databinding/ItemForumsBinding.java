/*
 * Binds one forum list row to a QCategoryHandler: its category name goes into tvForum, and a click
 * on tvForum calls the handler's select with the clicked view. setData stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the object lock and pushes values to the views. The constructor calls invalidateAll, so the
 * first pass applies every binding even before data is set.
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

public class ItemForumsBinding extends ViewDataBinding {
    /**
     * Both null, so mapBindings collects only the tagged views, with no included layouts and no
     * id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final TextView tvForum;
    // variables
    private QCategoryHandler mData;
    /**
     * One listener object is created on the first bind and reused afterwards, and only its target
     * handler is swapped.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemForumsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the number of bound views: index 0 is the root layout and index 1 is the forum text
        // view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForum = (TextView) bindings[1];
        this.tvForum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x2 lies inside the 0x3 mask checked in
            // executeBindings, so the next pass rewrites both text and listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the data variable; any other id returns false so the caller knows it was not
            // handled. A value of the wrong type throws ClassCastException from the cast.
            case 4 :
                setData((QCategoryHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(QCategoryHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so bits already pending from invalidateAll are not lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public QCategoryHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryName = null;
        QCategoryHandler data = mData;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data both locals stay null, so the text is cleared and the click listener
            // is removed.
            if (data != null) {
                // read data.categoryName
                dataCategoryName = data.getCategoryName();
                // read (data).select(callback)
                {
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // data is non-null here, so setValue returns the listener itself rather than
                    // null.
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(data);
                }
            }
        }
        // Example: setData(h) leaves flags at 0x1; 0x1 & 0x3 is nonzero, so both the listener and
        // the text are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvForum.setOnClickListener(androidViewViewOnCli);
            this.tvForum.setText(dataCategoryName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QCategoryHandler value;
        public OnClickListenerImpl setValue(QCategoryHandler value) {
            this.value = value;
            // Returning null for a null handler lets the view get no listener at all, instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.select(arg0); 
        }
    }
    public static ItemForumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemForumsBinding)DataBindingUtil.inflate(inflater, R.layout.item_forums, root, attachToRoot, bindingComponent);
    }
    public static ItemForumsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForumsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_forums, null, false), bindingComponent);
    }
    public static ItemForumsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemForumsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_forums carries this tag; any other view gets a RuntimeException.
        if (!"layout/item_forums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemForumsBinding(bindingComponent, view);
    }
}
