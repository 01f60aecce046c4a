/*
 * Writes a PItemDoctor into the doctor-info views: the avatar image, name, level label, rating bar
 * and description. setData observes the item as local field 0 and sets bit 0x1, and invalidateAll
 * sets bit 0x2. When either bit is set, executeBindings takes and clears the flags, reads values
 * from the item and its handler, and writes them into the views. The layout has no includes and no
 * id-only views, so both static tables are null.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.ui.widget.BezelImageView;

public class PItemDoctorInfoBindingImpl extends PItemDoctorInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables make mapBindings collect only the tagged views into the 6-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at construction; the constructor's invalidateAll then replaces the value with
     * 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mLevelView;

    public PItemDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PItemDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 avatar, 2 name, 3 level label, 4 rating bar and 5 description; 1
        // observed field, the item.
        super(bindingComponent, root, 1
                , (BezelImageView) bindings[1]
                , (RatingBar) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        // The level label is held privately and is written only by executeBindings.
        this.mLevelView = (TextView) bindings[3];
        this.mLevelView.setTag(null);
        this.ratingBar.setTag(null);
        this.rlRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which the 0x3 mask in executeBindings treats as a full
            // refresh.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the data variable id; other ids are rejected with false.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Moves the observer on field 0 to the new item; a null item only drops the old one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        // Only a whole-object change marks the data dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Cleared under the lock so changes made during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mDataHandlerLevelBackgroundColor = 0;
        float mDataHandlerPoint = 0f;
        String mDataAvatar = null;
        PItemDoctor data = mData;
        String mDataDisplay_level = null;
        String mDataDescription = null;
        String mDataName = null;
        PItemDoctorHandler dataHandler = null;
        // 0x3 covers the data and invalidation bits. With a null item every value stays at its
        // default: null avatar, name, level and description, level color 0 and rating 0f.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.avatar
                mDataAvatar = data.getAvatar();
                // read data.display_level
                mDataDisplay_level = data.getDisplay_level();
                // read data.name
                mDataName = data.getName();
                // read data.handler
                dataHandler = data.handler;
            }
            // The level color, description and rating come from the handler; the avatar, level
            // text and name come from the item itself.
            if (dataHandler != null) {
                // read data.handler.levelBackgroundColor
                mDataHandlerLevelBackgroundColor = dataHandler.getLevelBackgroundColor();
                // read data.handler.description
                mDataDescription = dataHandler.getDescription();
                // read data.handler.point
                mDataHandlerPoint = dataHandler.getPoint();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is a drawable resolved through AppCompatResources from the avatar
            // view's context and passed to loadImage with the avatar value.
            ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, mDataAvatar, AppCompatResources.getDrawable(ivAvatar.getContext(), 2131231126));
            TextViewBindingAdapter.setText(this.mLevelView, mDataDisplay_level);
            // The level label gets both its text and a background from the handler's color, which
            // is 0 when there is no handler.
            ViewUtils.ViewBindingAdapters.background(this.mLevelView, mDataHandlerLevelBackgroundColor);
            RatingBarBindingAdapter.setRating(this.ratingBar, mDataHandlerPoint);
            TextViewBindingAdapter.setText(this.tvDescription, mDataDescription);
            TextViewBindingAdapter.setText(this.tvName, mDataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
