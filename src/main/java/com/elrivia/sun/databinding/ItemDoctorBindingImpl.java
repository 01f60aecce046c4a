/*
 * Binds one doctor list row: a root LinearLayout, an image view and four text views are filled
 * from a PItemDoctor and the handler object it carries. setData, or a whole-object change
 * notification from the bound item, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock, reads every value from the current data in one
 * pass and pushes them all to the views. One DoctorClickListener instance is kept and repointed at
 * the latest handler, so clicks on the row reach that handler's checkDoctor.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class ItemDoctorBindingImpl extends ItemDoctorBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds the six views only through their binding
     * tags, in slots 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elrivia.sun.ui.widget.BezelImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // cached click listener
    private DoctorClickListener mDataHandlerCheckDoctorAndroidViewViewOnClickListener;

    public ItemDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the observed PItemDoctor that setData registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located each view by its tag; the tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrivia.sun.ui.widget.BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first binding pass writes every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough for a full pass, because
                // executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24 is the same id that setData reports through notifyPropertyChanged; any other id
            // is left unhandled and reported with false.
            if (24 == variableId) {
                setData((com.elrivia.sun.entity.PItemDoctor) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.PItemDoctor Data) {
        // Moves the change listener at local slot 0 to the new object, so later notifications from
        // the previous item no longer mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // The rebind is only requested here; the views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.PItemDoctor Data, int fieldId) {
        // Only field id 0, a change of the whole object, marks the row dirty; a notification for a
        // single property returns false and leaves the views unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a setData arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataDisplayLevel = null;
        int dataHandlerLevelBackgroundColor = 0;
        java.lang.String dataName = null;
        boolean dataDisplayRelationIsEmpty = false;
        java.lang.String dataHandlerDescription = null;
        java.lang.String dataDisplayRelation = null;
        com.elrivia.sun.entity.PItemDoctor data = mData;
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        com.elrivia.sun.databinding.ItemDoctorBindingImpl.DoctorClickListener dataHandlerCheckDoctorAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: null strings, color 0, the
                // relation flag computed from null, and no click listener.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.displayLevel
                    dataDisplayLevel = data.getDisplay_level();
                    // read data.displayRelation
                    dataDisplayRelation = data.getDisplay_relation();
                    // read data.name
                    dataName = data.getName();
                    // read data.handler
                    dataHandler = data.handler;
                }


                // read TextUtils.isEmpty(data.displayRelation)
                dataDisplayRelationIsEmpty = TextUtils.isEmpty(dataDisplayRelation);
                // Without a handler the background color stays 0, the description stays null and
                // no listener is passed on. The cached listener is created once and reused, and
                // setValue returns it only for a non-null handler.
                if (dataHandler != null) {
                    // read data.handler.levelBackgroundColor
                    dataHandlerLevelBackgroundColor = dataHandler.getLevelBackgroundColor();
                    // read data.handler.description
                    dataHandlerDescription = dataHandler.getDescription();
                    // read data.handler::checkDoctor
                    dataHandlerCheckDoctorAndroidViewViewOnClickListener = (((mDataHandlerCheckDoctorAndroidViewViewOnClickListener == null) ? (mDataHandlerCheckDoctorAndroidViewViewOnClickListener = new com.elrivia.sun.databinding.ItemDoctorBindingImpl.DoctorClickListener()) : mDataHandlerCheckDoctorAndroidViewViewOnClickListener).setValue(dataHandler));
                }
        }
        // Same 0x3 mask: a data change (0x1) or invalidateAll (0x2) rewrites all six views
        // together; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            // When the handler is missing, the listener passed to the wrapper here is null.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataHandlerCheckDoctorAndroidViewViewOnClickListener));
            ViewBindingAdapters.loadImage(this.mboundView1, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), 2131231783));
            ViewBindingAdapters.background(this.mboundView2, dataHandlerLevelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDisplayLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            // Example: a relation of "" or null makes isEmpty true, so visibility receives false
            // and the relation view is hidden, while its text is still set to that same value.
            ViewBindingAdapters.visibility(this.mboundView4, !dataDisplayRelationIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDisplayRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHandlerDescription);
        }
    }
    // Listener Stub Implementations
    public static class DoctorClickListener implements android.view.View.OnClickListener{
        /**
         * The handler the row was last bound with; onClick forwards to it.
         */
        private com.elrivia.sun.entity.handler.PItemDoctorHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener of this type and
         * onClick never runs against a null value.
         */
        public DoctorClickListener setValue(com.elrivia.sun.entity.handler.PItemDoctorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkDoctor(arg0);
        }
    }
    // dirty flag
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
