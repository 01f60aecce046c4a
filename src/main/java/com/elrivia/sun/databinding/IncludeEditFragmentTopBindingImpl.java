/*
 * Binds tvCheckbox to an observable AddTemplateScale. setScale registers the object as local field
 * 0, and both a new object and a whole-object change it reports mark bit 0x1. executeBindings then
 * reads the click listener, the isMust_finish flag and the icon derived from that flag, and
 * applies the listener and icon to tvCheckbox.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class IncludeEditFragmentTopBindingImpl extends IncludeEditFragmentTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitleTip and tvDefault carry no binding expressions, so they are located by id into slots
     * 2 and 3, while the root and tvCheckbox are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleTip, 2);
        sViewsWithIds.put(R.id.tvDefault, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeEditFragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeEditFragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, the AddTemplateScale; indices 1, 3 and 2 become tvCheckbox,
        // tvDefault and tvTitleTip.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies in mask 0x3, so the first pass binds
                // tvCheckbox even with no Scale set.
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

    /**
     * Only variable id 100, the id setScale announces, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setScale((com.elrivia.sun.entity.AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScale(@Nullable com.elrivia.sun.entity.AddTemplateScale Scale) {
        // Registering first moves the listener from any previous AddTemplateScale to the new one,
        // or removes it when Scale is null.
        updateRegistration(0, Scale);
        this.mScale = Scale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScale((com.elrivia.sun.entity.AddTemplateScale) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts, so a notification for a single property of Scale sets no bit and
     * leaves tvCheckbox as it is.
     */
    private boolean onChangeScale(com.elrivia.sun.entity.AddTemplateScale Scale, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scaleGetSwitchIconScaleValueMustFinishInt = 0;
        android.view.View.OnClickListener scaleMustFinishClick = null;
        boolean scaleMustFinish = false;
        com.elrivia.sun.entity.AddTemplateScale scale = mScale;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no Scale the listener stays null, the flag stays false and the icon stays
                // 0, and these defaults are still applied below.
                if (scale != null) {
                    // read Scale.mustFinishClick()
                    scaleMustFinishClick = scale.mustFinishClick();
                    // read Scale.isMust_finish()
                    scaleMustFinish = scale.isMust_finish();
                }


                // getSwitchIcon receives the value isMust_finish returned just above, so the flag
                // has to be read first; the resulting int is what loadImage gets.
                if (scale != null) {
                    // read Scale.getSwitchIcon(Scale.isMust_finish())
                    scaleGetSwitchIconScaleValueMustFinishInt = scale.getSwitchIcon(scaleMustFinish);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener and the icon are set together on every pass, because both depend on the
            // same Scale bit.
            this.tvCheckbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(scaleMustFinishClick));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.tvCheckbox, scaleGetSwitchIconScaleValueMustFinishInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	int _talking_data_codeless_plugin_modified;
    /* flag mapping
        flag 0 (0x1L): scale
        flag 1 (0x2L): null
    flag mapping end*/
}
