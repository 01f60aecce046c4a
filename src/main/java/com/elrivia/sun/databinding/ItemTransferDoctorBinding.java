/*
 * Fills a doctor card with an avatar image, name, level, star rating, hospital name and a combined
 * specialist-and-title line, all taken from one Doctor. The Doctor is stored plainly and not
 * observed, so a rebind comes only from setData (bit 0x1) or invalidateAll (bit 0x2). Changes made
 * inside an already-set Doctor appear only after one of those two calls. executeBindings reads
 * every field in one pass and applies all of them to the seven views together. inflate and bind
 * build the binding from the item_transfer_doctor layout after checking the root's tag.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ItemTransferDoctorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRootLayout;
    private final BezelImageView mAvatarView;
    private final TextView mNameView;
    private final TextView mLevelView;
    private final TextView mHospitalView;
    private final TextView mTitleView;
    public final RatingBar ratingBar0;
    // variables
    private Doctor mData;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTransferDoctorBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, so nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // There are seven bound views. The rating bar sits at index 4, between the level view at 3
        // and the hospital view at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (BezelImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mLevelView = (TextView) bindings[3];
        this.mLevelView.setTag(null);
        this.mHospitalView = (TextView) bindings[5];
        this.mHospitalView.setTag(null);
        this.mTitleView = (TextView) bindings[6];
        this.mTitleView.setTag(null);
        this.ratingBar0 = (RatingBar) bindings[4];
        this.ratingBar0.setTag(null);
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
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setData((Doctor) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration call here, so the Doctor's own change notifications never
     * reach this binding.
     */
    public void setData(Doctor Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Doctor getData() {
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
        String dataHospitalName = null;
        String dataSpecialist = null;
        String dataName = null;
        String dataAvatar = null;
        String dataTitle = null;
        // When mData is null, the views receive these defaults: null strings and a 0f rating.
        float dataPoint = 0f;
        String stringOfOneandRoot = null;
        String dataLevel = null;
        Doctor data = mData;
        android.graphics.drawable.Drawable drawableAvatarloadImageMboundView1JavaLangObjectAndroidDrawableDrawableR_drawable_default_avatar = null;

        // Both possible bits fall inside 0x3, so every rebind reloads every field; there is no
        // partial update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every field keeps its default, and loadImage then receives a null
                // avatar string together with the default drawable.
                if (data != null) {
                    // read data.hospitalName
                    dataHospitalName = data.getHospitalName();
                    // read data.specialist
                    dataSpecialist = data.getSpecialist();
                    // read data.name
                    dataName = data.getName();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.point
                    dataPoint = data.getPoint();
                    // read data.level
                    dataLevel = data.getLevel();
                }


                // The default avatar drawable is fetched from resources on every rebind and passed
                // to loadImage alongside the avatar string.
                drawableAvatarloadImageMboundView1JavaLangObjectAndroidDrawableDrawableR_drawable_default_avatar = getRoot().getResources().getDrawable(R.drawable.default_avatar);


                // read @string/string_of_two(data.specialist, data.title)
                stringOfOneandRoot = getRoot().getResources().getString(R.string.string_of_two, dataSpecialist, dataTitle);
        }
        // The title view receives the formatted specialist-and-title string built above, not the
        // title alone.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBinding.loadImage(this.mAvatarView, dataAvatar, drawableAvatarloadImageMboundView1JavaLangObjectAndroidDrawableDrawableR_drawable_default_avatar);
            this.mNameView.setText(dataName);
            this.mLevelView.setText(dataLevel);
            this.mHospitalView.setText(dataHospitalName);
            this.mTitleView.setText(stringOfOneandRoot);
            // setRating receives the raw point value; the bar's own star count and step size
            // decide how it is drawn.
            this.ratingBar0.setRating(dataPoint);
        }
    }
    public static ItemTransferDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTransferDoctorBinding>inflate(inflater, R.layout.item_transfer_doctor, root, attachToRoot, bindingComponent);
    }

    public static ItemTransferDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferDoctorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_transfer_doctor, null, false), bindingComponent);
    }

    public static ItemTransferDoctorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferDoctorBinding bind(View view, DataBindingComponent bindingComponent) {

        // check view tag
        final Object tag = view.getTag();
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // with no tag, throws.
        if (!"layout/item_transfer_doctor_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }

        return new ItemTransferDoctorBinding(bindingComponent, view);
    }
}
