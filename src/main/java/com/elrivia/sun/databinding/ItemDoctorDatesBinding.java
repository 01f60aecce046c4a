/*
 * Fills a doctor row from a Doctor: avatar image, name, level, a rating bar driven by the point
 * value, and a summary line. The summary is built from hospital name, specialist and title through
 * a three-argument string resource. setData stores the Doctor, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings reads every field in one pass and writes them to the views. No
 * observable slot is registered, so changes inside a Doctor show up only after setData or
 * invalidateAll is called again.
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

public class ItemDoctorDatesBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final BezelImageView mAvatarView;
    private final TextView mNameView;
    private final TextView mLevelView;
    private final TextView mSummaryView;
    public final RatingBar ratingBar0;
    // variables
    private Doctor mData;
    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemDoctorDatesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots here, which matches the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        // There are six slots, indices 0 to 5. The rating bar sits at index 3, between the name at
        // 2 and the level at 4, so the casts follow the layout's tag order, not field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (BezelImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mLevelView = (TextView) bindings[4];
        this.mLevelView.setTag(null);
        this.mSummaryView = (TextView) bindings[5];
        this.mSummaryView.setTag(null);
        this.ratingBar0 = (RatingBar) bindings[3];
        this.ratingBar0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the initial -1 keeps hasPendingBindings true until the first
                // executeBindings runs.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is accepted; a value not of type Doctor throws ClassCastException.
            case 4 :
                setData((Doctor) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(Doctor data) {
        this.mData = data;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a concurrent setData from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHospitalName = null;
        String dataSpecialist = null;
        String dataName = null;
        String dataAvatar = null;
        String dataTitle = null;
        Doctor data = mData;
        // This stays 0 for a null Doctor, so the rating bar is set to an empty rating.
        float dataPoint = 0;
        String stringValueOfSummary3 = null;
        String dataLevel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Doctor every string stays null, and the text views are cleared.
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


                // read @string/string_of_three(dataHospitalName, dataSpecialist, dataTitle)
                stringValueOfSummary3 = getRoot().getResources().getString(R.string.string_of_three, dataHospitalName, dataSpecialist, dataTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar value and the default_avatar drawable go to CustomBinding.loadImage, and
            // the drawable is fetched from resources again on every pass.
            CustomBinding.loadImage(this.mAvatarView, dataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.mNameView.setText(dataName);
            this.mLevelView.setText(dataLevel);
            this.mSummaryView.setText(stringValueOfSummary3);
            // point is a float and goes straight to the rating bar.
            this.ratingBar0.setRating(dataPoint);
        }
    }

    public static ItemDoctorDatesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDoctorDatesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDoctorDatesBinding) DataBindingUtil.inflate(inflater, R.layout.item_doctor_dates, root, attachToRoot, bindingComponent);
    }

    public static ItemDoctorDatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDoctorDatesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_doctor_dates, null, false), bindingComponent);
    }

    public static ItemDoctorDatesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDoctorDatesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast for any view not inflated from item_doctor_dates.
        if (!"layout/item_doctor_dates_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoctorDatesBinding(bindingComponent, view);
    }
}
