/*
 * Binds a doctor list row: an avatar image, the name, the level, a combined
 * hospital/specialist/title line and a detail text, with the root layout clickable. The vh,
 * adapter and Doctor setters each set a dirty bit (0x1, 0x2, 0x4) and request a rebind, while
 * invalidateAll sets 0x8. executeBindings snapshots and clears the flags. It rewires the root
 * click from data.viewDetail() on any bit, and reloads the image and texts only when the data or
 * invalidate-all bit is set. The avatar and the detail flag are handed to CustomBinding helpers.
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
import com.elrivia.sun.ui.widget.BezelImageView;

public class ItemRecommandDoctorBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, because all six views carry bound expressions.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final BezelImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.SimpleAdapter mAdapter;
    private com.elrivia.sun.entity.Doctor mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public static ItemRecommandDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommandDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRecommandDoctorBinding)DataBindingUtil.<ItemRecommandDoctorBinding>inflate(inflater, R.layout.item_recommand_doctor, root, attachToRoot, bindingComponent);
    }
    public static ItemRecommandDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommandDoctorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recommand_doctor, null, false), bindingComponent);
    }
    public static ItemRecommandDoctorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommandDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_recommand_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommandDoctorBinding(bindingComponent, view);
    }
    public ItemRecommandDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the avatar image, 2 the name, 3 the level, 4 the combined
        // hospital line and 5 the detail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit. It sits above the vh, adapter and data bits, so
                // it passes both masks.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 26, 1 and 4 map to vh, adapter and data. Any other id is rejected with false, so
            // the caller knows it was not applied.
            case 26 :
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
                break;
            case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
                break;
            case 4 :
                setData((com.elrivia.sun.entity.Doctor) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.SimpleAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Replacing the Doctor sets bit 0x4, which refreshes every text and the image as well as the
     * click.
     */
    public void setData(com.elrivia.sun.entity.Doctor Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Doctor getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataViewDetail = null;
        java.lang.String dataDetail = null;
        android.graphics.drawable.Drawable rootResourcesGetDrawableR = null;
        java.lang.String rootResourcesGetStringDataHospitalNameDataSpecialistDataTitle = null;
        java.lang.String dataHospitalName = null;
        // mData is read once into a local, so every value in one pass comes from the same Doctor
        // even if setData runs meanwhile.
        com.elrivia.sun.entity.Doctor data = mData;
        java.lang.String dataSpecialist = null;
        java.lang.String dataName = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        boolean dataDetailVisible = false;
        java.lang.String dataLevel = null;

        // Example: setVh alone gives flags of 0x1. 0x1 & 0xf is non-zero, so viewDetail() is read
        // and the click rewired, but 0x1 & 0xc is zero, so the image and texts keep their last
        // values.
        if ((dirtyFlags & 0xfL) != 0) {



                // viewDetail() is called on every pass with any dirty bit set, even when only vh
                // or adapter changed, because setOnClick needs a listener each time it is called.
                if (data != null) {
                    // read data.viewDetail
                    dataViewDetail = data.viewDetail();
                }
                // The default avatar drawable and the combined line are built even when data is
                // null. In that case the string_of_three format receives three null arguments.
                if ((dirtyFlags & 0xcL) != 0) {

                        // All eight fields come from one null check. With null data the strings
                        // stay null and dataDetailVisible stays false.
                        if (data != null) {
                            // read data.detail
                            dataDetail = data.getDetail();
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
                            // read data.detailVisible
                            dataDetailVisible = data.getDetailVisible();
                            // read data.level
                            dataLevel = data.getLevel();
                        }
                    // read root.resources.getDrawable(R.drawable.default_avatar)
                    rootResourcesGetDrawableR = getRoot().getResources().getDrawable(R.drawable.default_avatar);
                    // read root.resources.getString(R.string.string_of_three, data.hospitalName, data.specialist, data.title)
                    rootResourcesGetStringDataHospitalNameDataSpecialistDataTitle = getRoot().getResources().getString(R.string.string_of_three, dataHospitalName, dataSpecialist, dataTitle);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The click is placed on the root. The adapter and vh are passed along with the
            // listener, which is why a change to vh or adapter alone still reaches this call.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView0, dataViewDetail, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar string is handed over together with the default_avatar drawable, which is
            // fetched again on every data rebind.
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.mboundView1, dataAvatar, rootResourcesGetDrawableR);
            this.mboundView2.setText(dataName);
            this.mboundView3.setText(dataLevel);
            // Hospital name, specialist and title share one TextView, joined through the
            // string_of_three format resource.
            this.mboundView4.setText(rootResourcesGetStringDataHospitalNameDataSpecialistDataTitle);
            this.mboundView5.setText(dataDetail);
            // The detail flag is applied after setText. With null data, the flag passed is false.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.mboundView5, dataDetailVisible);
        }
    }
}
