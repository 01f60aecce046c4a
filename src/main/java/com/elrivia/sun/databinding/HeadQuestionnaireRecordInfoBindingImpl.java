/*
 * Binds a Description object to a header layout: it shows or hides an auth icon, an auth-success
 * text and a to-auth layout, fills two text views, and sets the to-auth layout's click listener.
 * setData registers the object for change notification, marks it dirty and requests a rebind.
 * onFieldChange marks it dirty again when the object reports a whole-object change, and
 * invalidateAll marks everything dirty. executeBindings then reads the object once and pushes
 * every value to the views. The dirty-flag word is the state these paths share, and it is read or
 * written only under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.entity.Description;
import com.tendcloud.dot.DotOnclickListener;

public class HeadQuestionnaireRecordInfoBindingImpl extends HeadQuestionnaireRecordInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have ids but no binding expressions; they are mapped by id to slots 6 and 7 of the
     * bindings array, while slots 0 to 5 are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_bottom_line, 6);
        sViewsWithIds.put(R.id.to_auth_text_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    int _talking_data_codeless_plugin_modified;

    public HeadQuestionnaireRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array and must cover the slots 0 to 7 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeadQuestionnaireRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which setData uses to register the
        // Description.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.authIcon.setTag(null);
        this.authSuccessText.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toAuthLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that the first binding pass sees every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this bit
                // alone triggers a full pass even when no data has been set.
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
        if (24 == variableId) {
            setData((Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Description Data) {
        // Registering at slot 0 moves the change listener from the previous object to this one, so
        // later changes on the new object reach onFieldChange.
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
                return onChangeData((Description) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Description Data, int fieldId) {
        // Only field id 0 marks the data dirty; a change reported under any other id returns false
        // and causes no rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets them again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAuthText = false;
        android.view.View.OnClickListener click = null;
        java.lang.String content = null;
        java.lang.String patient_bottom_content = null;
        boolean verify = false;
        Description Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no data the defaults stay in place (verify and showAuthText false, both
                // texts null, click null), and these defaults are still pushed to the views below.
                if (Data != null) {
                    // read Data.showAuthText()
                    showAuthText = Data.showAuthText();
                    // read Data.click
                    click = Data.getClick();
                    // read Data.content
                    content = Data.getContent();
                    // read Data.patient_bottom_content
                    patient_bottom_content = Data.getPatient_bottom_content();
                    // read Data.verify
                    verify = Data.isVerify();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setShow(this.authIcon, verify);
            ViewBindingAdapters.setShow(this.authSuccessText, verify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, patient_bottom_content);
            // The click value is wrapped by DotOnclickListener.getDotOnclickListener before it is
            // set, and this happens even when click is null.
            this.toAuthLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(click));
            ViewBindingAdapters.setShow(this.toAuthLayout, showAuthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
