/*
 * Binds a Contact to a row with an avatar and a name, and makes the whole row clickable. setData
 * stores the contact, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and writes the views when either that bit or the full-invalidate bit 0x2 is
 * set. Clicks go through one reused OnClickListenerImpl that holds the current Contact and
 * forwards the click to its itemClick method. No observer is registered on the Contact, so changes
 * inside it show only after setData or invalidateAll.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

public class ItemContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
                    null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
            null;
    private final android.widget.LinearLayout rootLayout;
    private final com.elrivia.sun.ui.widget.BezelImageView avatarView;
    private final android.widget.TextView nameView;
    private com.elrivia.sun.entity.Contact mData;
    private OnClickListenerImpl mClickListener;
    /**
     * Bit 0x1 marks new data and 0x2 a full invalidate; starting at -1 sets every bit, so a rebind
     * counts as pending from construction on.
     */
    private long mDirtyFlags = -1;
    public ItemContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the avatar and 2 the name, and each tag is cleared once the view
        // is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout =
                ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.avatarView =
                ((com.elrivia.sun.ui.widget.BezelImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.nameView =
                ((android.widget.TextView) bindings[2]);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 4 :
                setData((com.elrivia.sun.entity.Contact) variable);
                return true;
        }
        return false;
    }

    public void setData(com.elrivia.sun.entity.Contact Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Contact getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, nothing can arrive here, so the method always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setData call made during binding set bits for a
            // further pass.
            mDirtyFlags = 0;
        }
            java.lang.String DataName = null;
            android.view.View.OnClickListener DataClickListenerSetValue = null;
            java.lang.String DataAvatar = null;
            com.elrivia.sun.entity.Contact Data = mData;

            // When Data is null none of these reads run, so the name, avatar and listener stay
            // null; the name is cleared and the row's click listener removed.
            if ((dirtyFlags & 0x3L) != 0 && Data != null) {
                        // read Data.name
                        DataName = Data.getName();
                        // read Data.avatar
                        DataAvatar = Data.getAvatar();

                        // the click listener instance is created once and reused
                        OnClickListenerImpl DataClickListener;
                        // A single listener instance is created for the first non-null contact and
                        // reused afterwards; each pass only points it at the current contact.
                        if (mClickListener == null) {
                                DataClickListener = new OnClickListenerImpl();
                                mClickListener = DataClickListener;
                        } else {
                                DataClickListener = mClickListener;
                        }
                        // Data is non-null here, so setValue returns the listener itself.
                        DataClickListenerSetValue = DataClickListener.setValue(Data);
            }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null contact sets a null listener, so the reused instance is detached from the
                // row whenever there is no contact to bind.
                this.rootLayout.setOnClickListener(DataClickListenerSetValue);
                // The ic_launcher drawable is passed to loadImage together with the avatar string.
                com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.avatarView, DataAvatar, getRoot().getResources().getDrawable(R.drawable.ic_launcher));
                this.nameView.setText(DataName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elrivia.sun.entity.Contact value;
        /**
         * Returns null for a null contact, so the result can go straight to setOnClickListener and
         * remove click handling.
         */
        public OnClickListenerImpl setValue(com.elrivia.sun.entity.Contact value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the contact stored by the last setValue call;
            // executeBindings only attaches this instance after storing a non-null contact.
            this.value.itemClick(arg0);
        }
    }

    /**
     * Inflates and binds the layout found in R.layout.item_contact.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_contact.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot,
                android.databinding.DataBindingComponent bindingComponent) {
        return (ItemContactBinding)DataBindingUtil.<ItemContactBinding>inflate(inflater,
                    R.layout.item_contact, viewGroup, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds the layout found in R.layout.item_contact.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_contact.
     */
    public static ItemContactBinding inflate(LayoutInflater inflater,
                android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_contact.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_contact.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemContactBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A tag other than this layout's marker, including null, means the view did not come from
        // item_contact, and the call throws.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(component, view);
    }
}
