/*
 * Binds a HeadLine to the headline row: two icons, a click listener on the whole row and a
 * separate click listener on the second icon. setData stores the object, sets bit 0x1 and requests
 * a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and,
 * when either bit is set, copies all four values from the HeadLine onto the views. The HeadLine is
 * not observed, so changes inside it show only after setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemHomeHeadLineBindingImpl extends ItemHomeHeadLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only notice_content has an id; the root and the two image views are reached by index,
        // with slot 0 for the root.
        sViewsWithIds.put(R.id.notice_content, 3);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView2;

    public ItemHomeHeadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidation; it is part of the 0x3 mask, so it rebinds
                // everything.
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
        // 24 is the id setData passes to notifyPropertyChanged; any other id is reported as not
        // set.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.HeadLine data) {
        // No updateRegistration call here, so property changes inside the HeadLine do not trigger
        // a rebind.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
        com.elrivia.sun.entity.HeadLine data = mData;
        int iconRead = 0;
        int iconRead1 = 0;
        android.view.View.OnClickListener clearClickRead = null;
        android.view.View.OnClickListener onClickListenerRead = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the icons stay 0 and both listeners stay null, and those values
                // are still written to the views below.
                if (data != null) {
                    // read data.getIcon()
                    iconRead = data.getIcon();
                    // read data.getClearIcon()
                    iconRead1 = data.getClearIcon();
                    // read data.getClearClick()
                    clearClickRead = data.getClearClick();
                    // read data.onClickListener()
                    onClickListenerRead = data.onClickListener();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener is passed through DotOnclickListener.getDotOnclickListener before
            // being set, for both the row and the clear icon.
            this.rootLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(onClickListenerRead));
            // Icons are resource ids taken from the HeadLine, loaded through the project's
            // loadImage adapter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.imageView1, iconRead);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.imageView2, iconRead1);
            this.imageView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(clearClickRead));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
