/*
 * Binds one PItemDoctor to a row of views: an avatar image, the name, a level title with its
 * background colour, a rating bar, a description, and an add and a cancel button. ViewUtils gets
 * !relate for the add button's visibility and relate for the cancel button's. setData, or a change
 * notice from the data object, sets dirty bit 0x1, invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings then takes and clears the bits, and if either bit is set it rewrites
 * every view from the data and its handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class PItemDoctorInfoBtnBindingImpl extends PItemDoctorInfoBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PItemDoctorInfoBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array: index 0 is the root RelativeLayout and
        // indices 1 to 7 are the views handed to the superclass constructor below, so the count
        // and the indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PItemDoctorInfoBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setData uses slot 0 for the PItemDoctor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.btnAdd.setTag(null);
        this.btnCancel.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, the same one
        // executeBindings holds when it swaps the flags out.
        synchronized(this) {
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
        // 24 is the id for data; any other id leaves the binding unchanged and returns false.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Registers the new object under local field 0, so its change notices reach onFieldChange
        // with localFieldId 0.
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
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        // Only field id 0 marks the data dirty; a notice for any other property id returns false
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 data, 0x2 full rebind
        java.lang.String dataName = null;
        java.lang.String tvDescriptionDescription = null;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableRoundedBackground = null;
        com.elrivia.sun.entity.PItemDoctor data = mData;
        boolean dataRelate = false;
        android.view.View.OnClickListener tvCancelAndroidViewViewOnClickListener = null;
        boolean dataRelateBooleanFalse = false;
        java.lang.String dataDisplay_level = null;
        float tvDescriptionIntegerPoint = 0f;
        int dataHandlerLevelBackgroundColor = 0;
        com.elrivia.sun.entity.handler.PItemDoctorHandler dataHandler = null;
        android.view.View.OnClickListener tvAddAndroidViewViewOnClickListener = null;
        java.lang.String dataAvatar = null;

        // Bits 0x1 and 0x2 lead to the same full read, so any pending change rewrites every view.
        // With null data each local keeps its default: name and description null, relate false so
        // btnAdd receives true and btnCancel false, rating 0f, colour 0 and both listeners null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.relate
                    dataRelate = data.isRelate();
                    // read data.display_level
                    dataDisplay_level = data.getDisplay_level();
                    // read data.handler
                    dataHandler = data.handler;
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }


                // read !data.relate
                dataRelateBooleanFalse = !dataRelate;



            // The handler can be null even when data is not. In that case the level colour,
            // description, rating and both listeners keep their defaults.
            if (dataHandler != null) {
                // read data.handler.levelBackgroundColor
                dataHandlerLevelBackgroundColor = dataHandler.getLevelBackgroundColor();
                // read data.handler.description
                tvDescriptionDescription = dataHandler.getDescription();
                // read data.handler.getPoint()
                tvDescriptionIntegerPoint = dataHandler.getPoint();
                // read data.handler::addMyDoctor
                tvAddAndroidViewViewOnClickListener = (((dataHandler != null) ? dataHandler.addMyDoctor() : null));
                // read data.handler::removeMyDoctor
                tvCancelAndroidViewViewOnClickListener = (((dataHandler != null) ? dataHandler.removeMyDoctor() : null));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each click listener passes through DotOnclickListener.getDotOnclickListener before
            // it is set, including when the listener is null.
            this.btnAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(tvAddAndroidViewViewOnClickListener));
            ViewUtils.ViewBindingAdapters.visibility(this.btnAdd, dataRelateBooleanFalse);
            this.btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(tvCancelAndroidViewViewOnClickListener));
            ViewUtils.ViewBindingAdapters.visibility(this.btnCancel, dataRelate);
            // The drawable is looked up from the avatar's own context on every pass and given to
            // loadImage as its third argument, along with the avatar string.
            ivAvatarAndroidDrawableRoundedBackground = AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131231126);
            ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, dataAvatar, ivAvatarAndroidDrawableRoundedBackground);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, tvDescriptionIntegerPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            // The background is set from the handler's colour before the level text is set; with
            // no handler the colour passed is 0.
            ViewUtils.ViewBindingAdapters.background(this.tvTitle, dataHandlerLevelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDisplay_level);
        }
    }
}
